/*
 * Binds YjslBean rows through data binding and loads each member's avatar into img, passing
 * vip_icon as the placeholder in both branches.
 */
package andr.members2.adapter.service;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members1.databinding.ServicemoduleYjslAdapterBinding;
import andr.members2.bean.service.YjslBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class YjslAdapter extends BaseQuickAdapter<YjslBean, BaseViewHolder> {

	private ServicemoduleYjslAdapterBinding dataBinding;

	public YjslAdapter(Context context) {
		super(R.layout.servicemodule_yjsl_adapter);
		mContext = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, YjslBean item) {
		dataBinding = DataBindingUtil.bind(helper.itemView);
		dataBinding.setBean(item);
		// Without IMAGEURL the path is built from the site root and VIPID. For example, VIPID 7
		// gives SITE + /resources/vipimages/7.png.
		if (TextUtils.isEmpty(item.getIMAGEURL())) {
			Utils.ImageLoader(mContext,
					MData.SITE + "/resources/vipimages/"
							+ Utils.getContent(item.getVIPID()) + ".png",
					dataBinding.img, R.drawable.vip_icon);
		} else {
			Utils.ImageLoader(mContext, Utils.getContent(item.getIMAGEURL()),dataBinding.img, R.drawable.vip_icon);

		}
		// Pending bindings are flushed after setBean and the image request, so the bound fields
		// are applied within this call rather than on a later frame.
		dataBinding.executePendingBindings();
	}

}
