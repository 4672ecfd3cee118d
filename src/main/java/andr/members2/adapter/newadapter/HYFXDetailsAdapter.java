/*
 * Binds a list of HYFXDetailsBean rows to reusable list item views, each row showing goods name,
 * goods code, paid total, unit price times quantity and a date. Rows live in one backing list that
 * addData appends to, clean empties and setBeans replaces. getView reads that list by position, so
 * getCount and getView always agree on the list currently held.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.HYFXDetailsBean;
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
 * 会员分析 -- 会员 -- 明细
 * 
 */
public class HYFXDetailsAdapter extends MyBaseAdapter {

	/**
	 * Backing list read by getCount and getView; after setBeans it is the caller's own list, so
	 * addData and clean then change the caller's list too.
	 */
	private List<HYFXDetailsBean> beans = new ArrayList<HYFXDetailsBean>();

	public HYFXDetailsAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		// First use inflates the row and stores a holder in its tag; a recycled row reuses that
		// holder, so its views are looked up only once.
		ViewHodler hodler = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hyfx_details, null);
			hodler = new ViewHodler(convertView);
			convertView.setTag(hodler);
		} else {
			hodler = (ViewHodler) convertView.getTag();
		}

		// Fetched once per row and put before both amounts.
		String rmb = Utils.getRMBUinit();

		HYFXDetailsBean bean = beans.get(position);

		hodler.tv_type.setText(Utils.getContent(bean.getGOODSNAME()));
		hodler.tv_num.setText("(" + Utils.getContent(bean.getGOODSCODE()) + ")");
		hodler.tv_price.setText(rmb + Utils.getContent(bean.getPAYMONEY()));// 总计
		hodler.tv_unitprice.setText(rmb + Utils.getContent(bean.getDETAILPRICE()));
		// Appended after the unit price, so a price of 12.5 and a quantity of 3 read as the prefix
		// followed by 12.5*3.
		hodler.tv_unitprice.append("*" + Utils.getContent(bean.getDETAILQTY()));// 单价*数量
		hodler.tv_time.setText(Utils.getContent(bean.getDATESTR()));
		return convertView;
	}

	public void setBeans(List<HYFXDetailsBean> beans) {
		// Keeps the given reference without copying it, and does not call notifyDataSetChanged, so
		// the caller must refresh the list.
		this.beans = beans;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			// Every element must be an HYFXDetailsBean; the cast is not checked here, so a wrong
			// type only fails later, in getView. Null data or a null list is ignored.
			beans.addAll((Collection<? extends HYFXDetailsBean>) data);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	class ViewHodler {
		private TextView tv_type;
		private TextView tv_num;
		private TextView tv_price;
		private TextView tv_unitprice;
		private TextView tv_time;

		public ViewHodler(View view) {
			tv_type = (TextView) view.findViewById(R.id.tv_type);
			tv_num = (TextView) view.findViewById(R.id.tv_num);
			tv_price = (TextView) view.findViewById(R.id.tv_price);
			tv_unitprice = (TextView) view.findViewById(R.id.tv_unitprice);
			tv_time = (TextView) view.findViewById(R.id.tv_time);
		}
	}
}
