/*
 * Shows one of three kinds of history rows from SynthesizeBean items, and
 * control.getConsumeIntegralYHQSelectType() picks the kind. Types 0 and 1 share the plain detail
 * layout and are filled by hand; type 2 uses the _yhq layout and is filled by data binding.
 * onCreateViewHolder picks the layout and onBindViewHolder casts the holder's binding back to the
 * matching class, so the type must not change while holders exist. Items come in through addData,
 * which appends to an internal list and notifies the RecyclerView, and clear empties that list.
 */
package andr.members2.adapter.base;

import andr.members1.R;
import andr.members1.databinding.AdapterItemConsumeIntegralDetailBinding;
import andr.members1.databinding.AdapterItemConsumeIntegralDetailYhqBinding;
import andr.members2.bean.Control;
import andr.members2.bean.SynthesizeBean;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.Utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * T limits what addData accepts, but items are stored and bound as plain SynthesizeBean.
 */
public class ConsumeIntegralDetailAdapter <T extends SynthesizeBean> extends RecyclerView.Adapter<ConsumeIntegralDetailAdapter.ViewHolder>{
    private Context mContext;
    private Control control;
    /**
     * Backing list owned by the adapter; it starts empty and changes only through addData, clear
     * or the list returned by getSynthesizeBeans.
     */
    private List<SynthesizeBean> synthesizeBeans;

