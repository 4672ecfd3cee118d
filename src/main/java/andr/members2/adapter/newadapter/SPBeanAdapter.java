/*
 * Draws SPGLBean goods rows from new_item_hyfile_d in one of two modes. Mode 1 is a plain listing
 * with gift and status badges. Mode 2 adds a checkbox per row, and each tap flips the bean's
 * select flag, syncs selectMap and notifies the listener. filterType adds either a sales-count
 * strip (1) or a below-minimum-stock warning (2). selectAll, getBeans and the listener all work on
 * the same bean objects the rows draw.
 */
package andr.members2.adapter.newadapter;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.ImageLoaderUtils;
import andr.members2.utils.MapUtils;
import andr.members2.utils.OnItemClickListener;
import andr.members2.utils.SingletonPattern;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ruffian.library.widget.RLinearLayout;
import ruffian.library.widget.RTextView;

public class SPBeanAdapter extends MyBaseAdapter {
    /**
     * The list is only appended to or cleared, never replaced, so the reference returned by
     * getBeans stays live.
     */
    private List<SPGLBean> beans = new ArrayList<SPGLBean>();
    /**
     * 1 is the browse layout with badges and 2 is the multi-select layout; any other value leaves
     * the check and badge views as the recycled view had them.
     */
    private int mode = 1;
    /**
     * The default of -1 matches neither filter branch, so neither the sales strip nor the
     * low-stock line shows.
     */
    private int filterType = -1;
    /**
     * Built once from the yhzq drawable and reused for every row's image load.
     */
    DisplayImageOptions ops = Utils.getOptions(R.drawable.yhzq);

    public SPBeanAdapter(Context context) {
        super(context);
    }

    /**
     * 选择状态改变回调接口
     */
    private OnItemClickListener onSelectStateChangedListener;

    public void setOnSelectStateChangedListener(OnItemClickListener onSelectStateChangedListener) {
        this.onSelectStateChangedListener = onSelectStateChangedListener;
    }

    /**
     * Insertion-ordered map that refreshBeans hands to each bean's changed method; getSelectMap
     * exposes this same instance.
     */
    private Map<Object, Object> selectMap = new LinkedHashMap<Object, Object>();

