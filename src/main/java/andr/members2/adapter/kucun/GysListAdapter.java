/*
 * Shows suppliers in one of two layouts, chosen once by the type passed to the constructor: 9 for
 * a picker layout, -1 for the plain list. The same type is the view type of every row and also
 * steers convert, so the layout and the binding class always match.
 */
package andr.members2.adapter.kucun;

import andr.members1.R;
import andr.members1.databinding.ItemGysListBinding;
import andr.members1.databinding.ItemGysListChooseBinding;
import andr.members2.bean.kucun.GysListBean;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.List;

/**
 * 供应商列表Adapter
 */
public class GysListAdapter extends BaseQuickAdapter<GysListBean, BaseViewHolder> {
    /**
     * Binding for the plain list layout.
     */
    private ItemGysListBinding mBinding;
    /**
     * Binding for the picker layout.
     */
    private ItemGysListChooseBinding dataBinding;
    private int type;

    public GysListAdapter(@Nullable List<GysListBean> data, int type) {
        super(data);
        this.type = type;
        // Every row reports the constructor's type, so a list never mixes the two layouts.
        setMultiTypeDelegate(new MultiTypeDelegate<GysListBean>() {
            @Override
            protected int getItemType(GysListBean gysListBean) {
                return type;
            }
        });
        // Only 9 and -1 have layouts registered.
        getMultiTypeDelegate()
                .registerItemType(9, R.layout.item_gys_list_choose)
                .registerItemType(-1, R.layout.item_gys_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GysListBean item) {
        // Must agree with the registered types: 9 uses the picker binding, anything else the plain
        // one.
        if (type == 9) {
            dataBinding = DataBindingUtil.bind(helper.itemView);
            dataBinding.setBean(item);
        } else {
            mBinding = DataBindingUtil.bind(helper.itemView);
            mBinding.setBean(item);
            // The stop label stays hidden only when ISSTOP equals "false" ignoring case; "true" or
            // any other text shows it.
            mBinding.tvStatus.setVisibility(item.getISSTOP().equalsIgnoreCase("false") ? View.GONE : View.VISIBLE);
        }
    }


}
