package booster.fast.saver.clean.promote;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import booster.fast.saver.clean.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dayheye.lelahad.lelahad.youtr.sylaNia.hetil_2;

import java.util.List;

import talsaria.lelahad.lelahad.lelahad.dscase.PromoteClickListener;
import talsaria.lelahad.lelahad.lelahad.dscase.dayheye_2;
import talsaria.lelahad.lelahad.lelahad.dscase.youtr;

/**
 * Binds feature entries to PromoteViewHolder rows. The item list is the shared one built by
 * createItems.
 */
public class PromoteAdapter extends BaseQuickAdapter<youtr, PromoteAdapter.PromoteViewHolder> {

	public Activity theyesda;

	public PromoteAdapter(Activity activity) {
		super(2131427409, createItems());
		this.theyesda = activity;
	}

	// Refills the shared item list with one entry per enabled feature.
	private static List<youtr> createItems() {
		if (dayheye_2.youtr == null) {
			dayheye_2.youtr = new dayheye_2();
		}
		dayheye_2 manager = dayheye_2.youtr;
		// This list is the same instance every adapter receives, so building a new adapter also
		// replaces the rows of any existing one.
		manager.lelahad.clear();

		// Entries are added in this fixed order, so the list runs 0, 1, 4, 2 by lelahad and is not
		// sorted. If no check passes, the list is empty.
		if (hetil_2.scoroni()) {
			youtr saveBoost = new youtr();
			saveBoost.lelahad = 0;
			saveBoost.youtr = 2131624048;
			saveBoost.dayheye = 2131624066;
			saveBoost.talsaria = 2131624065;
			saveBoost.obrevex = 2131165392;
			manager.lelahad.add(saveBoost);
		}

		if (hetil_2.hetil()) {
			youtr powerAssistant = new youtr();
			powerAssistant.lelahad = 1;
			powerAssistant.youtr = 2131623990;
			powerAssistant.dayheye = 2131624062;
			powerAssistant.talsaria = 2131624061;
			powerAssistant.obrevex = 2131165390;
			manager.lelahad.add(powerAssistant);
		}

		if (hetil_2.zennemex()) {
			youtr saveCpu = new youtr();
			saveCpu.lelahad = 4;
			saveCpu.youtr = 2131623986;
			saveCpu.dayheye = 2131624060;
			saveCpu.talsaria = 2131624059;
			saveCpu.obrevex = 2131165389;
			manager.lelahad.add(saveCpu);
		}

		if (hetil_2.dscase()) {
			youtr cpuCooler = new youtr();
			cpuCooler.lelahad = 2;
			cpuCooler.youtr = 2131624043;
			cpuCooler.dayheye = 2131624064;
			cpuCooler.talsaria = 2131624063;
			cpuCooler.obrevex = 2131165391;
			manager.lelahad.add(cpuCooler);
		}

		return manager.lelahad;
	}


	// One card: title, description, icon and button text; a click on the card or its button
	// opens the feature.
	@Override
	protected void convert(PromoteViewHolder holder, youtr item) {
		holder.title.setText(item.youtr);
		holder.description.setText(item.dayheye);
		holder.icon.setImageResource(item.obrevex);
		holder.button.setText(item.talsaria);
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
