/*
 * Shows HYListbean rows whose content depends on the item's isInvalid string. For "false" rows,
 * convert sets the name, the goods name with quantity and INVALIDDATE by hand and shows the first
 * style tag. For "true" rows, data binding fills the row and the second style tag shows. Both
 * branches load the avatar and pass the vip_icon drawable when IMAGEURL is empty.
 */
package andr.members2.adapter.service;

import andr.members1.R;
import andr.members1.databinding.ServicemoduleHygqtxAdapterBinding;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HygqtxAdapter extends BaseQuickAdapter<HYListbean, BaseViewHolder> {

	private ServicemoduleHygqtxAdapterBinding dataBinding;

	private int which;

	public HygqtxAdapter(Context context) {
		super(R.layout.servicemodule_hygqtx_adapter);
		mContext = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, HYListbean item) {
		dataBinding = DataBindingUtil.bind(helper.itemView);
		// The switch compares the string exactly, so any other value leaves the recycled row as it
		// was. A null isInvalid throws NullPointerException, as a switch on a null String does.
		switch (item.getIsInvalid()) {
		case "false":
			dataBinding.executePendingBindings();
			dataBinding.tvName.setText(Utils.getContent(item.getVIPNAME()));
			dataBinding.tvPhone.setText((Utils.getContent(item.getGOODSNAME()) + " x" + Utils.getContentZ(item.getQTY())));
			dataBinding.tvDate.setText(Utils.timedate(Utils.getContentZ(item.getINVALIDDATE())));
			// An empty IMAGEURL goes to the loader overload that takes vip_icon as a placeholder.
			// A present URL uses the overload without one.
			if (TextUtils.isEmpty(item.getIMAGEURL())) {
				Utils.ImageLoader(mContext, Utils.getContent(item.getIMAGEURL()), dataBinding.img, R.drawable.vip_icon);
			} else {
				Utils.ImageLoader(mContext, dataBinding.img, Utils.getContent(item.getIMAGEURL()));
			}

			// Exactly one of the two style tags is made visible, so a recycled row never shows
			// both.
			dataBinding.tvStyle1.setVisibility(View.VISIBLE);
			dataBinding.tvStyle2.setVisibility(View.GONE);
			break;
		case "true":
			dataBinding.setBean(item);
			dataBinding.executePendingBindings();
			if (TextUtils.isEmpty(item.getIMAGEURL())) {
				Utils.ImageLoader(mContext, Utils.getContent(item.getIMAGEURL()), dataBinding.img, R.drawable.vip_icon);
			} else {
				Utils.ImageLoader(mContext, dataBinding.img, Utils.getContent(item.getIMAGEURL()));

			}
			// Mirror of the "false" branch: the second tag is shown and the first hidden.
			dataBinding.tvStyle1.setVisibility(View.GONE);
			dataBinding.tvStyle2.setVisibility(View.VISIBLE);
			break;
		}

	}

	public void setWhich(int which) {
		this.which = which;
	}

	public int getWhich() {
		return which;
	}

}
