/*
 * Multi-select dialog with four rows, each holding a label and a check box in a nested group.
 * onCreate makes four ConsumTypeBean objects, names each after its row's label, numbers them 0 to
 * 3 and stores each as its row's tag, in lls order. Tapping a row flips its box and its bean's
 * checked flag. getResult gathers the beans of checked rows, and setResult restores a selection by
 * bean number, so both rely on onCreate having run. Confirm goes to the caller's listener; cancel
 * dismisses.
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

public class XFDialog extends Dialog implements View.OnClickListener {
	private View.OnClickListener onClickListener;
	/**
	 * After onCreate, cBeans and lls each hold four entries, and a bean's num equals its row's
	 * index in lls.
	 */
	private List<ConsumTypeBean> cBeans = new ArrayList<>();
	private List<LinearLayout> lls = new ArrayList<>();

	public XFDialog(Context context, int theme,
			View.OnClickListener onClickListener) {
		super(context, theme);
		this.onClickListener = onClickListener;
	}

	public XFDialog(Context context) {
		this(context, 0, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xf_diaog);
		// The beans must exist before the rows below fetch them by index.
		initCbeans();
		findViewById(R.id.tv_cancel).setOnClickListener(this);
		findViewById(R.id.tv_sure).setOnClickListener(onClickListener);
		LinearLayout ll1 = (LinearLayout) findViewById(R.id.ll_1);
		ll1.setOnClickListener(this);
		TextView tv1 = getTtext(ll1);
		// The bean's name comes from the label text defined in the layout.
		cBeans.get(0).setName(tv1.getText().toString());
		cBeans.get(0).setNum(0);
		ll1.setTag(cBeans.get(0));
		lls.add(ll1);

		LinearLayout ll2 = (LinearLayout) findViewById(R.id.ll_2);
		ll2.setOnClickListener(this);
		TextView tv2 = getTtext(ll2);
		cBeans.get(1).setName(tv2.getText().toString());
		// num equals the row's index in lls; setResult relies on this to find the row.
		cBeans.get(1).setNum(1);
		ll2.setTag(cBeans.get(1));
		lls.add(ll2);

		LinearLayout ll3 = (LinearLayout) findViewById(R.id.ll_3);
		ll3.setOnClickListener(this);
		TextView tv3 = getTtext(ll3);
		cBeans.get(2).setName(tv3.getText().toString());
		cBeans.get(2).setNum(2);
		ll3.setTag(cBeans.get(2));
		lls.add(ll3);

		LinearLayout ll4 = (LinearLayout) findViewById(R.id.ll_4);
		ll4.setOnClickListener(this);
		TextView tv4 = getTtext(ll4);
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
			// The box and the tag bean are flipped together so the bean's flag follows the visible
			// state.
			CheckBox box = getCBox(v);
			ConsumTypeBean tag = (ConsumTypeBean) v.getTag();
			if (box.isChecked()) {
				box.setChecked(false);
				tag.setChecked(false);
			} else {
				box.setChecked(true);
				tag.setChecked(true);
			}
			break;
		case R.id.tv_cancel:
			dismiss();
			break;
		}
	}

	/**
	 * Built from the check boxes' state, in row order 0 to 3. With the second and fourth rows
	 * checked, it returns the beans with num 1 and 3.
	 */
	public List<ConsumTypeBean> getResult() {
		List<ConsumTypeBean> beans = new ArrayList<ConsumTypeBean>();
		for (int i = 0; i < lls.size(); i++) {
			ConsumTypeBean consumTypeBean = (ConsumTypeBean) lls.get(i)
					.getTag();
			CheckBox cBox = getCBox(lls.get(i));
			if (cBox.isChecked()) {
				beans.add(consumTypeBean);
			}
		}
		return beans;
	}

	public void setResult(List<ConsumTypeBean> beans) {
		// Null or empty input leaves the current boxes as they are instead of clearing them.
		if (beans == null || beans.size() == 0) {
			return;
		}
		for (int i = 0; i < lls.size(); i++) {
			// Clears every box first. Passing only the bean with num 2 then leaves just the third
			// row checked.
			getCBox(lls.get(i)).setChecked(false);
		}
		for (int i = 0; i < beans.size(); i++) {
			ConsumTypeBean consumTypeBean = beans.get(i);
			// num indexes lls directly, so it must be 0 to 3; beans returned by getResult meet
			// this.
			Integer num = consumTypeBean.getNum();
			LinearLayout ll = lls.get(num);
			getCBox(ll).setChecked(true);
		}
	}

	private void initCbeans() {
		for (int i = 0; i < 4; i++) {
			cBeans.add(new ConsumTypeBean());
		}
	}

	// The check box is the second child of the row's first child group
	private CheckBox getCBox(View v) {
		CheckBox box = (CheckBox) ((ViewGroup) ((ViewGroup) v).getChildAt(0))
				.getChildAt(1);
		return box;
	}

	/**
	 * The label is the first child of the same inner group the check box sits in. Both helpers
	 * cast without checking, so the row layout must keep this shape.
	 */
	private TextView getTtext(View v) {
		ViewGroup c = (ViewGroup) ((ViewGroup) v).getChildAt(0);
		return (TextView) c.getChildAt(0);
	}
}
