package andr.members2.adapter.kucun;

import andr.members2.bean.params.InitialInventoryBean;
import andr.members2.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Opening stock per shop: shop name and quantity.
 */
public class InitialInventoryAdapter extends BaseQuickAdapter<InitialInventoryBean, BaseViewHolder> {

    public InitialInventoryAdapter() {
        super(android.R.layout.simple_list_item_2);
    }

    @Override
    protected void convert(BaseViewHolder helper, InitialInventoryBean item) {
        helper.setText(android.R.id.text1, Utils.getContent(item.getShopName()));
        helper.setText(android.R.id.text2, "期初库存：" + Utils.getContent(item.getQty()));
    }
}
