/*
 * Binds each held bill to the platform's two-line row through BaseQuickAdapter; the Context passed
 * in is stored in the mContext field inherited from it.
 */
package andr.members2.adapter;

import andr.members2.bean.dianpu.guadan.GDListBean;
import andr.members2.utils.Utils;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Held (suspended) bills: bill number, member and time, then goods, quantity and amount.
 */
public class GDListAdapter extends BaseQuickAdapter<GDListBean.BillListBean, BaseViewHolder> {

    public GDListAdapter(Context context) {
        super(android.R.layout.simple_list_item_2);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GDListBean.BillListBean item) {
        // Fields are joined with two spaces; on the second line the quantity gets an x prefix and
        // the amount a ￥ prefix, each value passed through Utils.getContent.
        helper.setText(android.R.id.text1, Utils.getContent(item.getBILLNO()) + "  "
                + Utils.getContent(item.getVIPNAME()) + "  " + Utils.getContent(item.getFTIME()));
        helper.setText(android.R.id.text2, Utils.getContent(item.getLONGGOODSNAME()) + "  x"
                + Utils.getContent(item.getQTY()) + "  ￥" + Utils.getContent(item.getMONEY()));
    }
}
