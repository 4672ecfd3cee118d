/*
 * Shows four fixed checkable rows, ll_1 to ll_4, and reports which are checked as ConsumTypeBean
 * objects. onCreate builds one bean per row, names it from the row's label and numbers it 0 to 3.
 * It stores each bean as its row's tag and keeps the rows in lls in that order. Clicking a row
 * flips its CheckBox and the bean's checked flag together. getResult and setResult read and write
 * the CheckBoxes through lls, so both depend on onCreate having run.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members2.bean.baobiao.ConsumTypeBean;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class JFDialog extends Dialog implements View.OnClickListener{
    private View.OnClickListener onClickListener;
    /**
     * Holds four beans created by initCbeans; index i belongs to row ll_(i+1).
     */
    private List<ConsumTypeBean> cBeans= new ArrayList<>();
    /**
     * Rows in display order, so a bean's num is its index in this list.
     */
    private List<LinearLayout> lls= new ArrayList<>();
    public JFDialog(Context context, int theme, View.OnClickListener onClickListener) {
        super(context, theme);
        this.onClickListener=onClickListener;
    }

    public JFDialog(Context context) {
        this(context, 0, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jf_diaog);
        // Must come before the cBeans.get calls below, which expect four entries.
        initCbeans();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // Confirm goes straight to the caller's listener, so the dialog does not close itself;
        // with the one-argument constructor that listener is null and confirm does nothing.
        findViewById(R.id.tv_sure_jf).setOnClickListener(onClickListener);
        LinearLayout ll1 = (LinearLayout) findViewById(R.id.ll_1);
        ll1.setOnClickListener(this);
        TextView tv1 = getTtext(ll1);
        cBeans.get(0).setName(tv1.getText().toString());
        cBeans.get(0).setNum(0);
        ll1.setTag(cBeans.get(0));
        lls.add(ll1);
        LinearLayout ll2 = (LinearLayout) findViewById(R.id.ll_2);
        ll2.setOnClickListener(this);
        TextView tv2= getTtext(ll2);
        cBeans.get(1).setName(tv2.getText().toString());
        cBeans.get(1).setNum(1);
        ll2.setTag(cBeans.get(1));
        lls.add(ll2);
        LinearLayout ll3 = (LinearLayout) findViewById(R.id.ll_3);
        ll3.setOnClickListener(this);
        TextView tv3= getTtext(ll3);
        cBeans.get(2).setName(tv3.getText().toString());
        cBeans.get(2).setNum(2);
        ll3.setTag(cBeans.get(2));
        lls.add(ll3);
        LinearLayout ll4 = (LinearLayout) findViewById(R.id.ll_4);
        ll4.setOnClickListener(this);
        TextView tv4= getTtext(ll4);
        cBeans.get(3).setName(tv4.getText().toString());
        cBeans.get(3).setNum(3);
        ll4.setTag(cBeans.get(3));
        lls.add(ll4);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_1:
            case R.id.ll_2:
            case R.id.ll_3:
            case R.id.ll_4:
                // CheckBox and tag are flipped together so the bean's flag matches what the user
                // sees.
                CheckBox cBox = getCBox(v);
                ConsumTypeBean tag = (ConsumTypeBean) v.getTag();
                if (cBox.isChecked()) {
                    cBox.setChecked(false);
                    tag.setChecked(false);
                } else {
                    cBox.setChecked(true);
                    tag.setChecked(true);
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;

        }
    }
    /**
     * Collects the tagged beans of checked rows in row order; before onCreate, lls is empty and
     * the result is an empty list.
     */
    public List<ConsumTypeBean> getResult() {
        List<ConsumTypeBean> beans= new ArrayList<>();
        for (int i = 0; i < lls.size(); i++) {
            ConsumTypeBean consumTypeBean = (ConsumTypeBean) lls.get(i).getTag();
            CheckBox cBox = getCBox(lls.get(i));
            if (cBox.isChecked()) {
                beans.add(consumTypeBean);
            }
        }
        return beans;
    }
    public void setResult(List<ConsumTypeBean> beans) {
        // Null or empty input leaves the current checks untouched instead of clearing them.
        if(beans==null||beans.size()==0) return;
        for (int i = 0; i < lls.size(); i++) {
            getCBox(lls.get(i)).setChecked(false);
        }
        for (int i = 0; i < beans.size(); i++) {
            ConsumTypeBean consumTypeBean = beans.get(i);
            // num indexes lls, so it must be between 0 and 3 and not null.
            Integer num = consumTypeBean.getNum();
            LinearLayout ll = lls.get(num);
            getCBox(ll).setChecked(true);
        }
    }

    private void initCbeans() {
        for(int i=0;i<4;i++) {
            cBeans.add(new ConsumTypeBean());
        }
    }

    /**
     * Relies on the row layout: the row's first child is a ViewGroup whose second child is the
     * CheckBox.
     */
    private CheckBox getCBox(View v) {
        ViewGroup v1 = (ViewGroup) ((ViewGroup) v).getChildAt(0);
        return (CheckBox) v1.getChildAt(1);
    }
    /**
     * Same layout rule: the label TextView is the first child of that inner ViewGroup.
     */
    private TextView getTtext(View v) {
        ViewGroup v0 = (ViewGroup) v;
        ViewGroup c = (ViewGroup) v0.getChildAt(0);
        return (TextView) c.getChildAt(0);
    }

}
