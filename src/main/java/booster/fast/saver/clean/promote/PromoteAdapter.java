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

/**
 * Binds feature entries to PromoteViewHolder rows. The item list is the shared one built by
 * createItems.
 */
public class PromoteAdapter extends BaseQuickAdapter<PromoteItem, PromoteAdapter.PromoteViewHolder> {

	public Activity theyesda;

	public PromoteAdapter(Activity activity) {
		super(2131427409, createItems());
		this.theyesda = activity;
	}

	// Refills the shared item list with one entry per enabled feature.
	private static List<PromoteItem> createItems() {
		if (PromoteItemHolder.instance == null) {
			PromoteItemHolder.instance = new PromoteItemHolder();
		}
		PromoteItemHolder manager = PromoteItemHolder.instance;
		// This list is the same instance every adapter receives, so building a new adapter also
		// replaces the rows of any existing one.
		manager.items.clear();

		// Entries are added in this fixed order, so the list runs 0, 1, 4, 2 by type and is not
		// sorted. If no check passes, the list is empty.
		if (FeatureState.isJunkCleanDue()) {
			PromoteItem saveBoost = new PromoteItem();
			saveBoost.type = 0;
			saveBoost.titleRes = 2131624048;
			saveBoost.summaryRes = 2131624066;
			saveBoost.buttonTextRes = 2131624065;
			saveBoost.iconRes = 2131165392;
			manager.items.add(saveBoost);
		}

		if (FeatureState.isBoostDue()) {
			PromoteItem powerAssistant = new PromoteItem();
			powerAssistant.type = 1;
			powerAssistant.titleRes = 2131623990;
			powerAssistant.summaryRes = 2131624062;
			powerAssistant.buttonTextRes = 2131624061;
			powerAssistant.iconRes = 2131165390;
			manager.items.add(powerAssistant);
		}

		if (FeatureState.isBatterySaverDue()) {
			PromoteItem saveCpu = new PromoteItem();
			saveCpu.type = 4;
			saveCpu.titleRes = 2131623986;
			saveCpu.summaryRes = 2131624060;
			saveCpu.buttonTextRes = 2131624059;
			saveCpu.iconRes = 2131165389;
			manager.items.add(saveCpu);
		}

		if (FeatureState.isCpuCoolerDue()) {
			PromoteItem cpuCooler = new PromoteItem();
			cpuCooler.type = 2;
			cpuCooler.titleRes = 2131624043;
			cpuCooler.summaryRes = 2131624064;
			cpuCooler.buttonTextRes = 2131624063;
			cpuCooler.iconRes = 2131165391;
			manager.items.add(cpuCooler);
		}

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
		PromoteClickListener listener = new PromoteClickListener(this, item);
		holder.itemView.setOnClickListener(listener);
		holder.button.setOnClickListener(listener);
	}

	public static class PromoteViewHolder extends BaseViewHolder {
		public TextView title;
		public TextView description;
		public ImageView icon;
		public TextView button;

		/**
		 * If any of the four views is absent from the row layout, its field stays null.
		 */
		public PromoteViewHolder(View view) {
			super(view);
			title = view.findViewById(R.id.holder_promote_title_tv);
			description = view.findViewById(R.id.holder_promote_desc_tv);
			icon = view.findViewById(R.id.holder_promote_icon);
			button = view.findViewById(R.id.holder_promote_btn);
		}
	}
}
