/*
 * Binds the new_activity_hydetail layout. The constructor looks up 38 views once and exposes most
 * of them as public fields for screen code to read and fill. The only bound variable is a click
 * listener, which executeBindings attaches to btnDelete. setOnClick and invalidateAll set bits in
 * mDirtyFlags inside synchronized(this), and executeBindings consumes them. Instances come from
 * inflate or bind, which check the root's layout tag first.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.widget.MoneyEditText;
import andr.members2.widget.MyGridView;
import andr.members2.widget.MyListView1;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

public class NewActivityHydetailBinding extends ViewDataBinding {
  @SuppressWarnings("unused")
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @SuppressWarnings("unused")
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 5–37 are found by id. Slots 0–4 are the views carrying binding tags, which the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab, 5);
    sViewsWithIds.put(R.id.sv, 6);
    sViewsWithIds.put(R.id.gv, 7);
    sViewsWithIds.put(R.id.lv, 8);
    sViewsWithIds.put(R.id.tv_arrears, 9);
    sViewsWithIds.put(R.id.ll_code, 10);
    sViewsWithIds.put(R.id.etCode, 11);
    sViewsWithIds.put(R.id.ll_name, 12);
    sViewsWithIds.put(R.id.etName, 13);
    sViewsWithIds.put(R.id.ll_phone, 14);
    sViewsWithIds.put(R.id.etPhone, 15);
    sViewsWithIds.put(R.id.ll_sex, 16);
    sViewsWithIds.put(R.id.rgSex, 17);
    sViewsWithIds.put(R.id.rbMale, 18);
    sViewsWithIds.put(R.id.rbFamale, 19);
    sViewsWithIds.put(R.id.ll_brithday, 20);
    sViewsWithIds.put(R.id.tvBrithday, 21);
    sViewsWithIds.put(R.id.ll_zhekou, 22);
    sViewsWithIds.put(R.id.tvZhekou, 23);
    sViewsWithIds.put(R.id.ll_remark, 24);
    sViewsWithIds.put(R.id.etRemark, 25);
    sViewsWithIds.put(R.id.ll_price1, 26);
    sViewsWithIds.put(R.id.tvPrice1, 27);
    sViewsWithIds.put(R.id.ll_QQ, 28);
    sViewsWithIds.put(R.id.etQQ, 29);
    sViewsWithIds.put(R.id.ll_weixin, 30);
    sViewsWithIds.put(R.id.etWeixin, 31);
    sViewsWithIds.put(R.id.ll_address, 32);
    sViewsWithIds.put(R.id.etAddress, 33);
    sViewsWithIds.put(R.id.ll_mark, 34);
    sViewsWithIds.put(R.id.et_mark, 35);
    sViewsWithIds.put(R.id.ll_bottom, 36);
    sViewsWithIds.put(R.id.bt_save, 37);
  }
  // views
  @NonNull
  public final Button btSave;
  @NonNull
  public final Button btnDelete;
  @NonNull
  public final EditText etAddress;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final EditText etMark;
  @NonNull
  public final EditText etName;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final EditText etQQ;
  @NonNull
  public final EditText etRemark;
  @NonNull
  public final EditText etWeixin;
  @NonNull
  public final MyGridView gv;
  @NonNull
  public final LinearLayout llAddress;
  @NonNull
  public final LinearLayout llArrears;
  @NonNull
  public final LinearLayout llBottom;
  @NonNull
  public final LinearLayout llBrithday;
  @NonNull
  public final LinearLayout llCode;
  @NonNull
  public final LinearLayout llLv;
  @NonNull
  public final LinearLayout llMark;
  @NonNull
  public final LinearLayout llName;
  @NonNull
  public final LinearLayout llPhone;
  @NonNull
  public final LinearLayout llPrice1;
  @NonNull
  public final LinearLayout llQQ;
  @NonNull
  public final LinearLayout llRemark;
  @NonNull
  public final LinearLayout llSex;
  @NonNull
  public final LinearLayout llWeixin;
  @NonNull
  public final LinearLayout llZhekou;
  @NonNull
  public final MyListView1 lv;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  public final RadioButton rbFamale;
  @NonNull
  public final RadioButton rbMale;
  @NonNull
  public final RadioGroup rgSex;
  @NonNull
  public final ScrollView sv;
  @NonNull
  public final Tab tab;
  @NonNull
  public final TextView tvArrears;
  @NonNull
  public final TextView tvBrithday;
  @NonNull
  public final MoneyEditText tvPrice1;
  @NonNull
  public final TextView tvZhekou;
  // variables
  @Nullable
  private android.view.View.OnClickListener mOnClick;

  /**
   * Bit 0x1 marks a new listener and 0x2 a full rebind. Starting at -1 keeps the binding pending
   * until the constructor's invalidateAll replaces the value.
   */
  private long mDirtyFlags = -1L;

  public NewActivityHydetailBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
     super(bindingComponent, root, 0);
    // Fills 38 slots, indices 0–37. Each cast below assumes the layout's view at that index has
    // the declared type; tvPrice1, for example, must be a MoneyEditText despite its prefix.
    final Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
    this.btSave = (Button) bindings[37];
    this.btnDelete = (Button) bindings[4];
    // btnDelete, llArrears, llLv and the two root containers come from binding tags, which are
    // cleared after capture.
    this.btnDelete.setTag(null);
    this.etAddress = (EditText) bindings[33];
    this.etCode = (EditText) bindings[11];
    this.etMark = (EditText) bindings[35];
    this.etName = (EditText) bindings[13];
    this.etPhone = (EditText) bindings[15];
    this.etQQ = (EditText) bindings[29];
    this.etRemark = (EditText) bindings[25];
    this.etWeixin = (EditText) bindings[31];
    this.gv = (MyGridView) bindings[7];
    this.llAddress = (LinearLayout) bindings[32];
    this.llArrears = (LinearLayout) bindings[3];
    this.llArrears.setTag(null);
    this.llBottom = (LinearLayout) bindings[36];
    this.llBrithday = (LinearLayout) bindings[20];
    this.llCode = (LinearLayout) bindings[10];
    this.llLv = (LinearLayout) bindings[2];
    this.llLv.setTag(null);
    this.llMark = (LinearLayout) bindings[34];
    this.llName = (LinearLayout) bindings[12];
    this.llPhone = (LinearLayout) bindings[14];
    this.llPrice1 = (LinearLayout) bindings[26];
    this.llQQ = (LinearLayout) bindings[28];
    this.llRemark = (LinearLayout) bindings[24];
    this.llSex = (LinearLayout) bindings[16];
    this.llWeixin = (LinearLayout) bindings[30];
    this.llZhekou = (LinearLayout) bindings[22];
    this.lv = (MyListView1) bindings[8];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.rbFamale = (RadioButton) bindings[19];
    this.rbMale = (RadioButton) bindings[18];
    this.rgSex = (RadioGroup) bindings[17];
    this.sv = (ScrollView) bindings[6];
    this.tab = (Tab) bindings[5];
    this.tvArrears = (TextView) bindings[9];
    this.tvBrithday = (TextView) bindings[21];
    this.tvPrice1 = (MoneyEditText) bindings[27];
    this.tvZhekou = (TextView) bindings[23];
    setRootTag(root);
    // Schedules the first bind, so btnDelete receives whatever listener is set, or null, without
    // waiting for setOnClick.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites pending bits. 0x2 alone still passes the 0x3 mask in executeBindings, so a
        // pending listener change is not skipped.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the listener variable is known here. Other ids return false, and a value under this id
    // that is not an OnClickListener throws ClassCastException.
    if (50 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      // Example: with the flags at 0 after a bind, setOnClick sets 0x1, and 0x1 & 0x3 is nonzero,
      // so the next pass re-attaches the listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }
  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing observable is registered; only setOnClick and invalidateAll
    // lead to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swaps the flags to 0 under the setters' lock, so a listener set mid-pass is kept for the
    // following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener OnClick = mOnClick;

    // A null OnClick is passed through and removes btnDelete's click handler. No other view is
    // touched here; their contents are left to code using the public fields.
    if ((dirtyFlags & 0x3L) != 0) {

        this.btnDelete.setOnClickListener(OnClick);
    }
  }

  public static NewActivityHydetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static NewActivityHydetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates by layout id so DataBindingUtil picks the binding class; the cast assumes this
    // layout resolves to this class.
    return (NewActivityHydetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.new_activity_hydetail, root, attachToRoot, bindingComponent);
  }
  public static NewActivityHydetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static NewActivityHydetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and then goes through bind, so the root tag is checked.
    return bind(inflater.inflate(andr.members1.R.layout.new_activity_hydetail, null, false), bindingComponent);
  }
  public static NewActivityHydetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static NewActivityHydetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws before constructing when the root's tag is not this layout's marker, so no slot cast
    // runs on a view tree from another layout.
    if (!"layout/new_activity_hydetail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new NewActivityHydetailBinding(bindingComponent, view);
  }
}
