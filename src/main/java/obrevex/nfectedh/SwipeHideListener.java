package obrevex.nfectedh;

import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;

import com.elvodex.EmptyActivity;

public class SwipeHideListener implements Animation.AnimationListener {
    public final boolean notifyAfter;
    public final FloatingWindow owner;

    public SwipeHideListener(FloatingWindow owner, boolean notifyAfter) {
        this.owner = owner;
        this.notifyAfter = notifyAfter;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        FloatingWindow host = this.owner;
        host.windowManager.removeView(host.contentView);
        Context sc = owner.context;
        if (EmptyActivity.isOpen) {
            EmptyActivity.isOpen = false;
            Intent intent = new Intent("com.elvodex.CLOSE_EMPTY");
            intent.setPackage(sc.getPackageName());
            sc.sendBroadcast(intent);
        }
        if (notifyAfter) {
            owner.notifyDismiss(false);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
