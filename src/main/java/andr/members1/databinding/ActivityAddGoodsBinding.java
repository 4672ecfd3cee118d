/*
 * Binds the activity_add_goods layout, which has a tab strip over a view pager, two bottom buttons
 * and the included new_toolbar. It uses a dirty-flag cycle: setOnClick or setVariable stores one
 * listener and sets bit 2, and invalidateAll sets bit 4. executeBindings then attaches the
 * listener to both buttons before running the toolbar's pending work.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;

public class ActivityAddGoodsBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	public final Button btn;
	@NonNull
	public final Button btnDelete;
	@NonNull
	public final LinearLayout llBottom;
	@NonNull
	private final ConstraintLayout mboundView0;
	@NonNull
	public final SlidingTabLayout tabLayout;
	@Nullable
	public final NewToolbarBinding toolbar;
	@NonNull
	public final ViewPager vp;
	@Nullable
	private View.OnClickListener mOnClick;
	/**
	 * Bit 1 marks a toolbar change, bit 2 a listener change and bit 4 a full refresh; -1 holds
	 * until the constructor calls invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	public ActivityAddGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 1);
		// Seven slots: 0 is the root, 1 and 2 are the tagged buttons, 3 is the toolbar, and 4 to 6
		// are the views listed in sViewsWithIds.
		Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
		btn = (Button) bindings[2];
		btn.setTag(null);
		btnDelete = (Button) bindings[1];
		btnDelete.setTag(null);
		llBottom = (LinearLayout) bindings[6];
		mboundView0 = (ConstraintLayout) bindings[0];
		mboundView0.setTag(null);
		tabLayout = (SlidingTabLayout) bindings[4];
		this.toolbar = (NewToolbarBinding) bindings[3];
		setContainedBinding(this.toolbar);
		vp = (ViewPager) bindings[5];
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Replaces all bits with 4 and also invalidates the toolbar, so both layouts refresh
			// in the next pass.
			this.mDirtyFlags = 4L;
		}
		this.toolbar.invalidateAll();
		requestRebind();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		// A dirty toolbar counts as pending even when this binding's own flags are clear.
		if (this.toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Variable id 50 is the only one accepted, and it is the id setOnClick announces.
		if (50 == variableId) {
			setOnClick((View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setOnClick(@Nullable View.OnClickListener OnClick) {
		this.mOnClick = OnClick;
		synchronized (this) {
			// Bit 2 is set on every call, even with an unchanged or null listener.
			this.mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(50);
		super.requestRebind();
	}

	@Nullable
	public View.OnClickListener getOnClick() {
		return this.mOnClick;
	}

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeToolbar((NewToolbarBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeToolbar(NewToolbarBinding Toolbar, int fieldId) {
		// Field id 0 sets bit 1, and a true result lets the framework schedule a rebind.
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied then cleared under the lock, so bits set during the pass wait
			// for the next one.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		View.OnClickListener onClick = this.mOnClick;
		// Mask 6 is bits 2 and 4: flags 4 after invalidateAll or flags 2 after setOnClick reassign
		// both buttons, while flags 1 alone does not.
		if ((dirtyFlags & 6L) != 0L) {
			this.btn.setOnClickListener(onClick);
			this.btnDelete.setOnClickListener(onClick);
		}
		executeBindingsOn(this.toolbar);
	}

	@NonNull
	public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ActivityAddGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_goods, root,
				attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_add_goods, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityAddGoodsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityAddGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Rejects any view whose tag is not this layout's root tag by throwing a RuntimeException.
		if (!"layout/activity_add_goods_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityAddGoodsBinding(bindingComponent, view);
	}

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		// The new_toolbar include hangs off root slot 0 and lands in slot 3.
		sIncludes.setIncludes(0, new String[] { "new_toolbar" }, new int[] { 3 },
				new int[] { R.layout.new_toolbar });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tabLayout, 4);
		sViewsWithIds.put(R.id.vp, 5);
		sViewsWithIds.put(R.id.ll_bottom, 6);
	}
}
