/*
 * Binds the activity_add_cgrk layout: the constructor pulls 40 slots out of the inflated tree,
 * including an included toolbar binding, and keeps references to the views. A single click
 * listener is set through setOnClick or setVariable, which marks a dirty bit and requests a
 * rebind. executeBindings later attaches that listener to ten views and fills one text view with
 * the currency unit from Utils. Dirty bits live in mDirtyFlags under the instance lock, and
 * toolbar changes arrive through onFieldChange.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.utils.Utils;
import andr.members2.widget.MoneyEditText1;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ActivityAddCgrkBinding extends ViewDataBinding {
	/**
	 * Filled in the static block, with slot 20 holding the included toolbar layout.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps the ids of views without binding expressions to slots 21 to 39, so mapBindings can
	 * place them in the bindings array.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	public final Button btn;
	@NonNull
	public final CardView cardview;
	@NonNull
	public final CardView cdQk;
	@NonNull
	public final EditText dtRemark;
	@NonNull
	public final MoneyEditText1 edMoney;
	@NonNull
	public final MoneyEditText1 edSuppMoney;
	@NonNull
	public final LinearLayout fllv;
	@NonNull
	public final LinearLayout llBottom;
	@NonNull
	public final LinearLayout llDate;
	@NonNull
	public final LinearLayout llDp;
	@NonNull
	public final LinearLayout llFkzh;
	@NonNull
	public final LinearLayout llGoods;
	@NonNull
	public final LinearLayout llGys;
	@NonNull
	public final LinearLayout llRemark;
	@NonNull
	public final LinearLayout llSpje;
	@NonNull
	public final LinearLayout llWm;
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final LinearLayout mboundView1;
	@NonNull
	private final LinearLayout mboundView14;
	@NonNull
	private final TextView mboundView8;
	@NonNull
	private final LinearLayout mboundView9;
	@NonNull
	public final RelativeLayout rlChooseGoods;
	@NonNull
	public final RelativeLayout rlScan;
	@Nullable
	public final ToolbarBinding toolbar;
	@NonNull
	public final TextView tvCount;
	@NonNull
	public final TextView tvDp;
	@NonNull
	public final TextView tvFkzh;
	@NonNull
	public final TextView tvGys;
	@NonNull
	public final TextView tvJe;
	@NonNull
	public final TextView tvOther;
	@NonNull
	public final TextView tvOtherFy;
	@NonNull
	public final TextView tvQk;
	@NonNull
	public final TextView tvRemark;
	@NonNull
	public final TextView tvSfName;
	@NonNull
	public final TextView tvSpje;
	@NonNull
	public final TextView tvTempSave;
	@NonNull
	public final TextView tvYh;
	@NonNull
	public final TextView tvYhje;
	@NonNull
	public final TextView tvYwDate;
	@NonNull
	public final TextView tvZhName;
	@Nullable
	private View.OnClickListener mOnClick;
	/**
	 * Bit 1 marks a toolbar change, bit 2 a new click listener and bit 4 a full refresh. The value
	 * -1 keeps every bit set until the constructor's invalidateAll replaces it with 4.
	 */
	private long mDirtyFlags = -1L;

	public ActivityAddCgrkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The last argument is the number of observed fields, which is only the toolbar, seen by
		// onFieldChange as local field 0.
		super(bindingComponent, root, 1);
		// Slots 0 to 19 hold views the layout tagged for binding, slot 20 holds the toolbar, and
		// slots 21 to 39 hold the views listed in sViewsWithIds.
		Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
		btn = (Button) bindings[19];
		// Tagged views get their binding tag cleared after lookup, while views found by id keep
		// theirs.
		btn.setTag(null);
		cardview = (CardView) bindings[25];
		cdQk = (CardView) bindings[32];
		dtRemark = (EditText) bindings[36];
		edMoney = (MoneyEditText1) bindings[31];
		edSuppMoney = (MoneyEditText1) bindings[33];
		fllv = (LinearLayout) bindings[23];
		llBottom = (LinearLayout) bindings[37];
		llDate = (LinearLayout) bindings[16];
		llDate.setTag(null);
		llDp = (LinearLayout) bindings[3];
		llDp.setTag(null);
		llFkzh = (LinearLayout) bindings[13];
		llFkzh.setTag(null);
		llGoods = (LinearLayout) bindings[6];
		llGoods.setTag(null);
		llGys = (LinearLayout) bindings[2];
		llGys.setTag(null);
		llRemark = (LinearLayout) bindings[17];
		llRemark.setTag(null);
		llSpje = (LinearLayout) bindings[7];
		llSpje.setTag(null);
		llWm = (LinearLayout) bindings[12];
		llWm.setTag(null);
		mboundView0 = (LinearLayout) bindings[0];
		mboundView0.setTag(null);
		mboundView1 = (LinearLayout) bindings[1];
		mboundView1.setTag(null);
		mboundView14 = (LinearLayout) bindings[14];
		mboundView14.setTag(null);
		mboundView8 = (TextView) bindings[8];
		mboundView8.setTag(null);
		mboundView9 = (LinearLayout) bindings[9];
		mboundView9.setTag(null);
		rlChooseGoods = (RelativeLayout) bindings[5];
		rlChooseGoods.setTag(null);
		rlScan = (RelativeLayout) bindings[4];
		rlScan.setTag(null);
		this.toolbar = (ToolbarBinding) bindings[20];
		// Makes this binding the toolbar's parent, so executeBindingsOn can drive the toolbar's
		// pending work.
		setContainedBinding(this.toolbar);
		tvCount = (TextView) bindings[38];
		tvDp = (TextView) bindings[22];
		tvFkzh = (TextView) bindings[29];
		tvGys = (TextView) bindings[21];
		tvJe = (TextView) bindings[39];
		tvOther = (TextView) bindings[27];
		tvOtherFy = (TextView) bindings[11];
		tvOtherFy.setTag(null);
		tvQk = (TextView) bindings[15];
		tvQk.setTag(null);
		tvRemark = (TextView) bindings[35];
		tvSfName = (TextView) bindings[30];
		tvSpje = (TextView) bindings[24];
		tvTempSave = (TextView) bindings[18];
		tvTempSave.setTag(null);
		tvYh = (TextView) bindings[26];
		tvYhje = (TextView) bindings[10];
		tvYhje.setTag(null);
		tvYwDate = (TextView) bindings[34];
		tvZhName = (TextView) bindings[28];
		setRootTag(root);
		invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so only the full-refresh bit remains, and executeBindings
			// then resets both the listeners and the currency text.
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
		// The toolbar's own pending work counts too, so a clean parent still reports true while
		// the included layout is dirty.
		if (this.toolbar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only variable id 50, the id setOnClick also announces, is accepted, and nothing changes
		// for any other id.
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
			// Bit 2 is set even for the same or a null listener, which forces all ten listeners to
			// be reassigned on the next pass.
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
			// Local field 0 is the toolbar registered in the constructor, and other ids report no
			// change.
			return onChangeToolbar((ToolbarBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
		// Only field id 0 sets bit 1, and a true result makes the framework schedule a rebind.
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
			// The flags are copied and cleared under the lock, so changes arriving mid-pass set
			// new bits for the next pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		String utilsRMBUinit = null;
		View.OnClickListener onClick = this.mOnClick;
		// Only bit 4 triggers this, so the currency unit is read once per full refresh and not on
		// listener changes.
		if ((dirtyFlags & 4L) != 0L) {
			utilsRMBUinit = Utils.getRMBUinit();
		}
		// Mask 6 covers bits 2 and 4, so a new listener or a full refresh reassigns the listeners.
		// For example, flags 2 gives 2 & 6 = 2 and reassigns, while flags 1 gives 0 and skips
		// this.
		if ((dirtyFlags & 6L) != 0L) {
			this.btn.setOnClickListener(onClick);
			this.llDate.setOnClickListener(onClick);
			this.llFkzh.setOnClickListener(onClick);
			this.llGys.setOnClickListener(onClick);
			this.rlChooseGoods.setOnClickListener(onClick);
			this.rlScan.setOnClickListener(onClick);
			this.tvOtherFy.setOnClickListener(onClick);
			this.tvQk.setOnClickListener(onClick);
			this.tvTempSave.setOnClickListener(onClick);
			this.tvYhje.setOnClickListener(onClick);
		}
		if ((dirtyFlags & 4L) != 0L) {
			TextViewBindingAdapter.setText(this.mboundView8, utilsRMBUinit);
		}
		// Runs the toolbar's pending bindings after this layout's own, on every pass.
		executeBindingsOn(this.toolbar);
	}

	@NonNull
	public static ActivityAddCgrkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityAddCgrkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ActivityAddCgrkBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_cgrk, root,
				attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityAddCgrkBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityAddCgrkBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		// Inflates without a parent and binds the root directly, so bind's tag check applies.
		return bind(inflater.inflate(R.layout.activity_add_cgrk, null, false), bindingComponent);
	}

	@NonNull
	public static ActivityAddCgrkBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityAddCgrkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Only the layout's root carries this tag, so any other view, including one from a
		// different layout, is rejected with a RuntimeException.
		if (!"layout/activity_add_cgrk_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityAddCgrkBinding(bindingComponent, view);
	}

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(40);
		// The toolbar include sits under root slot 0, uses the toolbar layout and is stored in
		// slot 20.
		sIncludes.setIncludes(0, new String[] { "toolbar" }, new int[] { 20 }, new int[] { R.layout.toolbar });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_gys, 21);
		sViewsWithIds.put(R.id.tv_dp, 22);
		sViewsWithIds.put(R.id.fllv, 23);
		sViewsWithIds.put(R.id.tv_spje, 24);
		sViewsWithIds.put(R.id.cardview, 25);
		sViewsWithIds.put(R.id.tv_yh, 26);
		sViewsWithIds.put(R.id.tv_other, 27);
		sViewsWithIds.put(R.id.tv_zh_name, 28);
		sViewsWithIds.put(R.id.tv_fkzh, 29);
		sViewsWithIds.put(R.id.tv_sf_name, 30);
		sViewsWithIds.put(R.id.ed_money, 31);
		sViewsWithIds.put(R.id.cd_qk, 32);
		sViewsWithIds.put(R.id.ed_supp_money, 33);
		sViewsWithIds.put(R.id.tv_yw_date, 34);
		sViewsWithIds.put(R.id.tv_remark, 35);
		sViewsWithIds.put(R.id.dt_remark, 36);
		sViewsWithIds.put(R.id.ll_bottom, 37);
		sViewsWithIds.put(R.id.tv_count, 38);
		sViewsWithIds.put(R.id.tv_je, 39);
	}
}
