/*
 * Shows GiftGetCountBean records as list rows: member name and code, bill number, goods name,
 * quantity, points paid, shop, date text and remark. Records are held in beans, which starts
 * empty. Within this class addData appends to it and clean empties it. getView binds the record at
 * each position into a reused row view whose ViewHolder sits in the view's tag.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.GiftGetCountBean;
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

public class GiftGetCountAdapter extends MyBaseAdapter{

	List<GiftGetCountBean> beans = new ArrayList<>();
	
	/**
	 * Only the context is used here; within this class, rows arrive through addData.
	 */
	public GiftGetCountAdapter(Context context, List<GiftGetCountBean> beans) {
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
		// Reuses a recycled row with its tagged holder when one is given. Otherwise it inflates a
		// new row and attaches a fresh holder.
		if (contentView == null) {
			contentView = LayoutInflater.from(mContext).inflate(
					R.layout.item_total_vipgift, null);
			holder = new ViewHolder(contentView);
			contentView.setTag(holder);
		}else {
			holder = (ViewHolder) contentView.getTag();
		}

		GiftGetCountBean bean = beans.get(position);
		holder.tvName.setText(Utils.getContent(bean.getVIPNAME()));
		holder.tvNum.setText(Utils.getContent(bean.getVIPCODE()));
		
		holder.tv_orderno.setText(Utils.getContent(bean.getBILLNO()));
		holder.tv_gift.setText(Utils.getContent(bean.getGOODSNAME()));
		holder.tv_giftnum.setText(Utils.getContent(bean.getQTY()));
		holder.tv_jfnum.setText(Utils.getContent(bean.getPAYINTEGRAL()));
		holder.tv_shop.setText(Utils.getContent(bean.getSHOPNAME()));
		holder.tv_time.setText(Utils.getContent(bean.getDATESTR()));
		// Forced visible on each bind, since a recycled row may come from any earlier position.
		holder.tv_remark.setVisibility(View.VISIBLE);
		holder.tv_remark.setText(bean.getREMARK());
		return contentView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			// Unchecked cast: callers must pass GiftGetCountBean elements, or getView throws on
			// reading them.
			beans.addAll((Collection<? extends GiftGetCountBean>) data);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	class ViewHolder{
		public TextView tvName,tvNum,tv_orderno,tv_gift,tv_giftnum,tv_jfnum,tv_shop,
		tv_time,tv_remark;
		
		public ViewHolder(View view) {
			tv_remark=(TextView)view.findViewById(R.id.tv_remark);
			tvName = (TextView)view.findViewById(R.id.tv_name);
			tvNum=(TextView)view.findViewById(R.id.tv_num);
			tv_orderno=(TextView)view.findViewById(R.id.tv_orderno);
			tv_gift=(TextView)view.findViewById(R.id.tv_gift);
			tv_giftnum=(TextView)view.findViewById(R.id.tv_giftnum);
			tv_jfnum=(TextView)view.findViewById(R.id.tv_jfnum);
			tv_shop=(TextView)view.findViewById(R.id.tv_shop);
			tv_time=(TextView)view.findViewById(R.id.tv_time);
		}
	}
}
