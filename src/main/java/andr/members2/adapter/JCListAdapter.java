/*
 * Each row binds one SPGLBean and keeps the bean's seller count in step with the count field and
 * the plus and minus buttons. Changes are written into the bean itself and reported through
 * onItemChange, so the screen reads the chosen counts from its data list. The listener set through
 * setOnChange is shared by all rows and may be null.
 */
package andr.members2.adapter;

import andr.members1.R;
import andr.members1.data.MData;
import andr.members1.databinding.ItemJcGoodsBinding;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Count-card items to recharge: the count is typed or changed with plus and minus, and each change
 * goes to the listener; the end date (tv_limit_time) and its clear button (img_qx) are handed to
 * the screen as child clicks.
 */
public class JCListAdapter extends BaseQuickAdapter<SPGLBean, BaseViewHolder> {
    /**
     * Callback for count changes; while it is null, changes are only kept on the bean.
     */
    private onItemChange onChange;

    public JCListAdapter() {
        super(R.layout.item_jc_goods);
    }

    public void setOnChange(onItemChange onChange) {
        this.onChange = onChange;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SPGLBean item) {
        final ItemJcGoodsBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setBean(item);
        binding.executePendingBindings();
        // The goods picture address is built from the site root and the goods id; for example, id
        // 7 gives MData.SITE + "/resources/goodsimage/7.png".
        Utils.ImageLoader(mContext, MData.SITE + "/resources/goodsimage/" + item.getID() + ".png", binding.ivIco, R.drawable.yhzq);
        helper.addOnClickListener(R.id.tv_limit_time);
        helper.addOnClickListener(R.id.img_qx);
        // Without the limit flag, or with no date set, the row shows the no-limit text; img_qx is
        // visible only when the flag is set.
        binding.tvLimitTime.setText(item.isLimitTime() && item.getLimitTime() != null
                ? DateUtil.getDateFromString1(item.getLimitTime()) : "不限期限");
        binding.imgQx.setVisibility(item.isLimitTime() ? View.VISIBLE : View.GONE);
        // A count above zero marks the item as chosen, and only then are the minus button, the
        // count field and the end-date row visible; the plus button stays visible so a count of 0
        // can be raised.
        boolean chosen = item.getSellerNum() > 0;
        binding.imgSub.setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
        binding.edNum.setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
        binding.llLimitTime.setVisibility(chosen ? View.VISIBLE : View.GONE);

        // A recycled row still holds the watcher of its previous item; it is removed before the
        // text is set so the old item is not changed.
        if (binding.edNum.getTag() instanceof TextWatcher) {
            binding.edNum.removeTextChangedListener((TextWatcher) binding.edNum.getTag());
        }
        // The text is set before the new watcher is attached, so binding the row does not itself
        // write to the bean or call onDataChange.
        binding.edNum.setText(String.valueOf(item.getSellerNum()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The parsed count is stored as is, with no lower bound, unlike the buttons;
                    // each accepted edit notifies the listener.
                    item.setSellerNum(Integer.parseInt(Utils.getContentZ(s.toString())));
                    if (onChange != null) {
                        onChange.onDataChange(item);
                    }
                } catch (NumberFormatException e) {
                    // Text that is no whole number leaves the count unchanged.
                }
            }
        };
        // The watcher is kept in the view's tag so the next bind of this recycled row can find it
        // and remove it.
        binding.edNum.setTag(watcher);
        binding.edNum.addTextChangedListener(watcher);
        View.OnClickListener step = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons share this listener and are told apart by the view clicked; for
                // example, a count of 0 and a minus tap gives -1, which Math.max clamps to 0.
                int n = item.getSellerNum() + (v == binding.imgAdd ? 1 : -1);
                item.setSellerNum(Math.max(0, n));
                // Rebinding every row makes the minus button, count field and end-date row follow
                // the new count; each rebind sets the field text while no watcher is attached.
                notifyDataSetChanged();
                if (onChange != null) {
                    onChange.onDataChange(item);
                }
            }
        };
        binding.imgAdd.setOnClickListener(step);
        binding.imgSub.setOnClickListener(step);
    }

    public interface onItemChange {
        void onDataChange(SPGLBean item);
    }
}
