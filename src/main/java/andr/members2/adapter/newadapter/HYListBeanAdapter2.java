/*
 * Renders member rows with a check box, name, phone, a loss marker, an arrears flag, an avatar and
 * one detail area chosen by type (points, birthday, visit count, last visit or owed amount).
 * setType picks the detail; setSelectAll and setSelectIndexSet control which boxes show as checked
 * and refresh the list. The click handler on the check area changes no check state; it only
 * reports the box's current state and the row position to the listener. getView sets each box only
 * from the select-all flag and the index set, so the shown selection changes when the caller
 * passes new values.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.OnCheckedChangeListener;
import andr.members2.utils.Utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 会员档案的乱七八遭的adapter
 * 会员列表适配器
 */
public class HYListBeanAdapter2 extends MyBaseAdapter {
    private List<HYListbean> beans = new ArrayList<HYListbean>();
    /**
     * Selects the detail area in getView: 0 to 4 pick a case; -1 and any other value fall to the
     * default last-visit display.
     */
    private int type = -1;
    DisplayImageOptions ops = Utils.getOptions();

    // 选择状态
    private OnCheckedChangeListener<CompoundButton, Boolean, Integer> onCheckedChangeListener;
    // 是否点击了全选
    private boolean isSelectAll = false;
    /**
     * Holds row positions, not member identities; clean and addData leave it untouched, so
     * positions stay checked until the caller passes a new set.
     */
    private Set<Integer> selectIndexSet = new HashSet<Integer>();

