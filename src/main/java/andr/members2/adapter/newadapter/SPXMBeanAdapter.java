/*
 * Shows a list of names where one entry is selected at a time, starting with a 全部 entry placed at
 * the head and checked. tempBean remembers the current selection. A tap on a different row
 * unchecks it, flips the tapped row, redraws and records the tapped bean. performClick returns the
 * selection to the head entry.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.lingshou.SPGLXMBean;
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

public class SPXMBeanAdapter extends MyBaseAdapter {
	private List<SPGLXMBean> beans = new ArrayList<>();

	public interface OnItemClickBack {
		void onItemBack(View view);
	}

	/**
	 * Current selection, set by addData, performClick and each tap.
	 */
	private SPGLXMBean tempBean = null;

	public SPXMBeanAdapter(Context context) {
		super(context);
	}

	private OnItemClickBack back;

	@Override
	public int getCount() {
		return beans.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null || convertView.getTag() == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_sort_list, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		SPGLXMBean bean = beans.get(position);
		holder.tv_sort.setText(Utils.getContent(bean.getNAME()));
		// The bean rides on the view's tag, so the click handler reads the bean of the row this
		// view now shows.
		holder.tv_sort.setTag(bean);
		holder.tv_sort.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				SPGLXMBean bean = (SPGLXMBean) v.getTag();
				// Moving to another row unchecks the previous one and fires the callback. In the
				// else branch both flips hit the same object and cancel, so a second tap on the
				// current row leaves it checked.
				if (tempBean != null && tempBean != bean) {
					tempBean.setChecked(false);
					back.onItemBack(v);
				} else {
					tempBean.setChecked(!bean.isChecked());
				}
				bean.setChecked(!bean.isChecked());

				notifyDataSetChanged();
				tempBean = bean;
			}
		});
		holder.tv_sort.setSelected(bean.isChecked());
		return convertView;
	}

	public void setBack(OnItemClickBack back) {
		this.back = back;
	}

	class ViewHolder {

		public TextView tv_sort;

		public ViewHolder(View view) {

			tv_sort = (TextView) view.findViewById(R.id.tv_sort);
		}
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			beans.addAll((Collection<? extends SPGLXMBean>) data);
			// The head entry is inserted after the data, so it lands at index 0 and becomes the
			// selection; e.g. three names give four rows with 全部 first.
			beans.add(0, new SPGLXMBean(null, "全部", true));
			tempBean = beans.get(0);
		}
	}

	@Override
	public void clean() {
		if (beans != null)
			beans.clear();
	}

	/**
	 * Checks only the head entry and redraws, without firing the callback.
	 */
	public void performClick() {
		if (beans != null && beans.size() > 0) {
			tempBean = beans.get(0);
			beans.get(0).setChecked(true);
			for (int i = 1; i < beans.size(); i++) {
				beans.get(i).setChecked(false);
			}
			notifyDataSetInvalidated();

		}
	}

	public List<SPGLXMBean> getBeans() {
		return beans;
	}

}
