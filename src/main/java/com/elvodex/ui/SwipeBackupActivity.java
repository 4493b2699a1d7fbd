/*
 * Hosts a background activity whose lifetime the rest of the app can query and end. launch starts
 * it from the Application context, and sendCloseBroadcast ends it from anywhere in the same
 * package. isOpen is true from onCreate until onDestroy.
 */
package com.elvodex.ui;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import mango.ad.plugin.base.BaseActivity;
import mango.ad.plugin.base.BaseApplication;

import app.base.res.R;

/**
 * Closes on any click or touch, a new intent, or the com.elvodex.close broadcast.
 */
public class SwipeBackupActivity extends BaseActivity {
    /** True while the activity is open behind the menu. */
    public static boolean isOpen;


    public static void launch() {
        Context context = BaseApplication.application;
        Intent intent = new Intent(context, SwipeBackupActivity.class);
        // NEW_TASK is needed because the Application context has no task of its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void sendCloseBroadcast() {
        Application application = BaseApplication.application;
        Intent intent = new Intent("com.elvodex.close");
        // setPackage limits delivery to this app's own receivers.
        intent.setPackage(application.getPackageName());
        application.sendBroadcast(intent);
    }

    public BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_swipe_background);

        getWindow().getDecorView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // On API 33 and later the receiver is registered as not exported, so other apps cannot
        // close it.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            registerReceiver(closeReceiver, new IntentFilter("com.elvodex.close"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(closeReceiver, new IntentFilter("com.elvodex.close"));
        }
        isOpen = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreate. Skipping it would leak the receiver.
        unregisterReceiver(closeReceiver);
        isOpen = false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A repeat launch while the activity is open ends it instead of reusing it.
        finish();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return super.onTouchEvent(event);
    }
}
