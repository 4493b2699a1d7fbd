/*
 * Builds a list of promotion cards, one for each feature whose FeatureState check passes, and
 * binds each card to its views with click handling. The constructor calls createItems, which
 * rebuilds the item list held by the shared PromoteItemHolder.instance, and passes that list to
 * BaseQuickAdapter. convert fills a PromoteViewHolder, whose four views are looked up once in its
 * constructor. It sends taps on both the card and its button to a PromoteClickListener built from
 * this adapter and the item.
 */
package booster.fast.saver.clean.promote;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import booster.fast.saver.clean.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dayheye.lelahad.lelahad.youtr.sylaNia.FeatureState;

import java.util.List;

import talsaria.lelahad.lelahad.lelahad.dscase.PromoteClickListener;
import talsaria.lelahad.lelahad.lelahad.dscase.PromoteItemHolder;
import talsaria.lelahad.lelahad.lelahad.dscase.PromoteItem;

public class PromoteAdapter extends BaseQuickAdapter<PromoteItem, PromoteAdapter.PromoteViewHolder> {

	/**
	 * Set once in the constructor from its activity argument.
	 */
	public Activity theyesda;

	public PromoteAdapter(Activity activity) {
		// createItems is static because it runs inside the super call, before any field of this
		// adapter is assigned.
		super(2131427409, createItems());
		this.theyesda = activity;
	}

	// Refills the shared item list with one entry per enabled feature.
	private static List<PromoteItem> createItems() {
		// Creates the shared holder on first use; later calls reuse the same instance.
		if (PromoteItemHolder.instance == null) {
			PromoteItemHolder.instance = new PromoteItemHolder();
		}
		PromoteItemHolder manager = PromoteItemHolder.instance;
		// Clearing first means each call rebuilds the list from the current checks, so entries
		// from a previous call are not added again.
		manager.items.clear();

		// Entries are added in this fixed order, so the list runs 0, 1, 4, 2 by type and is not
		// sorted. If no check passes, the list is empty.
		if (FeatureState.isJunkCleanDue()) {
			PromoteItem saveBoost = new PromoteItem();
			saveBoost.type = 0;
			saveBoost.titleRes = R.string.junk_title;
			saveBoost.summaryRes = R.string.promote_junk_desc;
			saveBoost.buttonTextRes = R.string.promote_junk_btn;
			saveBoost.iconRes = R.drawable.ic_promote_junk;
			manager.items.add(saveBoost);
		}

		if (FeatureState.isBoostDue()) {
			PromoteItem powerAssistant = new PromoteItem();
			powerAssistant.type = 1;
			powerAssistant.titleRes = R.string.boost_title;
			powerAssistant.summaryRes = R.string.promote_boost_desc;
			powerAssistant.buttonTextRes = R.string.promote_boost_btn;
			powerAssistant.iconRes = R.drawable.ic_promote_boost;
			manager.items.add(powerAssistant);
		}

		if (FeatureState.isBatterySaverDue()) {
			PromoteItem saveCpu = new PromoteItem();
			saveCpu.type = 4;
			saveCpu.titleRes = R.string.battery_title;
			saveCpu.summaryRes = R.string.promote_battery_desc;
			saveCpu.buttonTextRes = R.string.promote_battery_btn;
			saveCpu.iconRes = R.drawable.ic_promote_battery;
			manager.items.add(saveCpu);
		}

		if (FeatureState.isCpuCoolerDue()) {
			PromoteItem cpuCooler = new PromoteItem();
			cpuCooler.type = 2;
			cpuCooler.titleRes = R.string.cpu_title;
			cpuCooler.summaryRes = R.string.promote_cpu_desc;
			cpuCooler.buttonTextRes = R.string.promote_cpu_btn;
			cpuCooler.iconRes = R.drawable.ic_promote_cpu;
			manager.items.add(cpuCooler);
		}

		// Returns the holder's own list object, not a new list.
		return manager.items;
	}


	// One card: title, description, icon and button text; a click on the card or its button
	// opens the feature.
	@Override
	protected void convert(PromoteViewHolder holder, PromoteItem item) {
		holder.title.setText(item.titleRes);
		holder.description.setText(item.summaryRes);
		holder.icon.setImageResource(item.iconRes);
		holder.button.setText(item.buttonTextRes);
		// One listener serves both the whole card and its button, so either tap runs the same
		// handler for this item.
		PromoteClickListener listener = new PromoteClickListener(this, item);
		holder.itemView.setOnClickListener(listener);
		holder.button.setOnClickListener(listener);
	}

	/**
	 * Looks up the views once per holder, so convert does no findViewById calls while binding.
	 */
	public static class PromoteViewHolder extends BaseViewHolder {
		public TextView title;
		public TextView description;
		public ImageView icon;
		public TextView button;

		public PromoteViewHolder(View view) {
			super(view);
			title = view.findViewById(R.id.holder_promote_title_tv);
			description = view.findViewById(R.id.holder_promote_desc_tv);
			icon = view.findViewById(R.id.holder_promote_icon);
			button = view.findViewById(R.id.holder_promote_btn);
		}
	}
}
