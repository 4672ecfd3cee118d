/*
 * Connects the new_activity_add_goods layout to a GoodsManageBean so that nine text views show the
 * bean's name, code, type name, unit name, price, purchase price, specs, remark and stock
 * quantity. The constructor looks up all 31 views once. setBean registers the bean for change
 * events, and onFieldChange turns each reported property into a bit of mDirtyFlags. Both paths
 * request a rebind. executeBindings then takes and clears the dirty bits under the object lock,
 * re-reads only the properties whose masks match, and writes them with
 * TextViewBindingAdapter.setText. Instances come from the static inflate or bind factories.
 */
package andr.members1.databinding;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.GoodsManageBean;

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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Exposes every mapped view as a public field and keeps the single bound variable, the bean, in
 * mBean.
 */
public class NewActivityAddGoodsBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Views that have an id but no bound expression, keyed to slots 11 to 30 of the bindings
	 * array. Slots 0 to 10 hold the views found through their layout tags.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.tab, 11);
		sViewsWithIds.put(R.id.iv_code, 12);
		sViewsWithIds.put(R.id.layout_goods_type, 13);
		sViewsWithIds.put(R.id.layout_shop_spe, 14);
		sViewsWithIds.put(R.id.tv_mark, 15);
		sViewsWithIds.put(R.id.iv_Tips, 16);
		sViewsWithIds.put(R.id.rg_type, 17);
		sViewsWithIds.put(R.id.rb_goods, 18);
		sViewsWithIds.put(R.id.rb_service, 19);
		sViewsWithIds.put(R.id.ll_SPUnit, 20);
		sViewsWithIds.put(R.id.ll_kc, 21);
		sViewsWithIds.put(R.id.img_tip, 22);
		sViewsWithIds.put(R.id.et_order, 23);
		sViewsWithIds.put(R.id.cb_jifen, 24);
		sViewsWithIds.put(R.id.ll_jifennum, 25);
		sViewsWithIds.put(R.id.et_jifen, 26);
		sViewsWithIds.put(R.id.ll_statu, 27);
		sViewsWithIds.put(R.id.cb_statu, 28);
		sViewsWithIds.put(R.id.uploading_img, 29);
		sViewsWithIds.put(R.id.bt_save, 30);
	}
	// views
	@NonNull
	public final Button btSave;
	@NonNull
	public final CheckBox cbJifen;
	@NonNull
	public final CheckBox cbStatu;
	@NonNull
	public final EditText etCostprice;
	@NonNull
	public final EditText etDescribe;
	@NonNull
	public final EditText etGoodskc;
	@NonNull
	public final EditText etGoodsname;
	@NonNull
	public final EditText etJifen;
	@NonNull
	public final EditText etOrder;
	@NonNull
	public final EditText etSellprice;
	@NonNull
	public final EditText etSpecs;
	@NonNull
	public final TextView goodType;
	@NonNull
	public final ImageView imgTip;
	@NonNull
	public final ImageView ivCode;
	@NonNull
	public final ImageView ivTips;
	@NonNull
	public final LinearLayout layoutGoodsType;
	@NonNull
	public final LinearLayout layoutShopSpe;
	@NonNull
	public final LinearLayout llJifennum;
	@NonNull
	public final LinearLayout llKc;
	@NonNull
	public final LinearLayout llSPUnit;
	@NonNull
	public final LinearLayout llStatu;
	@NonNull
	private final LinearLayout mboundView0;
	@NonNull
	private final LinearLayout mboundView1;
	@NonNull
	public final RadioButton rbGoods;
	@NonNull
	public final RadioButton rbService;
	@NonNull
	public final RadioGroup rgType;
	// variables
	@Nullable
	private GoodsManageBean mBean;
	@NonNull
	public final Tab tab;
	@NonNull
	public final EditText tvCode;
	@NonNull
	public final TextView tvGoodsunit;
	@NonNull
	public final TextView tvMark;
	@NonNull
	public final ImageView uploadingImg;

	/**
	 * Each view is cast out of its fixed slot in the bindings array, so a slot number must match
	 * both sViewsWithIds and the layout's tag order. Tags are cleared only on views that were
	 * located by tag.
	 */
	public NewActivityAddGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The 1 reserves one observable local field, which setBean fills as local field id 0.
		super(bindingComponent, root, 1);
		// The 31 slots cover indices 0 to 30, the highest id stored in sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
		this.btSave = (Button) bindings[30];
		this.cbJifen = (CheckBox) bindings[24];
		this.cbStatu = (CheckBox) bindings[28];
		this.etCostprice = (EditText) bindings[7];
		this.etCostprice.setTag(null);
		this.etDescribe = (EditText) bindings[10];
		this.etDescribe.setTag(null);
		this.etGoodskc = (EditText) bindings[8];
		this.etGoodskc.setTag(null);
		this.etGoodsname = (EditText) bindings[2];
		this.etGoodsname.setTag(null);
		this.etJifen = (EditText) bindings[26];
		this.etOrder = (EditText) bindings[23];
		this.etSellprice = (EditText) bindings[6];
		this.etSellprice.setTag(null);
		this.etSpecs = (EditText) bindings[9];
		this.etSpecs.setTag(null);
		this.goodType = (TextView) bindings[4];
		this.goodType.setTag(null);
		this.imgTip = (ImageView) bindings[22];
		this.ivCode = (ImageView) bindings[12];
		this.ivTips = (ImageView) bindings[16];
		this.layoutGoodsType = (LinearLayout) bindings[13];
		this.layoutShopSpe = (LinearLayout) bindings[14];
		this.llJifennum = (LinearLayout) bindings[25];
		this.llKc = (LinearLayout) bindings[21];
		this.llSPUnit = (LinearLayout) bindings[20];
		this.llStatu = (LinearLayout) bindings[27];
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (LinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.rbGoods = (RadioButton) bindings[18];
		this.rbService = (RadioButton) bindings[19];
		this.rgType = (RadioGroup) bindings[17];
		this.tab = (Tab) bindings[11];
		this.tvCode = (EditText) bindings[3];
		this.tvCode.setTag(null);
		this.tvGoodsunit = (TextView) bindings[5];
		this.tvGoodsunit.setTag(null);
		this.tvMark = (TextView) bindings[15];
		this.uploadingImg = (ImageView) bindings[29];
		setRootTag(root);
		// This replaces the all-ones start value of mDirtyFlags with 0x200, and the first
		// executeBindings then fills every view.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x200L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (11 == variableId) {
			setBean((GoodsManageBean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * The call order matters. updateRegistration moves the change listener from the old bean to
	 * the new one (local field 0) before the bit 0x1 is set, so later property events reach
	 * onChangeBean. Because 0x1 is in every mask, the next pass re-reads all nine properties. With
	 * a null bean each getter is skipped and null goes to Utils.getContent.
	 */
	public void setBean(@Nullable GoodsManageBean Bean) {
		updateRegistration(0, Bean);
		this.mBean = Bean;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(11);
		super.requestRebind();
	}

	@Nullable
	public GoodsManageBean getBean() {
		return mBean;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return onChangeBean((GoodsManageBean) object, fieldId);
		}
		return false;
	}
	/**
	 * Maps each reported field id to one dirty bit, following the flag mapping below. For example,
	 * 44 sets 0x2 (bean.NAME), 13 sets 0x4 (bean.CODE), 75 sets 0x80 (bean.SPECS) and 67 sets
	 * 0x100 (bean.REMARK). Id 0 marks the whole bean as changed. Unknown ids return false and
	 * trigger no rebind.
	 */
	private boolean onChangeBean(GoodsManageBean Bean, int fieldId) {
		// No branch here sets a bit for STOCKQTY. Its mask 0x201 therefore matches only when the
		// whole bean or everything is dirty.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 44) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 13) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		else if (fieldId == 81) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		else if (fieldId == 82) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		else if (fieldId == 62) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		else if (fieldId == 63) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		else if (fieldId == 75) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		else if (fieldId == 67) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		// The bits are copied and zeroed inside one lock. Any change that arrives during this pass
		// sets fresh bits and is handled by the following pass rather than being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String beanCODE = null;
		java.lang.String beanTYPENAME = null;
		java.lang.String beanSPECS = null;
		java.lang.String beanREMARK = null;
		java.lang.String beanPRICE = null;
		java.lang.String beanUNITNAME = null;
		java.lang.String utilsGetContentBeanCODE = null;
		java.lang.String beanSTOCKQTY = null;
		java.lang.String beanNAME = null;
		java.lang.String utilsGetContentBeanUNITNAME = null;
		java.lang.String beanPURPRICE = null;
		java.lang.String utilsGetContentBeanREMARK = null;
		java.lang.String utilsGetContentBeanNAME = null;
		java.lang.String utilsGetContentBeanSPECS = null;
		java.lang.String utilsGetContentBeanPURPRICE = null;
		java.lang.String utilsGetContentBeanTYPENAME = null;
		java.lang.String utilsGetContentBeanSTOCKQTY = null;
		java.lang.String utilsGetContentBeanPRICE = null;
		andr.members2.bean.dianpu.GoodsManageBean Bean = mBean;

		// The 0x3ff mask is the union of all ten flag bits. If none of them is set, the reads are
		// skipped.
		if ((dirtyFlags & 0x3ffL) != 0) {
			// Each mask is 0x200 (everything), plus 0x1 (new bean), plus the one field bit.
			// Example: a NAME change alone gives 0x2. Only 0x203 matches that value, so only
			// etGoodsname is read and written.
			if ((dirtyFlags & 0x205L) != 0) {
				// With no bean the raw value stays null, yet it still goes through
				// Utils.getContent, so the view gets whatever that returns for null.
				if (Bean != null) {
					// read Bean.CODE
					beanCODE = Bean.getCODE();
				}
				// read Utils.getContent(Bean.CODE)
				utilsGetContentBeanCODE = andr.members2.utils.Utils.getContent(beanCODE);
			}
			if ((dirtyFlags & 0x209L) != 0) {
				if (Bean != null) {
					// read Bean.TYPENAME
					beanTYPENAME = Bean.getTYPENAME();
				}
				// read Utils.getContent(Bean.TYPENAME)
				utilsGetContentBeanTYPENAME = andr.members2.utils.Utils.getContent(beanTYPENAME);
			}
			if ((dirtyFlags & 0x281L) != 0) {
				if (Bean != null) {
					// read Bean.SPECS
					beanSPECS = Bean.getSPECS();
				}
				// read Utils.getContent(Bean.SPECS)
				utilsGetContentBeanSPECS = andr.members2.utils.Utils.getContent(beanSPECS);
			}
			if ((dirtyFlags & 0x301L) != 0) {
				if (Bean != null) {
					// read Bean.REMARK
					beanREMARK = Bean.getREMARK();
				}
				// read Utils.getContent(Bean.REMARK)
				utilsGetContentBeanREMARK = andr.members2.utils.Utils.getContent(beanREMARK);
			}
			if ((dirtyFlags & 0x221L) != 0) {
				if (Bean != null) {
					// read Bean.PRICE
					beanPRICE = Bean.getPRICE();
				}
				// read Utils.getContent(Bean.PRICE)
				utilsGetContentBeanPRICE = andr.members2.utils.Utils.getContent(beanPRICE);
			}
			if ((dirtyFlags & 0x211L) != 0) {
				if (Bean != null) {
					// read Bean.UNITNAME
					beanUNITNAME = Bean.getUNITNAME();
				}
				// read Utils.getContent(Bean.UNITNAME)
				utilsGetContentBeanUNITNAME = andr.members2.utils.Utils.getContent(beanUNITNAME);
			}
			if ((dirtyFlags & 0x201L) != 0) {
				if (Bean != null) {
					// read Bean.STOCKQTY
					beanSTOCKQTY = Bean.getSTOCKQTY();
				}
				// read Utils.getContent(Bean.STOCKQTY)
				utilsGetContentBeanSTOCKQTY = andr.members2.utils.Utils.getContent(beanSTOCKQTY);
			}
			if ((dirtyFlags & 0x203L) != 0) {
				if (Bean != null) {
					// read Bean.NAME
					beanNAME = Bean.getNAME();
				}
				// read Utils.getContent(Bean.NAME)
				utilsGetContentBeanNAME = andr.members2.utils.Utils.getContent(beanNAME);
			}
			if ((dirtyFlags & 0x241L) != 0) {
				if (Bean != null) {
					// read Bean.PURPRICE
					beanPURPRICE = Bean.getPURPRICE();
				}
				// read Utils.getContent(Bean.PURPRICE)
				utilsGetContentBeanPURPRICE = andr.members2.utils.Utils.getContent(beanPURPRICE);
			}
		}
		// The write step repeats the read masks, so a view is touched only when its value was just
		// recomputed.
		if ((dirtyFlags & 0x241L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.etCostprice, utilsGetContentBeanPURPRICE);
		}
		if ((dirtyFlags & 0x301L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.etDescribe, utilsGetContentBeanREMARK);
		}
		// Stock quantity is written only for a whole-bean or full refresh, because its mask 0x201
		// has no field bit of its own.
		if ((dirtyFlags & 0x201L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodskc, utilsGetContentBeanSTOCKQTY);
		}
		if ((dirtyFlags & 0x203L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodsname, utilsGetContentBeanNAME);
		}
		if ((dirtyFlags & 0x221L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.etSellprice, utilsGetContentBeanPRICE);
		}
		if ((dirtyFlags & 0x281L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.etSpecs, utilsGetContentBeanSPECS);
		}
		if ((dirtyFlags & 0x209L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.goodType, utilsGetContentBeanTYPENAME);
		}
		if ((dirtyFlags & 0x205L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, utilsGetContentBeanCODE);
		}
		if ((dirtyFlags & 0x211L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsunit, utilsGetContentBeanUNITNAME);
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.NAME
        flag 2 (0x4L): bean.CODE
        flag 3 (0x8L): bean.TYPENAME
        flag 4 (0x10L): bean.UNITNAME
        flag 5 (0x20L): bean.PRICE
        flag 6 (0x40L): bean.PURPRICE
        flag 7 (0x80L): bean.SPECS
        flag 8 (0x100L): bean.REMARK
        flag 9 (0x200L): null
    flag mapping end*/

	@NonNull
	public static NewActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// Uses the process-wide default DataBindingComponent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static NewActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil inflates the layout and builds this binding through the constructor. The
		// cast holds because this class belongs to that layout.
		return (NewActivityAddGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.new_activity_add_goods, root,
				attachToRoot, bindingComponent);
	}

	@NonNull
	public static NewActivityAddGoodsBinding bind(@NonNull View view) {
		// Binds an already inflated view, using the default component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static NewActivityAddGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root tag identifies the layout that the view was inflated from. A view from any
		// other layout is rejected before the constructor tries to cast its children.
		if (!"layout/new_activity_add_goods_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new NewActivityAddGoodsBinding(bindingComponent, view);
	}
}