    public HYListBeanAdapter2(Context context, List<HYListbean> list) {
        super(context);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener<CompoundButton, Boolean, Integer> onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public int getCount() {
        int size = 0;
        size = beans == null ? 0 : beans.size();
        return size;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_hyfile_b_new, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HYListbean bean = beans.get(position);

        // Hides every optional area first, so a recycled row never keeps an area shown for an
        // earlier member.
        initVisible(holder);
        if (holder.layout_check.getTag() != null) {
            holder.layout_check.setOnClickListener(null);
        }
        // A new listener is set on each bind because it captures this row's final position and
        // holder; setting it replaces the previous one.
        holder.layout_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(holder.checkBox, holder.checkBox.isChecked(), position);
                }
            }
        });
        // Marks that a listener has been set on this view.
        holder.layout_check.setTag("setListener");
        switch (type) {
            case 0:
                // 普通模式
                holder.layoutRecentConsume.setVisibility(View.GONE);
                holder.layoutBirthday.setVisibility(View.GONE);
                holder.tvIntegral.setVisibility(View.VISIBLE);
                holder.tvIntegral.setText("积分:" + Utils.getContent(bean.getINTEGRAL()));
                break;
            case 1:
                // A null or "0" birth date shows blank text; any other value is formatted by
                // Utils.timedate.
                holder.layoutBirthday.setVisibility(View.VISIBLE);
                // 生日日期
                holder.tvBirthday.setText(Utils.getContent((bean.getBIRTHDATE() != null && !bean.getBIRTHDATE().equals("0")) ? Utils.timedate(bean.getBIRTHDATE()) : ""));
                break;
            case 2:
                holder.layoutRecentConsume.setVisibility(View.VISIBLE);
                holder.layoutRecentConsume.setGravity(Gravity.CENTER_HORIZONTAL);
                // 消费次数
                holder.tvRecent.setText("消费次数");
                // The count gets the suffix 次, and the span below colors the whole string.
                String consumeNum = Utils.getContentZ(bean.getPAYCOUNT()) + "次";
                SpannableString recentSS = new SpannableString(consumeNum);
                ForegroundColorSpan style = new ForegroundColorSpan(mContext.getResources().getColor(R.color.yxt_color3));
                // The span covers index 0 to the full length, so every character gets the color.
                recentSS.setSpan(style, 0, consumeNum.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.tvRecentTime.setVisibility(View.VISIBLE);
                holder.tvRecentTime.setText(recentSS);
                break;
            case 3:
                holder.layoutRecentConsume.setVisibility(View.VISIBLE);
                holder.layoutRecentConsume.setGravity(Gravity.CENTER_HORIZONTAL);
                // Null, empty and "0" all mean the member has never consumed; the time view is
                // hidden so only the label shows.
                if (bean.getLASTTIME() == null || bean.getLASTTIME().equals("") || bean.getLASTTIME().equals("0")) {
                    holder.tvRecent.setText("从未消费");
                    holder.tvRecentTime.setVisibility(View.GONE);
                } else {
                    holder.tvRecent.setText("最近消费");
                    holder.tvRecentTime.setVisibility(View.VISIBLE);
                    holder.tvRecentTime.setText(Utils.timedate(Utils.getContent(bean.getLASTTIME())));
                }
                break;
            case 4:
                holder.layoutRecentConsume.setVisibility(View.VISIBLE);
                holder.layoutRecentConsume.setGravity(Gravity.CENTER_HORIZONTAL);
                // 欠款金额
                holder.tvRecent.setText(Utils.getContent("欠款金额"));
                // The owed amount shows as a single colored value, with no suffix.
                String debtMount = Utils.getContentZ(bean.getOWEMONEY());
                SpannableString debtSS = new SpannableString(debtMount);
                ForegroundColorSpan style1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.yxt_color3));
                debtSS.setSpan(style1, 0, debtMount.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                holder.tvRecentTime.setVisibility(View.VISIBLE);
                holder.tvRecentTime.setText(debtSS);
                break;

            default:
                // A pay count of "0" also counts as never visited; it is read only after all three
                // last-time checks have failed.
                if (bean.getLASTTIME() == null || bean.getLASTTIME().equals("") || bean.getLASTTIME().equals("0") || bean.getPAYCOUNT().equals("0")) {
                    holder.layoutRecentConsume.setVisibility(View.VISIBLE);
                    holder.layoutRecentConsume.setGravity(Gravity.CENTER_HORIZONTAL);
                    holder.tvRecentTime.setVisibility(View.GONE);
                    holder.tvRecent.setText("从未消费");
                } else {
                    // Right-aligned when a label and a time are both shown, centered when only the
                    // label is.
                    holder.layoutRecentConsume.setGravity(Gravity.RIGHT);
                    // 最近消费
                    holder.layoutRecentConsume.setVisibility(View.VISIBLE);
                    holder.tvRecent.setText("最近到店");
                    // 最近一次消费
                    holder.tvRecentTime.setVisibility(View.VISIBLE);
                    holder.tvRecentTime.setText(Utils.timedate(Utils.getContentZ(bean.getLASTTIME())));
                }
                break;
        }
        // 状态
        holder.tvState.setVisibility(View.GONE);
        // 编号
        holder.tvCode.setVisibility(View.GONE);
        // 复选框
        if (isSelectAll) {
            // Select-all overrides the index set; every branch sets the box explicitly because a
            // recycled view keeps its old check state.
            holder.checkBox.setChecked(true);
        } else {
            if (selectIndexSet.contains(position)) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        }

        // 名称
        holder.tvName.setText(Utils.getContent(bean.getNAME()));
        // 编号
        holder.tvCode.setText("(" + Utils.getContent(bean.getCODE()) + ")");
        // 联系方式
        holder.tvPhone.setText(Utils.getContent(bean.getMOBILENO()));
        // 挂失
        if (bean.getSTATUS().equals("0")) {
            // Only status "0" hides the marker; any other status shows it as lost.
            holder.tvState1.setVisibility(View.GONE);
        } else {
            holder.tvState1.setVisibility(View.VISIBLE);
            holder.tvState1.setText("挂失");
        }

        // 欠款不为0显示“欠款”字样
        BigDecimal value = new BigDecimal(Utils.getContentZ(bean.getOWEMONEY()));
        // compareTo ignores scale, so "0.00" counts as zero and hides the flag; a negative amount
        // still shows it. A non-numeric amount makes the BigDecimal constructor throw
        // NumberFormatException.
        int result = value.compareTo(new BigDecimal(BigInteger.ZERO));
        switch (result) {
            // 欠款为0，不显示欠款标记
            case 0:
                holder.tvArrears.setVisibility(View.GONE);
                break;

            default:
                holder.tvArrears.setVisibility(View.VISIBLE);
                break;
        }
        // 联网下载图片
        ImageLoader.getInstance().displayImage(bean.getIMAGEURL(), holder.icon, ops);

        return convertView;
    }

    /**
     * tvLabel and layoutConsumeTimes are hidden here and shown nowhere else, so they stay hidden
     * on every row.
     */
    private void initVisible(ViewHolder holder) {
        holder.layoutRecentConsume.setVisibility(View.GONE);
        holder.layoutConsumeTimes.setVisibility(View.GONE);
        holder.layoutBirthday.setVisibility(View.GONE);
        holder.tvLabel.setVisibility(View.GONE);
    }

    @Override
    public <T> void addData(List<T> data) {
        if (beans != null && data != null) {
            beans.addAll((Collection<? extends HYListbean>) data);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    public void setType(int type) {
        // Does not refresh the list; the new type applies from the next getView call.
        this.type = type;
    }

    public List<HYListbean> getBeans() {
        return beans;
    }

    class ViewHolder {
        public FrameLayout layout_check;
        public CheckBox checkBox;
        public TextView tvName, tvState, tvState1, tvPhone, tvCode, tvBirthday, tvConsumeTimes, tvRecent, tvRecentTime, tvLabel, tvArrears, tvIntegral;
        public ImageView icon, birthImg;
        public LinearLayout layoutBirthday, layoutConsumeTimes, layoutRecentConsume;

        public ViewHolder(View view) {
            layout_check = (FrameLayout) view.findViewById(R.id.layout_check);
            checkBox = (CheckBox) view.findViewById(R.id.cb);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvState = (TextView) view.findViewById(R.id.tvState);
            tvState1 = (TextView) view.findViewById(R.id.tvState1);
            tvPhone = (TextView) view.findViewById(R.id.tv_phone);
            tvCode = (TextView) view.findViewById(R.id.tv_num);
            tvBirthday = (TextView) view.findViewById(R.id.birthday_tv);
            tvConsumeTimes = (TextView) view.findViewById(R.id.consume_times);
            tvRecent = (TextView) view.findViewById(R.id.recent_consume);
            tvRecentTime = (TextView) view.findViewById(R.id.recent_consume_time);
            tvLabel = (TextView) view.findViewById(R.id.tv_label);
            tvArrears = (TextView) view.findViewById(R.id.tv_arrears);
            tvIntegral = (TextView) view.findViewById(R.id.tv_integral);
            layoutBirthday = (LinearLayout) view.findViewById(R.id.layout_birthday);
            layoutConsumeTimes = (LinearLayout) view.findViewById(R.id.layout_consume_times);
            layoutRecentConsume = (LinearLayout) view.findViewById(R.id.layout_recent_consume);
            icon = (ImageView) view.findViewById(R.id.iv_ico);
            birthImg = (ImageView) view.findViewById(R.id.birthday_img);
        }
    }

    /**
     * 全选
     * 
     * @param isSelectAll
     */
    public void setSelectAll(boolean isSelectAll) {
        // Turning it off falls back to selectIndexSet, which this call does not clear.
        this.isSelectAll = isSelectAll;
        notifyDataSetChanged();
    }

    /**
     * 选择哪些会员
     * 
     * @param selectIndexSet
     */
    public void setSelectIndexSet(Set<Integer> selectIndexSet) {
        // Keeps the caller's set by reference, so later changes to it show up on the next refresh.
        this.selectIndexSet = selectIndexSet;
        notifyDataSetChanged();
    }
}
