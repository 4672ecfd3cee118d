/*
 * Binds the delete-goods dialog layout: one message label plus a cancel and a confirm label that
 * share one click listener. setMessage and setOnClick store their value, set a dirty bit and
 * request a rebind. executeBindings later reads and clears those bits under a lock and pushes only
 * the changed values into the views. The static inflate and bind methods create instances, and
 * bind first checks the root view's tag.
 */
package andr.members1.databinding;

import andr.members1.R;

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
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogDeleteGoodsBinding extends ViewDataBinding {

	/**
	 * Both tables are null: there is no included layout, and each of the four views is found only
	 * through its binding tag.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	// views
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	public final TextView tvCancel;
	@NonNull
	public final TextView tvMessage;
	@NonNull
	public final TextView tvSureBh;
	// variables
	@Nullable
	private String mMessage;
	@Nullable
	private View.OnClickListener mOnClick;

	// runtime flags
	private long mDirtyFlags = -1;

	public DialogDeleteGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// Returns a four-slot array indexed by binding tag; each tagged view's tag is cleared
		// right after it is taken from the array.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvCancel = (TextView) bindings[2];
		this.tvCancel.setTag(null);
		this.tvMessage = (TextView) bindings[1];
		this.tvMessage.setTag(null);
		this.tvSureBh = (TextView) bindings[3];
		this.tvSureBh.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 is the invalidate-all bit; both masks in executeBindings (0x6 and 0x5) contain
			// it, so a full invalidate reapplies both the listener and the text.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True while any of the three bits is set, i.e. a rebind has been requested but not
			// yet run.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Id 43 routes to setMessage and id 50 to setOnClick; any other id returns false so the
		// caller knows this layout lacks that variable, and a value of the wrong type throws
		// ClassCastException from the cast.
		if (43 == variableId) {
			setMessage((String) variable);
		} else if (50 == variableId) {
			setOnClick((android.view.View.OnClickListener) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setMessage(@Nullable String Message) {
		this.mMessage = Message;
		synchronized (this) {
			// Only bit 0x1 is set, so the next pass updates the message text but leaves the
			// listeners untouched.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(43);
		super.requestRebind();
	}
	@Nullable
	public String getMessage() {
		return mMessage;
	}
	public void setOnClick(@Nullable View.OnClickListener OnClick) {
		this.mOnClick = OnClick;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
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
		// No observable field is watched, so field changes never trigger a rebind here.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and cleared under the lock, so a setter running during the pass
		// sets fresh bits that schedule another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String message = mMessage;
		android.view.View.OnClickListener onClick = mOnClick;
		// 0x6 is onClick (0x2) plus invalidate-all (0x4); after only setOnClick the flags are 0x2,
		// 0x2 & 0x6 = 2 applies the listener, and 0x2 & 0x5 = 0 skips the text.
		if ((dirtyFlags & 0x6L) != 0) {
			this.tvCancel.setOnClickListener(onClick);
			this.tvSureBh.setOnClickListener(onClick);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.tvMessage, message);
		}
	}
	/* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): onClick
        flag 2 (0x4L): invalidate all
    flag mapping end*/
	
	@NonNull
	public static DialogDeleteGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static DialogDeleteGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.<DialogDeleteGoodsBinding>inflate(inflater, R.layout.dialog_delete_goods, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static DialogDeleteGoodsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static DialogDeleteGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.dialog_delete_goods, null, false), bindingComponent);
	}
	@NonNull
	public static DialogDeleteGoodsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static DialogDeleteGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Only a root carrying this layout tag is accepted; any other view, including one with a
		// null tag, throws a RuntimeException naming the tag found.
		if (!"layout/dialog_delete_goods_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new DialogDeleteGoodsBinding(bindingComponent, view);
	}
}
