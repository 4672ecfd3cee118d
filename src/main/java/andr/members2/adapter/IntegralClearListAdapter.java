/*
 * Fills each row through data binding rather than by view ids: the row inflated from
 * item_integral_clear_list is bound and given the bean.
 */
package andr.members2.adapter;

import andr.members1.R;
import andr.members1.databinding.ItemIntegralClearListBinding;
import andr.members2.bean.dianpu.IntegralClearBean;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Rows of the points-clearing bills.
 */
public class IntegralClearListAdapter extends BaseQuickAdapter<IntegralClearBean, BaseViewHolder> {

    public IntegralClearListAdapter() {
        super(R.layout.item_integral_clear_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralClearBean item) {
        // DataBindingUtil.bind returns the binding already attached to a row view that was bound
        // before, so recycled rows reuse their binding.
        ItemIntegralClearListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setBean(item);
        // Executing pending bindings now applies the bean's values before the row is drawn, rather
        // than on a later frame.
        binding.executePendingBindings();
    }
}
