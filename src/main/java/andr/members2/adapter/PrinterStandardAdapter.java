/*
 * Lists printer formats, with each ShopItemBean row showing a title and an introduction.
 */
package andr.members2.adapter;

import andr.members1.R;
import andr.members2.bean.ShopItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PrinterStandardAdapter extends BaseQuickAdapter<ShopItemBean, BaseViewHolder> {

    public PrinterStandardAdapter() {
        super(R.layout.item_printer_standard);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShopItemBean item) {
        // BaseViewHolder's setText returns the holder, so both texts are set in one chain.
        helper.setText(R.id.tv_title, item.getName()).setText(R.id.tv_introduce, item.getIntroduce());
    }


}
