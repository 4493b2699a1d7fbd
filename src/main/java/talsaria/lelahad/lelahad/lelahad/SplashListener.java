package talsaria.lelahad.lelahad.lelahad;

import booster.fast.saver.clean.SplashActivity;

import zennemex.lelahad.lelahad.erreons.ponsi_2;

/**
 * Sets activity.ponsi to true on youtr and false on lelahad; dayheye leaves it unchanged.
 */
public class SplashListener implements ponsi_2 {

  public final SplashActivity activity;

  public SplashListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override public void youtr(String adId) {
    activity.ponsi = true;
  }

  @Override public void lelahad(String adId) {
    activity.ponsi = false;
  }

  @Override public void dayheye(String adId) {

  }
}
