/*
 * Shows member records with name, code, balance, phone, points and an avatar, optionally below a
 * header row that uses item_ptxf1. In mode 1 the rows are only members; any other mode adds a
 * header at position 0 and shifts each member down by one. getCount and getView apply this offset
 * in the same way. Header views carry no tag, so a recycled header is inflated again rather than
 * reused as a member row.
 */
package andr.members2.adapter.newadapter;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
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

/**
 * 会员档案的乱七八遭的adapter
 * 
 */
public class HYListBeanAdapter3 extends MyBaseAdapter {
	private List<HYListbean> beans = new ArrayList<HYListbean>();
	/**
	 * 1 lists members only; any other value, documented as 0, adds the header row at position 0.
	 */
	private int mode = 1;// 1 默认显示的列表,0是 标题bar+ 1 会员列表
	DisplayImageOptions ops = Utils.getOptions();

	public HYListBeanAdapter3(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		// Example: 2 members give 2 in mode 1 and 3 in mode 0; a null list in mode 0 gives 1.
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
		// The header row is inflated fresh each call and never tagged.
		if (mode != 1 && position == 0) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_ptxf1, null);
		} else {
			ViewHolder holder = null;
			// A recycled header has no tag, so it is inflated as a member row rather than cast to
			// a holder.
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
				// Removes the header offset: in mode 0, position 2 maps to beans index 1.
				p = position - 1;
			}
			HYListbean bean = beans.get(p);
			DisplayImageOptions options = Utils.getOptions(R.drawable.vip_icon);
			ImageLoader.getInstance().displayImage(
					MData.SITE + "/resources/goodsimage/"
							+ bean.getID(), holder.icon, options);
			holder.tv_name.setText(Utils.getContent(bean.getNAME()));
			holder.tv_num.setText("(" + bean.getCODE() + ")");
			holder.tv_ye.setText("余额:" + Utils.getContent(bean.getMONEY()));
			holder.tv_phone.setText(Utils.getContent(bean.getMOBILENO()));
			holder.tv_gift.setText("积分:" + Utils.getContent(bean.getINTEGRAL()));
			holder.iv_arrow.setVisibility(View.VISIBLE);

			// 联网下载图片
			ImageLoader.getInstance().displayImage(
					Utils.getContent(bean.getIMAGEURL()), holder.icon, ops);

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
		// Does not call notifyDataSetChanged; the caller must refresh for the header change to
		// apply.
		this.mode = mode;
	}

	class ViewHolder {
		public TextView tv_name, tv_num, tv_ye, tv_phone, tv_gift;
		public ImageView icon;
		public ImageView iv_arrow;

		public ViewHolder(View view) {
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			tv_num = (TextView) view.findViewById(R.id.tv_num);
			tv_ye = (TextView) view.findViewById(R.id.tv_ye);
			tv_phone = (TextView) view.findViewById(R.id.tv_phone);
			tv_gift = (TextView) view.findViewById(R.id.tv_gift);
			icon = (ImageView) view.findViewById(R.id.iv_ico);
			iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
		}
	}
}
