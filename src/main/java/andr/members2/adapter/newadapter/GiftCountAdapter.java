/*
 * Shows GiftCountBean records as list rows: member name and code, exchange type, points, exchange
 * memo, date text, shop and remark. Rows live in beans, which starts empty. Within this class only
 * addData adds to it and only clean empties it, while getCount and getView read it by position.
 * Each row view is inflated once and then reused with the ViewHolder kept in its tag.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.GiftCountBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GiftCountAdapter extends MyBaseAdapter{
	/**
	 * Package-visible, so other classes in this package can also change it. getView expects every
	 * position below getCount to still be present.
	 */
	List<GiftCountBean> beans = new ArrayList<>();
	/**
	 * Only the context is used here; within this class, rows are supplied through addData.
	 */
	public GiftCountAdapter(Context context,List<GiftCountBean> beans) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View contentView, ViewGroup parent) {
		ViewHolder holder;
		if (contentView == null) {
			contentView = LayoutInflater.from(mContext).inflate(
					R.layout.item_total_vipjf, null);
			holder = new ViewHolder(contentView);
			contentView.setTag(holder);
		}else {
			holder = (ViewHolder) contentView.getTag();
		}

		GiftCountBean bean = beans.get(position);
		holder.tvName.setText(Utils.getContent(bean.getVIPNAME()));
		holder.tvNum.setText(Utils.getContent(bean.getVIPCODE()));
		holder.tvType.setText(Utils.getContent(bean.getEXCHANGETYPENAME()));
		holder.tvJifen.setText(Utils.getContent(bean.getGETINTEGRAL()));
		holder.tvDetail.setText(Utils.getContent(bean.getEXCHANGEMEMO()));
		holder.tvTime.setText(Utils.getContent(bean.getDATESTR()));
		holder.tvShop.setText(Utils.getContent(bean.getSHOPNAME()));
		// The remark container is made visible on every bind, so a reused row always shows its
		// remark line.
		holder.layout_remark.setVisibility(View.VISIBLE);
		holder.tv_remark.setText(Utils.getContent(bean.getREMARK()));
		return contentView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			// Unchecked cast: elements must be GiftCountBean, or getView throws when it reads
			// them.
			beans.addAll((Collection<? extends GiftCountBean>) data);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}
	/**
	 * Caches the row's child views so getView does not repeat the findViewById lookups on reuse.
	 */
	class ViewHolder{
		public TextView tvName,tvNum,tvType,tvJifen,tvDetail,tvTime,tvShop,tv_remark;
		public LinearLayout layout_remark;
		public ViewHolder(View view) {
			layout_remark=(LinearLayout)view.findViewById(R.id.layout_remark);
			tv_remark=(TextView)view.findViewById(R.id.tv_remark);
			tvName=(TextView)view.findViewById(R.id.tv_name);
			tvNum=(TextView)view.findViewById(R.id.tv_num);
			tvType=(TextView)view.findViewById(R.id.tv_type);
			tvJifen=(TextView)view.findViewById(R.id.tv_jifen);
			tvDetail=(TextView)view.findViewById(R.id.tv_detail);
			tvTime=(TextView)view.findViewById(R.id.tv_time);
			tvShop=(TextView)view.findViewById(R.id.tv_shop);
		}
	}
}
