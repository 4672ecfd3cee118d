/*
 * Shows payment choices as rows with a name and an icon. Each icon is chosen from the choice's
 * name when data is added, not when a row is bound. addData appends the new beans and then
 * reassigns icons across the whole list, so getView only reads the stored image resource. A
 * payMode value is kept alongside for callers and is not read by the binding code.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ChoosePayModeAdapter extends MyBaseAdapter{

	private List<ChoosePayModeBean> beans = new ArrayList<ChoosePayModeBean>();
	/**
	 * Starts at 2 and changes only through setPayMode.
	 */
	private int payMode = 2;
	
	public ChoosePayModeAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHodler hodler ;
		if(convertView == null){
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_choose3, null);
			hodler = new ViewHodler(convertView);
			convertView.setTag(hodler);
		}else{
			hodler = (ViewHodler) convertView.getTag();
		}
		ChoosePayModeBean bean = beans.get(position);
		hodler.tvName.setText(Utils.getContent(bean.getNAME()));
		// Every bean in the list came in through addData, which has already set its IMG.
		hodler.img_icon.setImageResource(bean.getIMG());
		
		return convertView;
	}
	
	@Override
	public <T> void addData(List<T> data) {
		if(beans != null && data != null){
			beans.addAll((List<ChoosePayModeBean>) data);
		}
		// Walks the whole list, not only the new items, so earlier beans are re-tagged too. Each
		// name must be non-null, or contains throws. The first matching substring wins: a name
		// holding both 微信 and 现金 gets the 微信 icon, and a name matching none of them gets the
		// default icon.
		for(int i = 0; i < beans.size(); i++){
			ChoosePayModeBean mode = beans.get(i);
			if(mode.getNAME().contains("支付宝")){
				mode.setIMG(R.drawable.ic_zhgl_zfbzf);
			}else if(mode.getNAME().contains("微信")){
				mode.setIMG(R.drawable.ic_zhgl_wxzf);
			}else if(mode.getNAME().contains("刷卡")){
				mode.setIMG(R.drawable.ic_zhgl_skzf);
			}else if(mode.getNAME().contains("现金")){
				mode.setIMG(R.drawable.ic_zhgl_xjzf);
			}else if(mode.getNAME().contains("信用卡")){
				mode.setIMG(R.drawable.ic_bbcx_jfbd);
			}else if(mode.getNAME().contains("余额支付")){
				mode.setIMG(R.drawable.ic_cz_yue);
			}else{
				mode.setIMG(R.drawable.ic_cz_default);
			}
		}
	}
	
	@Override
	public void clean() {
		if(beans !=null){
			beans.clear();
		}
	}

	
	public int getPayMode() {
		return payMode;
	}

	public void setPayMode(int payMode) {
		this.payMode = payMode;
	}

	class ViewHodler{
		private TextView tvName;
		private ImageView img_icon;
		public ViewHodler(View view) {
			tvName = (TextView) view.findViewById(R.id.tvName);
			img_icon = (ImageView) view.findViewById(R.id.img_icon);
		}
	}
	
}
