/*
 * Lists HyhfNotifyBean rows, each showing the NAME and RETURNVISITDAY values, passed through
 * Utils.getContent, in two text views. It registers no click handling.
 */
package andr.members2.adapter.service;

import andr.members1.R;
import andr.members2.bean.service.HyhfNotifyBean;
import andr.members2.utils.Utils;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HyhfNodifyListAdapter extends BaseQuickAdapter<HyhfNotifyBean, BaseViewHolder> {

	public HyhfNodifyListAdapter() {
		super(R.layout.servicemodule_hyhf_setting_list_item);
	}

	@Override
	protected void convert(BaseViewHolder helper, HyhfNotifyBean item) {
		TextView tvGoodsName = helper.getView(R.id.tv_goods_name);
		TextView tvNotifyTime = helper.getView(R.id.tv_notify_time);
		tvGoodsName.setText(Utils.getContent(item.getNAME()));
		tvNotifyTime.setText(Utils.getContent(item.getRETURNVISITDAY()));
	}
}
