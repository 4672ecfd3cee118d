/*
 * Binds GzjlBean rows in a RecyclerView through data binding, then replaces the date view's text
 * with BILLDATE formatted as a date and time.
 */
package andr.members2.adapter.service;

import andr.members1.R;
import andr.members1.databinding.ServicemoduleYxhygzjlAdapterBinding;
import andr.members2.bean.service.GzjlBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GzjlAdapter extends BaseQuickAdapter<GzjlBean, BaseViewHolder> {

	private ServicemoduleYxhygzjlAdapterBinding dataBinding;

	public GzjlAdapter() {
		super(R.layout.servicemodule_yxhygzjl_adapter);
	}

	@Override
	protected void convert(BaseViewHolder helper, GzjlBean item) {
		// Each call rebinds the current row's view, so this field holds only the most recently
		// bound row.
		dataBinding = DataBindingUtil.bind(helper.itemView);
		dataBinding.setBean(item);
		dataBinding.executePendingBindings();

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		// BILLDATE is read as epoch milliseconds and formatted in the device's default time zone.
		// A non-numeric value makes Long.parseLong throw NumberFormatException.
		dataBinding.tvDate.setText(sdf.format(new Date(Long.parseLong(Utils.getContentZ(item.getBILLDATE())))));
	}

}
