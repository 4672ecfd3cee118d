/*
 * Binds the ksxf_fragment layout, which holds sixteen buttons plus a card, three text views and
 * two linear layouts, to a single click listener. setOnClick stores the listener and sets bit 1,
 * and invalidateAll sets bit 2. executeBindings hands the same listener to every button whenever
 * either bit is set. Because one listener serves all buttons, it must tell them apart from the
 * View it is given. The card, bottom bar and text views found by id get no bound values here.
 */
package andr.members1.databinding;

import andr.members1.R;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class KsxfFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btn;
    @NonNull
    public final Button btn0;
    @NonNull
    public final Button btn1;
    @NonNull
    public final Button btn2;
    @NonNull
    public final Button btn3;
    @NonNull
    public final Button btn4;
    @NonNull
    public final Button btn5;
    @NonNull
    public final Button btn6;
    @NonNull
    public final Button btn7;
    @NonNull
    public final Button btn8;
    @NonNull
    public final Button btn9;
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final Button btnClear;
    @NonNull
    public final Button btnDel;
    @NonNull
    public final Button btnPoint;
    @NonNull
    public final Button btnSub;
    @NonNull
    public final CardView cv;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvMoney;
    @Nullable
    private View.OnClickListener mOnClick;
    /**
     * Bit 1 marks a new listener and bit 2 a full invalidation. The starting -1 lasts only until
     * the constructor's invalidateAll sets the flags to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // cv, tv1, tv2, ll_bottom and tv_Money carry no bound values, so they are found by id into
        // slots 18 to 22 and keep their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv, 18);
        sViewsWithIds.put(R.id.tv1, 19);
        sViewsWithIds.put(R.id.tv2, 20);
        sViewsWithIds.put(R.id.ll_bottom, 21);
        sViewsWithIds.put(R.id.tv_Money, 22);
    }

    public KsxfFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 23 slots. Slot 0 is the root and slot 1 an inner LinearLayout. Slots 2 to 17
        // are the buttons in the layout's tag order, for example btn7 at 2 and btn0 at 14. Slots
        // 18 to 22 are the id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[17];
        this.btn.setTag(null);
        this.btn0 = (Button) bindings[14];
        this.btn0.setTag(null);
        this.btn1 = (Button) bindings[10];
        this.btn1.setTag(null);
        this.btn2 = (Button) bindings[11];
        this.btn2.setTag(null);
        this.btn3 = (Button) bindings[12];
        this.btn3.setTag(null);
        this.btn4 = (Button) bindings[6];
        this.btn4.setTag(null);
        this.btn5 = (Button) bindings[7];
        this.btn5.setTag(null);
        this.btn6 = (Button) bindings[8];
        this.btn6.setTag(null);
        this.btn7 = (Button) bindings[2];
        this.btn7.setTag(null);
        this.btn8 = (Button) bindings[3];
        this.btn8.setTag(null);
        this.btn9 = (Button) bindings[4];
        this.btn9.setTag(null);
        this.btnAdd = (Button) bindings[13];
        this.btnAdd.setTag(null);
        this.btnClear = (Button) bindings[5];
        this.btnClear.setTag(null);
        this.btnDel = (Button) bindings[9];
        this.btnDel.setTag(null);
        this.btnPoint = (Button) bindings[15];
        this.btnPoint.setTag(null);
        this.btnSub = (Button) bindings[16];
        this.btnSub.setTag(null);
        // The id-only views skip setTag(null) because they were found by id rather than by a
        // binding tag.
        this.cv = (CardView) bindings[18];
        this.llBottom = (LinearLayout) bindings[21];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is kept only so its binding tag can be cleared; nothing else here uses it.
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tv1 = (TextView) bindings[19];
        this.tv2 = (TextView) bindings[20];
        this.tvMoney = (TextView) bindings[22];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The rebind is scheduled, not run, so the buttons receive the listener on the next
        // binding pass, or at once if pending bindings are executed.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the click-listener variable id 50 is accepted; other ids return false.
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
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * The super call reserved 0 observed fields, so there is never a change to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock; a setOnClick landing during the assignments below
            // sets a new bit and causes a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // Either bit rebinds all sixteen buttons with the same listener. A null listener is passed
        // on as well, clearing the click listener of every button.
        if ((dirtyFlags & 3L) != 0) {
            this.btn.setOnClickListener(onClick);
            this.btn0.setOnClickListener(onClick);
            this.btn1.setOnClickListener(onClick);
            this.btn2.setOnClickListener(onClick);
            this.btn3.setOnClickListener(onClick);
            this.btn4.setOnClickListener(onClick);
            this.btn5.setOnClickListener(onClick);
            this.btn6.setOnClickListener(onClick);
            this.btn7.setOnClickListener(onClick);
            this.btn8.setOnClickListener(onClick);
            this.btn9.setOnClickListener(onClick);
            this.btnAdd.setOnClickListener(onClick);
            this.btnClear.setOnClickListener(onClick);
            this.btnDel.setOnClickListener(onClick);
            this.btnPoint.setOnClickListener(onClick);
            this.btnSub.setOnClickListener(onClick);
        }
    }

    @NonNull
    public static KsxfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KsxfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate performs the inflation for a given parent and returns this
        // binding type.
        return (KsxfFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.ksxf_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KsxfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KsxfFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.ksxf_fragment, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static KsxfFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KsxfFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout may be bound; any other tag raises a RuntimeException
        // that reports the tag found.
        if ("layout/ksxf_fragment_0".equals(view.getTag())) {
            return new KsxfFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
