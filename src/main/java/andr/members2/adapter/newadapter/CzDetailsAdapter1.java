/*
 * Shows CZDetailsBean records as rows of an adapter-backed list. addData appends records to beans,
 * clean empties it, getCount reports its size and getView builds one row per position. Row views
 * are recycled: each one keeps a ViewHolder in its tag, so the child lookups run once per inflated
 * row, and each later bind only copies one record's fields into the cached TextViews.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.CZDetailsBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class CzDetailsAdapter1 extends MyBaseAdapter{
	/**
	 * Backing rows for the list. The field is package-visible, and getView expects every position
	 * below getCount to still be present when it reads that position.
	 */
	List<CZDetailsBean> beans = new ArrayList<>();

	public CzDetailsAdapter1(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View contentView, ViewGroup parent) {
		ViewHolder holder;
		// A null view means no recycled row is available, so a new one is inflated and its holder
		// attached. Otherwise the holder saved earlier by setTag is reused.
		if (contentView == null) {
			contentView = LayoutInflater.from(mContext).inflate(
					R.layout.new_activity_cz_detail1, null);
			holder = new ViewHolder(contentView);
			contentView.setTag(holder);
		} else {
			holder = (ViewHolder) contentView.getTag();
		}
		CZDetailsBean bean=beans.get(position);
		holder.tvName.setText(Utils.getContent(bean.getVIPNAME()));
		holder.tvNum.setText(Utils.getContent(bean.getVIPCODE()));
		holder.tv_xm.setText(Utils.getContent(bean.getBILLTYPENAME()));
		// Joins the pay type name and the amount. For example, type "A" with amount "50" gives
		// "A:50元".
		holder.tvType.setText(Utils.getContent(bean.getPAYTYPENAME())+":"+
				Utils.getContent(bean.getADDMONEY())+"元");
		holder.tvMoney.setText(Utils.getContent(bean.getREMARK()));
		if(!TextUtils.isEmpty(bean.getBILLDATE())){
			// The bill date is read as milliseconds since the epoch. A non-numeric value makes
			// parseLong throw, and an empty value skips this block.
			long date = Long.parseLong(bean.getBILLDATE());
            Date d=new Date(date);
            // Formats to minute precision on a 24-hour clock, using the device's default locale
            // and time zone.
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateNowStr = sdf.format(d);
            holder.tvDetails.setText(dateNowStr);
		}
		holder.tvShop.setText(Utils.getContent(bean.getSHOPNAME()));
		holder.tv_sm.setVisibility(View.VISIBLE);
		holder.tv_sm.setText("备注:"+Utils.getContent(bean.getSM()));
		return contentView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			// The cast is unchecked, so the caller must pass CZDetailsBean elements. Any other
			// type only fails later, when getView reads that position.
			beans.addAll((Collection<? extends CZDetailsBean>) data);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	class ViewHolder {
		public TextView tvName,tvNum,tvType,tvDetails,tvMoney,tvPayType
			,tv_zftype,tvShop,tv_xm,tv_sm;

		public ViewHolder(View view) {
			tv_sm=(TextView)view.findViewById(R.id.tv_sm);
			tvName = (TextView) view.findViewById(R.id.tv_name);
			tvNum = (TextView) view.findViewById(R.id.tv_num);
			tvType = (TextView) view.findViewById(R.id.tv_type);
			tvPayType=(TextView)view.findViewById(R.id.tv_zftype);
			tvMoney = (TextView) view.findViewById(R.id.tv_money);
			tvDetails = (TextView) view.findViewById(R.id.tv_details);
			tvShop = (TextView) view.findViewById(R.id.tv_shop);
			tv_zftype = (TextView) view.findViewById(R.id.tv_zftype);
			tv_xm = (TextView) view.findViewById(R.id.tv_xm);
		}
	}
}
