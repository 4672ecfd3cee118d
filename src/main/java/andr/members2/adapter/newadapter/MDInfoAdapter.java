/*
 * Lists shops with name, expiry date and phone number, and reuses row views through a ViewHolder
 * kept in the view tag. The expiry is a long printed by a single date formatter shared by all
 * rows. Items are added with addData, cleared with clean or reached directly through getBeans, and
 * none of these notifies the view.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MDInfoAdapter extends MyBaseAdapter {

	private List<MDInfoBean> beans = new ArrayList<MDInfoBean>();
	/**
	 * One formatter serves every row; it prints year-month-day in the device's default time zone.
	 */
	@SuppressLint("SimpleDateFormat")
	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

	public MDInfoAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.activity_item_md, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		MDInfoBean bean = beans.get(position);
		holder.tv_name.setText(Utils.getContent(bean.getSHOPNAME()));
		// The long is passed to DateFormat.format as a Number, which reads it as epoch
		// milliseconds; for example, 0 prints 1970-01-01 in a UTC zone.
		long invaliddate = bean.getINVALIDDATE();
		holder.tv_end_date.setText(format.format(Long.valueOf(invaliddate)));
		holder.tv_phone_no.setText(Utils.getContent(bean.getPHONENO()));
		return convertView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans == null || data == null) {
			return;
		}
		// The cast is unchecked, so data must hold only MDInfoBean items; null input is ignored.
		beans.addAll((Collection<? extends MDInfoBean>) data);
	}

	@Override
	public void clean() {
		if (beans == null) {
			return;
		}
		beans.clear();
	}

	/**
	 * Returns the live list, so changes made through it change the rows once the view is
	 * refreshed.
	 */
	public List<MDInfoBean> getBeans() {
		return beans;
	}

	class ViewHolder {
		public ImageView img_icon;
		public TextView tv_name, tv_end_date,
				tv_phone_no;

		public ViewHolder(View view) {
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			tv_end_date = (TextView) view.findViewById(R.id.tv_end_date);
			tv_phone_no = (TextView) view.findViewById(R.id.tv_phone_no);
		}
	};

}