    @Override
    public int getCount() {
        return beans.size();
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_hyfile_d, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        final SPGLBean bean = beans.get(position);
        ImageLoaderUtils.displayImage(Utils.getContent(MData.SITE + "/resources/goodsimage/" + bean.getID() + ".png"), holder.icon, ops);
        holder.tv_name.setText(Utils.getContent(bean.getNAME()));
        holder.tv_price.setText(Utils.getRMBUinit() + Utils.getContent(bean.getPRICE()));
        // GOODSMODE "0" rows show a stock label, and other modes show the REMARK text in the same
        // view.
        if (Utils.getContent(bean.getGOODSMODE()).equals("0")) {
            holder.tv_kc.setText("库存:" + Utils.getContent(bean.getSTOCKQTY()));
        } else {
            holder.tv_kc.setText(Utils.getContent(bean.getREMARK()));
        }

        holder.ll_sell.setVisibility(filterType == 1 ? View.VISIBLE:View.GONE);
        holder.tv_sell.setText(Utils.getContent(bean.getSALEQTY()));

        // The low-stock warning appears only in filter 2 and only when both stock and minimum are
        // non-empty; both are parsed as doubles.
        if(filterType==2 && !TextUtils.isEmpty(bean.getSTOCKQTY()) && !TextUtils.isEmpty(bean.getMINSTOCKNUMBER())){
            if(Double.valueOf(bean.getSTOCKQTY()) <Double.valueOf(bean.getMINSTOCKNUMBER())){
                holder.tv_lower_value.setVisibility(View.VISIBLE);
                // Shortfall example: stock "3" and minimum "10" give 10.0 - 3.0 = 7.0, which
                // removeZeroOfDot then formats.
                String value = DataConvertUtil.removeZeroOfDot((Double.valueOf(bean.getMINSTOCKNUMBER())-Double.valueOf(bean.getSTOCKQTY())));
                SpannableString mSpannableString = new SpannableString("低于下限"+value+"值");
                // The prefix 低于下限 is four characters, so the red span starts at index 4 and runs
                // value.length() characters, covering only the number; for "7" that is indices 4
                // to 5.
                mSpannableString.setSpan(new ForegroundColorSpan(Color.RED),4, value.length()+4,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_lower_value.setText(mSpannableString);
            }else{
                holder.tv_lower_value.setVisibility(View.GONE);
            }
        }else{
            holder.tv_lower_value.setVisibility(View.GONE);
        }

        switch (mode) {
            case 1:
                holder.layout_check.setVisibility(View.GONE);
                // ISGIFT is tested with contains, so any text holding "true" shows the gift badge.
                if (bean.getISGIFT().contains("true")) {
                    holder.tv_status_gift.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_status_gift.setVisibility(View.GONE);
                }
                if (Utils.getContent(bean.getSTATUS()).equals("0")) {
                    holder.tv_status.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_status.setVisibility(View.GONE);
                }
                break;
            case 2:
                holder.layout_check.setVisibility(View.VISIBLE);
                holder.tv_status_gift.setVisibility(View.GONE);
                holder.tv_status.setVisibility(View.GONE);
                // The checkbox is set from the bean on every bind, so a recycled view never keeps
                // another row's tick.
                holder.cb.setChecked(bean.isSelect());
                if (holder.cb.isChecked()) {
                    holder.tv_peace.setVisibility(View.VISIBLE);
                    // Ticked rows show the shared printer field configuration's getPeace value in
                    // parentheses.
                    holder.tv_peace.setText("(" + SingletonPattern.getInstance().getConfigurablePrinterField().getPeace() + ")");
                } else {
                    holder.tv_peace.setVisibility(View.GONE);
                }
                // Re-syncs selectMap with this bean on every draw, not only on taps.
                refreshBeans(bean);
                holder.layout_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the flag, pushes the new state into selectMap and redraws so the
                        // checkbox and suffix update, then passes the bean itself to the listener.
                        bean.setSelect(!bean.isSelect());
                        refreshBeans(bean);
                        notifyDataSetChanged();
                        if(onSelectStateChangedListener != null){
                            onSelectStateChangedListener.onItemClick(bean);
                        }
                    }
                });
                break;
            default:
                break;
        }

        return convertView;
    }

    /**
     * Only beans that are also MapUtils touch selectMap; any other bean leaves it unchanged.
     */
    private void refreshBeans(SPGLBean bean) {
        if (bean instanceof MapUtils) {
            bean.changed(selectMap);
        }
    }

    /**
     * 全选
     */
    public void selectAll(boolean isTrue) {
        // Clears selectMap, then refills it from every bean via refreshBeans, drawn or not.
        if (selectMap != null) {
            selectMap.clear();
        }
        if (isTrue) {
            for (int i = 0; i < getBeans().size(); i++) {
                getBeans().get(i).setSelect(true);
                refreshBeans(getBeans().get(i));
            }
        } else {
            for (int i = 0; i < getBeans().size(); i++) {
                getBeans().get(i).setSelect(false);
                refreshBeans(getBeans().get(i));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public <T> void addData(List<T> data) {
        if (beans != null && data != null) {
            // Appends without clearing, so a caller that wants to replace the list calls clean
            // first.
            beans.addAll((Collection<? extends SPGLBean>) data);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    public List<SPGLBean> getBeans() {
        return beans;
    }

    class ViewHolder {
        public CheckBox cb;
        public FrameLayout layout_check;
        public TextView tv_name;
        public TextView tv_price;
        public TextView tv_kc;
        public TextView tv_status;
        public TextView tv_status_gift;
        public TextView tv_peace;
        public TextView tv_lower_value;
        private RTextView tv_sell;
        private RLinearLayout ll_sell;
        public ImageView icon;

        public ViewHolder(View view) {
            cb = (CheckBox) view.findViewById(R.id.cb);
            layout_check = (FrameLayout) view.findViewById(R.id.layout_check);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_kc = (TextView) view.findViewById(R.id.tv_kc);
            tv_status = (TextView) view.findViewById(R.id.tv_status);
            tv_status_gift = (TextView) view.findViewById(R.id.tv_status_gift);
            tv_peace = (TextView) view.findViewById(R.id.tv_peace);
            tv_lower_value = (TextView) view.findViewById(R.id.tv_lower_value);
            tv_sell = (RTextView) view.findViewById(R.id.tv_seel);
            ll_sell =(RLinearLayout) view.findViewById(R.id.ll_sell);
            icon = (ImageView) view.findViewById(R.id.iv_ico);
        }
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Redraws at once so every row switches layout.
        notifyDataSetChanged();
    }

    /**
     * Only stores the value; rows pick it up the next time they are bound, whereas setMode redraws
     * at once.
     */
    public void setFilterType(int filterType){
        this.filterType = filterType;
    }


    public Map<Object, Object> getSelectMap() {
        return selectMap;
    }
}
