/*
 * Shows a mixed list of YytxBean rows: view type 1 uses a header layout and type 0 a list-item
 * layout, and both are filled by data binding. convert tells them apart by the generated binding
 * class. For list items it also switches the visit status tags, hides the phone view when MOBILENO
 * is empty and reports taps on tv_phone_call as child clicks.
 */
package andr.members2.adapter.service;

import andr.members1.R;
import andr.members1.databinding.ServiceHyhfListItemBinding;
import andr.members1.databinding.ServiceHyhfadapterTopBinding;
import andr.members2.bean.service.YytxBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HyhfAdapter extends BaseMultiItemQuickAdapter<YytxBean, BaseViewHolder> {

	private ViewDataBinding dataBinding;

	public HyhfAdapter(List<YytxBean> data) {
		super(data);
		// Each bean's item type picks one of these two layouts.
		addItemType(1, R.layout.service_hyhfadapter_top);
		addItemType(0, R.layout.service_hyhf_list_item);
	}

	@Override
	protected void convert(BaseViewHolder helper, YytxBean item) {
		dataBinding = DataBindingUtil.bind(helper.itemView);
		// The binding class follows the inflated layout, so this test matches the view type
		// without reading the item type again.
		if (dataBinding instanceof ServiceHyhfadapterTopBinding) {
			((ServiceHyhfadapterTopBinding) dataBinding).setBean(item);
			dataBinding.executePendingBindings();

		} else if (dataBinding instanceof ServiceHyhfListItemBinding) {
			((ServiceHyhfListItemBinding) dataBinding).setBean(item);
			dataBinding.executePendingBindings();

			// An ISVISIT of "1" shows tvStatus1 and hides tvStatus; any other value shows tvStatus
			// and hides tvStatus1.
			if (Utils.getContentZ(item.getISVISIT()).equals("1")) {
				((ServiceHyhfListItemBinding) dataBinding).tvStatus.setVisibility(View.GONE);
				((ServiceHyhfListItemBinding) dataBinding).tvStatus1.setVisibility(View.VISIBLE);
			} else {
				((ServiceHyhfListItemBinding) dataBinding).tvStatus.setVisibility(View.VISIBLE);
				((ServiceHyhfListItemBinding) dataBinding).tvStatus1.setVisibility(View.GONE);
			}

			// Both branches set visibility because rows are recycled, so a row without a number
			// never keeps a previous row's phone view.
			if (TextUtils.isEmpty(Utils.getContent(item.getMOBILENO()))) {
				((ServiceHyhfListItemBinding) dataBinding).tvPhone.setVisibility(View.GONE);
			} else {
				((ServiceHyhfListItemBinding) dataBinding).tvPhone.setVisibility(View.VISIBLE);
			}

			helper.addOnClickListener(R.id.tv_phone_call);
		}
	}

}
