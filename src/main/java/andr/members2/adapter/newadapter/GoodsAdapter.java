/*
 * Shows a checkable list of GoodsBean items and tracks which ones are selected. getView stores
 * each bean's row index with setLocal and draws a tick or blank icon from the bean's check flag,
 * and tapping a row flips that flag. getReturnBeans collects the checked beans in sorted order.
 * setCheckedItem restores selections by using the stored index to find each bean again, so those
 * indices must still match the current list.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.GoodsBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class GoodsAdapter extends MyBaseAdapter {
	private List<GoodsBean> beans = new ArrayList<GoodsBean>();
	private int mode = 1;
	/**
	 * A reused result list. getReturnBeans rebuilds it and setCheckedItem appends to it, and
	 * callers receive this same instance each time.
	 */
	private List<GoodsBean> returnBeans = new ArrayList<GoodsBean>();

	DisplayImageOptions ops = Utils.getOptions();

	public GoodsAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.new_item_goods, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final GoodsBean bean = beans.get(position);
		// Writes the row index into the bean so that setCheckedItem can later map the bean back to
		// its position in beans.
		bean.setLocal(position);
		holder.tv_name.setText(Utils.getContent(bean.getNAME()));
		holder.tv_store.setText(Utils.getContent(bean.getSTOCKQTY()));
		holder.tv_price.setText(Utils.getContent(bean.getPRICE()) + "元" + "/"
				+ Utils.getContent(bean.getUNITNAME()));
		holder.tv_details.setText(Utils.getContent(bean.getSM()));
		holder.check.setTag(bean);
		// The listener takes the bean from the icon's tag, which is refreshed on every bind. A tap
		// therefore toggles the bean currently shown in this row and swaps the icon to match.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ImageView img = (ImageView) v.findViewById(R.id.check);
				GoodsBean bean = (GoodsBean) img.getTag();
				boolean b = bean.isCheck();
				if (b) {
					bean.setCheck(false);
					img.setImageResource(R.drawable.blank);
				} else {
					bean.setCheck(true);
					img.setImageResource(R.drawable.right);
				}
			}
		});
		// Redraws the icon from the flag on every bind, because a recycled row still shows the
		// previous row's icon.
		boolean b = bean.isCheck();
		if (b) {
			holder.check.setImageResource(R.drawable.right);
		} else {
			holder.check.setImageResource(R.drawable.blank);
		}
		return convertView;
	}

	class ViewHolder {
		public TextView tv_name, tv_store, tv_price, tv_details;
		public ImageView check;

		public ViewHolder(View view) {
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			tv_store = (TextView) view.findViewById(R.id.tv_store);
			tv_price = (TextView) view.findViewById(R.id.tv_price);
			tv_details = (TextView) view.findViewById(R.id.tv_details);
			check = (ImageView) view.findViewById(R.id.check);
		}
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			beans.addAll((Collection<? extends GoodsBean>) data);
		}
	}

	public void addOne(GoodsBean bean) {
		if (beans != null && bean != null) {
			beans.add(bean);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	public List<GoodsBean> getBeans() {
		return beans;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public List<GoodsBean> getReturnBeans() {
		returnBeans.clear();
		for (int i = 0; i < beans.size(); i++) {
			if (beans.get(i).isCheck()) {
				returnBeans.add(beans.get(i));
			}
		}
		// This compiles only because GoodsBean is Comparable. The order comes from its compareTo,
		// not from list position.
		Collections.sort(returnBeans);
		return returnBeans;
	}

	public void setCheckedItem(List<GoodsBean> checkedBean) {
		// Each entry's local index must be valid in the current beans list, or get throws. The
		// check flag, seller number and pay flag are copied onto the bean at that index, and the
		// bean is appended to returnBeans without clearing it first.
		for (int i = 0; i < checkedBean.size(); i++) {
			int position = checkedBean.get(i).getLocal();
			beans.get(position).setCheck(true);
			beans.get(position).setSellerNum(checkedBean.get(i).getSellerNum());
			beans.get(position).setPay(checkedBean.get(i).isPay());
			returnBeans.add(beans.get(position));
		}
	}

}
