/*
 * Lists the goods lines of a consumption record, binding fields of CSCountDetailsBean into rows of
 * R.layout.item_xf_details2. The list can be swapped with setBeans or grown with addData, and
 * clean empties whichever list is current at that moment.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.CSCountDetailsBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CsCountDetailsAdapter extends MyBaseAdapter {

	private List<CSCountDetailsBean> beans = new ArrayList<CSCountDetailsBean>();

	public CsCountDetailsAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHodler hodler;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_xf_details2, null);
			hodler = new ViewHodler(convertView);
			convertView.setTag(hodler);
		} else {
			hodler = (ViewHodler) convertView.getTag();
		}
		// tv_num shows GOODSID, tv_price shows PAYPRICE and tv_unitprice shows MONEYSTR, all
		// passed through getContent without any money formatting.
		CSCountDetailsBean bean = beans.get(position);
		hodler.tv_type.setText(Utils.getContent(bean.getGOODSNAME()));
		hodler.tv_num.setText(Utils.getContent(bean.getGOODSID()));
		hodler.tv_price.setText(Utils.getContent(bean.getPAYPRICE()));
		hodler.tv_unitprice.setText(Utils.getContent(bean.getMONEYSTR()));
		return convertView;
	}
	
	/**
	 * Replaces the list reference itself, so addData and clean then change the caller's list. With
	 * null, getCount returns 0 and both of those methods do nothing.
	 */
	public void setBeans(List<CSCountDetailsBean> beans) {
		this.beans = beans;
	}
	
	@Override
	public <T> void addData(List<T> data) {
		// Skips the append when either the current list or the incoming data is null.
		if (beans != null && data != null) {
			beans.addAll((List<CSCountDetailsBean>) data);
		}
	}
	
	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	class ViewHodler {
		private TextView tv_type, tv_num, tv_price, tv_unitprice;

		public ViewHodler(View view) {
			tv_type = (TextView) view.findViewById(R.id.tv_type);
			tv_num = (TextView) view.findViewById(R.id.tv_num);
			tv_price = (TextView) view.findViewById(R.id.tv_price);
			tv_unitprice = (TextView) view.findViewById(R.id.tv_unitprice);
		}
	}

}
