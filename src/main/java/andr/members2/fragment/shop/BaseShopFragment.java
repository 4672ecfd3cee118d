/*
 * Hosts a shop-operations screen with four clickable rows (sales, cards, top-ups, stock), each
 * opening its own detail activity. onCreateView inflates the layout and keeps the four rows in
 * public fields. onActivityCreated then runs initView and attaches this fragment as their click
 * listener, so the rows must exist by then. Subclasses may inflate their own layout, as long as
 * they fill the same four fields.
 */
package andr.members2.fragment.shop;

import andr.members1.R;
import andr.members2.New_CzDetailsActivity;
import andr.members2.New_KaiKDetailsActivity;
import andr.members2.New_SPFileActivity;
import andr.members2.New_SaleDetailsActivity;
import andr.members2.bean.baobiao.Total;
import andr.members2.fragment.MyFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

public abstract class BaseShopFragment<T extends Total> extends MyFragment implements View.OnClickListener {

	
	/**
	 * Filled by subclasses; nothing here reads it.
	 */
	public List<T> data;
	
	public LinearLayout llsell;
	public LinearLayout llcard;
	public LinearLayout llpay;//充值
	public LinearLayout llstock;
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.new_fragment_shop_operate, null);
		
		llsell = (LinearLayout)view.findViewById(R.id.ll_sell);
		llcard = (LinearLayout)view.findViewById(R.id.ll_card);
		llpay = (LinearLayout)view.findViewById(R.id.ll_pay);
		llstock = (LinearLayout)view.findViewById(R.id.ll_stock);
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		setListener();
	}

	@Override
	public void initView() {
	}
	
	private void setListener(){
		llsell.setOnClickListener(this);
		llcard.setOnClickListener(this);
		llpay.setOnClickListener(this);
		llstock.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {			
		Intent intent = new Intent();
		
		// The inherited cCount goes to the sales, card and top-up screens only.
		intent.putExtra("cCount", cCount);
		
		switch (v.getId()) {
			case R.id.ll_sell:
				intent.setClass(getActivity(), New_SaleDetailsActivity.class);
				getActivity().startActivity(intent);
				break;
			case R.id.ll_card:
				intent.setClass(getActivity(), New_KaiKDetailsActivity.class);
				getActivity().startActivity(intent);
				break;
			case R.id.ll_pay:
				intent.setClass(getActivity(), New_CzDetailsActivity.class);
				getActivity().startActivity(intent);
				break;		
			case R.id.ll_stock:
				// The stock case builds a new Intent, so it carries only "shopkc" and not cCount.
				intent = new Intent(getActivity(), New_SPFileActivity.class);
				intent.putExtra("shopkc", 9);
				getActivity().startActivity(intent);
				break;			
		}
	}
}
