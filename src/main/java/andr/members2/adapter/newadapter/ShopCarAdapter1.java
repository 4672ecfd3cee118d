/*
 * Shows SPGLBean goods rows with the same row layout and image URL scheme as the SPGLBean1 cart
 * list, but with only two price forms. Mode 2 shows the gift points followed by a points suffix;
 * any other mode shows the currency unit followed by the stored price, with no temporary price and
 * no masking. Items are appended by addData and dropped by clean, and getBeans returns the backing
 * list itself.
 */
package andr.members2.adapter.newadapter;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members2.bean.baobiao.GiftCountBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ShopCarAdapter1 extends MyBaseAdapter {

	List<SPGLBean> beans=new ArrayList<SPGLBean>();

	public ShopCarAdapter1(Context context) {
		super(context);
	}
	public ShopCarAdapter1(Context context, List<GiftCountBean> beans) {
		super(context);
	}
	@Override
	public int getCount() {
		return beans==null?0:beans.size();
	}

	/**
	 * The holder is stored in the view tag, so reused rows skip the view lookups and only rebind
	 * their text and image.
	 */
	@SuppressLint("InflateParams") @Override
	public View getView(int position, View contentView, ViewGroup arg2) {
		ViewHolder holder;
		if (contentView == null){
			contentView= LayoutInflater.from(mContext).inflate(R.layout.new_item_goods_show1, null);
			holder=new ViewHolder(contentView);
			contentView.setTag(holder);
		}else{
			holder=	(ViewHolder) contentView.getTag();
		}

		SPGLBean bean= beans.get(position);

		holder.tvName.setText(Utils.getContent(bean.getNAME()));

			// mode is 0 until setMode is called, so rows show the selling price by default.
			if(mode == 2){
				holder.tv_price.setText(Utils.getContent(bean.getGIFTINTEGRAL())+"积分");
			}else{
				holder.tv_price.setText(Utils.getRMBUinit() + Utils.getContent(bean.getPRICE()));
		}

		holder.tvNum.setText(Utils.getContent(bean.getSellerNum()));
		//img_icon
		ImageLoader.getInstance().displayImage(MData.SITE + "/resources/goodsimage/"+bean.getID()+".png",holder.img_icon,Utils.getOptions(R.drawable.yhzq));

		return contentView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if(beans!=null&&data!=null) {
			// The cast is unchecked. A list holding other element types surfaces as a
			// ClassCastException in getView, when an item is read as SPGLBean.
			beans.addAll((Collection< ? extends SPGLBean>) data);
		}

	}

	@Override
	public void clean() {
		if(beans!=null)
			beans.clear();
	}

	public List<SPGLBean> getBeans(){
    	return beans;
    }

	class ViewHolder{
		public TextView tvName;
		public TextView tvNum,tv_price;
		public ImageView img_icon;

		public ViewHolder(View view) {
			tvName = (TextView) view.findViewById(R.id.tv_name);
			tvNum = (TextView) view.findViewById(R.id.tv_num);
			tv_price = (TextView) view.findViewById(R.id.tv_price);
			img_icon = (ImageView) view.findViewById(R.id.img_icon);
		}
	}

	/**
	 * Read on every bind. After setMode, visible rows keep their old price text until they are
	 * drawn again.
	 */
	private int	mode;

	public void setMode(int mode) {
		this.mode = mode;
	}
}
