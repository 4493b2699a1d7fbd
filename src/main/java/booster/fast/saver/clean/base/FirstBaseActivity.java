package booster.fast.saver.clean.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import booster.fast.saver.clean.R;

import java.util.ArrayList;
import java.util.Arrays;

import mango.ad.plugin.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import zennemex.lelahad.lelahad.eashipd.RemoteConfig;
import zennemex.lelahad.lelahad.yterlda.InterstitialAdLoader;
import zennemex.lelahad.lelahad.yterlda.InterstitialListener;

public class FirstBaseActivity extends BaseActivity {
    public ActionBar actionBar;
    /** Back is blocked while a scan or clean runs. */
    public boolean talsaria_4;
    public InterstitialAdLoader interstitial;

    /** Event: the interstitial asked for is over (closed, or failed while awaited). */
    public class Helper {
    }

    public void lelahad() {
        // While talsaria_4 is set, a toast replaces super.lelahad(); the toolbar navigation
        // click also comes through here.
        if (this.talsaria_4) {
            Toast.makeText(this, getText(R.string.toast_failed_to_exit), 0).show();
            return;
        }
        super.lelahad();
    }

    /** Preloads the interstitial. */
    public void ponsi() {
        InterstitialAdLoader ad = new InterstitialAdLoader(this, RemoteConfig.get("GENIUS_CLEANER_INTERSTITIAL", ""), new InterstitialListener() {
            // A show that was asked for goes on once the ad loads; its end, or a failure
            // meanwhile, tells the waiting screen that the interstitial is over.
            @Override
            public void onLoaded() {
                if (interstitialPending) {
                    sylaNia();
                }
            }

            @Override
            public void onError(String error) {
                if (interstitialPending) {
                    onClosed();
                }
            }

            @Override
            public void onClosed() {
                interstitialPending = false;
                EventBus.getDefault().post(new Helper());
            }
        });
        this.interstitial = ad;
        // networks is static, so each call resets the network list shared by all instances.
        InterstitialAdLoader.networks = new ArrayList<>(Arrays.asList(new String[]{"FACEBOOK"}));
        // Drop the Facebook network when it is disabled or no ad unit id is set
        if (!RemoteConfig.get("genius_cleaner_facebook_enable", Boolean.valueOf(true)).booleanValue()
                || TextUtils.isEmpty(ad.adUnitId)) {
            InterstitialAdLoader.networks.remove("FACEBOOK");
        }
        try {
            ad.lelahad();
        } catch (Exception e) {
            e.printStackTrace();
            InterstitialListener listener = ad.listener;
            if (listener != null) {
                e.toString();
            }
        }
    }

    /** Shows the loaded interstitial, or shows it once it loads. */
    public void sylaNia() {
        InterstitialAdLoader ad = this.interstitial;
        if (ad != null) {
            // Shows only when talsaria is 1, then sets it to 0 so the same ad is not shown twice.
            if (ad.talsaria == 1) {
                ad.interstitialAd.show();
                ad.talsaria = 0;
            }
            interstitialPending = true;
        }
    }

    /** An interstitial is loaded or loading. */
    public boolean hasInterstitial() {
        InterstitialAdLoader ad = this.interstitial;
        // Any talsaria value other than 0 counts as available, though sylaNia shows
        // only when it is 1.
        if (ad == null || ad.talsaria == 0) {
            return false;
        }
        return true;
    }

    /** Sets the toolbar up as the action bar; its navigation goes back. */
    public void lelahad(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                FirstBaseActivity.this.lelahad();
            }
        });
        this.actionBar = getSupportActionBar();
        this.actionBar.setHomeButtonEnabled(false);
        this.actionBar.setDisplayHomeAsUpEnabled(false);
    }
}
