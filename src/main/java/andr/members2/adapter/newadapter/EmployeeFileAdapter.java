/*
 * Shows EmployeeBean records as list rows with name, code, mobile number and position, and asks
 * the Universal Image Loader singleton to fill the icon view. The type given to the constructor
 * decides, for the adapter's whole life, whether the position label is shown. addData appends
 * records and clean clears them, while getBeans returns the live backing list used by getCount and
 * getView.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.EmployeeBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EmployeeFileAdapter extends MyBaseAdapter {
	private List<EmployeeBean> beans = new ArrayList<EmployeeBean>();
	/**
	 * Display options shared by every image load this adapter starts.
	 */
	DisplayImageOptions ops = Utils.getOptions();

	/**
	 * Zero hides the position label on every row; any other value shows it.
	 */
	private int type;

	public EmployeeFileAdapter(Context context, int type) {
		super(context);
		this.type = type;

	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.new_item_hyfile_c, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		EmployeeBean bean = beans.get(position);

		// Visibility is set on every bind, in both branches, because a recycled row keeps whatever
		// visibility the previous row left.
		if (type == 0) {
			holder.tvState.setVisibility(View.GONE);
		} else {
			holder.tvState.setVisibility(View.VISIBLE);
		}
		holder.tvName.setText(Utils.getContent(bean.getNAME()));
		holder.tvCode.setText(Utils.getContent(bean.getCODE()));
		holder.tvPhone.setText(Utils.getContent(bean.getMOBILENO()));
		holder.tvState.setText(Utils.getContent(bean.getPOSITION()));
		holder.tvState.setSelected(true);
		ImageLoader.getInstance().displayImage(Utils.getContent(""),
				holder.icon, ops);
		return convertView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			// Unchecked cast: callers must pass EmployeeBean elements, otherwise getView throws
			// when it reads them.
			beans.addAll((Collection<? extends EmployeeBean>) data);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	class ViewHolder {
		public TextView tvName, tvState, tvPhone, tvCode;
		public ImageView icon, iv_arrow;

		public ViewHolder(View view) {
			tvName = (TextView) view.findViewById(R.id.tvName);
			tvState = (TextView) view.findViewById(R.id.tvState);
			tvPhone = (TextView) view.findViewById(R.id.tvPhone);
			tvCode = (TextView) view.findViewById(R.id.tvCode);
			icon = (ImageView) view.findViewById(R.id.iv_ico);
			iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
		}
	}

	public List<EmployeeBean> getBeans() {
		return beans;
	}

}
