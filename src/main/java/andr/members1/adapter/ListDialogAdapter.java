/*
 * Drives a picker list of DialogItemBean entries in one of two modes, fixed at construction. In
 * single-choice mode, tapping a row stores its position in selectIndex and redraws, so only that
 * row's radio button is checked. In multi-choice mode, tapping a row toggles its checkbox, and the
 * checkbox writes its state into the item's ISCHECK. Each row layout holds both variants, and
 * getView shows only the one for the current mode. After the user picks, getNAMEs and getIDs read
 * the choice back as comma-joined text.
 */
package andr.members1.adapter;

import andr.members1.R;
import andr.members1.bean.DialogItemBean;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;

public class ListDialogAdapter extends BaseAdapter {

	public Context context;
	public List<DialogItemBean> list;
	public boolean isMultiChoice = false;

	public LayoutInflater mInflater;

	public ListDialogAdapter(Context context, List<DialogItemBean> list,
			boolean isMultiChoice) {
		super();
		this.context = context;
		this.list = list;
		this.isMultiChoice = isMultiChoice;
		mInflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		// Rows are recycled: a new view and Holder are built only when convertView is null. The
		// Holder kept in the view's tag avoids repeated findViewById lookups.
		if (convertView == null) {
			holder = new Holder();
			convertView = mInflater.inflate(R.layout.list_item_dialog_select,
					null);

			holder.ds_SingleChoice_ll = (LinearLayout) convertView
					.findViewById(R.id.ds_SingleChoice_ll);
			holder.ds_shop_rb = (RadioButton) convertView
					.findViewById(R.id.ds_shop_rb);

			holder.ds_MultiChoice_ll = (LinearLayout) convertView
					.findViewById(R.id.ds_MultiChoice_ll);
			holder.ds_shop_cb = (CheckBox) convertView
					.findViewById(R.id.ds_shop_cb);

			holder.ds_shopName_tv0 = (TextView) convertView
					.findViewById(R.id.ds_shopName_tv0);
			holder.ds_shopName_tv1 = (TextView) convertView
					.findViewById(R.id.ds_shopName_tv1);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		final DialogItemBean dialogItem = list.get(position);
		// Listeners are set again on every bind because a recycled row may have shown another
		// position before.
		holder.ds_SingleChoice_ll
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Only the index is stored here; the radio buttons change when the redraw
						// rebinds every visible row below.
						selectIndex = position;
						notifyDataSetChanged();
					}
				});

		// This listener is replaced before setChecked below. Restoring the box's state on a
		// recycled row therefore writes into this row's item, not into the item the row showed
		// before.
		holder.ds_shop_cb
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						dialogItem.ISCHECK = isChecked;
					}
				});

		addListener(holder.ds_MultiChoice_ll, holder.ds_shop_cb, position);

		holder.ds_shop_cb.setChecked(dialogItem.ISCHECK);

		// Both name views get the same text because only one of the two layouts is visible at a
		// time.
		holder.ds_shopName_tv0.setText(dialogItem.NAME);
		holder.ds_shopName_tv1.setText(dialogItem.NAME);
		if (selectIndex == position) {
			holder.ds_shop_rb.setChecked(true);
		} else {
			holder.ds_shop_rb.setChecked(false);
		}

		if (isMultiChoice) {
			holder.ds_SingleChoice_ll.setVisibility(View.GONE);
			holder.ds_MultiChoice_ll.setVisibility(View.VISIBLE);
		} else {
			holder.ds_SingleChoice_ll.setVisibility(View.VISIBLE);
			holder.ds_MultiChoice_ll.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Tapping anywhere in the multi-choice row toggles the checkbox, which fires its change
	 * listener and so updates ISCHECK; position is not used.
	 */
	public void addListener(LinearLayout ly, final CheckBox cb,
			final int position) {
		ly.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cb.toggle();
			}
		});
	}

	/**
	 * -1 means no row has been picked in single-choice mode.
	 */
	public int selectIndex = -1;

	public class Holder {
		public LinearLayout ds_SingleChoice_ll;
		public RadioButton ds_shop_rb;

		public LinearLayout ds_MultiChoice_ll;
		public CheckBox ds_shop_cb;

		public TextView ds_shopName_tv0;
		public TextView ds_shopName_tv1;

	}

	/**
	 * In single mode, returns the picked item's NAME, or an empty string if nothing was picked. In
	 * multi mode, joins the NAMEs of checked items in list order; for example, checked A and C
	 * give "A,C", and no checked items give an empty string.
	 */
	public String getNAMEs() {
		String NAME = "";

		if (isMultiChoice == false) {
			if (selectIndex == -1) {
				NAME = "";
			} else {
				DialogItemBean itemInfo = list.get(selectIndex);
				NAME = itemInfo.NAME;
			}
		} else {
			for (DialogItemBean itemInfo : list) {
				if (itemInfo.ISCHECK == true) {
					if (NAME.equals("")) {
						NAME = NAME + itemInfo.NAME;
					} else {
						NAME = NAME + "," + itemInfo.NAME;
					}
				}
			}
		}
		return NAME;
	}

	/**
	 * Uses the same selection rules as getNAMEs, but in multi mode each ID is wrapped in single
	 * quotes, so checked IDs 5 and 9 give "'5','9'". If nothing is picked or checked, the result
	 * is null, not an empty string.
	 */
	public String getIDs() {
		String ID = null;

		if (isMultiChoice == false) {
			if (selectIndex != -1) {
				DialogItemBean itemInfo = list.get(selectIndex);
				ID = itemInfo.ID;
			}
		} else {
			ID = "";
			for (DialogItemBean itemInfo : list) {
				if (itemInfo.ISCHECK == true) {
					if (ID.equals("")) {
						ID = ID + "'" + itemInfo.ID + "'";
					} else {
						ID = ID + ",'" + itemInfo.ID + "'";
					}
				}
			}
			if (ID.equals("")) {
				ID = null;
			}
		}
		return ID;
	}

}
