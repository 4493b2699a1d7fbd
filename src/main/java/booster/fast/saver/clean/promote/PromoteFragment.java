/*
 * Shows a result screen. The title slides up and fades in, and 500 ms after that animation ends,
 * scan_info_layout is hidden and scan_info_ad_layout is shown. The promotion list uses
 * PromoteAdapter, and a native ad is requested at the same time. Once the ad loads, it is rendered
 * into a header view that is then added to the adapter. lelahad builds the fragment with title and
 * subtitle arguments, which onCreate copies into fields before onViewCreated reads them. When
 * WindowHelper.canDrawOverlays is false and a second check passes, PermissionPromptActivity is
 * started.
 */
package booster.fast.saver.clean.promote;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import booster.fast.saver.clean.R;
import booster.fast.saver.clean.base.BaseFragment;

import mango.ad.plugin.activity.PermissionPromptActivity;
import mango.ad.plugin.base.BaseApplication;

import zennemex.lelahad.lelahad.eashipd.RemoteConfig;
import zennemex.lelahad.lelahad.erreons.NativeAdLoader;
import zennemex.lelahad.lelahad.erreons.AdStateListener;
import zennemex.lelahad.lelahad.erreons.NativeAdRenderer;

public class PromoteFragment extends BaseFragment {

	public String title;
	public String subtitle;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(2131427401, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		TextView titleTv = view.findViewById(R.id.scan_info_title);
		// A null or empty title keeps the text set by the layout.
		if (!TextUtils.isEmpty(title)) {
			titleTv.setText(title);
		}

		// Starts five times the view's own height below its resting place and slides up to it.
		TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 5f, Animation.RELATIVE_TO_SELF, 0f);
		AlphaAnimation alphaAnimation= new AlphaAnimation(0f, 1f);

		// setDuration on the set applies the 1500 ms to both child animations, and fillAfter keeps
		// the title at its final position and opacity.
		AnimationSet animationSet = new AnimationSet(false);
		animationSet.setFillAfter(true);
		animationSet.setDuration(1500);
		animationSet.addAnimation(translateAnimation);
		animationSet.addAnimation(alphaAnimation);

		animationSet.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Waits 500 ms after the 1500 ms animation ends, so the two layouts swap about 2
				// seconds after the view is created.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						view.findViewById(R.id.scan_info_ad_layout).setVisibility(View.VISIBLE);
						view.findViewById(R.id.scan_info_layout).setVisibility(View.GONE);
					}
				}, 500);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});

		titleTv.startAnimation(animationSet);

		RecyclerView recyclerView = view.findViewById(R.id.promote_lv);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		PromoteAdapter promoteAdapter = new PromoteAdapter(getActivity());

		TextView promoteTitle = view.findViewById(R.id.promote_title_tv);
		// Set without the empty check used for titleTv.
		promoteTitle.setText(title);
		TextView promoteSubtitle = view.findViewById(R.id.promote_subtitle_tv);
		// An empty subtitle is hidden with GONE, so it takes up no space.
		if (TextUtils.isEmpty(subtitle)) {
			promoteSubtitle.setVisibility(View.GONE);
		} else {
			promoteSubtitle.setText(subtitle);
		}

		recyclerView.setAdapter(promoteAdapter);

		// The header is inflated here but only added to the adapter in onLoaded, so the list gets
		// no header if the ad never loads.
		View header = getLayoutInflater().inflate(2131427402, null);
		FrameLayout frame = header.findViewById(R.id.holder_splash_ad_view);
		// The placement id is read from RemoteConfig, using the same name as its key.
		NativeAdLoader adLoader = new NativeAdLoader(BaseApplication.lelahad_4, "GENIUS_CLEANER_SPLASH", RemoteConfig.get("GENIUS_CLEANER_SPLASH", ""));
		// Only one network name is requested. Clicks and errors are ignored, so after an error the
		// header is never attached.
		adLoader.load(new String[] {"FACEBOOK"}, new AdStateListener() {
			@Override
			public void onLoaded(String s) {
				// The frame is made visible and filled before the header is attached, so the
				// header appears with the ad already in it.
				frame.setVisibility(View.VISIBLE);
				new NativeAdRenderer("GENIUS_CLEANER_SPLASH").renderAd(frame, R.layout.layout_native);
				promoteAdapter.addHeaderView(header);
			}

			@Override
			public void onClicked(String s) {

			}

			@Override
			public void onError(String s) {

			}
		});

		// Evaluated on each onViewCreated call, so the prompt can open again each time the view is
		// re-created.
		if (!zennemex.lelahad.lelahad.espTupr.WindowHelper.canDrawOverlays()
				&& obrevex.ponsi.lelahad.dayheye.dayheye.talsaria.lelahad.talsaria()) {
			startActivity(new Intent(getActivity(), PermissionPromptActivity.class));
		}
	}

	/**
	 * Stores title and subtitle under arg_title and arg_sub in the fragment arguments, so they are
	 * kept when the fragment is re-created.
	 */
	public static PromoteFragment lelahad(String title, String subtitle) {
		PromoteFragment fragment = new PromoteFragment();
		Bundle args = new Bundle();
		args.putString("arg_title", title);
		args.putString("arg_sub", subtitle);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments both fields stay null, so titleTv keeps its layout text and the
		// subtitle is hidden.
		if (getArguments() != null) {
			title = getArguments().getString("arg_title");
			subtitle = getArguments().getString("arg_sub");
		}
	}
}
