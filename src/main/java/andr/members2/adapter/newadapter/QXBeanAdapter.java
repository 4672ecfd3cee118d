/*
 * Backs a single-choice list of QXBean rows, each drawn as one tv_sort text view whose selected
 * state mirrors the bean's check flag. addData checks the first bean and records it in tempBean.
 * Each tap unchecks tempBean, toggles the tapped bean, redraws the list and makes the tapped bean
 * the new tempBean. The OnItemClickBack hears only taps on a bean other than tempBean.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.QXBean;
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

public class QXBeanAdapter  extends MyBaseAdapter{
	private List<QXBean> beans = new ArrayList<>();
	private QXBean tempBean=null;
	public interface OnItemClickBack{
		void onItemBack(View view);
	}
	private OnItemClickBack back;


	public QXBeanAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView != null && convertView.getTag() != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sort_list1, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		final QXBean bean = beans.get(position);
		bean.setPosition(position);
		holder.tv_sort.setText(Utils.getContent(bean.getMODULENAME()));
		// The click handler reads the bean back from this tag rather than from the position.
		holder.tv_sort.setTag(bean);
		holder.tv_sort.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				QXBean bean = (QXBean) view.getTag();
				if(tempBean!=null&&tempBean!=bean){
					tempBean.setCheck(false);
					back.onItemBack(view);
				}else{
					// Here tempBean is the tapped bean, so this flip and the toggle just below
					// each invert it, and a repeat tap ends where it started.
					tempBean.setCheck(!bean.isCheck());
				}
				bean.setCheck(bean.isCheck()? false:true);
				notifyDataSetChanged();
				tempBean = bean;
			}
		});
		holder.tv_sort.setSelected(bean.isCheck());
		return convertView;
	}

	public void setBack(OnItemClickBack back) {
		this.back = back;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			beans.addAll((Collection<? extends QXBean>) data);
			if (!beans.isEmpty()) {
				// Each call re-checks index 0 and makes it tempBean, even when appending to a list
				// that already holds items.
				beans.get(0).setCheck(true);
				tempBean = beans.get(0);
			}
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	public List<QXBean> getBeans() {
		return beans;
	}

	class ViewHolder {
		public TextView tv_sort;
		public ViewHolder(View view) {
			tv_sort = (TextView) view.findViewById(R.id.tv_sort);
		}
	}
}
