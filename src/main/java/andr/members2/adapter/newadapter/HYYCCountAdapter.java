/*
 * Shows member count-card rows: name, code, label, goods name, last time and avatar. The mode is
 * fixed in the constructor. Type 1 adds the remaining count, the validity date and the recharge,
 * consume and adjust counts. Any other type hides the count row and shows the goods date string
 * with the consumed count. Rows are appended by addData and removed by clean, and neither one
 * notifies the list.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.HYYCCountBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HYYCCountAdapter extends MyBaseAdapter {

	private List<HYYCCountBean> beans = new ArrayList<HYYCCountBean>();
	/**
	 * Set once in the constructor. Every row in one adapter therefore takes the same branch in
	 * getView, so recycled views never need to undo the other branch.
	 */
	private int type = 1;
	public HYYCCountAdapter(Context context,int type) {
		super(context);
		this.type = type;
	}
	@Override
	public int getCount() {
		return beans==null?0:beans.size();
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		final ViewHolder holder;
	
		if (convertView==null) {
			// Inflated with a null parent, so the layout's root layout parameters are not applied
			// against the list.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_hyfile_a, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		final HYYCCountBean bean = beans.get(position);
		holder.tvName.setText(Utils.getContent(bean.getNAME()));
		holder.tv_code.setText("("+Utils.getContent(bean.getCODE())+")");
		holder.tvMark.setText(Utils.getContent(bean.getVIPFLAG()));
		if (type==1) {
			// Shows the goods name, then the remaining count with a "次" suffix.
			holder.tv_xf_name.setText(bean.getGOODSNAME()+":"+Utils.getContent(bean.getCALCCOUNT())+"次");
			// A null or non-numeric INVALIDDATE leaves the validity text empty.
			String yxq = "";
			try {
				// INVALIDDATE must parse as a long, and the result of DateUtil.getLongFromString
				// is turned into text by string concatenation.
				yxq = "" + DateUtil.getLongFromString(Long.parseLong(bean.getINVALIDDATE()));
			} catch (NumberFormatException e) {
			}
			holder.tv_sex.setText("有效期:"+yxq);
			holder.tvCc.setText("充次:"+Utils.getContent(bean.getADDCALCCOUNT())+"次");
			holder.tvXf.setText("消费:"+Utils.getContent(bean.getPAYCALCCOUNT())+"次");
			holder.tvTz.setText("调整:"+Utils.getContent(bean.getCHANGECALCCOUNT())+"次");
		}else {
			// The count row is hidden and never shown again. This is consistent only because type
			// cannot change after construction.
			holder.llcount.setVisibility(View.GONE);
			holder.tv_xf_name.setText(bean.getGOODSNAME()+":"+Utils.getContent(bean.getDATESTR()));
			holder.tv_sex.setText("消费:"+Utils.getContent(bean.getPAYCALCCOUNT())+"次");
		}
		// LASTTIME goes through Utils.getContentZ before DateUtil turns it into display text.
		String lt = DateUtil.getStringTimeFromLong(Utils.getContentZ(bean.getLASTTIME()));
		holder.tv_shop.setText(Utils.getContent(lt));
		ImageLoader.getInstance().displayImage(Utils.getContent(bean.getIMAGEURL()), holder.icon, Utils.getOptions());
		return convertView;
	}
	
	class ViewHolder {
		public TextView tvName,tv_code,tvMark,tv_xf_name,tv_sex,tv_shop,tv_phone,tvCc,tvXf,tvTz;
		public LinearLayout llcount;
		public ImageView icon;
		public ViewHolder(View view) {
			tvName = (TextView) view.findViewById(R.id.tvName);
			tv_code = (TextView) view.findViewById(R.id.tv_code);
			tvMark = (TextView) view.findViewById(R.id.tvMark);

			tv_xf_name = (TextView) view.findViewById(R.id.tv_xf_name);
			tv_sex = (TextView) view.findViewById(R.id.tv_sex);
			tv_shop = (TextView) view.findViewById(R.id.tv_shop);
			tv_phone = (TextView) view.findViewById(R.id.tv_phone);
			tvCc = (TextView) view.findViewById(R.id.tvCc);
			tvXf = (TextView) view.findViewById(R.id.tvXf);
			tvTz = (TextView) view.findViewById(R.id.tvTz);
			llcount = (LinearLayout) view.findViewById(R.id.llcount);
			icon= (ImageView) view.findViewById(R.id.iv_ico);
		}
	}
	
	
	@Override
	public <T> void addData(List<T> data) {
		// Unchecked cast: the elements must be HYYCCountBean, or getView fails when it reads them.
		if (beans!=null&&data!=null) {
			beans.addAll((List<HYYCCountBean>)data);
		}
	}
	@Override
	public void clean() {
		if (beans!=null) {
			beans.clear();
		}
	}
	
	/**
	 * Returns the live backing list.
	 */
	public List<HYYCCountBean> getBeans() {
		return beans;
	}
	
	
}
