/*
 * Binds a list of SPGLBean1 goods into RecyclerView rows showing name, stock before and after, a
 * picture fetched by goods ID, and a quantity stepper whose value lives in each bean's sellerNum.
 * The add and subtract buttons and the number field change sellerNum in place and report the bean
 * through OnClick.onDataChange, while a tap on the row goes to onItemBack. onBindViewHolder reads
 * the current list by position, so a list change shows only after a notify; replaceData and
 * addData notify, setDatas does not.
 */
package andr.members2.adapter.newadapter;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members2.bean.lingshou.SPGLBean1;
import andr.members2.utils.Utils;
import andr.members2.widget.MoneyEditText1;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class InventoryRightAdapter extends RecyclerView.Adapter<InventoryRightAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Row source; setDatas swaps in the caller's list by reference, and replaceData and addData
     * then change that same list.
     */
    private List<SPGLBean1> datas;

    private OnClick onClick;

    public InventoryRightAdapter(Context mContext, OnClick onClick) {
        this.mContext = mContext;
        datas = new ArrayList<>();
        this.onClick = onClick;
    }

    /**
     * Does not notify, so the caller must refresh the adapter afterwards.
     */
    public void setDatas(List<SPGLBean1> datas) {
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.new_item_inventory, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final SPGLBean1 bean = datas.get(position);
        holder.tv_name.setText(bean.getNAME());
        holder.tv_beforekc.setText(bean.getSTOCKQTY());
        holder.tv_afterkc.setText(bean.getSTOCKQTY());

        // The image URL is built from MData.SITE and the bean ID, and the same drawable is shown
        // while loading and on failure.
        Glide.with(mContext).load(MData.SITE + "/resources/goodsimage/" + bean.getID() + ".png").asBitmap()
                .placeholder(R.drawable.yhzq).error(R.drawable.yhzq)
                .into(holder.iv_ico);

        // Removes the watcher left by this holder's previous bind before the setText below;
        // otherwise setting the text would fire it and write this row's number into the bean the
        // holder showed before.
        if (holder.tv_num.getTag() != null) {
            TextWatcher tw = (TextWatcher) holder.tv_num.getTag();
            holder.tv_num.removeTextChangedListener(tw);
        }

        // Whole values go through the int overload: 3.0f equals (int) 3, so getContent(3) is used,
        // while 2.5f differs from 2 and is passed as a float.
        float temp = bean.getSellerNum();
        if (bean.getSellerNum() == (int) temp) {
            holder.tv_num.setText(Utils.getContent((int) temp));
        } else {
            holder.tv_num.setText(Utils.getContent(bean.getSellerNum()));
        }

        // Reveals the stepper without changing sellerNum; a later rebind with sellerNum still 0
        // hides it again through the visibility block at the end of this method.
        holder.img_mark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.img_sub.setVisibility(View.VISIBLE);
                holder.img_add.setVisibility(View.VISIBLE);
                holder.tv_num.setVisibility(View.VISIBLE);
                holder.img_mark.setVisibility(View.GONE);
            }
        });
        holder.img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged rebinds every row, which refreshes the shown number and the
                // visibility of the controls.
                bean.setSellerNum(bean.getSellerNum() + 1);
                notifyDataSetChanged();

                onClick.onDataChange(bean);
            }
        });
        holder.img_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is not clamped: at 1 a tap gives 0, and the rebind then hides the
                // stepper and shows img_mark.
                bean.setSellerNum(bean.getSellerNum() - 1);
                notifyDataSetChanged();

                onClick.onDataChange(bean);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.onItemBack(bean);
                }
            }
        });

        // A new watcher is built on each bind so it writes into this bind's bean; it is attached
        // only after the setText above, so showing the initial number does not trigger it.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                // A lone "-", "+" or "." (alone or after a sign) is what the field holds partway
                // through typing a number; Float.parseFloat would throw on it, so it and empty text
                // count as 0.
                if (!TextUtils.isEmpty(text) && !text.equals("-") && !text.equals("+")
                        && !text.equals(".") && !text.equals("-.") && !text.equals("+.")) {
                    Float data = Float.parseFloat(text);
                    bean.setSellerNum(data);
                    onClick.onDataChange(bean);
                } else {
                    bean.setSellerNum(0f);
                    onClick.onDataChange(bean);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The watcher is kept in the tag so that the next bind of this holder can find and remove
        // it.
        holder.tv_num.setTag(textWatcher);
        holder.tv_num.addTextChangedListener((TextWatcher) holder.tv_num.getTag());


        // A nonzero sellerNum shows the stepper and hides img_mark; zero does the reverse, which
        // also undoes an earlier img_mark tap.
        if (bean.getSellerNum() != 0) {
            holder.img_sub.setVisibility(View.VISIBLE);
            holder.img_add.setVisibility(View.VISIBLE);
            holder.tv_num.setVisibility(View.VISIBLE);
            holder.img_mark.setVisibility(View.GONE);
        } else {
            holder.img_sub.setVisibility(View.GONE);
            holder.img_add.setVisibility(View.GONE);
            holder.tv_num.setVisibility(View.GONE);
            holder.img_mark.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    //更新数据
    public void replaceData(List<SPGLBean1> rBeans) {
        // When handed its own list, the clear is skipped, since clearing first would empty rBeans
        // before addAll copies it.
        if (datas != rBeans) {
            datas.clear();
            datas.addAll(rBeans);
        }
        notifyDataSetChanged();
    }

    //添加数据
    public <T> void addData(List<T> data) {
        // The cast is unchecked, so data must hold only SPGLBean1 items; a null argument or null
        // list returns without notifying.
        if (datas == null || data == null) {
            return;
        }
        datas.addAll((Collection<? extends SPGLBean1>) data);
        notifyDataSetChanged();
    }

    /**
     * Holds the row views, looked up once for each inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_ico;

        ImageView img_sub;
        ImageView img_add;
        ImageView img_mark;
        TextView tv_name;
        TextView tv_beforekc;
        TextView tv_afterkc;
        MoneyEditText1 tv_num;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_ico = (ImageView) itemView.findViewById(R.id.iv_ico);
            img_sub = (ImageView) itemView.findViewById(R.id.img_sub);
            img_add = (ImageView) itemView.findViewById(R.id.img_add);
            img_mark = (ImageView) itemView.findViewById(R.id.img_mark);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_beforekc = (TextView) itemView.findViewById(R.id.tv_beforekc);
            tv_afterkc = (TextView) itemView.findViewById(R.id.tv_afterkc);
            tv_num = (MoneyEditText1) itemView.findViewById(R.id.tv_num);
        }
    }


    /**
     * onItemBack is called on a row tap; onDataChange is called after every change to a bean's
     * sellerNum from the buttons or the text field.
     */
    public interface OnClick {
        void onItemBack(SPGLBean1 bean);

        void onDataChange(SPGLBean1 bean);
    }

}
