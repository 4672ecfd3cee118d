/*
 * Binds the stock-taking dialog for one item: a KcwpdBean's name and stock quantity are combined
 * into a single label, while an edit field, a divider and two buttons are only exposed as views.
 * setBean stores the bean, marks bit 0x1 and requests a rebind. executeBindings snapshots and
 * clears the flags under a lock, then rebuilds the label text only when the bean changed or
 * everything was invalidated. Instances come from the static inflate and bind methods, which check
 * the root view's layout tag.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.KcwpdBean;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ruffian.library.widget.REditText;
import ruffian.library.widget.RRelativeLayout;

public class DialogInventoryTakingCommodityBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Views with no binding expression are found by id and placed in slots 2 to 5; slots 0 and
		// 1 come from binding tags.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.et_num, 2);
		sViewsWithIds.put(R.id.line, 3);
		sViewsWithIds.put(R.id.tv_cancel, 4);
		sViewsWithIds.put(R.id.tv_config, 5);
	}

	// views
	@NonNull
	public final REditText etNum;
	@NonNull
	public final View line;
	@NonNull
	private final RRelativeLayout mboundView0;
	@NonNull
	public final TextView tvCancel;
	@NonNull
	public final TextView tvConfig;
	@NonNull
	public final TextView tvNameInventory;
	// variables
	@Nullable
	private KcwpdBean mBean;

	// runtime flags
	private long mDirtyFlags = -1;

	public DialogInventoryTakingCommodityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Six slots in all: root, name label, edit field, divider, cancel and confirm.
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.etNum = (REditText) bindings[2];
		this.line = (View) bindings[3];
		this.mboundView0 = (RRelativeLayout) bindings[0];
		// Only the tag-found views (root and name label) have their tags cleared; views found by
		// id keep theirs.
		this.mboundView0.setTag(null);
		this.tvCancel = (TextView) bindings[4];
		this.tvConfig = (TextView) bindings[5];
		this.tvNameInventory = (TextView) bindings[1];
		this.tvNameInventory.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the invalidate-all bit; together with the bean bit it forms the 0x3 mask used
			// below.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Id 11 is the only variable accepted; any other id returns false, and a non-KcwpdBean
		// value throws ClassCastException from the cast.
		if (11 == variableId) {
			setBean((KcwpdBean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setBean(@Nullable KcwpdBean Bean) {
		this.mBean = Bean;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}
	@Nullable
	public KcwpdBean getBean() {
		return mBean;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so a change made inside the bean is not shown until setBean is
		// called again.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing under the lock means a setBean during this pass sets a new bit and
		// schedules another pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Stays null when neither bit is set, but then the matching setText below is skipped as
		// well.
		java.lang.String beanNAMECharTvNameInventoryAndroidStringDialogCommodityInventoryBeanSTOCKQTYChar = null;
		int beanSTOCKQTY = 0;
		java.lang.String beanNAME = null;
		KcwpdBean bean = mBean;

		if ((dirtyFlags & 0x3L) != 0) {



				// With a null bean the name stays null and the quantity 0, so the label reads
				// "null(" + the string resource + "0)".
				if (bean != null) {
					// read bean.STOCKQTY
					beanSTOCKQTY = bean.getSTOCKQTY();
					// read bean.NAME
					beanNAME = bean.getNAME();
				}


				// read bean.NAME + "("
				java.lang.String beanNAMEChar = beanNAME + "(";
				// read bean.NAME + "(" + tvNameInventory.getResources().getString(R.string.dialog_commodity_inventory)
				java.lang.String beanNAMECharTvNameInventoryAndroidStringDialogCommodityInventory = beanNAMEChar + tvNameInventory.getResources().getString(R.string.dialog_commodity_inventory);
				// read ... + beanSTOCKQTY
				java.lang.String beanNAMECharTvNameInventoryAndroidStringDialogCommodityInventoryBeanSTOCKQTY = beanNAMECharTvNameInventoryAndroidStringDialogCommodityInventory + beanSTOCKQTY;
				// read bean.NAME + "(" + tvNameInventory.getResources().getString(R.string.dialog_commodity_inventory) + beanSTOCKQTY + ")"
				beanNAMECharTvNameInventoryAndroidStringDialogCommodityInventoryBeanSTOCKQTYChar = beanNAMECharTvNameInventoryAndroidStringDialogCommodityInventoryBeanSTOCKQTY + ")";
		}
		// Same 0x3 mask as above: the text is written only after setBean or a full invalidate.
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.tvNameInventory, beanNAMECharTvNameInventoryAndroidStringDialogCommodityInventoryBeanSTOCKQTYChar);
		}
	}
	/* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): invalidate all
    flag mapping end*/
	
	@NonNull
	public static DialogInventoryTakingCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static DialogInventoryTakingCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.<DialogInventoryTakingCommodityBinding>inflate(inflater, R.layout.dialog_inventory_taking_commodity, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static DialogInventoryTakingCommodityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static DialogInventoryTakingCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.dialog_inventory_taking_commodity, null, false), bindingComponent);
	}
	@NonNull
	public static DialogInventoryTakingCommodityBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static DialogInventoryTakingCommodityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Only a root carrying this layout tag is accepted; any other view throws a
		// RuntimeException naming the tag found.
		if (!"layout/dialog_inventory_taking_commodity_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new DialogInventoryTakingCommodityBinding(bindingComponent, view);
	}
}
