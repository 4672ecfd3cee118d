/*
 * Binds each stock detail row to its data-binding layout by handing the bean to the binding.
 */
package andr.members2.adapter.kucun;

import andr.members1.R;
import andr.members1.databinding.ItemKcDetailListBinding;
import andr.members2.bean.kucun.KcDetailBean;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class KcDetailListAdapter extends BaseQuickAdapter<KcDetailBean, BaseViewHolder> {
    private ItemKcDetailListBinding mBinding;

    public KcDetailListAdapter(@Nullable List<KcDetailBean> data) {
        super(R.layout.item_kc_detail_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, KcDetailBean item) {
        // The binding is taken again on each bind; the field keeps only the one bound last.
        mBinding = DataBindingUtil.bind(helper.itemView);
        // executePendingBindings is not called, so the views update on the next binding pass.
        mBinding.setBean(item);
    }
}
