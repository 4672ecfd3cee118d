/*
 * Fills member rows in a RecyclerView with name, phone, avatar, a checkbox that mirrors the item's
 * checked flag, and a date chosen by the type field. convert reads type for every row, so setType
 * must run before rows bind; a later change affects only rows bound afterwards. Taps on
 * layout_check are reported through the adapter's item-child click listener.
 */
package andr.members2.adapter.service;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Constant;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HyListAdapter extends BaseQuickAdapter<HYListbean, BaseViewHolder> {

	/**
	 * Chooses which date the row shows: SERVICE_NEW_ADD_VIP shows CREATEDATE,
	 * SERVICE_BRITHDAY_REMIND shows BIRTHDATE with the birthday icon, any other value leaves that
	 * view as last set.
	 */
	private int type;

	public HyListAdapter(@Nullable List<HYListbean> data) {
		super(R.layout.new_item_hyfile_b_new, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, HYListbean item) {
		// The layout also carries count, state and arrears views. All four are hidden on every
		// bind because rows are recycled.
		helper.setVisible(R.id.tv_num, false);
		helper.setVisible(R.id.tvState, false);
		helper.setVisible(R.id.tvState1, false);
		helper.setVisible(R.id.tv_arrears, false);
		helper.addOnClickListener(R.id.layout_check);

		// Both branches set the checkbox so a recycled row never keeps the previous item's state.
		if (item.isChecked()) {
			helper.setChecked(R.id.cb, true);
		} else {
			helper.setChecked(R.id.cb, false);
		}

		helper.setText(R.id.tv_name, item.getNAME());
		helper.setText(R.id.tv_phone, item.getMOBILENO());
		// Without IMAGEURL the avatar path is built from the site root and the member ID. For
		// example, ID 42 gives SITE + /resources/vipimages/42.png.
		if (!TextUtils.isEmpty(item.getIMAGEURL())) {
			Utils.ImageLoader(mContext, Utils.getContent(item.getIMAGEURL()), (ImageView) helper.getView(R.id.iv_ico));
		} else {
			Utils.ImageLoader(mContext, MData.SITE + "/resources/vipimages/" + item.getID() + ".png", (ImageView) helper.getView(R.id.iv_ico));
		}
		switch (type) {
		case Constant.SERVICE_NEW_ADD_VIP:
			helper.setText(R.id.birthday_tv, Utils.timedate(item.getCREATEDATE()));
			break;
		case Constant.SERVICE_BRITHDAY_REMIND:
			helper.setText(R.id.birthday_tv, Utils.timedate(item.getBIRTHDATE()));
			helper.setImageResource(R.id.birthday_img, R.drawable.ic_brithday);
			break;

		}
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
