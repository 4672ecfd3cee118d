/*
 * Binds the repay-note screen layout to five variables: a list layout manager, a divider
 * decoration, a list adapter, a click listener and a JZFSBean whose name, phone, image and owed
 * amount fill the header. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and pushes only the matching values
 * into the views. invalidateAll sets bit 32, which every mask in executeBindings includes, so it
 * forces all values to be pushed again. Instances come from the static bind and inflate factories,
 * which require the layout's root tag.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.utils.DataBindingUtils;
import andr.members2.utils.Utils;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class ActivityNewRepayNoteBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their fixed slots (7 to 12) in the array
     * that mapBindings fills. The views with expressions take slots 1 to 6, and the root takes
     * slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.ll_person, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
    }

    @NonNull

    public final ImageView btnLeft;
    @Nullable

    public final View divider;
    @NonNull

    public final ImageView ivImageID;
    @NonNull

    public final LinearLayout llPerson;
    @NonNull

    public final SmartRefreshLayout refreshLayout;
    @NonNull

    public final RecyclerView rv;
    @NonNull

    public final TextView title;
    @NonNull

    public final Toolbar toolbar;
    @NonNull

    public final TextView tvArrears;
    @NonNull

    public final TextView tvName;
    @NonNull

    public final TextView tvPhone;
    @NonNull

    public final TextView tvStatus;
    /**
     * Bit set of pending work: 1 manager, 2 item decoration, 4 adapter, 8 click listener, 16 bean,
     * 32 full rebind. It is read and written only inside synchronized (this).
     */
    private long mDirtyFlags;
    @Nullable

    private BaseQuickAdapter mAdapter;
    @Nullable

    private JZFSBean mBean;
    @Nullable

    private HorizontalDividerItemDecoration mItemDecoration;
    @Nullable

    private LinearLayoutManager mManager;
    @Nullable

    private View.OnClickListener mOnClick;
    @NonNull

    private final ConstraintLayout mboundView0;

    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange
     * returns false. mapBindings fills 13 slots, and setTag(null) clears the layout tags on the
     * views that carry expressions. invalidateAll at the end replaces the initial -1 flags with 32
     * and schedules the first full bind.
     */
    public ActivityNewRepayNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnLeft = (ImageView) bindings[1];
        this.btnLeft.setTag(null);
        this.divider = (View) bindings[7];
        this.ivImageID = (ImageView) bindings[2];
        this.ivImageID.setTag(null);
        this.llPerson = (LinearLayout) bindings[10];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[12];
        this.rv = (RecyclerView) bindings[6];
        this.rv.setTag(null);
        this.title = (TextView) bindings[9];
        this.toolbar = (Toolbar) bindings[8];
        this.tvArrears = (TextView) bindings[4];
        this.tvArrears.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[5];
        this.tvPhone.setTag(null);
        this.tvStatus = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityNewRepayNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewRepayNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag the layout compiler writes for this layout. A view from any
        // other layout fails here with a RuntimeException that quotes the tag found.
        if ("layout/activity_new__repay_note_0".equals(view.getTag())) {
            return new ActivityNewRepayNoteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityNewRepayNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewRepayNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and wraps the root through bind.
        return bind(inflater.inflate(R.layout.activity_new__repay_note, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewRepayNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewRepayNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewRepayNoteBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new__repay_note, root, attachToRoot, bindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees the same values even
        // if a setter changes a field meanwhile.
        LinearLayoutManager linearLayoutManager = this.mManager;
        String beanNAME = null;
        String imageUrl = null;
        String phoneContent = null;
        String nameContent = null;
        HorizontalDividerItemDecoration horizontalDividerItemDecoration = this.mItemDecoration;
        String arrearsText = null;
        BaseQuickAdapter baseQuickAdapter = this.mAdapter;
        View.OnClickListener onClickListener = this.mOnClick;
        String beanMOBILENO = null;
        JZFSBean bean = this.mBean;
        String beanOWEMONEY = null;
        // 48 is bean (16) plus full rebind (32). For example, after setBean alone the flags are
        // 16. Since 16 & 48 is nonzero, the header text and image are rebuilt, while 16 & 40 is
        // zero, so the click listener is left as it is.
        if ((dirtyFlags & 48) != 0) {
            String RMB_UINT = Utils.getRMBUinit();
            // With a null bean the four strings stay null. They are still passed on, so the header
            // views are updated with whatever Utils.getContent gives for null rather than skipped.
            if (bean != null) {
                beanNAME = bean.getNAME();
                imageUrl = bean.getIMAGEURL();
                beanMOBILENO = bean.getMOBILENO();
                beanOWEMONEY = bean.getOWEMONEY();
            }
            nameContent = Utils.getContent(beanNAME);
            phoneContent = Utils.getContent(beanMOBILENO);
            String oweMoneyContent = Utils.getContent(beanOWEMONEY);
            // The owed amount is shown prefixed with the currency unit from Utils.getRMBUinit.
            arrearsText = RMB_UINT + oweMoneyContent;
        }
        // 40 is click listener (8) plus full rebind (32); only the back button takes the listener.
        if ((dirtyFlags & 40) != 0) {
            this.btnLeft.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 48) != 0) {
            JZFSBean.loadimage(this.ivImageID, imageUrl);
            TextViewBindingAdapter.setText(this.tvArrears, arrearsText);
            TextViewBindingAdapter.setText(this.tvName, nameContent);
            TextViewBindingAdapter.setText(this.tvPhone, phoneContent);
        }
        // 33, 36 and 34 each pair one RecyclerView setting bit (1 manager, 4 adapter, 2
        // decoration) with the full-rebind bit. Each setting is therefore reapplied only when it,
        // or everything, changed.
        if ((dirtyFlags & 33) != 0) {
            DataBindingUtils.setRecyclerLayoutManager(this.rv, linearLayoutManager);
        }
        if ((dirtyFlags & 36) != 0) {
            DataBindingUtils.setRecyclerAdapter(this.rv, baseQuickAdapter);
        }
        if ((dirtyFlags & 34) != 0) {
            DataBindingUtils.addItemDecoration(this.rv, horizontalDividerItemDecoration);
        }
    }

    @Nullable
    public BaseQuickAdapter getAdapter() {
        return this.mAdapter;
    }

    @Nullable
    public JZFSBean getBean() {
        return this.mBean;
    }

    @Nullable
    public HorizontalDividerItemDecoration getItemDecoration() {
        return this.mItemDecoration;
    }

    @Nullable
    public LinearLayoutManager getManager() {
        return this.mManager;
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * True while any bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with 32 rather than OR-ing it in. Since 32 appears in every mask, the
     * next pass pushes all five variables.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each setter follows the same order: store the field, set its bit under the lock, notify
     * observers with the same id setVariable uses (6 here), then request a rebind. The view
     * changes happen later in executeBindings, not in the setter.
     */
    public void setAdapter(@Nullable BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Bit 16 makes the next pass re-read all four bean getters. Because the bean is not observed,
     * changes made inside an already set bean show only after setBean or invalidateAll is called
     * again.
     */
    public void setBean(@Nullable JZFSBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setItemDecoration(@Nullable HorizontalDividerItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public void setManager(@Nullable LinearLayoutManager Manager) {
        this.mManager = Manager;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Dispatches by generated variable id: 41 manager, 32 decoration, 6 adapter, 50 click
     * listener, 11 bean. An unknown id returns false and changes nothing, and a value of the wrong
     * type for a known id throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            setManager((LinearLayoutManager) variable);
        } else if (32 == variableId) {
            setItemDecoration((HorizontalDividerItemDecoration) variable);
        } else if (6 == variableId) {
            setAdapter((BaseQuickAdapter) variable);
        } else if (50 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (11 == variableId) {
            setBean((JZFSBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
