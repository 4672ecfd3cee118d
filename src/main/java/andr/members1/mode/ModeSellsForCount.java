/*
 * Manages an editable list of consumption rows inside the activity's Mode_Sells layout, each
 * wrapping an SPLPFileItemBean in an ItemBean with its own inflated row view. Adding an item whose
 * ID is already listed raises that row's count instead of adding a row. ItemsSumPrice and
 * ItemsDeleteCount are shared state kept in step with the rows and shown in tv3 and the delete
 * button. One toolbar view is moved between rows, and currentItemView marks the row its add,
 * minus, edit and delete buttons act on. Toolbar actions, the edit dialog and batch delete then
 * call ModeCallBack.upPayMoney.
 */
package andr.members1.mode;

import andr.members1.R;
import andr.members1.bean.HYInfoBean;
import andr.members1.bean.SPLPFileItemBean;
import andr.members1.data.MData;
import andr.members1.utils.ToolUtil;
import andr.members1.widget.MyDialog;
import andr.members2.utils.BigDecimalUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * 消费项目列表模块：activity 布局中须包含 Mode_Sells，金额变化时通过 ModeCallBack 回调
 */
public class ModeSellsForCount implements View.OnClickListener {

	HYInfoBean mHYInfoBean;
	TextView tvAdd;
	TextView tvDelete;

	/*
	 * 累加选择框的数量
	 */
	int ItemsDeleteCount = 0;
	/*
	 * 列表中项目的总金额
	 */
	public double ItemsSumPrice = 0;

	Activity activity;
	ModeCallBack mCallBack;

	LinearLayout layout;
	LinearLayout layoutBottom;

	/*
	 * 删除按钮
	 */
	public TextView btnDeleteAll;

	/*
	 * 添加按钮
	 */
	public TextView btnAddItem;

	public TextView tv1, tv2, tv3;

	/*
	 * 添加项目容器
	 */
	LinearLayout layoutItems;

	/*
	 * 项目列表
	 */
	public List<ItemBean> ItemList;
	/*
	 * 项目列表全选
	 */
	CheckBox checkAll;

