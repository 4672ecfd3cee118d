/*
 * Shows a plain list of strings in a dialog, one text row per string.
 */
package andr.members2.adapter;

import andr.members1.R;
import andr.members2.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MuchDialogTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MuchDialogTextAdapter() {
        super(R.layout.simple_text_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each string goes through Utils.getContent before being set on the single tv view.
        helper.setText(R.id.tv, Utils.getContent(item));
    }
}
