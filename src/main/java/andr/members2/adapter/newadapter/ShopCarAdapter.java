/*
 * Shows a list of SPGLBean1 goods rows, each with a name, a quantity, a price line and a product
 * image loaded from a URL built from the item's ID. Items are appended by addData and removed by
 * clean. getBeans returns the live backing list, so changes made through it appear on the next
 * redraw. The price line depends on mode, which is read at bind time: 2 shows gift points, 3 shows
 * a purchase price that may be masked, and any other value shows the selling price. When a bean's
 * update flag is set, its temporary price replaces the stored price.
 */
package andr.members2.adapter.newadapter;

import andr.members1.data.MData;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members2.bean.baobiao.GiftCountBean;
import andr.members2.bean.lingshou.SPGLBean1;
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

public class ShopCarAdapter extends MyBaseAdapter {

	List<SPGLBean1> beans=new ArrayList<SPGLBean1>();

	public ShopCarAdapter(Context context) {
		super(context);
	}
	public ShopCarAdapter(Context context, List<GiftCountBean> beans) {
		super(context);
    }
	@Override
	public int getCount() {
		return beans==null?0:beans.size();
	}

	@SuppressLint("InflateParams") @Override
	public View getView(int position, View contentView, ViewGroup arg2) {
		ViewHolder holder;
		// A recycled row keeps its ViewHolder in the view tag, so the findViewById lookups run
		// only once per inflated row.
		if (contentView == null){
			contentView= LayoutInflater.from(mContext).inflate(R.layout.new_item_goods_show1, null);
			holder=new ViewHolder(contentView);
			contentView.setTag(holder);
		}else{
			holder=	(ViewHolder) contentView.getTag();
		}

		SPGLBean1 bean= beans.get(position);

		holder.tvName.setText(Utils.getContent(bean.getNAME()));

		if(mode == 2){
				holder.tv_price.setText(Utils.getContent(bean.getGIFTINTEGRAL())+"积分");
		}else if(mode == 3){
            // A true update flag means getTempPrice is shown instead of getPURPRICE.
            if(bean.isUpdate()){
                holder.tv_price.setText(Utils.getRMBUinit() + Utils.getContent(bean.getTempPrice()));
            }else{
                holder.tv_price.setText(Utils.getRMBUinit() + Utils.getContent(bean.getPURPRICE()));
            }
			// When the shop's purchase-price setting is "0", this overwrites the price set just
			// above. The figure is replaced by asterisks, while the currency unit stays.
			if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")){
				holder.tv_price.setText(Utils.getRMBUinit()+"***");
			}
		}else{
            if(bean.isUpdate()){
                holder.tv_price.setText(Utils.getRMBUinit() + Utils.getContent(bean.getTempPrice()));
            }else{
                holder.tv_price.setText(Utils.getRMBUinit() + Utils.getContent(bean.getPRICE()));
            }
		}

		holder.tvNum.setText(Utils.getContent(bean.getSellerNum()));
		//img_icon
		ImageLoader.getInstance().displayImage(MData.SITE + "/resources/goodsimage/"+bean.getID()+".png",holder.img_icon,Utils.getOptions(R.drawable.yhzq));

		return contentView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if(beans!=null&&data!=null) {
			// This cast cannot check element types at run time. A list of another type fails
			// later, when getView reads an item as SPGLBean1, not here.
			beans.addAll((Collection< ? extends SPGLBean1>) data);
		}

	}
	
	public List<SPGLBean1> getBeans(){
    	return beans;
    }

	@Override
	public void clean() {
		if(beans!=null)
			beans.clear();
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
	 * Defaults to 0, which takes the selling-price branch until setMode is called. A change only
	 * reaches visible rows when they are bound again.
	 */
	private int	mode;

	public void setMode(int mode) {
		this.mode = mode;
	}
}
