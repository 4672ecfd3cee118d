/*
 * Shows stock records as list rows with goods name, price and stock quantity, and reuses row views
 * through a ViewHolder kept in each view's tag. Items are reached through getBeans, which returns
 * the live list, so addData, clean and any outside change all act on what the rows show. None of
 * them notifies the view.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.KCmanageBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class KCManageAdapter extends MyBaseAdapter {

	private List<KCmanageBean> beans = new ArrayList<KCmanageBean>();

	public KCManageAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return getBeans().size();
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View contentView, ViewGroup parent) {
		ViewHolder holder = null;
		if (contentView == null) {
			contentView = LayoutInflater.from(mContext).inflate(R.layout.new_item_kcfile, null);
			holder = new ViewHolder(contentView);
			contentView.setTag(holder);
		} else {
			holder = (ViewHolder) contentView.getTag();
		}

		KCmanageBean bean = getBeans().get(position);
		holder.tvName.setText(Utils.getContent(bean.getGOODSNAME()));
		// With a unit, the text is the rmb string plus the price, then "/" and the unit, and only
		// the unit part gets the dark1 color; for example, price 12 with unit "box" colors just
		// "/box". With SPAN_EXCLUSIVE_INCLUSIVE, text appended later at the end would take the
		// color too.
		if (bean.getUNITNAME() != null && bean.getUNITNAME().length() > 0) {
			String unit = "/" + bean.getUNITNAME();
			String price = mContext.getResources().getString(R.string.rmb) + bean.getPRICE();
			SpannableStringBuilder ssb = new SpannableStringBuilder();
			ssb.append(price);
			ssb.append(unit);
			ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.dark1)), price.length(),
					ssb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			holder.tvNum.setText(ssb);
		} else {
			// Without a unit, the price gets a fixed "￥" prefix instead of the string resource.
			holder.tvNum.setText(Utils.getContent("￥" + bean.getPRICE()));
		}
		holder.tvStatu.setText(Utils.getContent("库存" + bean.getQTY()));

		return contentView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (getBeans() == null || data == null)
			return;

		// The cast is unchecked, so data must hold only KCmanageBean items; null input is ignored.
		getBeans().addAll((Collection<? extends KCmanageBean>) data);
	}

	@Override
	public void clean() {
		if (getBeans() == null)
			return;
		getBeans().clear();
	}

	class ViewHolder {
		public TextView tvName, tvNum, tvStatu;

		public ViewHolder(View view) {
			super();
			tvName = (TextView) view.findViewById(R.id.tvName);
			tvNum = (TextView) view.findViewById(R.id.tvNum);
			tvStatu = (TextView) view.findViewById(R.id.tvStatu);
		}
	};

	public List<KCmanageBean> getBeans() {
		return beans;
	}
}
