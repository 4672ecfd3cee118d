/*
 * Gives typed access to the views of a form layout: EditText fields, a RadioGroup with two
 * RadioButtons, several LinearLayout rows, two TextViews, an ImageView and two Buttons. The layout
 * has no binding variables or expressions. Every named view is found through the id table and
 * stored once in the constructor, and callers use the public final fields directly. The dirty flag
 * still follows the usual lifecycle: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings only clears it without touching any view.
 */
package andr.members1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class FragmentAddVipBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each named view to its slot in the bindings array. None of these views has a
     * binding tag, so mapBindings can find them only by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The 22 entries fill slots 2 to 23. Slots 0 and 1 are left for the two tagged
        // LinearLayouts.
        sViewsWithIds.put(andr.members1.R.id.et_cardNo, 2);
        sViewsWithIds.put(andr.members1.R.id.et_name, 3);
        sViewsWithIds.put(andr.members1.R.id.et_phone, 4);
        sViewsWithIds.put(andr.members1.R.id.ll_zk, 5);
        sViewsWithIds.put(andr.members1.R.id.tv_zk, 6);
        sViewsWithIds.put(andr.members1.R.id.rg_sex, 7);
        sViewsWithIds.put(andr.members1.R.id.rb_male, 8);
        sViewsWithIds.put(andr.members1.R.id.rb_famale, 9);
        sViewsWithIds.put(andr.members1.R.id.ll_brithday, 10);
        sViewsWithIds.put(andr.members1.R.id.tv_brithday, 11);
        sViewsWithIds.put(andr.members1.R.id.ll_Remark, 12);
        sViewsWithIds.put(andr.members1.R.id.et_Remark, 13);
        sViewsWithIds.put(andr.members1.R.id.ll_pwd, 14);
        sViewsWithIds.put(andr.members1.R.id.img_tip, 15);
        sViewsWithIds.put(andr.members1.R.id.edt_pwd, 16);
        sViewsWithIds.put(andr.members1.R.id.et_yj, 17);
        sViewsWithIds.put(andr.members1.R.id.et_qq, 18);
        sViewsWithIds.put(andr.members1.R.id.et_weixin, 19);
        sViewsWithIds.put(andr.members1.R.id.et_address, 20);
        sViewsWithIds.put(andr.members1.R.id.et_mark, 21);
        sViewsWithIds.put(andr.members1.R.id.btn_delete, 22);
        sViewsWithIds.put(andr.members1.R.id.bt_save, 23);
    }
    // views
    @NonNull
    public final Button btSave;
    @NonNull
    public final Button btnDelete;
    @NonNull
    public final EditText edtPwd;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etCardNo;
    @NonNull
    public final EditText etMark;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etQq;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final EditText etWeixin;
    @NonNull
    public final EditText etYj;
    @NonNull
    public final ImageView imgTip;
    @NonNull
    public final LinearLayout llBrithday;
    @NonNull
    public final LinearLayout llPwd;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llZk;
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
    public final TextView tvBrithday;
    @NonNull
    public final TextView tvZk;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAddVipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 24 slots: 0 is the root LinearLayout, 1 an inner LinearLayout, and 2 to 23 the id-mapped
        // views, matching the casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        // Id-mapped views keep their tags as they are, since they were never given a binding tag.
        this.btSave = (Button) bindings[23];
        this.btnDelete = (Button) bindings[22];
        this.edtPwd = (EditText) bindings[16];
        this.etAddress = (EditText) bindings[20];
        this.etCardNo = (EditText) bindings[2];
        this.etMark = (EditText) bindings[21];
        this.etName = (EditText) bindings[3];
        this.etPhone = (EditText) bindings[4];
        this.etQq = (EditText) bindings[18];
        this.etRemark = (EditText) bindings[13];
        this.etWeixin = (EditText) bindings[19];
        this.etYj = (EditText) bindings[17];
        this.imgTip = (ImageView) bindings[15];
        this.llBrithday = (LinearLayout) bindings[10];
        this.llPwd = (LinearLayout) bindings[14];
        this.llRemark = (LinearLayout) bindings[12];
        this.llZk = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the two tagged layouts have their binding tags cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbFamale = (RadioButton) bindings[9];
        this.rbMale = (RadioButton) bindings[8];
        this.rgSex = (RadioGroup) bindings[7];
        this.tvBrithday = (TextView) bindings[11];
        this.tvZk = (TextView) bindings[6];
        // Tags the root with this binding so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Sets the flag to 0x1, so hasPendingBindings reports true until the first executeBindings
        // pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding ever uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flag under the lock. With nothing bound, that is the whole pass,
        // and no view changes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentAddVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into an optional parent with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAddVipBinding)DataBindingUtil.<FragmentAddVipBinding>inflate(inflater, andr.members1.R.layout.fragment_add_vip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(andr.members1.R.layout.fragment_add_vip, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAddVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddVipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's, or that has no tag, throws RuntimeException
        // before a binding is built.
        if (!"layout/fragment_add_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddVipBinding(bindingComponent, view);
    }
}
