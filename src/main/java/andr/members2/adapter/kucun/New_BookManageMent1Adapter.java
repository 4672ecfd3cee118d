/*
 * Binds booking rows into a list with two row kinds: type 1 uses the top layout and type 0 the
 * item layout, chosen by BaseMultiItemQuickAdapter from each YyfwBean's item type. For each row,
 * convert binds the bean through data binding. For item rows it then sets the employee name, the
 * WeChat icon, the formatted service time and which of three status labels is visible. The shared
 * dataBinding field is overwritten on every call and refers only to the row being converted.
 */
package andr.members2.adapter.kucun;

import andr.members1.R;
import andr.members1.databinding.ServicemoduleYyfwadapterItemBinding;
import andr.members1.databinding.ServicemoduleYyfwadapterTopBinding;
import andr.members2.bean.kucun.YyfwBean;
import andr.members2.utils.Utils;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 预约服务预约项目时间
 */

public class New_BookManageMent1Adapter extends BaseMultiItemQuickAdapter<YyfwBean, BaseViewHolder> {

    private ViewDataBinding dataBinding;

    public New_BookManageMent1Adapter(List<YyfwBean> data) {
        super(data);
        // These integers must match the item type that YyfwBean reports for header and item rows.
        addItemType(1, R.layout.servicemodule_yyfwadapter_top);
        addItemType(0, R.layout.servicemodule_yyfwadapter_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, YyfwBean yyfwBean) {


        // DataBindingUtil.bind returns the binding already attached to a recycled row view, so the
        // instanceof checks below tell the two layouts apart.
        dataBinding = DataBindingUtil.bind(helper.itemView);
        if (dataBinding instanceof ServicemoduleYyfwadapterTopBinding) {  //这里是你的头部布局绑定
            ((ServicemoduleYyfwadapterTopBinding) dataBinding).setBean(yyfwBean);

            dataBinding.executePendingBindings();
        }
        if (dataBinding instanceof ServicemoduleYyfwadapterItemBinding) {   //这里是你的item布局绑定
            ((ServicemoduleYyfwadapterItemBinding) dataBinding).setBean(yyfwBean);


            // Pending bindings are flushed first so that the manual changes below replace the
            // bound values instead of being written over by them.
            dataBinding.executePendingBindings();
            // An empty employee name clears tvEmpName after the binding has run.
            if (TextUtils.isEmpty(Utils.getContent(yyfwBean.getEMPNAME()))){
                ((ServicemoduleYyfwadapterItemBinding) dataBinding).tvEmpName.setText("");
            }
            // Both branches set visibility because row views are recycled; setting only one would
            // leave the previous row's state on the icon.
            if (TextUtils.isEmpty(Utils.getContent(yyfwBean.getOPENID()))){
                ((ServicemoduleYyfwadapterItemBinding) dataBinding).imgWx.setVisibility(View.INVISIBLE);
            }else {
                ((ServicemoduleYyfwadapterItemBinding) dataBinding).imgWx.setVisibility(View.VISIBLE);
            }

            // SERVICETIME is read as milliseconds since the epoch, and a non-numeric value makes
            // Long.parseLong throw NumberFormatException; when the value is empty, tvTime is not
            // touched here.
            if (!TextUtils.isEmpty(Utils.getContent(yyfwBean.getSERVICETIME()))) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                ((ServicemoduleYyfwadapterItemBinding) dataBinding).tvTime.setText(sdf.format(
                        new Date(Long.parseLong(Utils.getContentZ(yyfwBean.getSERVICETIME())))));
            }

            // For STATUS "0", "1" or "2", exactly one of tvWwc, tvYwc and tvYqx is shown and
            // carries STATUSNAME; for example, STATUS "1" shows tvYwc with the name and hides the
            // other two.
            switch (Utils.getContent(yyfwBean.getSTATUS())) {
                case "0":
                    ((ServicemoduleYyfwadapterItemBinding) dataBinding).tvWwc.setVisibility(View.VISIBLE);
                    ((ServicemoduleYyfwadapterItemBinding) dataBinding).tvWwc.setText(Utils.getContent(yyfwBean.getSTATUSNAME()));
                    ((ServicemoduleYyfwadapterItemBinding) dataBinding).tvYwc.setVisibility(View.GONE);
                    ((ServicemoduleYyfwadapterItemBinding) dataBinding).tvYqx.setVisibility(View.GONE);
                    break;
                case "1":
                    ((ServicemoduleYyfwadapterItemBinding) dataBinding).tvWwc.setVisibility(View.GONE);
                    ((ServicemoduleYyfwadapterItemBinding) dataBinding).tvYwc.setVisibility(View.VISIBLE);
                    ((ServicemoduleYyfwadapterItemBinding) dataBinding).tvYwc.setText(Utils.getContent(yyfwBean.getSTATUSNAME()));
                    ((ServicemoduleYyfwadapterItemBinding) dataBinding).tvYqx.setVisibility(View.GONE);
                    break;
                case "2":
                    ((ServicemoduleYyfwadapterItemBinding) dataBinding).tvWwc.setVisibility(View.GONE);
                    ((ServicemoduleYyfwadapterItemBinding) dataBinding).tvYwc.setVisibility(View.GONE);
                    ((ServicemoduleYyfwadapterItemBinding) dataBinding).tvYqx.setVisibility(View.VISIBLE);
                    ((ServicemoduleYyfwadapterItemBinding) dataBinding).tvYqx.setText(Utils.getContent(yyfwBean.getSTATUSNAME()));
                    break;
                // Any other STATUS value hides all three labels.
                default:
                    ((ServicemoduleYyfwadapterItemBinding) dataBinding).tvWwc.setVisibility(View.GONE);
                    ((ServicemoduleYyfwadapterItemBinding) dataBinding).tvYqx.setVisibility(View.GONE);
                    ((ServicemoduleYyfwadapterItemBinding) dataBinding).tvYwc.setVisibility(View.GONE);
                    break;

            }


        }


    }


}
