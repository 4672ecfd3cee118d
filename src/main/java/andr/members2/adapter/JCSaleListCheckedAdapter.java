/*
 * Shows the chosen count items as data-bound cards. Each ObjCount is handed to the row's generated
 * binding, and the goods image is loaded into the bound image view.
 */
package andr.members2.adapter;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members1.databinding.ItemJcsaleCardBinding;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JCSaleListCheckedAdapter extends BaseQuickAdapter<ObjCount, BaseViewHolder> {
    /**
     * Holds the binding of the most recently bound row only, because it is replaced on every
     * convert call.
     */
    private ItemJcsaleCardBinding mDataBinding;

    public JCSaleListCheckedAdapter(@Nullable List<ObjCount> data) {
        super(R.layout.item_jcsale_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, ObjCount item) {
        // Binds the generated layout class to the recycled row view so that setBean targets this
        // row's widgets.
        mDataBinding = DataBindingUtil.bind(helper.itemView);
        mDataBinding.setBean(item);
        Utils.ImageLoader(mContext, MData.SITE + "/resources/goodsimage/" + item.getGOODSID()+".png",mDataBinding.ivIco,R.drawable.yhzq);
        // Applies the bean's values at once rather than on the next frame, so a recycled row never
        // shows the previous item's data.
        mDataBinding.executePendingBindings();
    }
}
