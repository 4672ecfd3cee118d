/*
 * Connects the new_activity_goods_change layout to a goods bean and a click listener. The
 * constructor looks up 27 views once. setBean and setListener store a value and set a bit in
 * mDirtyFlags, and executeBindings later reads those bits to push bean text into seven text views,
 * pass the bean ID to the image view, and attach the listener to the add and subtract images.
 * mDirtyFlags is the state the setters and executeBindings share, always touched inside
 * synchronized(this). Instances come from inflate or bind, which check the root view's layout tag
 * before constructing.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.widget.MoneyEditText;
import andr.members2.widget.MoneyEditText1;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewActivityGoodsChangeBinding extends ViewDataBinding {
  @SuppressWarnings("unused")
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @SuppressWarnings("unused")
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps layout ids to slots 11–26 of the bindings array. Slots 0–10 hold the views with bound
    // expressions, which are found by their tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab, 11);
    sViewsWithIds.put(R.id.ll_person, 12);
    sViewsWithIds.put(R.id.ll_cg, 13);
    sViewsWithIds.put(R.id.ll_cg1, 14);
    sViewsWithIds.put(R.id.ll_fl, 15);
    sViewsWithIds.put(R.id.tv_now_price, 16);
    sViewsWithIds.put(R.id.ed_price, 17);
    sViewsWithIds.put(R.id.iv_Delete1, 18);
    sViewsWithIds.put(R.id.ll_unit, 19);
    sViewsWithIds.put(R.id.ed_zk, 20);
    sViewsWithIds.put(R.id.iv_Delete2, 21);
    sViewsWithIds.put(R.id.ll_discrib, 22);
    sViewsWithIds.put(R.id.tv_num_name, 23);
    sViewsWithIds.put(R.id.ed_sell_num, 24);
    sViewsWithIds.put(R.id.iv_Delete3, 25);
    sViewsWithIds.put(R.id.btn, 26);
  }
  // views
  @NonNull
  public final Button btn;
  @NonNull
  public final MoneyEditText edPrice;
  @NonNull
  public final MoneyEditText1 edSellNum;
  @NonNull
  public final MoneyEditText edZk;
  @NonNull
  public final ImageView imgAdd;
  @NonNull
  public final ImageView imgSub;
  @NonNull
  public final ImageView ivDelete1;
  @NonNull
  public final ImageView ivDelete2;
  @NonNull
  public final ImageView ivDelete3;
  @NonNull
  public final ImageView ivImageID;
  @NonNull
  public final LinearLayout llCg;
  @NonNull
  public final LinearLayout llCg1;
  @NonNull
  public final LinearLayout llDiscrib;
  @NonNull
  public final LinearLayout llFl;
  @NonNull
  public final LinearLayout llPerson;
  @NonNull
  public final LinearLayout llUnit;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  public final Tab tab;
  @NonNull
  public final TextView tvAddr;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvNowPrice;
  @NonNull
  public final TextView tvNumName;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvPurPrice;
  @NonNull
  public final TextView tvPurPrice2;
  // variables
  @Nullable
  private andr.members2.bean.lingshou.GoodsBean1 mBean;
  @Nullable
  private android.view.View.OnClickListener mListener;

  /**
   * Bit 0x1 marks a new listener, 0x2 a new bean and 0x4 a full rebind. Starting at -1 sets every
   * bit, so the binding counts as pending until the constructor's invalidateAll replaces the
   * value.
   */
  private long mDirtyFlags = -1L;

  public NewActivityGoodsChangeBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
     super(bindingComponent, root, 0);
    // Fills a 27-slot array, one slot per view index 0–26. Each field below casts its slot, so a
    // view in the layout whose type no longer matches fails here with ClassCastException.
    final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
    this.btn = (Button) bindings[26];
    this.edPrice = (MoneyEditText) bindings[17];
    this.edSellNum = (MoneyEditText1) bindings[24];
    this.edZk = (MoneyEditText) bindings[20];
    this.imgAdd = (ImageView) bindings[10];
    // Views found through their binding tag have that tag cleared once they are captured; views
    // found by id, such as btn, are not touched.
    this.imgAdd.setTag(null);
    this.imgSub = (ImageView) bindings[9];
    this.imgSub.setTag(null);
    this.ivDelete1 = (ImageView) bindings[18];
    this.ivDelete2 = (ImageView) bindings[21];
    this.ivDelete3 = (ImageView) bindings[25];
    this.ivImageID = (ImageView) bindings[1];
    this.ivImageID.setTag(null);
    this.llCg = (LinearLayout) bindings[13];
    this.llCg1 = (LinearLayout) bindings[14];
    this.llDiscrib = (LinearLayout) bindings[22];
    this.llFl = (LinearLayout) bindings[15];
    this.llPerson = (LinearLayout) bindings[12];
    this.llUnit = (LinearLayout) bindings[19];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tab = (Tab) bindings[11];
    this.tvAddr = (TextView) bindings[3];
    this.tvAddr.setTag(null);
    this.tvName = (TextView) bindings[2];
    this.tvName.setTag(null);
    this.tvNowPrice = (TextView) bindings[16];
    this.tvNumName = (TextView) bindings[23];
    this.tvPrice = (TextView) bindings[4];
    this.tvPrice.setTag(null);
    this.tvPurPrice = (TextView) bindings[5];
    this.tvPurPrice.setTag(null);
    this.tvPurPrice2 = (TextView) bindings[8];
    this.tvPurPrice2.setTag(null);
    setRootTag(root);
    // Queues the first full bind, so the bean-driven views are set even if setBean is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x4 alone passes both masks in executeBindings (0x4 & 0x6 and
        // 0x4 & 0x5 are both nonzero), so no pending listener or bean change is lost.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial -1, counts as pending until executeBindings swaps the
        // flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes the two layout variables by their numeric ids. Any other id returns false so the
    // caller learns this layout does not declare it. A value of the wrong type throws
    // ClassCastException from the cast.
    if (34 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else if (11 == variableId) {
      setBean((andr.members2.bean.lingshou.GoodsBean1) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Sets only bit 0x1, so the next pass re-sets the click listeners but skips recomputing the
      // bean text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Nullable
  public android.view.View.OnClickListener getListener() {
    return mListener;
  }
  public void setBean(@Nullable andr.members2.bean.lingshou.GoodsBean1 Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Example: with the flags at 0 after a bind, setBean makes them 0x2. 0x2 & 0x6 rebinds all
      // bean text and the image, while 0x2 & 0x5 is 0, so imgAdd and imgSub keep their current
      // listeners.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Nullable
  public andr.members2.bean.lingshou.GoodsBean1 getBean() {
    return mBean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change made inside a bean that is already set does
    // not rebind; call setBean again to refresh the views.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears under the same lock the setters use, so a set arriving during this pass
    // marks a bit for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String utilsGetContentBeanCODE = null;
    java.lang.String beanPRICE = null;
    java.lang.String tvPriceAndroidStringRmbAndBean1PRICE = null;
    java.lang.String tvPurPrice2AndroidStringRmbAndBean1PURPRICE = null;
    java.lang.String tvPurPriceAndroidStringRmbAndBean1PURPRICE = null;
    java.lang.String beanNAME = null;
    // Reads into locals once, so the whole pass uses one bean and one listener even if a setter
    // runs meanwhile.
    andr.members2.bean.lingshou.GoodsBean1 Bean = mBean;
    java.lang.String utilsGetContentBeanNAME = null;
    java.lang.String mboundView7AndroidStringRmbAndBean1PRICE = null;
    java.lang.String beanCODE = null;
    java.lang.String mboundView6AndroidStringRmbAndBean1PRICE = null;
    android.view.View.OnClickListener Listener = mListener;
    java.lang.String utilsGetContentBeanPURPRICE = null;
    java.lang.String beanPURPRICE = null;
    java.lang.String utilsGetContentBeanPRICE = null;
    java.lang.String beanID = null;

    if ((dirtyFlags & 0x6L) != 0) {



            // With a null bean every bean* local stays null and is still passed to
            // Utils.getContent, so the views are rebound rather than left showing the previous
            // bean's values.
            if (Bean != null) {
                // read bean.CODE
                beanCODE = Bean.getCODE();
                // read bean.PRICE
                beanPRICE = Bean.getPRICE();
                // read bean.NAME
                beanNAME = Bean.getNAME();
                // read bean.PURPRICE
                beanPURPRICE = Bean.getPURPRICE();
                // read bean.ID
                beanID = Bean.getID();
            }
        // read Utils.getContent(bean.CODE)
        utilsGetContentBeanCODE = andr.members2.utils.Utils.getContent(beanCODE);
        // read Utils.getContent(bean.PRICE)
        utilsGetContentBeanPRICE = andr.members2.utils.Utils.getContent(beanPRICE);
        // read Utils.getContent(bean.NAME)
        utilsGetContentBeanNAME = andr.members2.utils.Utils.getContent(beanNAME);
        // read Utils.getContent(bean.PURPRICE)
        utilsGetContentBeanPURPRICE = andr.members2.utils.Utils.getContent(beanPURPRICE);
        // R.string.rmb + Utils.getContent(bean.PRICE)
        mboundView6AndroidStringRmbAndBean1PRICE = new StringBuilder().append(mboundView6.getResources().getString(R.string.rmb)).append(utilsGetContentBeanPRICE).toString();
        // R.string.rmb + Utils.getContent(bean.PRICE)
        tvPriceAndroidStringRmbAndBean1PRICE = new StringBuilder().append(tvPrice.getResources().getString(R.string.rmb)).append(utilsGetContentBeanPRICE).toString();
        // R.string.rmb + Utils.getContent(bean.PRICE)
        mboundView7AndroidStringRmbAndBean1PRICE = new StringBuilder().append(mboundView7.getResources().getString(R.string.rmb)).append(utilsGetContentBeanPRICE).toString();
        // R.string.rmb + Utils.getContent(bean.PURPRICE)
        tvPurPriceAndroidStringRmbAndBean1PURPRICE = new StringBuilder().append(tvPurPrice.getResources().getString(R.string.rmb)).append(utilsGetContentBeanPURPRICE).toString();
        // R.string.rmb + Utils.getContent(bean.PURPRICE)
        tvPurPrice2AndroidStringRmbAndBean1PURPRICE = new StringBuilder().append(tvPurPrice2.getResources().getString(R.string.rmb)).append(utilsGetContentBeanPURPRICE).toString();
    }
    // Runs for a listener change or a full rebind. A null listener is passed through as is, which
    // removes the click handler from both images.
    if ((dirtyFlags & 0x5L) != 0) {

        this.imgAdd.setOnClickListener(Listener);
        this.imgSub.setOnClickListener(Listener);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The PRICE string feeds three views (mboundView6, mboundView7, tvPrice) and PURPRICE
        // feeds two. Each is prefixed with R.string.rmb read from that view's own resources. CODE
        // goes to tvAddr, NAME to tvName and ID to the image view.
        andr.members2.utils.DataBindingUtils.setImageUri(this.ivImageID, beanID);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringRmbAndBean1PRICE);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringRmbAndBean1PRICE);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddr, utilsGetContentBeanCODE);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, utilsGetContentBeanNAME);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringRmbAndBean1PRICE);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurPrice, tvPurPriceAndroidStringRmbAndBean1PURPRICE);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPurPrice2, tvPurPrice2AndroidStringRmbAndBean1PURPRICE);
    }
  }

  public static NewActivityGoodsChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static NewActivityGoodsChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates by layout id so DataBindingUtil picks the binding class; the cast assumes this
    // layout resolves to this class.
    return (NewActivityGoodsChangeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, andr.members1.R.layout.new_activity_goods_change, root, attachToRoot, bindingComponent);
  }
  public static NewActivityGoodsChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static NewActivityGoodsChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and then goes through bind, so the tag check still applies.
    return bind(inflater.inflate(andr.members1.R.layout.new_activity_goods_change, null, false), bindingComponent);
  }
  public static NewActivityGoodsChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static NewActivityGoodsChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects a view whose tag is not this layout's root marker, such as a view from another
    // layout, before any slot casts run.
    if (!"layout/new_activity_goods_change_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new NewActivityGoodsChangeBinding(bindingComponent, view);
  }
}
