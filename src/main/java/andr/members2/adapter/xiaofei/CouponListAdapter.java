/*
 * Shows coupons in the new_item_pre_card2 row layout and ticks a row's checkbox when its coupon is
 * in the list passed to setIsCheck. That list is held by reference, and membership is decided by
 * CouponBean.equals. Each call to setIsCheck redraws every row, so the ticks follow the new
 * selection.
 */
package andr.members2.adapter.xiaofei;

import andr.members1.R;
import andr.members2.bean.dianpu.CouponBean;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {
    private List<Integer> isCheck = new ArrayList<>();
    private List<CouponBean> checkBeans = new ArrayList<>();

    public CouponListAdapter(@Nullable List<CouponBean> data) {
        super(R.layout.new_item_pre_card2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CouponBean item) {
        helper.getLayoutPosition();
        // Both branches set the checkbox because recycled holders keep the previous row's state.
        // Without the else, stale ticks would show on reused rows.
        if (checkBeans.contains(item)) {
            helper.setChecked(R.id.cb, true);
        } else {
            helper.setChecked(R.id.cb, false);
        }
        helper.setText(R.id.tvMoney, item.getMONEY())
                .setText(R.id.tvLimit, Utils.getContent("满" + item.getLIMITMONEY() + "元可用"))
                .setText(R.id.tvNo, Utils.getContent(item.getBILLID()))
                .setText(R.id.tvRemark, Utils.getContent(item.getREMARK()))
                .setText(R.id.tvDate, Utils.getContent(item.getDATENAME()));

    }

    /**
     * Stores the caller's list itself, not a copy, and rebinds all rows. Later edits to that list
     * show only after another redraw.
     */
    public void setIsCheck(List<CouponBean> checkBeans) {
        this.checkBeans = checkBeans;
        notifyDataSetChanged();
    }
}
