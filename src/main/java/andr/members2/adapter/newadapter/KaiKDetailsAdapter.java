/*
 * Lists member records with name, code in parentheses, mobile number, pay count, a formatted
 * creation date and an avatar image. Row views are reused through a ViewHolder kept in the view
 * tag. addData appends to the list and clean empties it, and neither of them notifies the view.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.KaiKDetailsBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class KaiKDetailsAdapter extends MyBaseAdapter {

	private List<KaiKDetailsBean> beans = new ArrayList<KaiKDetailsBean>();
	private int type = 1;

	public KaiKDetailsAdapter(Context context) {
		super(context);
		this.type = type;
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
					R.layout.new_item_kaik, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		KaiKDetailsBean bean = beans.get(position);
		holder.tvName.setText(Utils.getContent(bean.getNAME()));
		// The code is wrapped in parentheses, so a CODE of 1001 shows as "(1001)".
		holder.tv_code.setText("("+Utils.getContent(bean.getCODE())+")");
		holder.tv_xf_name.setText(Utils.getContent(bean.getMOBILENO()));
		holder.tv_times.setText(Utils.getContent(bean.getPAYCOUNT()));
		// A non-empty CREATEDATE must be a decimal long, since Long.parseLong throws on anything
		// else. When it is empty, tv_shop is left untouched, so a recycled row keeps the date it
		// showed before.
		if(!TextUtils.isEmpty(bean.getCREATEDATE()))
			holder.tv_shop.setText(DateUtil.getLongFromString(Long.parseLong(bean.getCREATEDATE())));

		// The image URL passes through getContent before loading, and the display options come
		// from Utils.getOptions.
		ImageLoader.getInstance().displayImage(Utils.getContent(bean.getIMAGEURL()), holder.icon, Utils.getOptions());
		return convertView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans == null || data == null) {
			return;
		}
		// The cast is unchecked, so data must hold only KaiKDetailsBean items; null input is
		// ignored.
		beans.addAll((Collection<? extends KaiKDetailsBean>) data);
	}

	@Override
	public void clean() {
		if (beans == null) {
			return;
		}
		beans.clear();
	}

	class ViewHolder {

		public TextView tvName;
		public TextView tv_code;
		public TextView tvMark;
		public TextView tv_xf_name;
		public TextView tv_times;
		public TextView tv_shop;
		public TextView tv_phone;
		public ImageView icon;

		public ViewHolder(View view) {
			tvName = (TextView) view.findViewById(R.id.tvName);
			tv_code = (TextView) view.findViewById(R.id.tv_code);
			tvMark = (TextView) view.findViewById(R.id.tvMark);
			tv_xf_name = (TextView) view.findViewById(R.id.tv_xf_name);
			tv_times = (TextView) view.findViewById(R.id.tv_times);
			tv_shop = (TextView) view.findViewById(R.id.tv_shop);
			tv_phone = (TextView) view.findViewById(R.id.tv_phone);
			icon = (ImageView) view.findViewById(R.id.iv_ico);
		}
	};
}
