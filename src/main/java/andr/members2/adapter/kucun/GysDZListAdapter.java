/*
 * Binds each supplier statement row to its data-binding layout by handing the bean to the binding.
 */
package andr.members2.adapter.kucun;

import andr.members1.R;
import andr.members1.databinding.ItemGysDzlistBinding;
import andr.members2.bean.kucun.GysDZListBean;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GysDZListAdapter extends BaseQuickAdapter<GysDZListBean, BaseViewHolder> {
    private ItemGysDzlistBinding mBinding;

    public GysDZListAdapter(@Nullable List<GysDZListBean> data) {
        super(R.layout.item_gys_dzlist, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GysDZListBean item) {
        // The binding is taken again on each bind; the field keeps only the one bound last.
        mBinding = DataBindingUtil.bind(helper.itemView);
        // executePendingBindings is not called here, so the views update on the next binding pass
        // rather than at once.
        mBinding.setBean(item);
    }
}
