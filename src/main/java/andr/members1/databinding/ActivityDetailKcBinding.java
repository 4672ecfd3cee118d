/*
 * Binds the activity_detail_kc layout to a KcManageBean, three RecyclerView settings and one click
 * listener, pushing bean strings into text views and writing edits in eight text views back into
 * the bean. Setters and bean property callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears that mask and refreshes only the views whose bits are
 * set. Bit 8192 forces a full pass, which is also the only pass that attaches the inverse text
 * listeners. Instances come from inflate or bind, and the constructor calls invalidateAll, so the
 * first executeBindings always does the full pass. mDirtyFlags is shared between threads and is
 * read and written only inside synchronized(this).
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members2.bean.kucun.KcManageBean;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityDetailKcBinding extends ViewDataBinding {
    /**
     * Describes the single included layout (the toolbar) for mapBindings; set once in the static
     * block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 21 to 27 for views that have an id but no bound expression,
     * so mapBindings can still place them in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivInvalid;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final LinearLayout llDp;
    @NonNull
    public final LinearLayout llGys;
    @NonNull
    public final LinearLayout llRkid;
    @NonNull
    public final LinearLayout llStatus1;
    @NonNull
    public final LinearLayout llStatus2;
    @NonNull
    public final LinearLayout llStatus3;
    /**
     * The mboundView fields are views that carry binding expressions but no id, so they are
     * reachable only through their slot index in the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    public final RecyclerView rv;
    /**
     * Included toolbar binding from slot 20; invalidateAll, hasPendingBindings and executeBindings
     * all forward to it, so it is refreshed together with this binding.
     */
    @Nullable
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvBillId;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvInShop;
    @NonNull
    public final TextView tvInValid;
    @NonNull
    public final TextView tvOutShop;
    @NonNull
    public final TextView tvPrint;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvZdr;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private KcManageBean mBean;
    /**
     * Inverse listener for mboundView10: reads its current text and stores it with setGOODSQTY. If
     * no bean is set the edit is dropped rather than buffered, so text typed before setBean is not
     * kept.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityDetailKcBinding.this.mboundView10);
            KcManageBean bean = ActivityDetailKcBinding.this.mBean;
            boolean beanJavaLangObjectNull = false;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setGOODSQTY(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as above for mboundView11, writing through setGOODSMONEY; a null bean again
     * drops the edit.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityDetailKcBinding.this.mboundView11);
            KcManageBean bean = ActivityDetailKcBinding.this.mBean;
            boolean beanJavaLangObjectNull = false;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setGOODSMONEY(callbackArg_0);
            }
        }
    };
    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private RecyclerView.LayoutManager mManager;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with exactly
     * 8192 before any binding pass runs.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    /**
     * The five listeners that follow repeat the same read-then-set shape for tvBillId, tvDate,
     * tvInShop, tvOutShop, tvRemark and tvZdr, each calling the one bean setter paired with its
     * view.
     */
    private InverseBindingListener tvBillIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityDetailKcBinding.this.tvBillId);
            KcManageBean bean = ActivityDetailKcBinding.this.mBean;
            boolean beanJavaLangObjectNull = false;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setBILLNO(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityDetailKcBinding.this.tvDate);
            KcManageBean bean = ActivityDetailKcBinding.this.mBean;
            boolean beanJavaLangObjectNull = false;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setBILLDATE(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvInShopandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityDetailKcBinding.this.tvInShop);
            KcManageBean bean = ActivityDetailKcBinding.this.mBean;
            boolean beanJavaLangObjectNull = false;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setINSHOPNAME(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvOutShopandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityDetailKcBinding.this.tvOutShop);
            KcManageBean bean = ActivityDetailKcBinding.this.mBean;
            boolean beanJavaLangObjectNull = false;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setSHOPNAME(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvRemarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityDetailKcBinding.this.tvRemark);
            KcManageBean bean = ActivityDetailKcBinding.this.mBean;
            boolean beanJavaLangObjectNull = false;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setREMARK(callbackArg_0);
            }
        }
    };
    private InverseBindingListener tvZdrandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityDetailKcBinding.this.tvZdr);
            KcManageBean bean = ActivityDetailKcBinding.this.mBean;
            boolean beanJavaLangObjectNull = false;
            if (bean != null) {
                beanJavaLangObjectNull = true;
            }
            if (beanJavaLangObjectNull) {
                bean.setUSERNAME(callbackArg_0);
            }
        }
    };

    static {
        // 28 is the total slot count and must match the count passed to mapBindings; the toolbar
        // goes into slot 20 and is included from the root at slot 0.
        sIncludes = new IncludedLayouts(28);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{20}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_status1, 21);
        sViewsWithIds.put(R.id.ll_status2, 22);
        sViewsWithIds.put(R.id.ll_status3, 23);
        sViewsWithIds.put(R.id.tv_status, 24);
        sViewsWithIds.put(R.id.iv_invalid, 25);
        sViewsWithIds.put(R.id.tv_btn, 26);
        sViewsWithIds.put(R.id.ll_bottom, 27);
    }

    /**
     * Not normally called directly; bind checks the root tag first and inflate goes through
     * DataBindingUtil.
     */
    public ActivityDetailKcBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 is handled as the toolbar and slot 1 as
        // the bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Fills bindings[] by slot index; each cast below depends on the layout placing that view
        // type at that index, and a mismatch fails with ClassCastException here.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.ivInvalid = (ImageView) bindings[25];
        this.llBottom = (LinearLayout) bindings[27];
        this.llBtn = (LinearLayout) bindings[17];
        // Views driven by expressions have their binding tag cleared once mapped. Id-only views
        // from sViewsWithIds, such as ivInvalid, llBottom, llStatus1 to 3, tvStatus and tvBtn,
        // keep their tag.
        this.llBtn.setTag(null);
        this.llDp = (LinearLayout) bindings[8];
        this.llDp.setTag(null);
        this.llGys = (LinearLayout) bindings[6];
        this.llGys.setTag(null);
        this.llRkid = (LinearLayout) bindings[2];
        this.llRkid.setTag(null);
        this.llStatus1 = (LinearLayout) bindings[21];
        this.llStatus2 = (LinearLayout) bindings[22];
        this.llStatus3 = (LinearLayout) bindings[23];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rv = (RecyclerView) bindings[12];
        this.rv.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[20];
        // Links the toolbar binding to this one so its pending work is run from this binding's
        // pass.
        setContainedBinding(this.toolbar);
        this.tvBillId = (TextView) bindings[3];
        this.tvBillId.setTag(null);
        this.tvBtn = (TextView) bindings[26];
        this.tvDate = (TextView) bindings[5];
        this.tvDate.setTag(null);
        this.tvInShop = (TextView) bindings[9];
        this.tvInShop.setTag(null);
        this.tvInValid = (TextView) bindings[18];
        this.tvInValid.setTag(null);
        this.tvOutShop = (TextView) bindings[7];
        this.tvOutShop.setTag(null);
        this.tvPrint = (TextView) bindings[19];
        this.tvPrint.setTag(null);
        this.tvRemark = (TextView) bindings[16];
        this.tvRemark.setTag(null);
        this.tvStatus = (TextView) bindings[24];
        this.tvZdr = (TextView) bindings[14];
        this.tvZdr.setTag(null);
        // Stores this binding on the root view so later lookups of the binding from the view find
        // this instance.
        setRootTag(root);
        // Sets the 8192 bit so the first pass fills every view and attaches the inverse listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any bits set earlier are replaced; this is harmless
            // because 8192 is included in every mask tested in executeBindings.
            this.mDirtyFlags = 8192;
        }
        // Called outside the lock so the nested binding takes its own lock, not while this one is
        // held.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding has dirty bits or the included toolbar still has work;
        // the local check comes first under the lock.
        return this.toolbar.hasPendingBindings();
    }

    /**
     * Generic entry point for the data binding framework: each recognised id routes to its typed
     * setter, which casts the Object, so a value of the wrong type throws ClassCastException. Any
     * other id returns false and changes nothing. Example: id 11 with a KcManageBean calls setBean
     * and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            setManager((RecyclerView.LayoutManager) variable);
        } else if (32 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (6 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (50 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (11 == variableId) {
            setBean((KcManageBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter below stores the value, sets its own dirty bit under the lock, notifies
     * listeners with its variable id and requests a rebind; the views change only when
     * executeBindings runs. The manager sets bit 4.
     */
    public void setManager(@Nullable RecyclerView.LayoutManager Manager) {
        this.mManager = Manager;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getManager() {
        return this.mManager;
    }

    /**
     * Sets bit 8; executeBindings tests mask 8200, which is 8192 plus 8.
     */
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return this.mItemDecoration;
    }

    /**
     * Sets bit 16, tested through mask 8208 before the adapter is handed to rv.
     */
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    /**
     * Sets bit 32; the one listener is then attached to llBtn, tvInValid and tvPrint together.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Bit 2 marks the whole bean as replaced, so every bean-backed text view is refreshed, even a
     * view whose value is unchanged.
     */
    public void setBean(@Nullable KcManageBean Bean) {
        // Re-registers slot 1 before the field is stored, so property changes from the new bean
        // reach onChangeBean and the previous bean is no longer observed; passing null only
        // removes the registration.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public KcManageBean getBean() {
        return this.mBean;
    }

    /**
     * Framework callback for observed objects: slot 0 goes to the toolbar handler and slot 1 to
     * the bean handler; returning false tells the caller that nothing was invalidated.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeBean((KcManageBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the toolbar dirty, with bit 1; no mask in executeBindings tests bit 1
     * alone, and the toolbar itself is refreshed through executeBindingsOn.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Turns a bean property id into one dirty bit so that only its view is refreshed. Id 0 sets
     * bit 2, the same bit as a bean replacement, so every field is refreshed. Example: id 7 sets
     * bit 64, which is in mask 8258 (8192 + 64 + 2), so only tvDate is re-read and rewritten.
     */
    private boolean onChangeBean(KcManageBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 84) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId != 67) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
    }

    /**
     * Runs on the framework's rebind; each view update is guarded by a mask built from its own bit
     * plus 2 (bean replaced) and 8192 (full pass).
     */
    protected void executeBindings() {
        RecyclerView.LayoutManager manager;
        long dirtyFlags;
        RecyclerView.ItemDecoration itemDecoration;
        RecyclerView.Adapter adapter;
        View.OnClickListener onClick;
        // The mask is copied and cleared together under the lock, so a change that arrives during
        // the pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bean values default to null; with no bean set the guarded getters are skipped and the
        // views are set to null text.
        String beanREMARK = null;
        manager = this.mManager;
        String beanINSHOPNAME = null;
        String beanGOODSQTY = null;
        String beanBILLNO = null;
        String beanGOODSMONEY = null;
        String beanBILLDATE = null;
        String beanUSERNAME = null;
        String beanSHOPNAME = null;
        itemDecoration = this.mItemDecoration;
        adapter = this.mAdapter;
        onClick = this.mOnClick;
        KcManageBean bean = this.mBean;
        // 16322 is the OR of every bean-related bit: 2, 64 through 4096, and 8192. If none is set
        // the bean is not read at all.
        if ((16322 & dirtyFlags) != 0) {
            // Each getter runs only when its own mask matches and the bean is non-null. Example:
            // for mask 12290 (8192 + 4096 + 2), a change with id 67 sets 4096, so only getREMARK
            // is called.
            if (!((dirtyFlags & 12290) == 0 || bean == null)) {
                beanREMARK = bean.getREMARK();
            }
            if (!((dirtyFlags & 8450) == 0 || bean == null)) {
                beanINSHOPNAME = bean.getINSHOPNAME();
            }
            if (!((dirtyFlags & 8706) == 0 || bean == null)) {
                beanGOODSQTY = bean.getGOODSQTY();
            }
            if (!((dirtyFlags & 8194) == 0 || bean == null)) {
                beanBILLNO = bean.getBILLNO();
            }
            if (!((dirtyFlags & 9218) == 0 || bean == null)) {
                beanGOODSMONEY = bean.getGOODSMONEY();
            }
            if (!((dirtyFlags & 8258) == 0 || bean == null)) {
                beanBILLDATE = bean.getBILLDATE();
            }
            if (!((dirtyFlags & 10242) == 0 || bean == null)) {
                beanUSERNAME = bean.getUSERNAME();
            }
            // 8322 is 8192 + 128 + 2, so the value read here goes to tvOutShop.
            if ((dirtyFlags & 8322) != 0 && bean != null) {
                beanSHOPNAME = bean.getSHOPNAME();
            }
        }
        // 8224 is 8192 + 32: the click listener is reattached after setOnClick or on a full pass;
        // a null listener is passed on as null.
        if ((dirtyFlags & 8224) != 0) {
            this.llBtn.setOnClickListener(onClick);
            this.tvInValid.setOnClickListener(onClick);
            this.tvPrint.setOnClickListener(onClick);
        }
        // Uses the same 8706 mask as the getter above, so the text is written only when that value
        // was actually read this pass.
        if ((dirtyFlags & 8706) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, beanGOODSQTY);
        }
        // The watchers are attached only on a full pass, because 8192 is set only by
        // invalidateAll; a bean change alone does not attach them again.
        if ((dirtyFlags & 8192) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView11androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvBillId, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tvBillIdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvDate, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tvDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvInShop, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tvInShopandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvOutShop, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tvOutShopandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvRemark, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tvRemarkandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvZdr, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.tvZdrandroidTextAttrChanged);
        }
        if ((dirtyFlags & 9218) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, beanGOODSMONEY);
        }
        // 8196, 8200 and 8208 are 8192 plus bits 4, 8 and 16; the manager, decoration and adapter
        // are passed to rv through BindingUtils, each in its own step.
        if ((dirtyFlags & 8196) != 0) {
            andr.members2.utils.BindingUtils.setRecyclerLayoutManager(this.rv, manager);
        }
        if ((dirtyFlags & 8200) != 0) {
            andr.members2.utils.BindingUtils.addItemDecoration(this.rv, itemDecoration);
        }
        if ((dirtyFlags & 8208) != 0) {
            andr.members2.utils.BindingUtils.setRecyclerAdapter(this.rv, adapter);
        }
        // 8194 is only 8192 + 2, matching the note in onChangeBean that the bill number has no bit
        // of its own.
        if ((dirtyFlags & 8194) != 0) {
            TextViewBindingAdapter.setText(this.tvBillId, beanBILLNO);
        }
        if ((dirtyFlags & 8258) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, beanBILLDATE);
        }
        if ((dirtyFlags & 8450) != 0) {
            TextViewBindingAdapter.setText(this.tvInShop, beanINSHOPNAME);
        }
        if ((dirtyFlags & 8322) != 0) {
            TextViewBindingAdapter.setText(this.tvOutShop, beanSHOPNAME);
        }
        // 12290 is 8192 + 4096 + 2; a null bean leaves beanREMARK null, and that null is written.
        if ((dirtyFlags & 12290) != 0) {
            TextViewBindingAdapter.setText(this.tvRemark, beanREMARK);
        }
        if ((dirtyFlags & 10242) != 0) {
            TextViewBindingAdapter.setText(this.tvZdr, beanUSERNAME);
        }
        // The toolbar's pass runs last, after all of this layout's own views are updated.
        executeBindingsOn(this.toolbar);
    }

    /**
     * This and the overloads below use DataBindingUtil.getDefaultComponent() when no component is
     * supplied.
     */
    @NonNull
    public static ActivityDetailKcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailKcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets the framework build this class for the layout, so
        // root and attachToRoot behave as for a normal inflate.
        return (ActivityDetailKcBinding) DataBindingUtil.inflate(inflater, R.layout.activity_detail_kc, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDetailKcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailKcBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_detail_kc, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDetailKcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailKcBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag is how the view proves it was inflated from this layout; only this exact
        // string is accepted.
        if ("layout/activity_detail_kc_0".equals(view.getTag())) {
            return new ActivityDetailKcBinding(bindingComponent, view);
        }
        // A view from any other layout, or one with no tag, gets a RuntimeException instead of a
        // binding with the wrong view types.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
