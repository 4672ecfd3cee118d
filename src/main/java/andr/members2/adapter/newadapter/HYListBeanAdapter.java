/*
 * Shows member records (name, code, balance, phone, points, a status marker and an avatar) in a
 * list that can have a header row above the members. In mode 1 each row is a member; in any other
 * mode position 0 is a header and every member moves down one place. getCount and getView must
 * apply the same offset. Header rows carry no tag, which is how a recycled header is told apart
 * from a member row.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.ImageLoaderUtils;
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
import java.util.List;

/**
 * 
 * 会员档案的乱七八遭的adapter
 */
public class HYListBeanAdapter extends MyBaseAdapter {
	private List<HYListbean> beans = new ArrayList<HYListbean>();
	/**
	 * 1 lists members only; any other value, documented as 0, puts a header row at position 0.
	 */
	private int mode = 1;// 1 默认显示的列表,0是 标题bar+ 1 会员列表
	DisplayImageOptions ops = Utils.getOptions();

	public HYListBeanAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		// Example: with 3 members mode 1 gives 3 and mode 0 gives 4; with a null list mode 0 still
		// gives 1, the header alone.
		int zise = 1;// 标题bar
		if (mode == 1) {
			zise = beans == null ? 0 : beans.size();
		} else if (beans != null) {
			zise = beans.size() + 1;
		}

		return zise;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		// The header is inflated fresh on every call and left without a tag.
		if (mode != 1 && position == 0) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_ptxf, null);
		} else {
			ViewHolder holder = null;
			// A recycled header has no holder in its tag, so it is inflated again as a member row
			// instead of being cast.
			if (convertView == null || convertView.getTag() == null) {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.new_item_hyfile_b, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			int p = position;
			if (mode != 1) {
				// Removes the header offset: in mode 0, position 1 maps to beans index 0.
				p = position - 1;
			}
			HYListbean bean = beans.get(p);

			// Code, balance and points are hidden on every row; their text is still set below but
			// never shown.
			holder.tv_num.setVisibility(View.GONE);
			holder.tv_ye.setVisibility(View.GONE);
			holder.tv_gift.setVisibility(View.GONE);

			holder.tv_name.setText(Utils.getContent(bean.getNAME()));
			holder.tv_num.setText("(" + bean.getCODE() + ")");
			holder.tv_ye.setText("余额:" + Utils.getContent(bean.getMONEY()));
			holder.tv_phone.setText(Utils.getContent(bean.getMOBILENO()));
			holder.tv_gift.setText("积分:" + Utils.getContent(bean.getINTEGRAL()));
			holder.iv_arrow.setVisibility(View.VISIBLE);
			// Status "2" shows the marker; the else branch hides it so a recycled row does not
			// keep the marker from an earlier member.
			if (bean.getSTATUS().equals("2")) {
				holder.tvState1.setVisibility(View.VISIBLE);
			} else {
				holder.tvState1.setVisibility(View.GONE);
			}

			// 联网下载图片
			ImageLoaderUtils.displayImage(Utils.getContent(bean.getIMAGEURL()),
					holder.icon, ops);
		}
		return convertView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			// Elements must be HYListbean; null data or a null list is ignored.
			beans.addAll((Collection<? extends HYListbean>) data);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	public List<HYListbean> getBeans() {
		// Returns the live list, not a copy.
		return beans;
	}

	public int getMode() {
		return mode;
	}

	/**
	 * @param mode
	 *            1 默认显示的列表,0是 标题bar+ 1 会员列表
	 */
	public void setMode(int mode) {
		// Does not call notifyDataSetChanged; the caller must refresh so that getCount picks up
		// the header change.
		this.mode = mode;
	}

	class ViewHolder {
		public TextView tv_name, tv_num, tv_ye, tv_phone, tv_gift, tvState1;
		public ImageView icon;
		public ImageView iv_arrow;

		public ViewHolder(View view) {
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			tv_num = (TextView) view.findViewById(R.id.tv_num);
			tv_ye = (TextView) view.findViewById(R.id.tv_ye);
			tv_phone = (TextView) view.findViewById(R.id.tv_phone);
			tv_gift = (TextView) view.findViewById(R.id.tv_gift);
			tvState1 = (TextView) view.findViewById(R.id.tvState1);
			icon = (ImageView) view.findViewById(R.id.iv_ico);
			iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
		}
	}
}
