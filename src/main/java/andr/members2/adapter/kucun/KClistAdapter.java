/*
 * Binds stock-count list rows through data binding and shows an extra status label only when the
 * host has set the page number to 2.
 */
package andr.members2.adapter.kucun;

import andr.members1.R;
import andr.members1.databinding.KcKclistAdapterBinding;
import andr.members2.bean.kucun.KcManageBean;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

//盘点列表页面的adapter
public class KClistAdapter extends BaseQuickAdapter<KcManageBean, BaseViewHolder> {
    private KcKclistAdapterBinding dataBinding;
    /**
     * Defaults to 0, which hides the label until setPageNo is called.
     */
    private int pageNO;

    public KClistAdapter(Context context) {
        super(R.layout.kc_kclist_adapter);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, KcManageBean item) {
        dataBinding = DataBindingUtil.bind(helper.itemView);
        // Both branches set visibility because recycled rows keep the state from their previous
        // item.
        if (pageNO == 2) {
            dataBinding.tvStatus1.setVisibility(View.VISIBLE);
        } else {

            dataBinding.tvStatus1.setVisibility(View.GONE);
        }
        dataBinding.setBean(item);
        dataBinding.executePendingBindings();
    }

    /**
     * Takes effect on rows bound afterwards; rows already shown need a refresh.
     */
    public void setPageNo(int pageNo) {
        this.pageNO = pageNo;
    }
}
