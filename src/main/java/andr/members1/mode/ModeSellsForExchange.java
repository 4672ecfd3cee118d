/*
 * Manages the gift list of a points exchange, where each row stands for one gift and the running
 * points total may never exceed the limit given by setMaxScore. Gifts come in through addItem or
 * addItems, and every change in quantity goes through ItemBean.setCount, which returns the change
 * in points that addSumPrice then adds to the total. Clicking a row moves one shared toolbar under
 * it, and its plus, minus, edit and delete buttons act on the row held in currentItemView. Row
 * checkboxes feed the red count on the delete button, which deleteItems uses to remove the ticked
 * rows in one pass.
 */
package andr.members1.mode;

import andr.members1.R;
import andr.members1.bean.HYInfoBean;
import andr.members1.bean.SPLPFileItemBean;
import andr.members1.utils.ToolUtil;
import andr.members1.widget.MyDialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class ModeSellsForExchange implements View.OnClickListener {
	Activity activity;
	LinearLayout layout;
	LinearLayout layoutBottom;
	public TextView btnDeleteAll;// 全部删除按钮
	public TextView btnAddItem;// 添加按钮
	TextView tv1;
	TextView tv2;
	TextView tv3;
	LinearLayout layoutItems;
	CheckBox checkAll;
	/**
	 * Number of ticked rows. It is raised and lowered by each row's checkbox listener, and
	 * setDeleteCount never lets it fall below 0.
	 */
	int ItemsDeleteCount = 0; // 删除礼品总数
	/**
	 * Holds the points total, not money; tv3 shows it as "合计积分".
	 */
	public double ItemsSumPrice = 0.00; // 礼品总金额
	/**
	 * Points ceiling checked by isInsideScore. It stays 0 until setMaxScore is called, so until
	 * then any gift worth more than 0 points is refused.
	 */
	double maxScore = 0.00;

	HYInfoBean mHYInfoBean; // 消费的客户信息
	public List<ItemBean> ItemList; // 商品列表

	/**
	 * Row whose toolbar is open; the toolbar buttons and the edit dialog find their ItemBean by
	 * comparing each item.layout with this view.
	 */
	View currentItemView = null; // 点击的商品或IP
	TextView tvAdd;
	TextView tvDelete;
	/**
	 * One toolbar instance shared by all rows. A view can have only one parent, so showToolBar
	 * takes it out of the old row before adding it to a new one.
	 */
	LinearLayout ToolBar = null;
	Dialog editDialog = null;

	/**
	 * One gift row: its source gift, quantity, checkbox state and points subtotal, kept equal to
	 * GiftIntegral times count.
	 */
	public class ItemBean {
		final int Default_COUNT = 1; // 默认商品数量
		View layout;
		public SPLPFileItemBean spItem; // 参照商品
		public int count = 0; // 数量
		public boolean isCheck = false; // 列表状态
		public double sumScore = 0; // 积分总额

		public ItemBean(SPLPFileItemBean spItem) {
			this.spItem = spItem;
		}

		/**
		 * Builds the row view, starts the row at quantity 1, and registers the outer class as the
		 * click listener so that a tap on the row reaches onClick and showToolBar.
		 */
		View creatItemView() {
			layout = activity.getLayoutInflater().inflate(
					R.layout.item_lpexchange, null);
			CheckBox cBox = (CheckBox) layout.findViewById(R.id.check1);
			TextView tvName = (TextView) layout.findViewById(R.id.tv_Name);
			TextView tv1 = (TextView) layout.findViewById(R.id.tv1);
			TextView tv2 = (TextView) layout.findViewById(R.id.tv2);
			TextView tv3 = (TextView) layout.findViewById(R.id.tv3);
			TextView tv4 = (TextView) layout.findViewById(R.id.tv4);
			layout.setOnClickListener(ModeSellsForExchange.this);

			tvName.setText(spItem.NAME);

			count = Default_COUNT;
			sumScore = spItem.GiftIntegral * Default_COUNT;

			tv1.setText(String.format("%.0f", spItem.GiftIntegral));
			tv2.setText("" + Default_COUNT);
			tv3.setText(String.format("%.0f", sumScore));
			tv4.setText(String.format("%.2f", spItem.PRICE));
			cBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					isCheck = isChecked;// 改变列表状态
					if (isChecked) {
						setDeleteCount(ItemsDeleteCount + 1);
					} else {
						setDeleteCount(ItemsDeleteCount - 1);
					}
				}
			});
			setItemViewInfo(layout);
			// getItemView finds this row again by comparing the ID of this tagged gift.
			layout.setTag(spItem);
			return layout;
		}

		// 设置商品列表信息
		void setItemViewInfo(View layout) {
			CheckBox cBox = (CheckBox) layout.findViewById(R.id.check1);
			TextView tvName = (TextView) layout.findViewById(R.id.tv_Name);
			TextView tv1 = (TextView) layout.findViewById(R.id.tv1);
			TextView tv2 = (TextView) layout.findViewById(R.id.tv2);
			TextView tv3 = (TextView) layout.findViewById(R.id.tv3);
			TextView tv4 = (TextView) layout.findViewById(R.id.tv4);
			// Only sets the tick and never clears it, so a checkbox that is already ticked stays
			// ticked when isCheck is false.
			if (isCheck) {
				cBox.setChecked(isCheck);
			}
			tvName.setText(spItem.NAME);
			tv1.setText(String.format("%.0f", spItem.GiftIntegral));
			tv2.setText(String.format("%d", count));
			tv3.setText(String.format("%.0f", sumScore));
			tv4.setText(String.format("%.2f", spItem.PRICE));
		}

		// 设置商品数量，返回积分变化量
		double setCount(int c) {
			// Quantity is kept at 1 or more: setCount(0) or setCount(-3) both leave count at 1.
			count = c;
			// 当商品数目小于1的时候
			if (count <= 1) {
				count = 1;
			}
			// The change in points is the new subtotal minus the old. With GiftIntegral 50 and
			// count 2 (subtotal 100), setCount(3) returns 50; setCount(0) sets count to 1 and
			// returns 50 - 100 = -50.
			double score = spItem.GiftIntegral * count - sumScore;
			sumScore = spItem.GiftIntegral * count;
			// Uses the view made in creatItemView, so setCount must not run before the row has
			// been built.
			setItemViewInfo(layout);
			return score;
		}

		void setCheck(boolean isCheck, View layout) {
			this.isCheck = isCheck;
			CheckBox cBox = (CheckBox) layout.findViewById(R.id.check1);
			cBox.setChecked(isCheck);
		}
	}

	/**
	 * 模式变更类
	 * 
	 * @para activity 调用模块的activity
	 */
	public ModeSellsForExchange(Activity activity) {
		this.activity = activity;
		layout = (LinearLayout) activity.findViewById(R.id.Mode_Sells);

		// 底布局（小计，按钮）
		layoutBottom = (LinearLayout) layout.findViewById(R.id.layout_bottom);

		// 全部删除按钮
		btnDeleteAll = (TextView) layout.findViewById(R.id.btn_DeleteItem);

		// 添加按钮
		btnAddItem = (TextView) layout.findViewById(R.id.btn_AddItem);

		tv1 = (TextView) layout.findViewById(R.id.tv1);
		tv2 = (TextView) layout.findViewById(R.id.tv2);
		tv3 = (TextView) layout.findViewById(R.id.tv3);

		layoutItems = (LinearLayout) layout.findViewById(R.id.layout_Items);

		checkAll = (CheckBox) layout.findViewById(R.id.check_All);
		checkAll.setVisibility(View.GONE);
		initToolBar();
		ItemList = new ArrayList<ModeSellsForExchange.ItemBean>();

		checkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Each setCheck fires the row's own listener, which changes ItemsDeleteCount; the
				// count is therefore reset here and set outright afterwards, to the list size when
				// ticking all or to 0 when clearing all.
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
		// Only tv3, the points total, is used in this mode.
		tv1.setVisibility(View.INVISIBLE);
		tv2.setVisibility(View.INVISIBLE);
		((TextView) layout.findViewById(R.id.tv_Title)).setText("礼品列表");
	}

	public TextView getTvAddItem() {
		return btnAddItem;
	}

	public void setDeleteCount(int count) {
		ItemsDeleteCount = count;
		// Guards against the decrements from unticking rows, for example when unticking all starts
		// from a count of 0.
		if (ItemsDeleteCount < 0) {
			ItemsDeleteCount = 0;
		}
		if (ItemsDeleteCount != 0) {

			btnDeleteAll.setText(Html.fromHtml("删除"
					+ "<font color='red'>(" + ItemsDeleteCount + ")</font>"));
		} else {
			btnDeleteAll.setText("删除");
		}
	}

	public void setItemsSumPrice(double price) {
		ItemsSumPrice = price;
		// A zero total shows an empty label rather than "合计积分:0".
		if (ItemsSumPrice == 0.00) {
			tv3.setText("");
		} else {
			tv3.setText(String.format("合计积分:%.0f", ItemsSumPrice));
		}
	}

	public void addSumPrice(double sumPrice) {
		ItemsSumPrice += sumPrice;
		setItemsSumPrice(ItemsSumPrice);

	}

	public void setMaxScore(double maxScore) {
		this.maxScore = maxScore;
	}

	public void setAllInfo(int deleteCount, double sumPrice) {
		setDeleteCount(deleteCount);
		setItemsSumPrice(sumPrice);
	}

	public void clearInfo() {
		ItemList.clear();
		layoutItems.removeAllViews();
		// After removeAllViews the list is empty, so the "no items" placeholder is always put
		// back.
		if (layoutItems.getChildCount() == 0) {
			layoutItems.addView(activity.getLayoutInflater().inflate(
					R.layout.tv_nullitem, null));
		}
		setAllInfo(0, 0.00);

	}

	// 批量添加一组礼品
	public void addItems(List<SPLPFileItemBean> items) {
		// The whole batch is checked against the limit at once, so either nothing is added or each
		// gift goes on to addItem, which checks it again against the growing total.
		double sumScore = 0.00;
		for (SPLPFileItemBean item : items) {
			sumScore += item.GiftIntegral;
		}
		if (!isInsideScore(sumScore)) {
			Toast.makeText(activity, "超出积分!", Toast.LENGTH_SHORT).show();
			return;
		}

		for (SPLPFileItemBean item : items) {
			addItem(item);
		}
	}

	// 单个添加一种礼品
	public void addItem(SPLPFileItemBean item) {
		// Adding one unit costs exactly GiftIntegral, for a new row and for a repeated gift alike,
		// so this single check covers both paths.
		if (!isInsideScore(item.GiftIntegral)) {
			Toast.makeText(activity, "超出积分!", Toast.LENGTH_SHORT).show();
			return;
		}
		/* 列表中只有空提示布局时先移除 */
		if (layoutItems.getChildCount() == 1
				&& layoutItems.getChildAt(0).getId() == R.id.tv_NullItem) {
			layoutItems.removeAllViews();
		}
		int count = ItemList.size();
		for (int i = 0; i < count; ++i) {
			ItemBean bean = ItemList.get(i);
			// A gift already in the list is not added as a second row; its quantity rises by one
			// and the returned change in points goes into the total.
			if (bean.spItem.ID.equals(item.ID)) {// 存在详单列表
				double money = bean.setCount(bean.count + 1);
				setItemsSumPrice(ItemsSumPrice + money);
				return;
			}
		}

		// 添加清单
		ItemBean mItemBean = new ItemBean(item);

		// A new row starts at quantity 1, so its sumScore equals GiftIntegral, which was checked
		// above.
		View layout = mItemBean.creatItemView();
		layoutItems.addView(layout);
		addSumPrice(mItemBean.sumScore);
		ItemList.add(mItemBean);
		// The select-all box is shown only while at least one row exists; the delete paths hide it
		// again once the list is empty.
		checkAll.setVisibility(View.VISIBLE);
	}

	public void deleteItems() {
		// Ticked items are gathered first and removed after the loop, because removing them from
		// ItemList while iterating over it would throw ConcurrentModificationException.
		List<ItemBean> tmpList = new ArrayList<ItemBean>();
		double tmpSumMoney = 0.0;
		for (ItemBean item : ItemList) {
			if (item.isCheck) {
				tmpList.add(item);
				layoutItems.removeView(item.layout);
				tmpSumMoney += item.sumScore;
			}
		}
		// Put the placeholder back once every row is gone.
		if (layoutItems.getChildCount() == 0) {
			layoutItems.addView(activity.getLayoutInflater().inflate(
					R.layout.tv_nullitem, null));
		}
		ItemList.removeAll(tmpList);
		if (ItemList.size() == 0) {
			checkAll.setVisibility(View.GONE);
		}
		tmpList.clear();
		// Each row that stays is unticked, so the delete count starts again at 0.
		setDeleteCount(0);
		setItemsSumPrice(ItemsSumPrice - tmpSumMoney);
	}

	public void deleteItem(ItemBean item) {
		// Removes one row through the toolbar. The points total drops by its subtotal, and the
		// delete count drops by one only if the row was ticked.
		ItemList.remove(item);
		if (ItemList.size() == 0) {
			checkAll.setVisibility(View.GONE);
		}
		layoutItems.removeView(getItemView(item));
		addSumPrice(-item.sumScore);
		if (item.isCheck) {
			setDeleteCount(ItemsDeleteCount - 1);
		}
	}

	/** 获取商品对应的View，若无则为null */
	public View getItemView(ItemBean item) {
		// Scans the rows in order and stops at the first child whose tag is not a gift, such as
		// the placeholder, returning null in that case.
		int c = layoutItems.getChildCount();
		View childAt;
		for (int i = 0; i < c; ++i) {
			childAt = layoutItems.getChildAt(i);
			Object obj = childAt.getTag();
			if (!(obj instanceof SPLPFileItemBean)) {
				// 非正常View
				childAt = null;
				break;
			}
			SPLPFileItemBean b = (SPLPFileItemBean) obj;
			if (b.ID.equals(item.spItem.ID)) {
				return childAt;
			}
		}
		return null;
	}

	public void initToolBar() {
		// Inflated once; its four buttons all report to onClick here, which tells them apart by
		// view ID.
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

	public void showToolBar(View layout) {
		/* 获取当前行对应的toolbar布局 */
		LinearLayout barLayout = (LinearLayout) layout
				.findViewById(R.id.layout_toolbar);
		/* 设置换行箭头图标 */
		ImageView iv_arrow = (ImageView) layout.findViewById(R.id.iv_arrow);
		/* 若当前点击行已经显示一行，则隐藏 */
		if (layout == currentItemView) {
			// Clicking the open row again toggles its toolbar; the arrow icon follows whether the
			// toolbar is shown.
			if (barLayout.getChildCount() > 0) {
				barLayout.removeAllViews();
				iv_arrow.setImageResource(R.drawable.ic_fold_n);
			} else {
				barLayout.addView(ToolBar);
				iv_arrow.setImageResource(R.drawable.ic_fold_s);
			}
		} else {
			/* 隐藏上行展开的工具栏 */
			if (currentItemView != null) {
				((LinearLayout) currentItemView
						.findViewById(R.id.layout_toolbar)).removeAllViews();
				((ImageView) currentItemView.findViewById(R.id.iv_arrow))
						.setImageResource(R.drawable.ic_fold_n);
			}
			// The toolbar was taken out of the previous row just above, so adding it here does not
			// hit the one-parent rule.
			barLayout.addView(ToolBar);
			iv_arrow.setImageResource(R.drawable.ic_fold_s);
			currentItemView = layout;
		}
	}

	@Override
	public void onClick(View v) {
		// Row views, whose ID is presumably R.id.item, arrive here through the listener set in
		// creatItemView; every other branch acts on the currently selected row.
		if (v.getId() == R.id.item) {
			showToolBar(v);
		} else if (v.getId() == R.id.btn_add) {
			for (ItemBean item : ItemList) {
				if (item.layout == currentItemView) {
					// Adding one unit costs GiftIntegral points; when that would pass maxScore the
					// tap is ignored without a message.
					if (!isInsideScore(item.spItem.GiftIntegral)) {
						return;
					}
					double money = item.setCount(item.count + 1);
					addSumPrice(money);
					break;
				}
			}
		} else if (v.getId() == R.id.btn_jian) {
			// No limit check is needed here, since lowering the quantity never raises the total
			// and setCount stops at 1.
			for (ItemBean item : ItemList) {
				if (item.layout == currentItemView) {
					double money = item.setCount(item.count - 1);
					addSumPrice(money);
					break;
				}
			}
		} else if (v.getId() == R.id.btn_edit) {
			showEditDialog();
		} else if (v.getId() == R.id.btn_delete) {
			for (ItemBean item : ItemList) {
				if (item.layout == currentItemView) {
					deleteItem(item);
					break;
				}
			}
		}
	}

	// 是否在积分范围内
	public boolean isInsideScore(double addScore) {
		// Adding a value that lands exactly on maxScore is allowed: with total 80, limit 100 and a
		// 20-point gift the check passes.
		return (ItemsSumPrice + addScore <= maxScore) ? true : false;
	}

	void showEditDialog() {
		View layout = activity.getLayoutInflater().inflate(
				R.layout.dialog_edititems, null);
		TextView tv_Name = (TextView) layout.findViewById(R.id.tv_Name);
		tv_Name.setText("");
		EditText edt2 = (EditText) layout.findViewById(R.id.edt2);
		edt2.setVisibility(View.GONE);
		layout.findViewById(R.id.label2).setVisibility(View.GONE);

		final EditText edt = (EditText) layout.findViewById(R.id.edt1);
		Button btn = (Button) layout.findViewById(R.id.btn1);
		for (ItemBean item : ItemList) {
			if (item.layout == currentItemView) {
				tv_Name.setText(item.spItem.NAME);
				edt.setText("" + item.count);
				break;
			}
		}

		btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The entered value is truncated to an int, so 2.9 becomes 2 and 0.5 becomes 0,
				// which is refused below.
				int count = (int) ToolUtil.getDoubleFromView(edt);
				if (count > 0) {
					boolean isInsideScore = true;
					for (ItemBean item : ItemList) {
						if (item.layout == currentItemView) {
							// Only the difference from the current subtotal is checked. Raising a
							// 50-point gift from 2 to 4 checks 200 - 100 = 100 against the space
							// left.
							double score = item.spItem.GiftIntegral * count;
							score -= item.sumScore;
							if (!isInsideScore(score)) {
								Toast.makeText(activity, "超出积分！",
										Toast.LENGTH_SHORT).show();
								isInsideScore = false;
								break;
							}

							double price = item.setCount(count);

							if (isInsideScore)
								addSumPrice(price);

							break;
						}
					}
					// The dialog closes after a valid quantity even when the limit refused it; the
					// toast explains why nothing changed.
					editDialog.dismiss();
				} else {
					Toast.makeText(activity, "数量不能小于等于0！",
							Toast.LENGTH_SHORT).show();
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
		// editDialog is assigned before any button can be clicked, so the dismiss calls in the
		// listeners above find it set.
		editDialog = new MyDialog(activity, layout);
		editDialog.show();
	}
}
