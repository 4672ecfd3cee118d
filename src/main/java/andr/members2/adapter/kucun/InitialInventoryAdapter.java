/*
 * Binds each shop row with a quantity field whose edits are written straight into the item, so the
 * screen reads the entered quantities from the adapter's data. Each field carries its current
 * watcher in its tag, which ties one watcher to one item at a time.
 */
package andr.members2.adapter.kucun;

import andr.members1.R;
import andr.members2.bean.params.InitialInventoryBean;
import andr.members2.utils.Utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Opening stock per shop: the shop name and its quantity, typed into the row and kept on the item.
 */
public class InitialInventoryAdapter extends BaseQuickAdapter<InitialInventoryBean, BaseViewHolder> {

    public InitialInventoryAdapter() {
        super(R.layout.item_initial_inventory);
    }

    @Override
    protected void convert(BaseViewHolder helper, final InitialInventoryBean item) {
        helper.setText(R.id.tv_shop_name, Utils.getContent(item.getShopName()));
        EditText qty = helper.getView(R.id.et_qty);
        // A recycled row drops the watcher of the item it showed before.
        if (qty.getTag() instanceof TextWatcher) {
            qty.removeTextChangedListener((TextWatcher) qty.getTag());
        }
        // The text is set while no watcher is attached, so showing the stored quantity does not
        // write it back to the item.
        qty.setText(Utils.getContent(item.getQty()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is stored as typed, with no number check; clearing the field
                // stores an empty string.
                item.setQty(s.toString().trim());
            }
        };
        qty.addTextChangedListener(watcher);
        // Keeping the watcher in the tag is what lets the next bind of this row remove it.
        qty.setTag(watcher);
    }
}
