/*
 * Shows expense records in a ListView, one row per ZCManageBean with name, amount after a currency
 * prefix, shop, payment type, employee, date and remark. getCount, getItem and getView all read
 * the same internal list, which addData appends to and clean empties, so that list must hold
 * ZCManageBean objects. getView reuses recycled rows through a ViewHolder stored as the row view's
 * tag.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.ZCManageBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ZcCountAdapter extends MyBaseAdapter {

	/**
	 * Starts empty, so the adapter shows no rows until addData supplies them.
	 */
	List<ZCManageBean> zcManageBeanList = new ArrayList<>();

	public ZcCountAdapter(Context context, List<ZCManageBean> zcManageBeanList) {
		super(context);
	}

	@Override
	public int getCount() {
		return zcManageBeanList.size();
	}

	@Override
	public ZCManageBean getItem(int position) {
		return zcManageBeanList.get(position);
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;

		// A null convertView means there is no recycled row, so the layout is inflated and its
		// views are looked up once. Recycled rows skip findViewById by reading the holder back
		// from the tag.
		if (convertView == null) {
			// Inflated without a parent view, which is why the InflateParams lint warning is
			// suppressed above.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_zc_manage, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		ZCManageBean zcManageBean = zcManageBeanList.get(position);
		viewHolder.tvName.setText(Utils.getContent(zcManageBean.getITEMNAME()));
		viewHolder.tvPrice.setText(Utils.getRMBUinit()+Utils.getContent(zcManageBean.getEXPENDMONEY()));
		viewHolder.tvShop.setText(Utils.getContent(zcManageBean.getSHOPNAME()));
		viewHolder.tvPayMode.setText(Utils.getContent(zcManageBean.getPAYTYPENAME()));
		viewHolder.tvEmpName.setText(Utils.getContent(zcManageBean.getEMPNAME()));
		viewHolder.tvDate.setText(Utils.getContent(zcManageBean.getDATESTR()));
		// A null remark is turned into an empty string before Utils.getContent sees it.
		viewHolder.tvRemark.setText(Utils.getContent(zcManageBean.getREMARK()!=null?zcManageBean.getREMARK():""));
		return convertView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (zcManageBeanList != null && data != null) {
			// The cast is unchecked, so elements that are not ZCManageBean are added without error
			// and fail with ClassCastException only when getItem or getView reads them. A null
			// list is ignored.
			zcManageBeanList.addAll((Collection<? extends ZCManageBean>) data);
		}
	}

	@Override
	public void clean() {
		if (zcManageBeanList != null) {
			zcManageBeanList.clear();
		}
	}


	/**
	 * Caches the seven TextViews of one row so a recycled row is refilled without looking them up
	 * again.
	 */
	class ViewHolder{

		public TextView tvName;
		public TextView tvPrice;
		public TextView tvShop;
		public TextView tvPayMode;
		public TextView tvEmpName;
		public TextView tvDate;
		public TextView tvRemark;

		public ViewHolder(View view) {
			tvName = (TextView) view.findViewById(R.id.tvName);
			tvPrice = (TextView) view.findViewById(R.id.tvPrice);
			tvShop = (TextView) view.findViewById(R.id.tvShop);
			tvPayMode = (TextView) view.findViewById(R.id.tvPayMode);
			tvEmpName = (TextView) view.findViewById(R.id.tvEmpName);
			tvDate = (TextView) view.findViewById(R.id.tvDate);
			tvRemark = (TextView) view.findViewById(R.id.tvRemark);
		}
	}
}
