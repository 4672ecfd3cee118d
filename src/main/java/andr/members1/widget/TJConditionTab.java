/*
 * Filter bar for report screens, inflated from tj_tap. It has seven condition rows (shop, level,
 * card number, goods, consumption type, writer, viptypeid) and begin and end date rows, and every
 * row forwards its clicks to the CallBack given to setCallBack. linearList keeps the seven
 * condition rows in that order, so the indices 0 to 6 used by openItems and closeItems name them.
 * openItems rebuilds which rows show and gives each a first, middle, last or single background by
 * its position in the request. The date rows are not in linearList, so those methods never touch
 * them.
 */
package andr.members1.widget;

import andr.members1.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TJConditionTab extends LinearLayout implements
		View.OnClickListener {

	/**
	 * Date text views are exposed so callers can write the chosen dates into them directly.
	 */
	public TextView sx_BeginDate_tv, sx_EndDate_tv;

	List<View> linearList;

	public void setCallBack(CallBack callBack) {
		this.callBack = callBack;
	}

	/**
	 * Must be set before any row is clicked, because onClick calls it without a null check.
	 */
	CallBack callBack;

	public TJConditionTab(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.tj_tap, this);

		// 门店
		LinearLayout sx_ShopID_ll = (LinearLayout) findViewById(R.id.sx_ShopID_ll);
		// 级别
		LinearLayout sx_LevelID_ll = (LinearLayout) findViewById(R.id.sx_LevelID_ll);
		// 卡号
		LinearLayout sx_VipCode_ll = (LinearLayout) findViewById(R.id.sx_VipCode_ll);
		// 商品或卡
		LinearLayout sx_GoodsID_ll = (LinearLayout) findViewById(R.id.sx_GoodsID_ll);
		// 消费方式ID
		LinearLayout sx_GoodsType_ll = (LinearLayout) findViewById(R.id.sx_GoodsType_ll);
		// 员工(开单员)
		LinearLayout sx_Writer_ll = (LinearLayout) findViewById(R.id.sx_Writer_ll);
		LinearLayout sx_viptypeid_ll = (LinearLayout) findViewById(R.id.sx_viptypeid_ll);
		// 起始时间
		LinearLayout sx_BeginDate_ll = (LinearLayout) findViewById(R.id.sx_BeginDate_ll);
		// 结束时间
		LinearLayout sx_EndDate_ll = (LinearLayout) findViewById(R.id.sx_EndDate_ll);

		sx_BeginDate_tv = (TextView) findViewById(R.id.sx_BeginDate_tv);
		sx_EndDate_tv = (TextView) findViewById(R.id.sx_EndDate_tv);

		sx_ShopID_ll.setOnClickListener(this);
		sx_LevelID_ll.setOnClickListener(this);
		sx_VipCode_ll.setOnClickListener(this);
		sx_GoodsID_ll.setOnClickListener(this);
		sx_GoodsType_ll.setOnClickListener(this);
		sx_Writer_ll.setOnClickListener(this);
		sx_viptypeid_ll.setOnClickListener(this);

		// The order here defines the indices: 0 shop, 1 level, 2 card number, 3 goods, 4
		// consumption type, 5 writer, 6 viptypeid.
		linearList = new ArrayList<View>();

		linearList.add(sx_ShopID_ll);
		linearList.add(sx_LevelID_ll);
		linearList.add(sx_VipCode_ll);
		linearList.add(sx_GoodsID_ll);
		linearList.add(sx_GoodsType_ll);
		linearList.add(sx_Writer_ll);
		linearList.add(sx_viptypeid_ll);

		sx_BeginDate_ll.setOnClickListener(this);
		sx_EndDate_ll.setOnClickListener(this);
	}

	/**
	 * The id must belong to a TextView inside this layout; otherwise findViewById returns null or
	 * the cast fails.
	 */
	public void setText(int setTv_id, String text) {
		((TextView) findViewById(setTv_id)).setText(text);
	}

	/**
	 * Overrides View.setTag(int, Object). Instead of storing a keyed tag on this view, it sets the
	 * plain tag of the child TextView with that id, so keyed tags cannot be stored on this view
	 * itself.
	 */
	@Override
	public void setTag(int setTv_id, Object object) {
		((TextView) findViewById(setTv_id)).setTag(object);
	}

	/**
	 * Hides only the seven condition rows; the date rows stay as they are.
	 */
	public void hideItems() {
		for (View view : linearList) {
			view.setVisibility(GONE);
		}
	}

	/**
	 * Hides the listed rows without changing the others or any backgrounds. Entries go through
	 * Integer.parseInt, so a string with spaces such as "1, 2" throws NumberFormatException;
	 * out-of-range indices are ignored.
	 */
	public void closeItems(String items) {
		if (items != null && !items.equals("")) {
			String[] indexs = items.split(",");
			for (String index : indexs) {
				int location = Integer.parseInt(index);
				if (location >= 0 && location < linearList.size()) {
					linearList.get(location).setVisibility(GONE);
				}
			}
		}
	}

	/**
	 * Every condition row not listed ends up hidden.
	 */
	public void openItems(String items) {
		for (View view : linearList) {
			view.setVisibility(GONE);
		}

		if (items != null && !items.equals("")) {
			String[] indexs = items.split(",");
			int length = indexs.length;

			for (int i = 0; i < length; i++) {
				int location = Integer.parseInt(indexs[i]);
				if (location >= 0 && location < linearList.size()) {
					linearList.get(location).setVisibility(VISIBLE);
					// Backgrounds follow position in the string, not the row index. For example,
					// "2,0,5" gives row 2 the first style, row 0 the middle style and row 5 the
					// last style, while "3" gives row 3 the single style. Skipped out-of-range
					// entries still count toward length, so "0,9" leaves row 0 with the first
					// style and no row with the last style.
					if (i == 0 && length == 1) {
						setSingleItem_background(linearList.get(location));
					} else if (i == 0 && i < (length - 1)) {
						setFirstItem_background(linearList.get(location));
					} else {
						if (i < (length - 1)) {
							setMiddleItem_background(linearList.get(location));
						} else {
							setLastItem_background(linearList.get(location));
						}
					}
				}
			}
		}
	}

	public void setVisiable(int id) {
		this.findViewById(id).setVisibility(VISIBLE);
	}

	public void setGone(int id) {
		this.findViewById(id).setVisibility(GONE);
	}

	/**
	 * Every background setter also forces 20 px top and bottom padding while keeping the side
	 * padding. The padding is set after the background because setBackgroundResource can replace
	 * padding with the drawable's own.
	 */
	public void setFirstItem_background(int id) {
		View view = findViewById(id);
		view.setBackgroundResource(R.drawable.preference_first_item);
		view.setPadding(view.getPaddingLeft(), 20, view.getPaddingRight(), 20);
	}

	public void setFirstItem_background(View view) {
		view.setBackgroundResource(R.drawable.preference_first_item);
		view.setPadding(view.getPaddingLeft(), 20, view.getPaddingRight(), 20);
	}

	public void setMiddleItem_background(int id) {
		View view = findViewById(id);
		view.setBackgroundResource(R.drawable.preference_item);
		view.setPadding(view.getPaddingLeft(), 20, view.getPaddingRight(), 20);
	}

	public void setMiddleItem_background(View view) {
		view.setBackgroundResource(R.drawable.preference_item);
		view.setPadding(view.getPaddingLeft(), 20, view.getPaddingRight(), 20);
	}

	public void setSingleItem_background(int id) {
		View view = findViewById(id);
		view.setBackgroundResource(R.drawable.preference_single_item);
		view.setPadding(view.getPaddingLeft(), 20, view.getPaddingRight(), 20);
	}

	public void setSingleItem_background(View view) {
		view.setBackgroundResource(R.drawable.preference_single_item);
		view.setPadding(view.getPaddingLeft(), 20, view.getPaddingRight(), 20);
	}

	public void setLastItem_background(int id) {
		View view = findViewById(id);
		view.setBackgroundResource(R.drawable.preference_last_item);
		view.setPadding(view.getPaddingLeft(), 20, view.getPaddingRight(), 20);
	}

	public void setLastItem_background(View view) {
		view.setBackgroundResource(R.drawable.preference_last_item);
		view.setPadding(view.getPaddingLeft(), 20, view.getPaddingRight(), 20);
	}

	@Override
	public void onClick(View v) {
		// Every registered row, including the two date rows, reaches the callback; the row is
		// identified by v.getId().
		callBack.onClick(v);
	}

	public interface CallBack {
		void onClick(View v);
	}
}
