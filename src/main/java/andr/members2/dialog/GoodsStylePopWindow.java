/*
 * Shows a half-screen-wide popup list of SPGLXMBean names. Tapping a row passes that bean to the
 * registered listener and closes the popup. The popup and its adapter share the data list, and
 * setData replaces both together so that tap positions map to the right bean. Every dismiss resets
 * the window background alpha to 1 through Utils.setBackgroundAlpha.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members1.databinding.ItemTextBinding;
import andr.members1.databinding.PopwindowRecycleBinding;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.utils.OnClickListener;
import andr.members2.utils.Utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodsStylePopWindow extends PopupWindow {
	private final PopwindowRecycleBinding dataBinding;
	private List<SPGLXMBean> data = new ArrayList<>();
	private final GoodsItemAdapter goodsItemAdapter;
	private OnClickListener<View, SPGLXMBean> onClickListener;

	public GoodsStylePopWindow(Context context) {
		super(context);
		View rootView = LayoutInflater.from(context).inflate(R.layout.popwindow_recycle, null);
		dataBinding = DataBindingUtil.bind(rootView);
		// Refresh and load-more are both turned off, so the list only changes through setData.
		dataBinding.smratLayout.setEnableLoadMore(false);
		dataBinding.smratLayout.setEnableRefresh(false);
		setContentView(dataBinding.getRoot());
		WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// 设置PopupWindow的大小
		setWidth(m.getDefaultDisplay().getWidth() / 2);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		setBackgroundDrawable(new ColorDrawable(0));//加了这行之后可以使点击外部区域的时候关闭popwindow
		// 设置PopupWindow可以获得焦点
		setFocusable(true);
		// 设置PopupWindow可以点击外部消失
		setOutsideTouchable(true);
		// 设置PopupWindow可以触摸
		setTouchable(true);
		// The adapter starts on the same list object as the data field, which is empty until
		// setData is called.
		goodsItemAdapter = new GoodsItemAdapter(data);
		dataBinding.setAdapter(goodsItemAdapter);
		dataBinding.setItemDecoration(Utils.setHorizontalDivider(context));
		dataBinding.setManager(new LinearLayoutManager(context));

		goodsItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// With no listener set, a tap does nothing and the popup stays open.
				if (onClickListener != null) {
					// Looks the bean up by position in the data field, which matches the adapter's
					// rows only because setData updates both.
					onClickListener.onClick(view, data.get(position));
					dismiss();
				}
			}
		});


		setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				// Runs on every dismiss, whether from an item tap or an outside touch.
				Utils.setBackgroundAlpha(1f, context);
			}
		});
	}

	public void setOnClickListener(OnClickListener<View, SPGLXMBean> onClickListener) {
		this.onClickListener = onClickListener;
	}

	/**
	 * Assigns the field and hands the same list to the adapter, so the click handler and the
	 * displayed rows stay aligned.
	 */
	public void setData(List<SPGLXMBean> data) {
		this.data = data;
		goodsItemAdapter.setNewData(data);
	}

	public PopwindowRecycleBinding getDataBinding() {
		return dataBinding;
	}

	class GoodsItemAdapter extends BaseQuickAdapter<SPGLXMBean, BaseViewHolder> {

		private ItemTextBinding bind;

		public GoodsItemAdapter(List<SPGLXMBean> data) {
			super(R.layout.item_text, data);
		}

		@Override
		protected void convert(BaseViewHolder helper, SPGLXMBean item) {
			// Rebinds on each convert, so the field only ever refers to the most recently bound
			// row.
			bind = DataBindingUtil.bind(helper.itemView);
			bind.setBean(item.getNAME());
		}
	}
}