    public ConsumeIntegralDetailAdapter(Context mContext, Control control) {
        this.mContext = mContext;
        this.control=control;
        synthesizeBeans=new ArrayList<>();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding stays null unless control is set and its type is 0, 1 or 2.
        ViewDataBinding dataBinding=null;
        if (control!=null){
            switch (control.getConsumeIntegralYHQSelectType()){
                case 0:
                case 1:
                    dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_item_consume_integral_detail, parent, false);
                    break;
                case 2:
                    dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_item_consume_integral_detail_yhq, parent, false);
                    break;
            }
        }

        // The holder's item view is the root of the inflated binding.
        return new ViewHolder(dataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder.getDataBinding()!=null){
            SynthesizeBean synthesizeBean = synthesizeBeans.get(position);
            // The type is read again here and must match the one used in onCreateViewHolder,
            // because each case casts the binding to the class of that layout.
            switch (control.getConsumeIntegralYHQSelectType()){
                case 0:
                    AdapterItemConsumeIntegralDetailBinding dataBinding= (AdapterItemConsumeIntegralDetailBinding) holder.getDataBinding();
                  // A caption containing ':' is split, and only the part before the first colon is
                  // shown as the label; for example "A:B" shows "A". Only this branch computes the
                  // integral change and the total.
                  if (Utils.getContent(synthesizeBean.getCAPTION()).indexOf(":")!=-1){
                      String[] split = Utils.getContent(synthesizeBean.getCAPTION()).split(":");
                      dataBinding.tvPayWay.setText(split[0]);
                      // Total after the change is GETINTEGRAL plus CURRINTEGRAL, each step rounded
                      // half-up to 2 decimals; for example 10 + 90.5 gives 100.50 before
                      // removeZeroOfDot.
                      BigDecimal sunBig = new BigDecimal(BigInteger.ZERO);
                      sunBig = sunBig.add(new BigDecimal(Utils.getContentZ(synthesizeBean.getGETINTEGRAL()))).setScale(2, BigDecimal.ROUND_HALF_UP);
                      sunBig = sunBig.add(new BigDecimal(Utils.getContentZ(synthesizeBean.getCURRINTEGRAL()))).setScale(2,BigDecimal.ROUND_HALF_UP);
                      SpannableString spannableString;
                      // A change of zero or more gets a "+" prefix, red2 colour and the "增加后:"
                      // label. A negative change keeps its own minus sign and gets green5 and
                      // "减少后:". In both cases the span covers the whole text.
                      if (Float.parseFloat(Utils.getContentZ(synthesizeBean.getGETINTEGRAL()))>=0){
                          spannableString = new SpannableString("+"+Utils.getContentZ(synthesizeBean.getGETINTEGRAL()));
                          dataBinding.tvTrueMoney.setText("增加后:"+DataConvertUtil.removeZeroOfDot(sunBig.toString()));
                          ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.red2));
                          spannableString.setSpan(colorSpan, 0, ("+"+Utils.getContentZ(synthesizeBean.getGETINTEGRAL())).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                      }else{
                          spannableString = new SpannableString(Utils.getContentZ(synthesizeBean.getGETINTEGRAL()));
                          dataBinding.tvTrueMoney.setText("减少后:"+DataConvertUtil.removeZeroOfDot(sunBig.toString()));
                          ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.green5));
                          spannableString.setSpan(colorSpan, 0, Utils.getContentZ(synthesizeBean.getGETINTEGRAL()).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                      }
                     dataBinding.tvMoney.setText(spannableString);
                  }else{
                      // Without a colon the caption is shown as it is, and the change shown is a
                      // fixed "0".
                      dataBinding.tvPayWay.setText(Utils.getContent(synthesizeBean.getCAPTION()));
                      dataBinding.tvMoney.setText("0");
                  }
                    dataBinding.tvSm.setText(Utils.getContent(synthesizeBean.getSM()));
                    dataBinding.tvTime.setText(Utils.getContent(synthesizeBean.getDATESTR()));
                    break;
                case 1:
                    AdapterItemConsumeIntegralDetailBinding dataBinding1 = (AdapterItemConsumeIntegralDetailBinding) holder.getDataBinding();
                    dataBinding1.tvPayWay.setText(Utils.getContent(synthesizeBean.getBILLTYPENAME()));
                    SpannableString spannableString;
                    // Negative amounts are coloured green5 and all others red2, and the span
                    // covers the whole amount text.
                    if (Float.parseFloat(Utils.getContentZ(synthesizeBean.getMONEY()))<0){
                        spannableString = new SpannableString(Utils.getContentZ(synthesizeBean.getMONEY()));
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.green5));
                        spannableString.setSpan(colorSpan, 0, Utils.getContentZ(synthesizeBean.getMONEY()).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }else{
                        spannableString = new SpannableString(Utils.getContentZ(synthesizeBean.getMONEY()));
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.red2));
                        spannableString.setSpan(colorSpan, 0, Utils.getContentZ(synthesizeBean.getMONEY()).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                        dataBinding1.tvMoney.setText(spannableString);
                        dataBinding1.tvSm.setText("说明:"+Utils.getContent(synthesizeBean.getPAYREMARK()));
                        // BILLDATE must be a whole number that Long.parseLong accepts;
                        // Utils.timedate1 formats it.
                        dataBinding1.tvTime.setText(Utils.timedate1(Long.parseLong(Utils.getContentZ(synthesizeBean.getBILLDATE()))));
                        dataBinding1.tvTrueMoney.setText("余额:"+Utils.getContentZ(synthesizeBean.getCURRMONEY()));
                    break;
                case 2:
                    AdapterItemConsumeIntegralDetailYhqBinding binding= (AdapterItemConsumeIntegralDetailYhqBinding) holder.getDataBinding();
                    // executePendingBindings applies the bean to the views right away instead of
                    // on the next frame, so a recycled row never shows the previous bean.
                    binding.setBean(synthesizeBean);
                    binding.executePendingBindings();
                    break;
            }
        }

    }

    @Override
    public int getItemCount() {
        return synthesizeBeans.size();
    }
    /**
     * A null collection is treated as empty. If the list held nothing before, the whole list is
     * refreshed; otherwise only the new range is announced. For example, with 5 rows and 3 new
     * ones the size becomes 8, and items 5 to 7 are reported as inserted.
     */
    public void addData(@NonNull Collection<? extends T> newData) {
        if (newData==null){
            newData=new ArrayList<>();
        }
        synthesizeBeans.addAll(newData);
        if (synthesizeBeans.size() -newData.size() <= 0) {
            notifyDataSetChanged();
        }else{
            notifyItemRangeInserted(synthesizeBeans.size() - newData.size(), newData.size());
        }

    }

    /**
     * Returns the internal list itself; changes made through it are not announced to the
     * RecyclerView.
     */
    public List<SynthesizeBean> getSynthesizeBeans() {
        return synthesizeBeans;
    }
    public void clear(){
        synthesizeBeans.clear();
        notifyDataSetChanged();
    }
    /**
     * Keeps the binding so onBindViewHolder can cast it to the layout's binding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        private ViewDataBinding dataBinding;

        public ViewDataBinding getDataBinding() {
            return dataBinding;
        }

        public ViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            this.dataBinding=dataBinding;
        }
    }
}
