/*
 * Renders GoodsManageBean items as product rows of new_item_spfile. Each row shows the name with
 * its code and a price, with the unit in a second color when one exists. It also shows a
 * service-or-goods label, an optional points-redemption line and a status marker. All reads go
 * through getBeans, which returns the live list; addData appends to it and clean clears it.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.GoodsManageBean;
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

public class GoodsManageAdapter extends MyBaseAdapter {

	private List<GoodsManageBean> beans=new ArrayList<>();
	
	public GoodsManageAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
	    return getBeans().size();
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View contentView, ViewGroup parent) {
		ViewHolder holder;
		if (contentView == null) {
			contentView = LayoutInflater.from(mContext).inflate(R.layout.new_item_spfile, null);
			holder = new ViewHolder(contentView);
			contentView.setTag(holder);
		} else {
			holder = (ViewHolder) contentView.getTag();
		}
		holder.tvIntegral.setVisibility(View.GONE);
		final GoodsManageBean bean = getBeans().get(position);
		// The code follows the name in parentheses, so name "Tea" and code "001" give "Tea(001)".
		holder.tvName.setText(Utils.getContent(bean.getNAME())+"("+bean.getCODE()+")");
		if(bean.getUNITNAME()!=null&&bean.getUNITNAME().length()>0){
			String unit="/"+bean.getUNITNAME();
			String price=mContext.getResources().getString(R.string.rmb)+bean.getPRICE();
			SpannableStringBuilder ssb=new SpannableStringBuilder();
			ssb.append(price);
			ssb.append(unit);
			// The span starts at the end of the price text and runs to the end, so only the
			// "/unit" part takes the dark1 color. With a 3-character price part and unit "kg", the
			// span covers indices 3 to 6, which is "/kg".
			ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.dark1)),
					price.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			holder.tvNum.setText(ssb);
		}else{
			// Without a unit no span is used, and the price is prefixed with the literal "￥"
			// instead of the rmb string resource.
			holder.tvNum.setText(Utils.getContent("￥"+bean.getPRICE()));
		}
		//1服务，其余为商品
		holder.tvType.setText(Utils.getContent((bean.getGOODSMODE().equals("1"))?"服务":"商品"));
		if(bean.isISGIFT()){
			holder.tvIntegral.setVisibility(View.VISIBLE);
			SpannableStringBuilder ssb=new SpannableStringBuilder();
			String s1="支持积分兑换：";
			String s2=String.valueOf(bean.getGIFTINTEGRAL());
			ssb.append(s1);
			ssb.append(s2);
			ssb.append("积分");
			 ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tvblue)),
					 s1.length(), ssb.length()-2,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			holder.tvIntegral.setText(ssb);
		}else{
			holder.tvIntegral.setVisibility(View.GONE);
		}
		// A STATUS of "0" shows the marker and any other value hides it, so a row recycled from a
		// status-0 item is reset.
		if(bean.getSTATUS().equals("0")){
			holder.tvStatus.setVisibility(View.VISIBLE);
		}else{
			holder.tvStatus.setVisibility(View.GONE);
		}
		return contentView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (getBeans() != null && data != null) {
			getBeans().addAll((Collection<? extends GoodsManageBean>) data);
		}
	}

	@Override
	public void clean() {
		if (getBeans() != null) {
			getBeans().clear();
		}
	}

	public List<GoodsManageBean> getBeans() {
		return beans;
	}

	class ViewHolder {
		public TextView tvName;
		public TextView tvNum;
		public TextView tvType;
		public TextView tvIntegral;
		public TextView tvStatus;

		public ViewHolder(View view) {
			tvName = (TextView) view.findViewById(R.id.tvName);
			tvNum = (TextView) view.findViewById(R.id.tvNum);
			tvType = (TextView) view.findViewById(R.id.tvType);
			tvIntegral = (TextView) view.findViewById(R.id.tvIntegral);
			tvStatus = (TextView) view.findViewById(R.id.tvStatus);
		}
	}
}
