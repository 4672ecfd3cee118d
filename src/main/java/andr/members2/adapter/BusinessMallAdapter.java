/*
 * Binds each PurchBean to the platform's two-line row, with BaseQuickAdapter handling view
 * creation and recycling.
 */
package andr.members2.adapter;

import andr.members2.bean.wode.PurchBean;
import andr.members2.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Products of the business mall: name with price, and description.
 */
public class BusinessMallAdapter extends BaseQuickAdapter<PurchBean, BaseViewHolder> {

    public BusinessMallAdapter() {
        super(android.R.layout.simple_list_item_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchBean item) {
        // Name and price share the first line, joined by four spaces and a ￥ sign; each value
        // passes through Utils.getContent first.
        helper.setText(android.R.id.text1, Utils.getContent(item.getNAME()) + "    ￥" + Utils.getContent(item.getPRICE()));
        helper.setText(android.R.id.text2, Utils.getContent(item.getREMARK()));
    }
}
