/*
 * Lists a member's count items and lets the user choose how many uses to spend on each, either by
 * typing or with add and subtract buttons. Every change is written into the item's sale count and
 * is capped by CALCCOUNT, the remaining count. Typed changes report through onDataChangeNotRefresh
 * with no rebind. Button changes reach onItemChildClick, provided the adapter is registered as its
 * own child-click listener, then rebind every row and report through onDataChange.
 */
package andr.members2.adapter;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.utils.Utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class JcSaleListAdapter extends BaseQuickAdapter<ObjCount, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Receives every accepted change. It is never null-checked, so the constructor argument must
     * not be null.
     */
    private OnDataChangeListner listner;
    public JcSaleListAdapter(OnDataChangeListner listner) {
        super(R.layout.jz_jc_list_item);
        this.listner=listner;
    }

    @Override
    protected void convert(BaseViewHolder helper, ObjCount item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_sy_count = helper.getView(R.id.tv_sy_count);
        TextView tvLimitTime = helper.getView(R.id.tv_kc);
        TextView tvMode = helper.getView(R.id.tv_mode);
        EditText tv_num = helper.getView(R.id.tv_num);
        ImageView img_sub = helper.getView(R.id.img_sub);

        ImageView icon=helper.getView(R.id.iv_ico);
        // Registering both buttons routes their clicks into BaseQuickAdapter's child-click
        // callback, that is, onItemChildClick.
        helper.addOnClickListener(R.id.img_sub);
        helper.addOnClickListener(R.id.img_add);
        Utils.ImageLoader(mContext, MData.SITE + "/resources/goodsimage/" + item.getGOODSID()+".png",icon,R.drawable.yhzq);
        tv_name.setText(Utils.getContent(item.getGOODSNAME()));
        tv_sy_count.setText(Utils.getContent(item.getCALCCOUNT()));
        tvLimitTime.setText(Utils.getContent(item.getINVALIDDATE()));
        // Without a time limit, the mode text becomes a plain label and the date text is replaced
        // by the no-limit text, overriding INVALIDDATE.
        if (!item.isLimitTime()){
            tvMode.setText("有效期：");
            tvLimitTime.setText("不限期限");
        }else {
            tvMode.setText("有效期至");
        }



        // The watcher from the row's last binding is removed first. Otherwise the setText below
        // would trigger it and write this item's number into the previous item.
        if (tv_num.getTag() != null) {
            TextWatcher tw = (TextWatcher) tv_num.getTag();
            tv_num.removeTextChangedListener(tw);
        }

        tv_num.setText(Utils.getContentZ(item.getSaleNumf()));
        // At zero, the minus button and field are made INVISIBLE rather than GONE, so the row
        // keeps its layout width.
        if (item.getSaleNumf() != 0) {
            img_sub.setVisibility(View.VISIBLE);
            tv_num.setVisibility(View.VISIBLE);
        } else {
            img_sub.setVisibility(View.INVISIBLE   );
            tv_num.setVisibility(View.INVISIBLE);
        }




        // A new watcher is made on each bind so that it captures this row's item.
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Parse failures are swallowed by the empty catch, which leaves the item
                    // unchanged. For example, with CALCCOUNT "5", typing 7 only shows the toast,
                    // while typing 3 sets the sale count to 3.
                    int f = Integer.parseInt(Utils.getContentZ(s.toString()));
                    if (f > Integer.parseInt(Utils.getContentZ(item.getCALCCOUNT()))) {
                        Utils.toast("次数不能大于剩余次数");
                    } else {
                        item.setSaleNumf(f);
                        // No notifyDataSetChanged call happens here, so the field being edited is
                        // not rebound in the middle of typing.
                        listner.onDataChangeNotRefresh(item);
                    }
                } catch (Exception e) {
                }

            }
        };
        // The watcher is kept in the view's tag so the next bind of this recycled view can find it
        // and remove it.
        tv_num.setTag(tw);
        tv_num.addTextChangedListener(tw);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ObjCount spglBean = getData().get(position);
        switch (view.getId()) {
            case R.id.img_add:
                // The add is refused when it would pass the remaining count. For example, with a
                // sale count of 5 and CALCCOUNT "5", 6 > 5 shows a toast and returns before any
                // refresh or callback.
                if (spglBean.getSaleNumf() + 1 > Integer.parseInt(Utils.getContentZ(spglBean.getCALCCOUNT()))) {
                    Utils.toast("次数不能大于剩余次数");
                    return;
                }
                spglBean.setSaleNumf(spglBean.getSaleNumf() + 1);
                break;
            case R.id.img_sub:
                // The minus button is invisible while the count is 0, and invisible views get no
                // clicks, so this normally starts from at least 1.
                spglBean.setSaleNumf(spglBean.getSaleNumf() - 1);
                break;
        }
        // A full rebind updates the field text and the button visibility to the new count, and it
        // does so before the listener is told.
        notifyDataSetChanged();
        listner.onDataChange(spglBean);
    }

    /**
     * onDataChange follows button changes, which have already rebound the list.
     * onDataChangeNotRefresh follows typed changes, which have not.
     */
    public interface OnDataChangeListner {
        void onDataChange(ObjCount item);
        void onDataChangeNotRefresh(ObjCount item);
    }
}
