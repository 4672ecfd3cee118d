/*
 * Binds a list of GoodsCZBean items into rows of the activity_goods_cz layout, showing each item's
 * name, stock, price with unit and description. Items come in through addData or addOne, which
 * both append, and clean empties the list. getBeans hands out the same live list, so changes made
 * through it show on the next refresh.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GoodsCZAdapter extends MyBaseAdapter {

	private List<GoodsCZBean> beans = new ArrayList<>();
	
	public GoodsCZAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// A null parent means the row root's layout parameters are not taken from the list.
			// The ViewHolder is stored as the view's tag so that recycled rows skip the
			// findViewById lookups.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_goods_cz, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		GoodsCZBean bean = beans.get(position);
		holder.tv_name.setText(Utils.getContent(bean.getNAME()));
		holder.tv_store.setText(Utils.getContent(bean.getSTOCKQTY()));
		// Price and unit are joined with a slash, so price "12" and unit "box" give "12/box".
		// append keeps the text set on this line and adds the unit after it.
		holder.tv_price.setText(Utils.getContent(bean.getPRICE())+"/");
		holder.tv_price.append(Utils.getContent(bean.getUNITNAME()));
		holder.tv_discribe.setText(Utils.getContent(bean.getSM()));
		return convertView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			// The cast is unchecked, so a list of another element type is accepted here and only
			// fails with ClassCastException when getView reads the item.
			beans.addAll((Collection<? extends GoodsCZBean>) data);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	public void addOne(GoodsCZBean bean) {
		if (beans != null && bean != null) {
			beans.add(bean);
		}
	}
	
	public List<GoodsCZBean> getBeans() {
		return beans;
	}
	
	class ViewHolder {
		public TextView tv_name;
		public TextView tv_num;
		public TextView tv_store;
		public TextView tv_price;
		public TextView tv_discribe;

		public ViewHolder(View view) {
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			tv_num = (TextView) view.findViewById(R.id.tv_num);
			tv_store = (TextView) view.findViewById(R.id.tv_store);
			tv_price = (TextView) view.findViewById(R.id.tv_price);
			tv_discribe = (TextView) view.findViewById(R.id.tv_discribe);
			
		}
	}

}
