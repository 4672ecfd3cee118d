/*
 * Binds HYListbean rows through data binding and derives two tags and a date label from
 * VISITLASTTIME and ISCANCEL. VISITLASTTIME is parsed as epoch milliseconds three times during
 * each bind, so a non-numeric value throws NumberFormatException.
 */
package andr.members2.adapter.service;

import andr.members1.R;
import andr.members1.databinding.ServicemoduleYxhyAdapterBinding;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Calendar;
import java.util.Date;

public class YxhyAdapter extends BaseQuickAdapter<HYListbean, BaseViewHolder> {

	private ServicemoduleYxhyAdapterBinding dataBinding;

	public YxhyAdapter(Context context) {
		super(R.layout.servicemodule_yxhy_adapter);
		mContext = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, HYListbean item) {
		dataBinding = DataBindingUtil.bind(helper.itemView);
		dataBinding.setBean(item);
		dataBinding.executePendingBindings();
		// calendar holds the current moment, and date holds the parsed visit time used for the
		// label below.
		Calendar calendar = Calendar.getInstance();
		Date date = new Date(Long.parseLong(Utils.getContentZ(item.getVISITLASTTIME())));
		boolean isInvalidate = false;
		// isInvalidate is true only when VISITLASTTIME lies after the current time. A value one
		// day ahead sets it, while a past value or 0 does not.
		if (calendar.getTimeInMillis() < Long.parseLong(Utils.getContentZ(item.getVISITLASTTIME()))) {
			isInvalidate = true;
		}
		boolean isGS = Utils.getContent(item.getISCANCEL()).equals("true");
		// There are four cases. With both flags set, llSign shows tvGq and tvGs. With only
		// isInvalidate, tvGs is hidden. With only isGS, tvGq is INVISIBLE, so its space is kept.
		// With neither, the whole llSign is hidden.
		if (isGS && isInvalidate) {
			dataBinding.llSign.setVisibility(View.VISIBLE);
			dataBinding.tvGq.setVisibility(View.VISIBLE);
			dataBinding.tvGs.setVisibility(View.VISIBLE);
		} else if (isInvalidate && !isGS) {
			dataBinding.llSign.setVisibility(View.VISIBLE);
			dataBinding.tvGq.setVisibility(View.VISIBLE);
			dataBinding.tvGs.setVisibility(View.GONE);
		} else if (isGS && !isInvalidate) {
			dataBinding.llSign.setVisibility(View.VISIBLE);
			dataBinding.tvGq.setVisibility(View.INVISIBLE);
			dataBinding.tvGs.setVisibility(View.VISIBLE);
		} else {
			dataBinding.llSign.setVisibility(View.GONE);

		}

		// A value of 0 or below shows the fixed never-visited label instead of a date.
		if (Long.parseLong(Utils.getContentZ(item.getVISITLASTTIME())) > 0) {
			// Date.getYear counts from 1900 and getMonth from 0, hence the +1900 and +1. A date in
			// the current year omits the year.
			if (date.getYear() + 1900 == calendar.get(Calendar.YEAR)) {
				dataBinding.tvDate.setText(date.getMonth() + 1 + "月" + date.getDate() + "日");
			} else {
				// The month needs parentheses because a string already precedes it; without them,
				// month index 0 would print as "01" rather than "1".
				dataBinding.tvDate.setText(date.getYear() + 1900 + "年" + (date.getMonth() + 1) + "月" + date.getDate() + "日");
			}
		} else {
			dataBinding.tvDate.setText("从未光临");
		}
	}

}
