/*
 * Binds each goods stock-count row to its data-binding layout and flushes the binding at once.
 */
package andr.members2.adapter.kucun;

import andr.members1.R;
import andr.members1.databinding.ItemKcpdBinding;
import andr.members2.bean.kucun.KcpdBean;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//商品盘点列表
public class KcpdAdapter extends BaseQuickAdapter<KcpdBean, BaseViewHolder> {
    private ItemKcpdBinding mDataBinding;

    public KcpdAdapter() {
        super(R.layout.item_kcpd);
    }

    @Override
    protected void convert(BaseViewHolder helper, KcpdBean item) {
        // The binding is taken again on each bind; the field keeps only the one bound last.
        mDataBinding = DataBindingUtil.bind(helper.itemView);
        mDataBinding.setBean(item);
        mDataBinding.executePendingBindings();
    }

}
