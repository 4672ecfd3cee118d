/*
 * Shows HYListbean rows in the same item layout as HyListAdapter. It hides the layout's count,
 * state and arrears views and fills name, phone, avatar and the LASTTIME text.
 */
package andr.members2.adapter.service;

import andr.members1.R;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class YxHyListAdapter extends BaseQuickAdapter<HYListbean, BaseViewHolder> {

	public YxHyListAdapter(@Nullable List<HYListbean> data) {
		super(R.layout.new_item_hyfile_b_new, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, HYListbean item) {
		helper.setVisible(R.id.tv_num, false);
		helper.setVisible(R.id.tvState, false);
		helper.setVisible(R.id.tvState1, false);
		helper.setVisible(R.id.tv_arrears, false);

		helper.setText(R.id.tv_name, item.getNAME());
		helper.setText(R.id.tv_phone, item.getMOBILENO());

		// IMAGEURL goes to the loader as it is, with no site-based fallback path and no
		// Utils.getContent pass.
		Utils.ImageLoader(mContext, item.getIMAGEURL(), (ImageView) helper.getView(R.id.iv_ico));
		// LASTTIME is shown unformatted in the birthday_tv view.
		helper.setText(R.id.birthday_tv, item.getLASTTIME());

	}


}
