package talsaria.lelahad.lelahad.lelahad;

import booster.fast.saver.clean.SplashActivity;

import zennemex.lelahad.lelahad.erreons.AdStateListener;

/**
 * Sets activity.adLoaded to true on onLoaded and false on onError; onClicked leaves it unchanged.
 */
public class SplashListener implements AdStateListener {

  public final SplashActivity activity;

  public SplashListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override public void onLoaded(String adId) {
    activity.adLoaded = true;
  }

  @Override public void onError(String adId) {
    activity.adLoaded = false;
  }

  @Override public void onClicked(String adId) {

  }
}
