/*
 * Shows member records in a RecyclerView. Each row gets name, sex, code, phone, deposit and an
 * avatar from one HYListbean, and a tap on a row goes, with its position, to a listener if one is
 * set. The adapter keeps the list it is given and changes that same list in addData and clean.
 * Those two methods never call notify, so the caller must refresh the view after using them.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Collection;
import java.util.List;

public class VipRgAdapter extends RecyclerView.Adapter<VipRgAdapter.ViewHolder> {
    private List<HYListbean> beans;
    private onItemClickListener itemClickListener;

    /**
     * Image options are fetched once per adapter and reused for every avatar load in
     * onBindViewHolder.
     */
    DisplayImageOptions ops = Utils.getOptions();

    public VipRgAdapter(List<HYListbean> beans) {
        this.beans = beans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent. RecyclerView attaches it to the list itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_vip_register_detail, null);

        ViewHolder viewHolder = new ViewHolder(inflate);


        return viewHolder;


    }

    /**
     * Click handlers read this field at click time, so a listener set after binding still reaches
     * rows already on screen.
     */
    public void setOnItemClickListener(onItemClickListener listener) {
        this.itemClickListener = listener;

    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // RecyclerView only asks for positions below getItemCount, which is beans.size(), so this
        // get stays in range.
        HYListbean bean = beans.get(position);

        holder.tv_name.setText(Utils.getContent(bean.getNAME()));
        // A SEX of 0 shows 男. Any other value, such as 1 or 2, shows 女.
        holder.tv_sex.setText(Utils.getContent(bean.getSEX() == 0 ? "男" : "女"));
        // The prefix is joined before getContent runs. For example, a CODE of 123 becomes
        // "No.123".
        holder.tv_code.setText(Utils.getContent("No." + bean.getCODE()));
        holder.tv_phone.setText(Utils.getContent(bean.getMOBILENO()));
        holder.tv_money.setText(Utils.getContent("押金:" + bean.getDEPOSITMONEY()));

        // The shared ImageLoader loads the avatar into iv_ico in the background, using the options
        // cached above.
        ImageLoader.getInstance().displayImage(Utils.getContent(bean.getIMAGEURL()), holder.iv_ico, ops);

        // A new handler is set on each bind. It captures the position as bound, and rebinding
        // after a data change gives it the new one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows stay clickable with no listener set; the tap is simply ignored.
                if (itemClickListener != null) {
                    itemClickListener.onclick(v, position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // Needs the list given to the constructor to be non-null. getCount below is the variant
        // that copes with null.
        return beans.size();
    }


    /**
     * 添加数据
     */
    public <T> void addData(List<T> data) {
        if (beans != null && data != null) {
            // The cast is unchecked. Items that are not HYListbean only fail later, with
            // ClassCastException, when onBindViewHolder reads them.
            beans.addAll((Collection<? extends HYListbean>) data);

        }
    }

    /**
     * 清空数据
     */
    public void clean() {
        // The list is emptied in place, so the caller's own reference is emptied too.
        if (beans != null) {
            beans.clear();
        }
    }

    /**
     * 获得数据数量
     */
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * 获得单个数据
     */
    public HYListbean getBean(int position) {
        // There is no bounds check; positions outside 0..size-1 throw IndexOutOfBoundsException.
        return beans.get(position);
    }


    /**
     * Each holder looks up its child views once, when the row is inflated, so binding does no
     * findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name, tv_sex, tv_code, tv_phone, tv_money;

        ImageView iv_ico, img_arrow;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_sex = (TextView) itemView.findViewById(R.id.tv_sex);
            tv_code = (TextView) itemView.findViewById(R.id.tv_code);
            tv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            iv_ico = (ImageView) itemView.findViewById(R.id.iv_ico);
            img_arrow = (ImageView) itemView.findViewById(R.id.img_arrow);
        }
    }


    /**
     * The callback gets the tapped row view and the position it was bound with.
     */
    public interface onItemClickListener {

        void onclick(View view, int position);
    }

}