	public ModeSellsForCount(Activity activity, ModeCallBack mCallBack) {
		this.activity = activity;
		this.mCallBack = mCallBack;
		layout = (LinearLayout) activity.findViewById(R.id.Mode_Sells);
		layoutBottom = (LinearLayout) layout.findViewById(R.id.layout_bottom);
		btnDeleteAll = (TextView) layout.findViewById(R.id.btn_DeleteItem);
		btnAddItem = (TextView) layout.findViewById(R.id.btn_AddItem);
		tv1 = (TextView) layout.findViewById(R.id.tv1);
		tv2 = (TextView) layout.findViewById(R.id.tv2);
		tv3 = (TextView) layout.findViewById(R.id.tv3);
		layoutItems = (LinearLayout) layout.findViewById(R.id.layout_Items);
		checkAll = (CheckBox) layout.findViewById(R.id.check_All);
		checkAll.setVisibility(View.GONE);
		initToolBar();
		// The check-all listener attached below iterates ItemList.
		ItemList = new ArrayList<ItemBean>();
		checkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Each setCheck can fire that row's own checkbox listener, which moves
				// ItemsDeleteCount up or down by one. Setting the count to the list size when
				// checked, or letting the clamp at zero hold when unchecked, leaves it equal to
				// the number of rows now checked.
				ItemsDeleteCount = 0;
				for (ItemBean item : ItemList) {
					item.setCheck(isChecked, getItemView(item));
				}
				if (isChecked) {
					ItemsDeleteCount = ItemList.size();
				}
				setDeleteCount(ItemsDeleteCount);
			}
		});
		btnDeleteAll.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				deleteItems();
			}
		});
		initView();
	}

	public void initView() {
		tv1.setVisibility(View.INVISIBLE);
		tv2.setVisibility(View.INVISIBLE);
	}

	/*
	 * 设置删除个数 同时设置界面
	 */
	public void setDeleteCount(int count) {
		// Negative counts are clamped to zero. A nonzero count is shown in red after the label,
		// e.g. 3 gives "删除(3)".
		ItemsDeleteCount = count;
		if (ItemsDeleteCount < 0) {
			ItemsDeleteCount = 0;
		}
		if (ItemsDeleteCount != 0) {
			btnDeleteAll.setText(Html.fromHtml("删除<font color='red'>("
					+ ItemsDeleteCount + ")</font>"));
		} else {
			btnDeleteAll.setText("删除");
		}
	}

	public void setItemsSumPrice(double price) {
		ItemsSumPrice = price;
		// A zero total clears tv3 instead of showing a zero amount.
		if (ItemsSumPrice == 0) {
			tv3.setText("");
		} else {
			tv3.setText("合计:"+ToolUtil.getDecimalValue(ItemsSumPrice, 2));
		}
	}

	public void addSumPrice(double sumPrice) {
		// Adds through BigDecimal, so for example 0.1 plus 0.2 stays 0.3 in the running total.
		ItemsSumPrice = twoDoubleJiaFa(ItemsSumPrice,sumPrice);
		setItemsSumPrice(ItemsSumPrice);
	}

	public void setAllInfo(int deleteCount, double sumPrice) {
		setDeleteCount(deleteCount);
		setItemsSumPrice(sumPrice);
	}

	public void clearInfo() {
		ItemList.clear();
		layoutItems.removeAllViews();
		// The list was just emptied, so the tv_nullitem placeholder is always added here.
		if (layoutItems.getChildCount() == 0) {
			layoutItems.addView(activity.getLayoutInflater().inflate(
					R.layout.tv_nullitem, null));
		}
		setAllInfo(0, 0);
	}

	public void addItems(List<SPLPFileItemBean> items) {
		for (SPLPFileItemBean item : items) {
			addItem(item);
		}
	}

	/*
	 * 添加或增加数量一个项目
	 */
	public void addItem(SPLPFileItemBean item) {
		// The placeholder is removed only when it is the sole child, identified by its id.
		if (layoutItems.getChildCount() == 1) {
			if (layoutItems.getChildAt(0).getId() == R.id.tv_NullItem) {
				layoutItems.removeAllViews();
			}
		}
		int count = ItemList.size();
		for (int i = 0; i < count; i++) {
			ItemBean bean = ItemList.get(i);
			// Rows are matched by ID. A repeat adds one to the count, and -1 keeps the price. With
			// price 5 and count 2, setCount returns 15 - 10 = 5, and the total rises by 5.
			if (bean.spItem.ID.equals(item.ID)) {
				double money = bean.setCount(twoDoubleJiaFa(bean.count, 1), -1);
				setItemsSumPrice(twoDoubleJiaFa(ItemsSumPrice,money));
				return;
			}
		}
		ItemBean mItemBean = new ItemBean(item);
		// creatItemView must run before addSumPrice, because it computes sumPrice from price and
		// count.
		View layout = mItemBean.creatItemView();
		layoutItems.addView(layout);
		addSumPrice(mItemBean.sumPrice);
		ItemList.add(mItemBean);
		checkAll.setVisibility(View.VISIBLE);
	}

	/**
	 * Checked rows are collected first and removed from ItemList after the loop, because removing
	 * inside a for-each over the same list would throw ConcurrentModificationException. Their
	 * prices are summed to lower the total, the placeholder returns when no rows remain, and the
	 * delete count resets because every checked row is gone.
	 */
	public void deleteItems() {
		List<ItemBean> tmpList = new ArrayList<ModeSellsForCount.ItemBean>();
		double tmpSumMoney = 0.0;
		for (ItemBean item : ItemList) {
			if (item.isCheck) {
				tmpList.add(item);
				layoutItems.removeView(item.layout);
				tmpSumMoney = twoDoubleJiaFa(tmpSumMoney, item.sumPrice);
			}
		}
		if (layoutItems.getChildCount() == 0){
			layoutItems.addView(activity.getLayoutInflater()
					.inflate(R.layout.tv_nullitem, null));
		}
		ItemList.removeAll(tmpList);
		if (ItemList.size() == 0) {
			checkAll.setVisibility(View.GONE);
		}
		tmpList.clear();
		setDeleteCount(0);
		setItemsSumPrice(ItemsSumPrice - tmpSumMoney);
		mCallBack.upPayMoney();

	}
	/**
	 * Removes one row and subtracts its total, lowering the delete count if it was checked. This
	 * method does not notify the callback; its caller does.
	 */
	public void deleteItem(ItemBean item) {
		ItemList.remove(item);
		if (ItemList.size() == 0) {
			checkAll.setVisibility(View.GONE);
		}
		layoutItems.removeView(getItemView(item));
		addSumPrice(-item.sumPrice);
		if (item.isCheck) {
			setDeleteCount(ItemsDeleteCount - 1);
		}
	}

	/**
	 * Finds a row by the ID in its view tag. The search stops with null at the first child whose
	 * tag is not an SPLPFileItemBean, such as the placeholder.
	 */
	public View getItemView(ItemBean item) {
		int c = layoutItems.getChildCount();
		for (int i = 0; i < c; i++) {
			View childAt = layoutItems.getChildAt(i);
			Object obj = childAt.getTag();
			if (!(obj instanceof SPLPFileItemBean)){
				return null;
			}
			SPLPFileItemBean b = (SPLPFileItemBean) obj;
			if (b.ID.equals(item.spItem.ID)) {
				return childAt;
			}
			
		}
		return null;
	}

	/*
	 * 弹出的工具栏
	 */
	LinearLayout ToolBar = null;
	/*
	 * 工具栏对应栏目
	 */
	View currentItemView = null;

	Dialog editDialog = null;

	/**
	 * A single toolbar instance exists, so at most one row can show it at a time. Its four buttons
	 * route to this class's onClick.
	 */
	public void initToolBar() {
		ToolBar = (LinearLayout) activity.getLayoutInflater().inflate(
				R.layout.layout_toolbar, null);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		ToolBar.setLayoutParams(param);
		ToolBar.findViewById(R.id.btn_jian).setOnClickListener(this);
		ToolBar.findViewById(R.id.btn_add).setOnClickListener(this);
		ToolBar.findViewById(R.id.btn_edit).setOnClickListener(this);
		ToolBar.findViewById(R.id.btn_delete).setOnClickListener(this);
	}

	/**
	 * A click on the row already marked collapses or expands its toolbar. A click on another row
	 * first strips the toolbar and resets the arrow on the previously marked row, then attaches it
	 * here and marks this row.
	 */
	public void showToolBar(View layout) {
		LinearLayout barLayout = (LinearLayout) layout
				.findViewById(R.id.layout_toolbar);
		ImageView iv_arrow = (ImageView) layout.findViewById(R.id.iv_arrow);
		if (layout == currentItemView) {
			if (barLayout.getChildCount() > 0) {
				barLayout.removeAllViews();
				iv_arrow.setImageResource(R.drawable.ic_fold_n);
			} else {
				barLayout.addView(ToolBar);
				iv_arrow.setImageResource(R.drawable.ic_fold_s);
			}
		} else {
			if (currentItemView != null) {
				((LinearLayout) currentItemView
						.findViewById(R.id.layout_toolbar)).removeAllViews();
				((ImageView) currentItemView.findViewById(R.id.iv_arrow))
						.setImageResource(R.drawable.ic_fold_n);
			}
			barLayout.addView(ToolBar);
			iv_arrow.setImageResource(R.drawable.ic_fold_s);
			currentItemView = layout;
		}
	}

	/**
	 * Back first collapses an open toolbar; only when none is open does it finish the activity.
	 */
	public void backToHideToolBar() {
		if (currentItemView != null) {
			LinearLayout barLayout = (LinearLayout) currentItemView
					.findViewById(R.id.layout_toolbar);
			if (barLayout.getChildCount() > 0) {
				showToolBar(currentItemView);
			} else {
				activity.finish();
			}
		} else {
			activity.finish();
		}
	}

	public class ItemBean {

		/*
		 * 项目
		 */
		public SPLPFileItemBean spItem;
		/*
		 * 数量
		 */
		public double count = 0;
		/*
		 * 该项目是否被选中，该选项选中表示可以批量管理此项目
		 */
		public boolean isCheck = false;
		/*
		 * 项目总金额=单价*数量
		 */
		public double sumPrice = 0;

		/**
		 * The row view from creatItemView. Toolbar and dialog actions find their row by comparing
		 * it with currentItemView.
		 */
		View layout;

		/*
		 * 构造函数中初始化数据
		 */
		public ItemBean(SPLPFileItemBean spItem) {
			this.spItem = spItem;
		}

		View creatItemView() {
			layout = activity.getLayoutInflater().inflate(
					R.layout.item_hyconsume1, null);
			CheckBox cBox = (CheckBox) layout.findViewById(R.id.check1);
			TextView tvName = (TextView) layout.findViewById(R.id.tv_Name);
			TextView tv1 = (TextView) layout.findViewById(R.id.tv1);
			TextView tv2 = (TextView) layout.findViewById(R.id.tv2);
			layout.findViewById(R.id.tv33).setVisibility(View.GONE);
			layout.findViewById(R.id.tv3).setVisibility(View.GONE);

			layout.setOnClickListener(ModeSellsForCount.this);

			tvName.setText(spItem.NAME);
			// Starts from MData.COUNT unless the item carries a positive count of its own.
			count = MData.COUNT;
			if (spItem.count > 0) {
				count = spItem.count;
			}
			sumPrice = twoDoubleChengFa(spItem.PRICE, count);
			tv1.setText(String.format("%.2f", spItem.PRICE));
			tv2.setText(count + "");

			cBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					ItemBean.this.isCheck = isChecked;
					if (isChecked) {
						setDeleteCount(ItemsDeleteCount + 1);
					} else {
						setDeleteCount(ItemsDeleteCount - 1);
					}
				}
			});
			((TextView) layout.findViewById(R.id.tv11)).setText("价格");
			((TextView) layout.findViewById(R.id.tv22)).setText("次数");
			setItemViewInfo(layout);
			// The tag lets getItemView and showEditDialog read the item back from the view.
			layout.setTag(spItem);
			return layout;
		}

		void setItemViewInfo(View layout) {
			CheckBox cBox = (CheckBox) layout.findViewById(R.id.check1);
			TextView tvName = (TextView) layout.findViewById(R.id.tv_Name);
			TextView tv1 = (TextView) layout.findViewById(R.id.tv1);
			TextView tv2 = (TextView) layout.findViewById(R.id.tv2);
			// Only sets the box when checked, so an unchecked box keeps its current state.
			if (isCheck) {
				cBox.setChecked(isCheck);
			}
			tvName.setText(spItem.NAME);
			tv1.setText(ToolUtil.getDecimalValue(spItem.PRICE, 2) + "");
			tv2.setText(count + "");
		}

		/*
		 * 设置消费项目的数量 
		 */
		double setCount(double c, double itemMoney) {
			// The count never drops below 1, so minus on a count of 1 returns a delta of 0. An
			// itemMoney of zero or less keeps the current price. The return is the new total minus
			// the old one: with price 5, going from 3 to 2 returns 10 - 15 = -5.
			count = c;
			if (count <= 1) {
				count = 1;
			}
			if (itemMoney > 0) {
				spItem.PRICE = (float) itemMoney;
			}
			double money = twoDoubleJiaFa(
					twoDoubleChengFa(spItem.PRICE, count), -sumPrice);
			sumPrice = twoDoubleChengFa(spItem.PRICE, count);
			setItemViewInfo(layout);
			return money;
		}

		void setCheck(boolean isCheck, View layout) {
			this.isCheck = isCheck;
			((CheckBox) layout.findViewById(R.id.check1)).setChecked(isCheck);
		}
	}

	public double getDoubleValueFromView(Object view) {
		String v = "";
		if (view instanceof TextView) {
			v = ((TextView) view).getText().toString().trim();
		} else if (view instanceof EditText) {
			v = ((EditText) view).getText().toString().trim();
		}
		// Empty text or a lone "." counts as 0. Any other text that is not a number makes
		// Double.parseDouble throw NumberFormatException.
		return (v.equals("") || v.equals(".")) ? 0 : Double.parseDouble(v);
	}

	/*
	 * 隐藏输入法键盘
	 */
	public void hideSoftInput(EditText et) {
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
	}

	@Override
	public void onClick(View v) {
		// Rows register this class as their click listener, so v is the clicked row's root view.
		if (v.getId() == R.id.item) {
			showToolBar(v);
		} else if (v.getId() == R.id.btn_add) {// 加
			// Add and minus act on the row that currently holds the toolbar and pass the returned
			// delta to the total.
			for (ItemBean item : ItemList) {
				if (item.layout == currentItemView) {
					double money = item.setCount(twoDoubleJiaFa(item.count, 1), -1);
					addSumPrice(money);
					mCallBack.upPayMoney();
				}
			}
		} else if (v.getId() == R.id.btn_jian) {// 减
			for (ItemBean item : ItemList) {
				if (item.layout == currentItemView) {
					double money = item.setCount(twoDoubleJiaFa(item.count, -1), -1);
					addSumPrice(money);
					mCallBack.upPayMoney();
				}
			}
		} else if (v.getId() == R.id.btn_edit) {// 编辑
			showEditDialog();
		} else if (v.getId() == R.id.btn_delete) {// 删除
			for (ItemBean item : ItemList) {
				if (item.layout == currentItemView) {
					deleteItem(item);
					mCallBack.upPayMoney();
					break;
				}
			}
		}
	}

	@SuppressLint("NewApi")
	void showEditDialog() {
		View layout = activity.getLayoutInflater().inflate(R.layout.dialog_edititems, null);
		TextView tv_Name = (TextView) layout.findViewById(R.id.tv_Name);
		final EditText edt = (EditText) layout.findViewById(R.id.edt1);
		final EditText edt2 = (EditText) layout.findViewById(R.id.edt2);
		Button btn = (Button) layout.findViewById(R.id.btn1);
		// Pre-fills the dialog from the marked row's tag, using the count shown in its tv2.
		if (null != currentItemView && currentItemView.getTag() != null) {
			SPLPFileItemBean bean = (SPLPFileItemBean) currentItemView.getTag();
			tv_Name.setText(bean.NAME);
			TextView tv2 = (TextView) currentItemView.findViewById(R.id.tv2);
			edt.setText("" + tv2.getText().toString());
			edt2.setText("" + ToolUtil.getDecimalValue(bean.PRICE, 2));
		}
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideSoftInput(edt);
				// The count is truncated to an int, so "2.7" becomes 2. Both the count and the
				// price must be positive before any row changes.
				int count = (int) getDoubleValueFromView(edt);
				double money = getDoubleValueFromView(edt2);
				if (count <= 0) {
					Toast.makeText(activity, "数量不能小于等于0！",
							Toast.LENGTH_SHORT).show();
				} else if (money <= 0) {
					Toast.makeText(activity, "价格不能小于等于0！",
							Toast.LENGTH_SHORT).show();
				} else {
					for (ItemBean item : ItemList) {
						if (item.layout == currentItemView) {
							double price = item.setCount(count, money);
							addSumPrice(price);
							mCallBack.upPayMoney();
						}
					}
					// The dialog closes only after valid input. editDialog holds the most recently
					// shown dialog for these handlers.
					editDialog.dismiss();
				}
			}
		});
		layout.findViewById(R.id.btn2).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						editDialog.dismiss();
					}
				});
		editDialog = new MyDialog(activity, layout);
		editDialog.show();
	}

	/*
	 * 设置两个double型相乘时的精度问题
	 */
	public double twoDoubleChengFa(double d1, double d2) {
		int m = 0;
		// 两个参数的字符串
		String s1 = BigDecimalUtils.plainDoubleString(d1);
		String s2 = BigDecimalUtils.plainDoubleString(d2);
		// Each string is in plain form with a '.', so exponent forms such as "1.0E-5" count right.
		// For 1.5 * 2.0, m = 2 and 15 * 20 / 100 = 3.0.
		m +=s1.split("\\.")[1].length();
		m += s2.split("\\.")[1].length();
		return Double.parseDouble(s1.replace(".", ""))*Double.parseDouble(s2.replace(".", ""))
				 / Math.pow(10, m);
	}

	/*
	 * 设置两个double型相加时的精度问题
	 */
	public double twoDoubleJiaFa(double d1,double d2){
		// Double.toString gives the short decimal form, so BigDecimal adds those digits rather
		// than the exact binary values.
		BigDecimal b1 = new BigDecimal(Double.toString(d1));
		BigDecimal b2 = new BigDecimal(Double.toString(d2));
		return b1.add(b2).doubleValue();
	}
	/*
	 * 保留小数点后两位数字
	 */
	public double twoPiontDouble(double d){
		// Rounds half up to two decimals on the decimal form, e.g. 1.005 gives 1.01.
		return new BigDecimal(Double.toString(d)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}
	/**
	 * Implemented by the hosting activity so it can recompute the amount to pay after the list
	 * changes.
	 */
	public interface ModeCallBack {
		public void upPayMoney();
	}
}
