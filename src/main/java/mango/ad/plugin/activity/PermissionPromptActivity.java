/*
 * Shows a two-button prompt: allow opens the system screen for drawing over other apps, and later
 * just closes. Both buttons finish the activity, so coming back from settings does not land on the
 * prompt again.
 */
package mango.ad.plugin.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import booster.fast.saver.clean.R;

import mango.ad.plugin.base.BaseActivity;

/**
 * Asks the user for the "display over other apps" permission that the swipe menu's windows need,
 * and leads to its system setting.
 */
public class PermissionPromptActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_prompt);
        findViewById(R.id.permission_prompt_allow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName())));
                finish();
            }
        });
        findViewById(R.id.permission_prompt_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
