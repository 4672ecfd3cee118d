/*
 * Shows YanQiBean options as data-bound rows whose tv view is drawn selected when the bean's check
 * flag is set. Taps on tv are reported as child clicks, and the row reflects the updated isCheck
 * the next time it is bound.
 */
package andr.members2.adapter.service;

import andr.members1.R;
import andr.members1.databinding.ServicemoduleYanqiAdapterBinding;
import andr.members2.bean.service.YanQiBean;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class YanQiAdapter extends BaseQuickAdapter<YanQiBean, BaseViewHolder> {

	private ServicemoduleYanqiAdapterBinding dataBinding;

	public YanQiAdapter(Context context) {
		super(R.layout.servicemodule_yanqi_adapter);
		mContext = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, YanQiBean item) {
		dataBinding = DataBindingUtil.bind(helper.itemView);
		dataBinding.setBean(item);
		dataBinding.executePendingBindings();
		// Set after executePendingBindings on every bind, so a recycled row's selected state
		// always follows the current item's isCheck.
		dataBinding.tv.setSelected(item.isCheck());

		helper.addOnClickListener(R.id.tv);
	}

}
