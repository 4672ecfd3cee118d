/*
 * Binds goods-analysis rows, one per SPFXCountBean, showing goods name, code, sale money, unit
 * price, purchase price, quantity and gross profit. Rows arrive only through addData and are
 * removed by clean. getView reads them by position through getBeans, which returns the live list.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.SPFXCountBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 商品分析
 *
 */
public class SPFXAdapter extends MyBaseAdapter {
	private List<SPFXCountBean> beans = new ArrayList<>();

	public SPFXAdapter(Context context, List<SPFXCountBean> beans) {
		super(context);
	}

	@Override
	public int getCount() {
		return getBeans() == null ? 0 : getBeans().size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A recycled view carries the holder stored in its tag, so the view lookups run once per
		// inflated view.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_sell_analysis, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final SPFXCountBean bean = getBeans().get(position);

		holder.tv_type.setText(Utils.getContent(bean.getGOODSNAME()));
		// The code is wrapped in parentheses only when present, e.g. "A01" shows as "(A01)". A
		// null code writes an empty string, so no stale code remains from a recycled row.
		holder.tvCode.setText(bean.getGOODSCODE() != null ? Utils
				.getContent("(" + bean.getGOODSCODE() + ")") : "");
		holder.tv_money.setText(Utils.getContent(bean.getSALEMONEY()));
		holder.tv_unitprice.setText(Utils.getContent(bean.getDETAILPRICE()));
		holder.tv_purPrice.setText(Utils.getContent(bean.getPURPRICE()));
		holder.tvNum.setText(Utils.getContent(bean.getDETAILQTY()));
		holder.tv_profit.setText(Utils.getContent(bean.getGROSSPROFITMONEY()));

		return convertView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (getBeans() != null && data != null) {
			// Appends without refreshing. Because of the unchecked cast, every element must be an
			// SPFXCountBean.
			getBeans().addAll((Collection<? extends SPFXCountBean>) data);
		}
	}

	class ViewHolder {
		public TextView tv_type;

		public TextView tvCode;

		public TextView tv_money;

		public TextView tv_unitprice;

		public TextView tv_profit;

		public TextView tv_purPrice;

		public TextView tvNum;

		public ViewHolder(View view) {
			tv_type = (TextView) view.findViewById(R.id.tv_type);

			tvCode = (TextView) view.findViewById(R.id.tvCode);

			tv_money = (TextView) view.findViewById(R.id.tv_money);

			tv_unitprice = (TextView) view.findViewById(R.id.tv_unitprice);

			tv_profit = (TextView) view.findViewById(R.id.tv_profit);

			tv_purPrice = (TextView) view.findViewById(R.id.tv_purPrice);

			tvNum = (TextView) view.findViewById(R.id.tvNum);
		}
	}

	@Override
	public void clean() {
		if (getBeans() != null)
			getBeans().clear();
	}

	/**
	 * Returns the adapter's own list, so changes made through it change what the rows show.
	 */
	public List<SPFXCountBean> getBeans() {
		return beans;
	}
}
