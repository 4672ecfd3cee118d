/*
 * Shop picker built with data binding. onCreate inflates the layout, hands a ShopChooseAdapter1 to
 * the binding and wires the confirm and cancel labels to onClick. Confirm passes
 * adapter.getReturnBeans() to the caller's ShopDialogBack and then dismisses; cancel only
 * dismisses.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members1.bean.MDInfoBean;
import andr.members1.databinding.ShopChooseDialogBinding;
import andr.members2.adapter.newadapter.ShopChooseAdapter1;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

public class ShopChooseDialog extends Dialog implements View.OnClickListener{
	private ShopDialogBack back;
	private Context mContext;
	private ShopChooseAdapter1 adapter;
	private ShopChooseDialogBinding mBinding;
	public ShopChooseDialog(Context context) {
		// Theme 0 and no callback object.
		this(context, 0, null);
	}
	public ShopChooseDialog(Context context, int theme,
							ShopDialogBack back) {
		super(context, theme);
		this.mContext = context;
		this.back = back;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflated without a parent; the binding's root then becomes the dialog content.
		mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
				R.layout.shop_choose_dialog, null, false);
		setContentView(mBinding.getRoot());
		adapter = new ShopChooseAdapter1(mContext);
		mBinding.setAdapter(adapter);
		mBinding.sureTv.setOnClickListener(this);
		mBinding.cancelTv.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.cancel_tv:
				dismiss();
				break;
			case R.id.sure_tv:
				// The callback runs before dismiss, receiving the single MDInfoBean the adapter
				// returns.
				back.backData(adapter.getReturnBeans());
				dismiss();
				break;
		}
	}
	
	public interface ShopDialogBack {
		void backData(MDInfoBean data);
	}
	/**
	 * adapter is created in onCreate, so this must follow the first show.
	 */
	public void setData(List<MDInfoBean> hyBean) {
		adapter.addData(hyBean);
		// Added items appear only after this refresh.
		adapter.notifyDataSetChanged();
	}
}
