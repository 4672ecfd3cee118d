/*
 * Builds a report menu screen and holds helpers for a checkable list of product rows with running
 * totals. onCreate sets the layout, wires the two title buttons, fills listDatas with header
 * markers and icon-plus-label entries, then inflates one view per entry into layoutContent; this
 * order matters because initItemView reads listDatas and conTentView. Network lookups run inside
 * execute and hand their HttpBean back through postMessage with a message code. ItemsInfo keeps a
 * list of ItemBean rows, their views in layout_Items and the totals shown for them. Each row view
 * is found again by the SPLPFileItemBean set as its tag, compared by ID.
 */
package andr.members2;

import andr.members1.MyListItem;
import andr.members1.R;
import andr.members1.bean.HYInfoBean;
import andr.members1.bean.HttpBean;
import andr.members1.bean.SPLPFileItemBean;
import andr.members1.bean.StaffBean;
import andr.members1.utils.ToolUtil;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class BookingManagement extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Message code that requestSPFile posts its result under; a handler has to compare against
	 * this same value to pick up that result.
	 */
	public static final int FLAG_SPFILE = 133;

	SPLPFileItemBean item1 = new SPLPFileItemBean();

	LinearLayout conTentView;

	View.OnClickListener ItemClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

		}
	};

	Dialog editDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_bookingmanagement);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		// Must be assigned before initItemView runs, since every entry view is added to this
		// container.
		conTentView = (LinearLayout) findViewById(R.id.layoutContent);
		initItemDatas();
		initItemView();
	}

	/**
	 * Shows progress on the calling thread, then runs the member lookup in the Runnable given to
	 * execute, sending company and user IDs from app.user together with Uid.
	 */
	void requestHYInfo(final String Uid) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getHYInfo(app.user.CompanyID,
						app.user.UserID, Uid);
				// Results come back to the UI side through postMessage with code FLAG_NFC. The
				// handler must use the same code.
				BookingManagement.this.postMessage(bean, FLAG_NFC);
			}
		});

	}

	ArrayList<MyListItem> listDatas;

	/**
	 * Entries with isHead true and image 0 act as group separators: four groups follow, with 5, 3,
	 * 4 and 7 labeled entries, 23 entries in all. Order here is display order.
	 */
	private void initItemDatas() {
		listDatas = new ArrayList<MyListItem>();

		listDatas.add(new MyListItem(true, 0, ""));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hykktj, "\u4f1a\u5458\u5f00\u5361\u7edf\u8ba1"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_dhlp, "\u4f1a\u5458\u5145\u503c\u7edf\u8ba1"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_dhlp, "\u4f1a\u5458\u5145\u6b21\u7edf\u8ba1"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_dhlp, "\u4f1a\u5458\u6302\u5931\u7edf\u8ba1"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_dhlp, "\u4f1a\u5458\u6362\u5361\u7edf\u8ba1"));

		listDatas.add(new MyListItem(true, 0, ""));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_yejfcx, "\u79ef\u5206\u4f59\u989d\u67e5\u8be2"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_yetztj, "\u4f59\u989d\u8c03\u6574\u7edf\u8ba1"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_hydzqd, "\u4f1a\u5458\u5bf9\u8d26\u6e05\u5355"));

		listDatas.add(new MyListItem(true, 0, ""));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_xfjztj, "\u6d88\u8d39\u7ed3\u8d26\u7edf\u8ba1"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_lpdhtj, "\u793c\u54c1\u5151\u6362\u7edf\u8ba1"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_spcctj, "\u5546\u54c1\u5145\u6b21\u7edf\u8ba1"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_yyxftj, "\u9884\u7ea6\u6d88\u8d39\u7edf\u8ba1"));

		listDatas.add(new MyListItem(true, 0, ""));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_xfjztj, "\u4f1a\u5458\u5145\u503c\u6392\u884c"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_lpdhtj, "\u4f1a\u5458\u6d88\u8d39\u6392\u884c"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_spcctj, "\u5546\u54c1\u9500\u552e\u6392\u884c"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_yyxftj, "\u5458\u5de5\u4e1a\u7ee9\u7edf\u8ba1\u8868"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_yyxftj, "\u4f1a\u5458\u5fe0\u8bda\u5ea6\u5206\u6790"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_yyxftj, "\u5e97\u94fa\u7efc\u5408\u65e5\u62a5\u8868"));
		listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_yyxftj, "\u4f1a\u5458\u5bf9\u5e97\u94fa\u5f71\u54cd"));

	}

	/**
	 * Walks listDatas in order: a head entry inflates item_mylisthead directly into conTentView,
	 * and any other entry gets its own vertical LinearLayout holding an inflated
	 * new_item_yuyuelist row with its label and icon.
	 */
	private void initItemView() {
		LayoutInflater inflater = getLayoutInflater();
		for (int i = 0; i < listDatas.size(); i++) {
			MyListItem listItem = listDatas.get(i);
			ViewGroup headView = null;
			if (listItem.isHead) {
				headView = (ViewGroup) inflater.inflate(
						R.layout.item_mylisthead, null);
				conTentView.addView(headView);
			} else {
				LinearLayout layout = new LinearLayout(BookingManagement.this);
				layout.setOrientation(LinearLayout.VERTICAL);
				headView = layout;
				conTentView.addView(headView);
				View itemView = inflater.inflate(R.layout.new_item_yuyuelist,
						null);
				TextView tv_itemName = (TextView) itemView
						.findViewById(R.id.tv_itemName);
				tv_itemName.setText(listItem.itemName);
				ImageView iv_imageID = (ImageView) itemView
						.findViewById(R.id.iv_imageID);
				iv_imageID.setImageResource(listItem.imageId);
				headView.addView(itemView);
			}
		}

	}

	@Override
	public void onClick(View v) {
		// Only btn_left and btn_right are registered in onCreate; the btn_Seller branch runs
		// requestStaff when some other code registers this listener on that button.
		switch (v.getId()) {
		case R.id.btn_Seller:
			requestStaff();
			break;
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			toOrder();
			break;
		default:
			break;
		}

	}

	/**
	 * Calls getYGFile with the company ID in the background; its return value is not kept or
	 * posted.
	 */
	void requestStaff() {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				mHttpServer.getYGFile(app.user.CompanyID);
			}
		});
	}

	void toOrder() {
		
	}

	@Override
	public void requestData1() {

	}

	@Override
	public void responseData1(HttpBean resultbean) {

	}

	@Override
	public void handlerMessage(Message msg) {
	}

	void initHYInfo(HYInfoBean info) {
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Same pattern as requestHYInfo, but the lookup uses company and shop IDs plus the scanned
	 * value, and the result is posted under FLAG_SPFILE.
	 */
	private void requestSPFile(final String scanResult) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getSPFile(app.user.CompanyID,
						app.user.ShopID, scanResult);
				BookingManagement.this.postMessage(bean, FLAG_SPFILE);
			}
		});

	}

	void showEditDialog() {
		
	}

	/**
	 * Returns true for every key code without calling the superclass, so every key press is
	 * reported as handled here.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return true;
	}

	void showSelectStaffDialog(List<StaffBean> list, TextView toSetView) {

	}

	/**
	 * Tracks the product rows in layout_Items together with their totals, the delete count and the
	 * select-all state, using views looked up by id in the activity's content view.
	 */
	class ItemsInfo {
		int ItemsDeleteCount = 0;// 多少件全部删除
		double ItemsSumPrice = 0.0;// 合计
		double ItemsShouldPrice = 0.0;// 应付款
		public double ItemsDisCount = 1.0;// 折扣
		boolean ItemsisCheckAll = false; // 是否全选
		View currentItemView = null;
		LinearLayout ToolBar = null;

		/**
		 * Field initializers run before the constructor body, so this lookup already happens
		 * during construction and needs the btn_ReSele view present in the current content view.
		 */
		TextView btnDeleteAll = (TextView) findViewById(R.id.btn_ReSele);
		TextView tvSumprice;
		TextView tvShouldPrice;
		TextView tvDiscount;
		LinearLayout layoutItems;
		CheckBox checkAll;

		List<ItemBean> ItemList;

		/**
		 * tvSumprice and tvDiscount are hidden here, leaving tvShouldPrice as the only total this
		 * class writes text to.
		 */
		public ItemsInfo() {
			tvSumprice = (TextView) findViewById(R.id.tv_SumPrice0);
			tvSumprice.setVisibility(View.GONE);
			tvShouldPrice = (TextView) findViewById(R.id.tv_ShouldMoney0);

			tvDiscount = (TextView) findViewById(R.id.tv_Discount0);
			tvDiscount.setVisibility(View.GONE);
			layoutItems = (LinearLayout) findViewById(R.id.layout_Items);
			checkAll = (CheckBox) findViewById(R.id.check_All);
			initToolBar();
			ItemList = new ArrayList<ItemBean>();

			checkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					// Resets the counter first so that unchecking leaves it at 0; checking sets it
					// to the list size, so with 4 rows it becomes 4.
					ItemsDeleteCount = 0;
					for (ItemBean item : ItemList) {
						item.setCheck(isChecked, getItemView(item));
					}
					ItemsisCheckAll = isChecked;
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

		}

		void setDeleteCount(int count) {
			
		}

		void setItemsSumPrice(double price) {
			ItemsSumPrice = price;
		}

		/**
		 * Stores the value and writes it into tvShouldPrice after a fixed prefix, so this is the
		 * setter that changes visible text.
		 */
		void setItemsShouldPrice(double price) {
			ItemsShouldPrice = price;
			tvShouldPrice.setText("\u5408\u8ba1:" + ItemsShouldPrice);

		}

		void setItemsDisCount(double discount) {
			ItemsDisCount = discount;
		}

		/**
		 * Adds the same amount to both totals, then passes each through ToolUtil.getDecimalValue
		 * with 2 before storing and displaying them.
		 */
		void addSumPrice(double sumPrice) {
			ItemsSumPrice = ItemsSumPrice + sumPrice;
			ItemsShouldPrice = ItemsShouldPrice + sumPrice;
			ItemsSumPrice = ToolUtil.getDecimalValue(ItemsSumPrice, 2);
			ItemsShouldPrice = ToolUtil.getDecimalValue(ItemsShouldPrice, 2);
			setItemsSumPrice(ItemsSumPrice);
			setItemsShouldPrice(ItemsShouldPrice);
		}

		void setAllInfo(int deleteCount, double sumPrice, double shouldPrice,
				double discount) {
			setDeleteCount(deleteCount);
			setItemsSumPrice(sumPrice);
			setItemsShouldPrice(shouldPrice);
			setItemsDisCount(discount);
		}

		/**
		 * removeAllViews always leaves zero children, so the placeholder row is always added;
		 * totals reset to 0 and the discount to 1.0.
		 */
		void clearInfo() {
			ItemList.clear();
			layoutItems.removeAllViews();
			if (layoutItems.getChildCount() == 0) {
				layoutItems.addView(getLayoutInflater().inflate(
						R.layout.tv_nullitem, null));
			}
			setAllInfo(0, 0, 0, 1.0);
		}

		boolean isHasGoods() {
			return ItemList.size() != 0;
		}

		void addItems(ArrayList<SPLPFileItemBean> list) {
			if (list != null) {
				for (SPLPFileItemBean item : list) {
					addItem(item);
				}
			}
		}

		void addItem(SPLPFileItemBean item) {
		}

		/**
		 * Checked items are gathered into tmpList and removed after the loop, because removing
		 * from ItemList inside the for-each would throw ConcurrentModificationException.
		 */
		void deleteItems() {
			List<ItemBean> tmpList = new ArrayList<BookingManagement.ItemBean>();
			double sumPrice = 0;
			for (ItemBean item : ItemList) {
				if (item.isCheck) {
					tmpList.add(item);
					layoutItems.removeView(getItemView(item));
					sumPrice = twoDoubleJiaFa(sumPrice, item.sumPrice);
				}
			}

			// When every row is gone, the tv_nullitem placeholder is shown in their place.
			if (layoutItems.getChildCount() == 0) {
				layoutItems.addView(getLayoutInflater().inflate(
						R.layout.tv_nullitem, null));
			}

			ItemList.removeAll(tmpList);
			tmpList.clear();
			// The removed amount is passed negated, so both totals drop by the sum of the deleted
			// rows.
			ItemsSumPrice = twoDoubleJiaFa(ItemsSumPrice, -sumPrice);
			ItemsShouldPrice = twoDoubleJiaFa(ItemsShouldPrice, -sumPrice);
			setItemsSumPrice(ItemsSumPrice);
			setItemsShouldPrice(ItemsShouldPrice);

			setDeleteCount(0);
		}

		/**
		 * Takes the row off both the list and the layout, lowers the delete count only when the
		 * row was checked, and subtracts its sumPrice from both totals.
		 */
		void deleteItem(ItemBean item) {
			ItemList.remove(item);
			layoutItems.removeView(getItemView(item));
			if (item.isCheck) {
				setDeleteCount(ItemsDeleteCount - 1);
			}
			ItemsSumPrice = twoDoubleJiaFa(ItemsSumPrice, -item.sumPrice);
			ItemsShouldPrice = twoDoubleJiaFa(ItemsShouldPrice, -item.sumPrice);
			setItemsSumPrice(ItemsSumPrice);
			setItemsShouldPrice(ItemsShouldPrice);
		}

		/**
		 * Scans children in layout order and returns the first whose tag ID equals item.spItem.ID,
		 * so a duplicate ID resolves to the earlier row. A child with a null tag stops the scan
		 * with null, and a tag of another type throws ClassCastException at the cast.
		 */
		View getItemView(ItemBean item) {
			int c = layoutItems.getChildCount();
			for (int i = 0; i < c; i++) {
				View childAt = layoutItems.getChildAt(i);
				SPLPFileItemBean obj = (SPLPFileItemBean) childAt.getTag();
				if (!(obj instanceof SPLPFileItemBean))
					return null;
				SPLPFileItemBean b = obj;
				if (b.ID.equals(item.spItem.ID)) {
					return childAt;
				}
			}
			return null;

		}

		/**
		 * The toolbar is inflated with MATCH_PARENT in both directions, and its four buttons all
		 * share ItemClickListener.
		 */
		void initToolBar() {
			ToolBar = (LinearLayout) getLayoutInflater().inflate(
					R.layout.layout_toolbar, null);
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			ToolBar.setLayoutParams(param);
			ToolBar.findViewById(R.id.btn_jian).setOnClickListener(
					ItemClickListener);
			ToolBar.findViewById(R.id.btn_add).setOnClickListener(
					ItemClickListener);
			ToolBar.findViewById(R.id.btn_edit).setOnClickListener(
					ItemClickListener);
			ToolBar.findViewById(R.id.btn_delete).setOnClickListener(
					ItemClickListener);
		}

	}

	/**
	 * One product row: the source bean, quantity, checked flag, line total and the view made for
	 * it.
	 */
	class ItemBean {
		SPLPFileItemBean spItem;
		double count = 0.0;
		boolean isCheck = false;
		double sumPrice = 0.0;
		View layout;

		public ItemBean(SPLPFileItemBean spItem) {
			this.spItem = spItem;
		}

		/**
		 * Count defaults to 1 and takes spItem.count only when that is above 0, so a count of 0 or
		 * -2 both give 1; sumPrice is then built from PAYPRICE and that count.
		 */
		View creatItemView() {
			layout = getLayoutInflater().inflate(R.layout.item_hyconsume1,
					null);
			CheckBox cBox = (CheckBox) layout.findViewById(R.id.check1);
			layout.setOnClickListener(ItemClickListener);

			count = 1;
			if (spItem.count > 0) {
				count = spItem.count;
			}

			sumPrice = twoDoubleChengFa(ToolUtil.getDecimalValue(spItem.PAYPRICE,
					2), count);
			cBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
				}
			});
			setItemViewInfo(layout);
			// The tag is what getItemView matches on, so every row view must carry its
			// SPLPFileItemBean here.
			layout.setTag(spItem);
			return layout;
		}

		void setItemViewInfo(View layout) {
			
		}

		// Returns how much the item's total changed (new total minus old total).
		double setCount(double count, double itemMoney, View layout) {
			
			// A count of 0 or less is raised to 1, so setCount(-3, ...) stores 1.
			if (count <= 0) {
				count = 1;
			}
			this.count = count;
			// A negative itemMoney, such as -1, leaves PAYPRICE unchanged, letting callers change
			// only the count.
			if (itemMoney >= 0) {
				spItem.PAYPRICE = itemMoney;
			}
			// The difference is taken against the old sumPrice before sumPrice is overwritten on
			// the next line; swapping the two steps would always return the new total minus
			// itself.
			double money = twoDoubleJiaFa(twoDoubleChengFa(ToolUtil
					.getDecimalValue(spItem.PAYPRICE, 2), count), -sumPrice);
			sumPrice = twoDoubleChengFa(ToolUtil.getDecimalValue(spItem.PAYPRICE, 2),
					count);

			setItemViewInfo(layout);

			return money;
		}

		/**
		 * layout must hold a check1 CheckBox, as views from creatItemView do; setting the box also
		 * fires its change listener.
		 */
		void setCheck(boolean isCheck, View layout) {
			this.isCheck = isCheck;
			((CheckBox) layout.findViewById(R.id.check1)).setChecked(isCheck);

		}

	}

}
