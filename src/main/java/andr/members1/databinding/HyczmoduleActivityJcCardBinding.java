/*
 * Binds the hyczmodule_activity_jc_card layout: a LinearLayout root containing an included toolbar
 * layout and seventeen id'd views, among them image and text views, a RecyclerView, a
 * MoneyEditText, an EditText, two LinearLayouts, two CheckBoxes and a Button. No variables are
 * bound, so the class mainly exposes these views to the caller. It also forwards invalidation,
 * pending checks and binding passes to the toolbar binding, which it observes as local field 0.
 * Bit 0x1 of the dirty flags marks a toolbar change and bit 0x2 marks a full invalidation.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.widget.MoneyEditText;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for layout hyczmodule_activity_jc_card.
 */
public class HyczmoduleActivityJcCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 19 binding slots; only the root (index 0) has an include, the toolbar
        // layout, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1},
                new int[] {R.layout.toolbar});
        // Maps each view id to a slot from 2 to 18; each number must match the index the
        // constructor reads, or a cast fails or the wrong view is exposed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_yu_er, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.img_edit_money, 7);
        sViewsWithIds.put(R.id.ed_zs, 8);
        sViewsWithIds.put(R.id.tv_je, 9);
        sViewsWithIds.put(R.id.tv_jfbl, 10);
        sViewsWithIds.put(R.id.tv_jf, 11);
        sViewsWithIds.put(R.id.ll_choose_staff, 12);
        sViewsWithIds.put(R.id.tv_staff_list, 13);
        sViewsWithIds.put(R.id.ll_jf_choose, 14);
        sViewsWithIds.put(R.id.tv_remarke, 15);
        sViewsWithIds.put(R.id.check_print, 16);
        sViewsWithIds.put(R.id.check_msg, 17);
        sViewsWithIds.put(R.id.btn_submit, 18);
    }
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CheckBox checkMsg;
    @NonNull
    public final CheckBox checkPrint;
    @NonNull
    public final MoneyEditText edZs;
    @NonNull
    public final ImageView imgEditMoney;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout llChooseStaff;
    @NonNull
    public final LinearLayout llJfChoose;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvJe;
    @NonNull
    public final TextView tvJf;
    @NonNull
    public final TextView tvJfbl;
    @NonNull
    public final TextView tvName;
    /**
     * Declared as an EditText even though its name uses the tv prefix of the text views.
     */
    @NonNull
    public final EditText tvRemarke;
    @NonNull
    public final TextView tvStaffList;
    @NonNull
    public final TextView tvYuEr;
    private long mDirtyFlags = -1L;

    public HyczmoduleActivityJcCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, which the toolbar binding occupies as field 0.
        super(bindingComponent, root, 1);
        // 19 slots: 0 is the root, 1 is the toolbar binding, and 2 to 18 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[18];
        this.checkMsg = (CheckBox) bindings[17];
        this.checkPrint = (CheckBox) bindings[16];
        this.edZs = (MoneyEditText) bindings[8];
        this.imgEditMoney = (ImageView) bindings[7];
        this.imgIcon = (ImageView) bindings[2];
        this.llChooseStaff = (LinearLayout) bindings[12];
        this.llJfChoose = (LinearLayout) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's marker tag is cleared; the other views are found by id, not by a binding
        // tag.
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[5];
        this.toolbar = (ToolbarBinding) bindings[1];
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        this.tvCount = (TextView) bindings[6];
        this.tvJe = (TextView) bindings[9];
        this.tvJf = (TextView) bindings[11];
        this.tvJfbl = (TextView) bindings[10];
        this.tvName = (TextView) bindings[3];
        this.tvRemarke = (EditText) bindings[15];
        this.tvStaffList = (TextView) bindings[13];
        this.tvYuEr = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, because 0x1 is taken by the toolbar-change flag.
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the included toolbar, so a full refresh covers its views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar binding; other local ids are not observed.
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        // Only field id 0, the library's "all properties" id, sets bit 0x1 and returns true to
        // request a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Both bits are consumed at once; neither one drives a view of this layout.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending pass inside this one; no view here is filled from data, so
        // this is the whole pass.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static HyczmoduleActivityJcCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyczmoduleActivityJcCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HyczmoduleActivityJcCardBinding>inflate(inflater, R.layout.hyczmodule_activity_jc_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HyczmoduleActivityJcCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyczmoduleActivityJcCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.hyczmodule_activity_jc_card, null, false), bindingComponent);
    }

    @NonNull
    public static HyczmoduleActivityJcCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HyczmoduleActivityJcCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout, which is identified by its marker tag, is accepted;
        // anything else throws.
        if (!"layout/hyczmodule_activity_jc_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyczmoduleActivityJcCardBinding(bindingComponent, view);
    }
}
