/*
 * Binds each supplier statement detail row to its data-binding layout by handing the bean to the
 * binding.
 */
package andr.members2.adapter.kucun;

import andr.members1.R;
import andr.members1.databinding.ItemGysDzDetailBinding;
import andr.members2.bean.kucun.GysDzDetailBean;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GysDzDetailAdapter extends BaseQuickAdapter<GysDzDetailBean, BaseViewHolder> {
    private ItemGysDzDetailBinding mBinding;

    public GysDzDetailAdapter(@Nullable List<GysDzDetailBean> data) {
        super(R.layout.item_gys_dz_detail, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GysDzDetailBean item) {
        // The binding is taken again on each bind; the field keeps only the one bound last.
        mBinding = DataBindingUtil.bind(helper.itemView);
        // executePendingBindings is not called here, so the views update on the next binding pass
        // rather than at once.
        mBinding.setBean(item);
    }
}
