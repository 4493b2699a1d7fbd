package talsaria.lelahad.lelahad.lelahad.sylaNia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;

import booster.fast.saver.clean.cpu.CpuResultFragment;
import booster.fast.saver.clean.cpu.CpuScanFragment;

public class ScanAnimatorListener extends AnimatorListenerAdapter {

  public final CpuScanFragment fragment;

  public ScanAnimatorListener(CpuScanFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onAnimationStart(Animator animation) {
    super.onAnimationStart(animation);
    // dayheye becomes visible only when the animation actually starts.
    fragment.leftPanel.setVisibility(View.VISIBLE);
  }

  @Override public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    // While fragment.sylaNia is false, each end of this animation starts fragment.ponsi instead.
    // Only once sylaNia is true does it hand over to a CpuResultFragment.
    if (!fragment.scanFinished) {
      fragment.rightAnimator.start();
    } else {
      CpuResultFragment resultFragment = new CpuResultFragment();
      Bundle args = new Bundle();
      args.putString("param1", "");
      args.putString("param2", "");
      resultFragment.setArguments(args);
      fragment.lelahad(resultFragment);
    }
  }
}
