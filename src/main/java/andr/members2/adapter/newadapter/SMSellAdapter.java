/*
 * Binds SPGLBean1 goods into new_item_hyfile_g rows. Each row shows the name, the stock, a price
 * picked by the type given at construction, the current seller count and a product image loaded by
 * id from the site's goodsimage path. Taps on the add and subtract buttons are not handled here;
 * BaseQuickAdapter's child-click mechanism passes them on.
 */
package andr.members2.adapter.newadapter;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members2.bean.lingshou.SPGLBean1;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SMSellAdapter extends BaseQuickAdapter<SPGLBean1,BaseViewHolder>{
	private int type;
	public SMSellAdapter(@Nullable List<SPGLBean1> data,int type) {
		super(R.layout.new_item_hyfile_g, data);
		this.type = type;
	}

	@Override
	protected void convert(BaseViewHolder helper, SPGLBean1 item) {

		helper.setText(R.id.tv_name,item.getNAME());
		helper.setText(R.id.tv_kc, Utils.getContent(item.getSTOCKQTY()));
		// type 1 shows the purchase price (PURPRICE), and any other value shows the sale price
		// (PRICE), both prefixed by the currency unit.
		if(type==1){
			helper.setText(R.id.tv_price,Utils.getRMBUinit()+Utils. getContent(item.getPURPRICE()));
		}else{
			helper.setText(R.id.tv_price, Utils.getRMBUinit()+Utils.getContent(item.getPRICE()));
		}
		helper.setText(R.id.tv_num, Utils.getContent(item.getSellerNum()));
		// The subtract button and the count are made visible on every bind, whatever the count is.
		helper.setVisible(R.id.img_sub,true).setVisible(R.id.tv_num,true);
		Glide.with(mContext).load( MData.SITE + "/resources/goodsimage/" + item.getID() + ".png").asBitmap()
				.placeholder(R.drawable.yhzq).error(R.drawable.yhzq).into((ImageView) helper.getView(R.id.iv_ico));
		helper.addOnClickListener(R.id.img_sub).addOnClickListener(R.id.img_add);
		EditText editText = helper.getView(R.id.tv_num);
		helper.getLayoutPosition();
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}
}
