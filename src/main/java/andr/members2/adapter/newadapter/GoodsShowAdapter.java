/*
 * Lists GoodsBean items as selectable rows of new_item_goods_show. Tapping a row's check area
 * flips the item's pay flag, swaps the check icon and asks the CountMoney callback to recompute.
 * The pay flag lives on the bean itself, so it survives row recycling and is read again by
 * countAllGift and cleanUnChecked. addData replaces the whole list rather than appending to it.
 * getReturnBeans builds a separate, sorted list from the items whose check flag is set.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.GoodsBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class GoodsShowAdapter extends MyBaseAdapter {

	protected static final Context New_CheckOutActivity1 = null;
	private List<GoodsBean> beans = new ArrayList<>();

	private int mode = 1;
	private List<GoodsBean> returnBeans = new ArrayList<>();
	DisplayImageOptions ops = Utils.getOptions();
	/**
	 * Told each time a check toggle changes; when it is null, a toggle only updates the icon.
	 */
	private CountMoney countMoney;

	public GoodsShowAdapter(Context context, CountMoney countMoney) {
		super(context);
		this.countMoney = countMoney;
	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@SuppressLint("InflateParams") @Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.new_item_goods_show, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		GoodsBean bean = beans.get(position);

		holder.tv_name.setText(Utils.getContent(bean.getNAME()));
		holder.tv_price1.setText(Utils.getContent(bean.getVIPPRICE()));
		holder.tv_price.setText(Utils.getContent(bean.getPRICE()));
        String price = Utils.getContent(bean.getPRICE());
        // Float.parseFloat throws NumberFormatException on non-numeric price text; only empty text
        // is skipped here.
        if(!TextUtils.isEmpty(price)) holder.tv_price_format.setText(Utils.m2(Float.parseFloat(price)));
		// The bean is stored on the check icon, so the click listener reads the item currently
		// bound to this recycled row. The listener finds that icon inside the clicked ll_check, so
		// the icon must be a child of ll_check in the layout.
		holder.check.setTag(bean);
        holder.ll_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageView img = (ImageView) view.findViewById(R.id.check);
                GoodsBean bean = (GoodsBean) img.getTag();
                boolean b = bean.isPay();
                if(b){
                    bean.setPay(false);
                    img.setImageResource(R.drawable.blank);
                }else{
                    bean.setPay(true);
                    img.setImageResource(R.drawable.right);
                }
                if (countMoney != null) countMoney.countMoney();
            }
        });
        // The icon is set from the pay flag on every bind, so a recycled row shows the state of
        // its new item.
        boolean b = bean.isPay();
        if(b) holder.check.setImageResource(R.drawable.right);
        else holder.check.setImageResource(R.drawable.blank);
		holder.ll_num.setTag(bean);
		return convertView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			// Clearing before addAll makes each call a full replacement of the list.
			beans.clear();
			beans.addAll((Collection<? extends GoodsBean>) data);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

    public interface CountMoney{
		void countMoney();
	}

	public List<GoodsBean> getBeans() {
		return beans;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * Selects the items whose check flag is set and sorts them by GoodsBean's natural ordering.
	 * Each call refills the same returnBeans instance, so a list returned earlier changes when
	 * this is called again.
	 */
	public List<GoodsBean> getReturnBeans() {
		returnBeans.clear();
		for (int i = 0; i < beans.size(); i++) {
			if (beans.get(i).isCheck()) {
				returnBeans.add(beans.get(i));
			}
		}
		Collections.sort(returnBeans);
		return returnBeans;
	}

	class ViewHolder {
		public TextView tv_name, tv_price1, tv_add, tv_sub, tv_num, tv_price;
		public LinearLayout ll_num, ll_check;
        public TextView tv_price_format;
        public ImageView check;

		public ViewHolder(View view) {
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			tv_price1 = (TextView) view.findViewById(R.id.tv_price1);
			tv_price = (TextView) view.findViewById(R.id.tv_price);
			tv_num = (TextView) view.findViewById(R.id.tv_num);
			ll_num = (LinearLayout) view.findViewById(R.id.ll_num);
			ll_check = (LinearLayout) view.findViewById(R.id.ll_check);
            tv_price_format = (TextView)view.findViewById(R.id.tv_price_format);
            check = (ImageView) view.findViewById(R.id.check);
		}
	}

	/**
	 * 移除未勾选的商品
	 */
	public void cleanUnChecked() {
		List<GoodsBean> temp = new ArrayList<>();
		for (int i = 0; i < beans.size(); i++) {
			GoodsBean goodsBean = beans.get(i);
			if (goodsBean.isPay()) {
				temp.add(goodsBean);
			}
		}
		// The field now points to a new list, so a list obtained earlier from getBeans is no
		// longer the adapter's data.
		beans = temp;
		notifyDataSetChanged();
	}

	/**
	 * 算出已勾选商品的总价
	 */
	public float countAllGift() {
		float moneyCount = 0.00f;
		for (int i = 0; i < beans.size(); i++) {
			if (beans.get(i).isPay()){
				GoodsBean goodsBean = beans.get(i);
				// Each paid item adds its price times its seller count: price "12.5" with 2 sold
				// adds 25.0. A non-numeric price throws NumberFormatException, and the float sum
				// can carry rounding error.
				moneyCount += Float.parseFloat(goodsBean.getPRICE())*goodsBean.getSellerNum();
			}
		}
		return moneyCount;
	}
}
