/*
 * Single-choice list of HyBean names. Tapping any row sets its bean's checked flag and clears all
 * the others. The redraw then shows a tick image on the checked row and a blank image on the rest.
 * getReturnBeans returns the first checked bean, or null if none is checked.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.wode.HyBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class HyChooseAdapter extends MyBaseAdapter {
	private List<HyBean> beans = new ArrayList<HyBean>();

	public HyChooseAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		// beans starts as an empty list and is never replaced, so no null check is needed.
		return beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_hy_choose, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		HyBean hyBean = beans.get(position);
		holder.tv_name.setText(Utils.getContent(hyBean.getNAME()));
		// The bound bean is kept on the check image so the click handler can read it back from the
		// tapped row view.
		holder.check.setTag(hyBean);
		// The listener is reattached on every bind, so a recycled row always acts on the bean it
		// currently shows.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				ImageView check = (ImageView) v.findViewById(R.id.check);
				HyBean hyBean = (HyBean) check.getTag();
				hyBean.setChecked(true);
				for (int i = 0; i < beans.size(); i++) {
					// Compares by object identity, so only the tapped instance stays checked, even
					// if another bean has equal data.
					if (beans.get(i) != hyBean) {
						beans.get(i).setChecked(false);
					}
				}
				notifyDataSetChanged();
			}
		});
		// The image is set on both branches so a recycled row never keeps the previous row's tick.
		if (hyBean.isChecked()) {
			holder.check.setImageResource(R.drawable.right);
		} else {
			holder.check.setImageResource(R.drawable.blank);
		}
		return convertView;
	}

	class ViewHolder {
		public TextView tv_name;
		public ImageView check;

		public ViewHolder(View view) {
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			check = (ImageView) view.findViewById(R.id.check);
		}
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			beans.addAll((List<HyBean>) data);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	/**
	 * Returns the first checked bean in list order. After taps only one can be checked, but beans
	 * loaded already checked can make more than one true.
	 */
	public HyBean getReturnBeans() {
		HyBean hyBean = null;
		for (int i = 0; i < beans.size(); i++) {
			if (beans.get(i).isChecked()) {
				hyBean = beans.get(i);
				break;
			}
		}
		return hyBean;
	}

}
