/*
 * Binds a dialog holding two money-entry fields and a cancel and a confirm label. Its only
 * variable is a click listener shared by both labels. setOnClick stores the listener, marks bit
 * 0x1 and requests a rebind. executeBindings then snapshots and clears the flags under a lock and
 * attaches the listener to both labels. The two edit fields are exposed only as views, and
 * instances come from the static inflate and bind methods, which check the root's layout tag.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.widget.MoneyEditText;
import andr.members2.widget.MoneyEditText1;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class DialogJfdxBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The two edit fields have no binding expression, so they are found by id in slots 3 and
		// 4; the root and both labels come from binding tags in slots 0 to 2.
		sViewsWithIds.put(R.id.edt_jf, 3);
		sViewsWithIds.put(R.id.edt_je, 4);
	}

	// views
	@NonNull
	public final MoneyEditText1 edtJe;
	@NonNull
	public final MoneyEditText edtJf;
	@NonNull
	private final ConstraintLayout mboundView0;
	@NonNull
	public final TextView tvCancel;
	@NonNull
	public final TextView tvSure;
	// variables
	@Nullable
	private View.OnClickListener mOnClick;

	// runtime flags
	private long mDirtyFlags = -1;

	public DialogJfdxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
		// The casts assume the layout holds these exact widget classes at these slots; a different
		// view type throws ClassCastException here.
		this.edtJe = (MoneyEditText1) bindings[4];
		this.edtJf = (MoneyEditText) bindings[3];
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvCancel = (TextView) bindings[1];
		this.tvCancel.setTag(null);
		this.tvSure = (TextView) bindings[2];
		this.tvSure.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the invalidate-all bit; with the onClick bit it makes the 0x3 mask used in
			// executeBindings.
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
		// Id 50 is the only variable accepted; any other id returns false.
		if (50 == variableId) {
			setOnClick((android.view.View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setOnClick(@Nullable View.OnClickListener OnClick) {
		this.mOnClick = OnClick;
		synchronized (this) {
			// Setting this bit makes the next pass reattach the listener to both labels.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(50);
		super.requestRebind();
	}
	@Nullable
	public View.OnClickListener getOnClick() {
		return mOnClick;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing under the lock means a setOnClick during this pass sets a new bit
		// and schedules another pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener onClick = mOnClick;
		// Both labels get the same listener, so it must tell them apart by the clicked view; a
		// null listener clears the previous one from both.
		if ((dirtyFlags & 0x3L) != 0) {
			this.tvCancel.setOnClickListener(onClick);
			this.tvSure.setOnClickListener(onClick);
		}
	}
	/* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): invalidate all
    flag mapping end*/
	
	@NonNull
	public static DialogJfdxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static DialogJfdxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.<DialogJfdxBinding>inflate(inflater, R.layout.dialog_jfdx, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static DialogJfdxBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static DialogJfdxBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.dialog_jfdx, null, false), bindingComponent);
	}
	@NonNull
	public static DialogJfdxBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static DialogJfdxBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Only a root carrying this layout tag is accepted; any other view throws a
		// RuntimeException naming the tag found.
		if (!"layout/dialog_jfdx_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new DialogJfdxBinding(bindingComponent, view);
	}
}
