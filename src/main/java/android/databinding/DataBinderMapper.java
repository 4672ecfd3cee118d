/*
 * Maps Android layout resources to their data-binding classes through three lookups: a layout ID
 * to a bound ViewDataBinding, a tag string to a layout ID, and a small integer to a binding
 * property name. getLayoutId turns a tag of the form layout/<name>_0 into the matching R.layout
 * constant and returns 0 when nothing matches. getDataBinder takes such an ID with a root View,
 * calls the static bind method of that layout's binding class and returns null for IDs it does not
 * list. The two lookups share only the R.layout constants, so a layout needs a case in both before
 * its tag can reach a binding. convertBrIdToString stands apart and indexes a fixed name array
 * held in a nested class. No method here writes shared state, so the methods can be called in any
 * order and from any number of instances.
 */
package android.databinding;

import andr.members1.databinding.ActivityAddCgrkBinding;
import andr.members1.databinding.ActivityAddGoodsBinding;
import andr.members1.databinding.ActivityBalanceSurplusBinding;
import andr.members1.databinding.ActivityBookRemindBinding;
import andr.members1.databinding.ActivityBusinessMallBinding;
import andr.members1.databinding.ActivityBusinessMallDetailBinding;
import andr.members1.databinding.ActivityClearJfBinding;
import andr.members1.databinding.ActivityConsumeIntegralDetailBinding;
import andr.members1.databinding.ActivityCouponListBinding;
import andr.members1.databinding.ActivityCoupondxDetailBinding;
import andr.members1.databinding.ActivityCxDetailsBinding;
import andr.members1.databinding.ActivityDetailCgrkBinding;
import andr.members1.databinding.ActivityDetailKcBinding;
import andr.members1.databinding.ActivityEditGysBinding;
import andr.members1.databinding.ActivityEditKcBinding;
import andr.members1.databinding.ActivityEditKcpdBinding;
import andr.members1.databinding.ActivityGdlistBinding;
import andr.members1.databinding.ActivityGeneralizeAccountBinding;
import andr.members1.databinding.ActivityGeneralizeApplyScheduleBinding;
import andr.members1.databinding.ActivityGeneralizeApplyWithdrawBinding;
import andr.members1.databinding.ActivityGeneralizeEarningsWithdrawBinding;
import andr.members1.databinding.ActivityGeneralizeMainBinding;
import andr.members1.databinding.ActivityGeneralizeMyClientBinding;
import andr.members1.databinding.ActivityGeneralizeMyEarningsBinding;
import andr.members1.databinding.ActivityGeneralizePosterBinding;
import andr.members1.databinding.ActivityGuide1Binding;
import andr.members1.databinding.ActivityGuide2Binding;
import andr.members1.databinding.ActivityGuide3Binding;
import andr.members1.databinding.ActivityGuide4Binding;
import andr.members1.databinding.ActivityGysDzBinding;
import andr.members1.databinding.ActivityGysDzDetailBinding;
import andr.members1.databinding.ActivityGysPayBinding;
import andr.members1.databinding.ActivityHelpDocumentBinding;
import andr.members1.databinding.ActivityHelpWebViewBinding;
import andr.members1.databinding.ActivityHyhfBinding;
import andr.members1.databinding.ActivityInitialInventoryBinding;
import andr.members1.databinding.ActivityIntegralClearBinding;
import andr.members1.databinding.ActivityIntegralClearDetailBinding;
import andr.members1.databinding.ActivityJcRechargeBinding;
import andr.members1.databinding.ActivityJcxfBinding;
import andr.members1.databinding.ActivityJcxfcardBinding;
import andr.members1.databinding.ActivityKcCxdetailBinding;
import andr.members1.databinding.ActivityKcFilterBinding;
import andr.members1.databinding.ActivityKcSearchFilterBinding;
import andr.members1.databinding.ActivityKcdbFilterBinding;
import andr.members1.databinding.ActivityKcpdEditPreViewBinding;
import andr.members1.databinding.ActivityKcpdYpdBinding;
import andr.members1.databinding.ActivityMemberDetailBinding;
import andr.members1.databinding.ActivityMemberTimeCardBinding;
import andr.members1.databinding.ActivityMessageSendBinding;
import andr.members1.databinding.ActivityMessageSendSelectBinding;
import andr.members1.databinding.ActivityNewArrearsBinding;
import andr.members1.databinding.ActivityNewKsjzBinding;
import andr.members1.databinding.ActivityNewRepayNoteBinding;
import andr.members1.databinding.ActivityNewShopOperateBinding;
import andr.members1.databinding.ActivityNewSy1Binding;
import andr.members1.databinding.ActivityNewYejfchangeBinding;
import andr.members1.databinding.ActivityNewbieGuide1Binding;
import andr.members1.databinding.ActivityNewbieGuide2Binding;
import andr.members1.databinding.ActivityNewbieGuide3Binding;
import andr.members1.databinding.ActivityNewbieGuide4Binding;
import andr.members1.databinding.ActivityNewbieGuide5Binding;
import andr.members1.databinding.ActivityNoticeBinding;
import andr.members1.databinding.ActivityParameterSettingBinding;
import andr.members1.databinding.ActivityPayDetailBinding;
import andr.members1.databinding.ActivityPaySuccessBinding;
import andr.members1.databinding.ActivityPrintConfigurationBinding;
import andr.members1.databinding.ActivityPrintSettingBinding;
import andr.members1.databinding.ActivityPrintTmBinding;
import andr.members1.databinding.ActivityPurDetailBinding;
import andr.members1.databinding.ActivityPurchDetailBinding;
import andr.members1.databinding.ActivityPurchDetailsBinding;
import andr.members1.databinding.ActivityPurchInfoBinding;
import andr.members1.databinding.ActivityPurchPrinterBinding;
import andr.members1.databinding.ActivityPwdSetBinding;
import andr.members1.databinding.ActivityQuickExpenditureBinding;
import andr.members1.databinding.ActivityReconnectionBinding;
import andr.members1.databinding.ActivitySearchKcBinding;
import andr.members1.databinding.ActivitySelectMessageTemplateBinding;
import andr.members1.databinding.ActivityServiceVipListBinding;
import andr.members1.databinding.ActivityShopTypeBinding;
import andr.members1.databinding.ActivityShopTypeEditAddBinding;
import andr.members1.databinding.ActivitySystemResetBinding;
import andr.members1.databinding.ActivityWelcomeBinding;
import andr.members1.databinding.ActivityYjShareBinding;
import andr.members1.databinding.ActivityYjslBinding;
import andr.members1.databinding.ActivityYxvipBinding;
import andr.members1.databinding.ActivityYyfwBinding;
import andr.members1.databinding.AdapterItemConsumeIntegralDetailBinding;
import andr.members1.databinding.AdapterItemConsumeIntegralDetailYhqBinding;
import andr.members1.databinding.AdapterPurchaseOfOperationsHeaderBinding;
import andr.members1.databinding.AdapterSummaryOfOperationsHeaderBinding;
import andr.members1.databinding.BottmSelectDialogBinding;
import andr.members1.databinding.BottomDialog1Binding;
import andr.members1.databinding.BottomDialog2Binding;
import andr.members1.databinding.DialogConsumeDetailBinding;
import andr.members1.databinding.DialogDateSelectBinding;
import andr.members1.databinding.DialogDeleteGoodsBinding;
import andr.members1.databinding.DialogInventoryTakingCommodityBinding;
import andr.members1.databinding.DialogJfdxBinding;
import andr.members1.databinding.DialogListBinding;
import andr.members1.databinding.DialogMuchLayoutBinding;
import andr.members1.databinding.FragmentAddGoodsBinding;
import andr.members1.databinding.FragmentAddVipBinding;
import andr.members1.databinding.FragmentKucunBinding;
import andr.members1.databinding.FragmentPayAnalyzeBinding;
import andr.members1.databinding.FragmentPrinterStandardBinding;
import andr.members1.databinding.FragmentServiceBinding;
import andr.members1.databinding.FragmentShop1Binding;
import andr.members1.databinding.FragmentVipListBinding;
import andr.members1.databinding.HyChooseActivityBinding;
import andr.members1.databinding.HyChooseFragmentBinding;
import andr.members1.databinding.HyczmoduleActivityJcCardBinding;
import andr.members1.databinding.HyczmoduleBottomDialog2Binding;
import andr.members1.databinding.HyczmuduleGoodsChange1Binding;
import andr.members1.databinding.ItemAdapterShopTypeBinding;
import andr.members1.databinding.ItemCgGoodsBinding;
import andr.members1.databinding.ItemGeneralizeEarningWithdrawDayBinding;
import andr.members1.databinding.ItemGeneralizeEarningWithdrawMonthBinding;
import andr.members1.databinding.ItemGeneralizeMyClientBinding;
import andr.members1.databinding.ItemGoodsAddBinding;
import andr.members1.databinding.ItemGysDzDetailBinding;
import andr.members1.databinding.ItemGysDzlistBinding;
import andr.members1.databinding.ItemGysListBinding;
import andr.members1.databinding.ItemGysListChooseBinding;
import andr.members1.databinding.ItemHeadPrinterBinding;
import andr.members1.databinding.ItemHeadServiceBinding;
import andr.members1.databinding.ItemIntegralClearListBinding;
import andr.members1.databinding.ItemIntegralClearVipBinding;
import andr.members1.databinding.ItemJcGoodsBinding;
import andr.members1.databinding.ItemJcsaleCardBinding;
import andr.members1.databinding.ItemKcDetailListBinding;
import andr.members1.databinding.ItemKcSearchListBinding;
import andr.members1.databinding.ItemKcpdBinding;
import andr.members1.databinding.ItemKcpdYpdGoodsBinding;
import andr.members1.databinding.ItemPurDetailBinding;
import andr.members1.databinding.ItemPurListBinding;
import andr.members1.databinding.ItemReceiverBinding;
import andr.members1.databinding.ItemScrollviewBinding;
import andr.members1.databinding.ItemTextBinding;
import andr.members1.databinding.ItemTotalConsumptionHeadBinding;
import andr.members1.databinding.JzJcGoodsChangeBinding;
import andr.members1.databinding.KcCgrkAdapterBinding;
import andr.members1.databinding.KcKclistAdapterBinding;
import andr.members1.databinding.KsxfFragmentBinding;
import andr.members1.databinding.LayoutRecyclerviewBinding;
import andr.members1.databinding.LayoutSearchbarBinding;
import andr.members1.databinding.NewActivityAddGoodsBinding;
import andr.members1.databinding.NewActivityCheckoutBase2Binding;
import andr.members1.databinding.NewActivityCheckoutBase4Binding;
import andr.members1.databinding.NewActivityCheckoutBase6Binding;
import andr.members1.databinding.NewActivityCheckoutBase7Binding;
import andr.members1.databinding.NewActivityCzBinding;
import andr.members1.databinding.NewActivityDxYhqBinding;
import andr.members1.databinding.NewActivityEditBookBinding;
import andr.members1.databinding.NewActivityGoodsChange1Binding;
import andr.members1.databinding.NewActivityGoodsChangeBinding;
import andr.members1.databinding.NewActivityHydetailBinding;
import andr.members1.databinding.NewActivityInventoryBinding;
import andr.members1.databinding.NewActivityListviewBinding;
import andr.members1.databinding.NewActivityMainBinding;
import andr.members1.databinding.NewActivityPersonalEnterBinding;
import andr.members1.databinding.NewActivityReleaseBookBinding;
import andr.members1.databinding.NewActivitySaomaPayBinding;
import andr.members1.databinding.NewActivityScanPayBinding;
import andr.members1.databinding.NewActivitySearchListview3Binding;
import andr.members1.databinding.NewActivitySearchListview4Binding;
import andr.members1.databinding.NewActivitySearchListview5Binding;
import andr.members1.databinding.NewActivitySearchListview6Binding;
import andr.members1.databinding.NewActivitySearchListviewBinding;
import andr.members1.databinding.NewActivitySearchListviewNewBinding;
import andr.members1.databinding.NewActivitySetting1Binding;
import andr.members1.databinding.NewActivityShowPictureBinding;
import andr.members1.databinding.NewActivitySpCkBinding;
import andr.members1.databinding.NewActivitySpDetailsBinding;
import andr.members1.databinding.NewActivitySpRkBinding;
import andr.members1.databinding.NewActivityVipRegisterBinding;
import andr.members1.databinding.NewActivityVipRegisterDetailBinding;
import andr.members1.databinding.NewFragmentCheckPrecard1Binding;
import andr.members1.databinding.NewFragmentCheckPrecardBinding;
import andr.members1.databinding.NewFragmentCheckPregoodsBinding;
import andr.members1.databinding.NewFragmentCheckPromotionBinding;
import andr.members1.databinding.NewFragmentIssuePregoodsBinding;
import andr.members1.databinding.NewFragmentIssuePrepromotionBinding;
import andr.members1.databinding.NewFragmentListviewBinding;
import andr.members1.databinding.NewFragmentPreCardBinding;
import andr.members1.databinding.NewFragmentPreGoodsBinding;
import andr.members1.databinding.NewItemPreCard1Binding;
import andr.members1.databinding.NewItemPreCard2Binding;
import andr.members1.databinding.NewItemRepayBinding;
import andr.members1.databinding.NewLayoutBottomBinding;
import andr.members1.databinding.NewToolbarBinding;
import andr.members1.databinding.PopwindowRecycleBinding;
import andr.members1.databinding.RecycleviewBinding;
import andr.members1.databinding.SearchLayoutTitleBinding;
import andr.members1.databinding.SearchTitleBinding;
import andr.members1.databinding.ServiceHyhfListItemBinding;
import andr.members1.databinding.ServiceHyhfadapterTopBinding;
import andr.members1.databinding.ServicemoduleGqtxDetailsBinding;
import andr.members1.databinding.ServicemoduleGzjlDialogBinding;
import andr.members1.databinding.ServicemoduleHygqtxAdapterBinding;
import andr.members1.databinding.ServicemoduleHygqtxBinding;
import andr.members1.databinding.ServicemoduleHyhfDialogBinding;
import andr.members1.databinding.ServicemoduleHyhfSettingBinding;
import andr.members1.databinding.ServicemoduleHyhfdetailsBinding;
import andr.members1.databinding.ServicemoduleMyToolbarBinding;
import andr.members1.databinding.ServicemoduleYanqiAdapterBinding;
import andr.members1.databinding.ServicemoduleYanqiDialogBinding;
import andr.members1.databinding.ServicemoduleYjslAdapterBinding;
import andr.members1.databinding.ServicemoduleYjslDetailsBinding;
import andr.members1.databinding.ServicemoduleYxhyAdapterBinding;
import andr.members1.databinding.ServicemoduleYxhyAddBinding;
import andr.members1.databinding.ServicemoduleYxhyBinding;
import andr.members1.databinding.ServicemoduleYxhyDetailBinding;
import andr.members1.databinding.ServicemoduleYxhydetailTopBinding;
import andr.members1.databinding.ServicemoduleYxhygzjlAdapterBinding;
import andr.members1.databinding.ServicemoduleYyfwDetailsBinding;
import andr.members1.databinding.ServicemoduleYyfwadapterItemBinding;
import andr.members1.databinding.ServicemoduleYyfwadapterTopBinding;
import andr.members1.databinding.ServicemoduleZzDialogBinding;
import andr.members1.databinding.ShopChooseDialogBinding;
import andr.members1.databinding.SmartRefreshLayoutBinding;
import andr.members1.databinding.SpServiceFragmentBinding;
import andr.members1.databinding.SyChooseActivityBinding;
import andr.members1.databinding.SyksFragmentBinding;
import andr.members1.databinding.ToolbarBinding;
import andr.members1.databinding.ToolbarLayoutBinding;

import android.view.View;

/**
 * Stateless dispatcher from layout resources to binding objects. Its only instance-independent
 * data is the constant below and the name array in InnerBrLookup, so two instances always give the
 * same answers for the same arguments.
 */
class DataBinderMapper {
  /**
   * Package-visible compile-time constant; because it is static final with a literal value, any
   * reference to it elsewhere is inlined as 16 rather than read from this class at run time.
   */
  final static int TARGET_MIN_SDK = 16;
  /**
   * Takes no arguments and sets nothing, since the class has no instance fields to fill.
   */
  public DataBinderMapper() {
  }
  /**
   * Picks the binding class from layoutId alone and hands both the root view and the component to
   * that class's static bind, returning its result unchanged. The view is assumed to be the root
   * inflated from that same layout; nothing here checks that, so the ID and the view must come
   * from the same resource. Example: layoutId equal to R.layout.item_text with an inflated
   * item_text view returns ItemTextBinding.bind(view, component). An ID with no case returns null,
   * so callers must handle null as "layout has no binding here".
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Java only accepts constant expressions as case labels, so every R.layout field named below
    // must be a compile-time int constant. Each case block ends in a return, so there is no
    // fall-through between cases, and an ID matching no label leaves the switch and reaches the
    // return null after it. Case order has no effect on which branch runs; the labels run in
    // lexical order of the layout names.
    switch(layoutId) {
        // Each layout name maps to a binding class by dropping underscores and capitalizing each
        // word, then adding Binding: activity_add_cgrk becomes ActivityAddCgrkBinding. When a
        // layout is renamed, both this label and the class on the next line must change together,
        // or the switch will not compile or will bind the wrong class.
        case andr.members1.R.layout.activity_add_cgrk: {
          return ActivityAddCgrkBinding.bind(view, component);
        }
        // The braces around each case body give it its own block scope; no case declares locals,
        // so they only keep the layout uniform.
        case andr.members1.R.layout.activity_add_goods: {
          return ActivityAddGoodsBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_balance_surplus: {
          return ActivityBalanceSurplusBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_book_remind: {
          return ActivityBookRemindBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_business_mall: {
          return ActivityBusinessMallBinding.bind(view, component);
        }
        // activity_business_mall_detail is a separate resource from activity_business_mall above,
        // with its own class; the switch compares whole IDs, so a shared name prefix has no effect
        // on dispatch.
        case andr.members1.R.layout.activity_business_mall_detail: {
          return ActivityBusinessMallDetailBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_clear_jf: {
          return ActivityClearJfBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_consume_integral_detail: {
          return ActivityConsumeIntegralDetailBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_coupon_list: {
          return ActivityCouponListBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_coupondx_detail: {
          return ActivityCoupondxDetailBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_cx_details: {
          return ActivityCxDetailsBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_detail_cgrk: {
          return ActivityDetailCgrkBinding.bind(view, component);
        }
        // activity_detail_kc and activity_edit_kc below are separate layouts with separate binding
        // classes, even though they share a name stem.
        case andr.members1.R.layout.activity_detail_kc: {
          return ActivityDetailKcBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_edit_gys: {
          return ActivityEditGysBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_edit_kc: {
          return ActivityEditKcBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_edit_kcpd: {
          return ActivityEditKcpdBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_gdlist: {
          return ActivityGdlistBinding.bind(view, component);
        }
        // The activity_generalize_ layouts form a run of eight cases; the run is contiguous only
        // because the labels follow lexical order, and each still resolves independently by ID.
        case andr.members1.R.layout.activity_generalize_account: {
          return ActivityGeneralizeAccountBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_generalize_apply_schedule: {
          return ActivityGeneralizeApplyScheduleBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_generalize_apply_withdraw: {
          return ActivityGeneralizeApplyWithdrawBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_generalize_earnings_withdraw: {
          return ActivityGeneralizeEarningsWithdrawBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_generalize_main: {
          return ActivityGeneralizeMainBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_generalize_my_client: {
          return ActivityGeneralizeMyClientBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_generalize_my_earnings: {
          return ActivityGeneralizeMyEarningsBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_generalize_poster: {
          return ActivityGeneralizePosterBinding.bind(view, component);
        }
        // The four numbered guide layouts each keep their digit in the class name: activity_guide1
        // gives ActivityGuide1Binding, activity_guide3 gives ActivityGuide3Binding. A guide layout
        // with any other number has no case here and would make this method return null.
        case andr.members1.R.layout.activity_guide1: {
          return ActivityGuide1Binding.bind(view, component);
        }
        case andr.members1.R.layout.activity_guide2: {
          return ActivityGuide2Binding.bind(view, component);
        }
        case andr.members1.R.layout.activity_guide3: {
          return ActivityGuide3Binding.bind(view, component);
        }
        case andr.members1.R.layout.activity_guide4: {
          return ActivityGuide4Binding.bind(view, component);
        }
        case andr.members1.R.layout.activity_gys_dz: {
          return ActivityGysDzBinding.bind(view, component);
        }
        // activity_gys_dz_detail is a different layout from activity_gys_dz just above; an ID for
        // one never reaches the other's bind.
        case andr.members1.R.layout.activity_gys_dz_detail: {
          return ActivityGysDzDetailBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_gys_pay: {
          return ActivityGysPayBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_help_document: {
          return ActivityHelpDocumentBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_help_web_view: {
          return ActivityHelpWebViewBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_hyhf: {
          return ActivityHyhfBinding.bind(view, component);
        }
        // activity_initial_inventory is distinct from new_activity_inventory further down, and
        // each has its own class.
        case andr.members1.R.layout.activity_initial_inventory: {
          return ActivityInitialInventoryBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_integral_clear: {
          return ActivityIntegralClearBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_integral_clear_detail: {
          return ActivityIntegralClearDetailBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_jc_recharge: {
          return ActivityJcRechargeBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_jcxf: {
          return ActivityJcxfBinding.bind(view, component);
        }
        // activity_jcxfcard follows activity_jcxf because the longer name sorts after its prefix;
        // both are independent cases.
        case andr.members1.R.layout.activity_jcxfcard: {
          return ActivityJcxfcardBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_kc_cxdetail: {
          return ActivityKcCxdetailBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_kc_filter: {
          return ActivityKcFilterBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_kc_search_filter: {
          return ActivityKcSearchFilterBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_kcdb_filter: {
          return ActivityKcdbFilterBinding.bind(view, component);
        }
        // Names with several words join into one class name word by word:
        // activity_kcpd_edit_pre_view becomes ActivityKcpdEditPreViewBinding.
        case andr.members1.R.layout.activity_kcpd_edit_pre_view: {
          return ActivityKcpdEditPreViewBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_kcpd_ypd: {
          return ActivityKcpdYpdBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_member_detail: {
          return ActivityMemberDetailBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_member_time_card: {
          return ActivityMemberTimeCardBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_message_send: {
          return ActivityMessageSendBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_message_send_select: {
          return ActivityMessageSendSelectBinding.bind(view, component);
        }
        // This layout name contains a double underscore, and the empty word between the
        // underscores adds nothing to the class name: activity_new__arrears becomes
        // ActivityNewArrearsBinding. The same holds for the four activity_new__ layouts after it.
        // Because an underscore sorts before lowercase letters, this double-underscore run sits
        // ahead of activity_new_shop_operate.
        case andr.members1.R.layout.activity_new__arrears: {
          return ActivityNewArrearsBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_new__ksjz: {
          return ActivityNewKsjzBinding.bind(view, component);
        }
        // activity_new__repay_note also collapses its double underscore, giving
        // ActivityNewRepayNoteBinding.
        case andr.members1.R.layout.activity_new__repay_note: {
          return ActivityNewRepayNoteBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_new__sy1: {
          return ActivityNewSy1Binding.bind(view, component);
        }
        case andr.members1.R.layout.activity_new__yejfchange: {
          return ActivityNewYejfchangeBinding.bind(view, component);
        }
        // Single underscore after new here, so activity_new_shop_operate gives
        // ActivityNewShopOperateBinding; it is unrelated to the activity_new__ layouts despite the
        // similar prefix.
        case andr.members1.R.layout.activity_new_shop_operate: {
          return ActivityNewShopOperateBinding.bind(view, component);
        }
        // Five numbered newbie-guide layouts, 1 through 5, each with its own class; they are
        // distinct from the activity_guide layouts listed earlier.
        case andr.members1.R.layout.activity_newbie_guide1: {
          return ActivityNewbieGuide1Binding.bind(view, component);
        }
        case andr.members1.R.layout.activity_newbie_guide2: {
          return ActivityNewbieGuide2Binding.bind(view, component);
        }
        case andr.members1.R.layout.activity_newbie_guide3: {
          return ActivityNewbieGuide3Binding.bind(view, component);
        }
        case andr.members1.R.layout.activity_newbie_guide4: {
          return ActivityNewbieGuide4Binding.bind(view, component);
        }
        case andr.members1.R.layout.activity_newbie_guide5: {
          return ActivityNewbieGuide5Binding.bind(view, component);
        }
        case andr.members1.R.layout.activity_notice: {
          return ActivityNoticeBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_parameter_setting: {
          return ActivityParameterSettingBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_pay_detail: {
          return ActivityPayDetailBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_pay_success: {
          return ActivityPaySuccessBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_print_configuration: {
          return ActivityPrintConfigurationBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_print_setting: {
          return ActivityPrintSettingBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_print_tm: {
          return ActivityPrintTmBinding.bind(view, component);
        }
        // activity_pur_detail differs from activity_purch_detail on the next case; the IDs, not
        // the similar names, decide which binding is built.
        case andr.members1.R.layout.activity_pur_detail: {
          return ActivityPurDetailBinding.bind(view, component);
        }
        // activity_purch_detail and activity_purch_details are two separate resources whose names
        // differ only by a final s; each case must keep its exact constant, since swapping them
        // would bind a view with the other layout's class.
        case andr.members1.R.layout.activity_purch_detail: {
          return ActivityPurchDetailBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_purch_details: {
          return ActivityPurchDetailsBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_purch_info: {
          return ActivityPurchInfoBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_purch_printer: {
          return ActivityPurchPrinterBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_pwd_set: {
          return ActivityPwdSetBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_quick_expenditure: {
          return ActivityQuickExpenditureBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_reconnection: {
          return ActivityReconnectionBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_search_kc: {
          return ActivitySearchKcBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_select_message_template: {
          return ActivitySelectMessageTemplateBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_service_vip_list: {
          return ActivityServiceVipListBinding.bind(view, component);
        }
        // activity_shop_type_edit_add, the next case, is a separate layout from
        // activity_shop_type.
        case andr.members1.R.layout.activity_shop_type: {
          return ActivityShopTypeBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_shop_type_edit_add: {
          return ActivityShopTypeEditAddBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_system_reset: {
          return ActivitySystemResetBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_welcome: {
          return ActivityWelcomeBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_yj_share: {
          return ActivityYjShareBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_yjsl: {
          return ActivityYjslBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_yxvip: {
          return ActivityYxvipBinding.bind(view, component);
        }
        case andr.members1.R.layout.activity_yyfw: {
          return ActivityYyfwBinding.bind(view, component);
        }
        // Adapter and item layouts go through the same bind path as activity layouts; nothing in
        // this method treats a row layout differently from a screen layout. The _yhq variant on
        // the next case has its own class.
        case andr.members1.R.layout.adapter_item_consume_integral_detail: {
          return AdapterItemConsumeIntegralDetailBinding.bind(view, component);
        }
        case andr.members1.R.layout.adapter_item_consume_integral_detail_yhq: {
          return AdapterItemConsumeIntegralDetailYhqBinding.bind(view, component);
        }
        case andr.members1.R.layout.adapter_purchase_of_operations_header: {
          return AdapterPurchaseOfOperationsHeaderBinding.bind(view, component);
        }
        case andr.members1.R.layout.adapter_summary_of_operations_header: {
          return AdapterSummaryOfOperationsHeaderBinding.bind(view, component);
        }
        // bottm_select_dialog is used with its spelling as it stands, and the class name follows
        // it exactly as BottmSelectDialogBinding; both must be spelled alike for the case to
        // compile.
        case andr.members1.R.layout.bottm_select_dialog: {
          return BottmSelectDialogBinding.bind(view, component);
        }
        // bottom_dialog1 and bottom_dialog2 are separate cases, and hyczmodule_bottom_dialog2
        // further down is yet another layout with its own class.
        case andr.members1.R.layout.bottom_dialog1: {
          return BottomDialog1Binding.bind(view, component);
        }
        case andr.members1.R.layout.bottom_dialog2: {
          return BottomDialog2Binding.bind(view, component);
        }
        // The dialog_ layouts run from here through dialog_much_layout; each resolves only by its
        // own ID.
        case andr.members1.R.layout.dialog_consume_detail: {
          return DialogConsumeDetailBinding.bind(view, component);
        }
        case andr.members1.R.layout.dialog_date_select: {
          return DialogDateSelectBinding.bind(view, component);
        }
        case andr.members1.R.layout.dialog_delete_goods: {
          return DialogDeleteGoodsBinding.bind(view, component);
        }
        case andr.members1.R.layout.dialog_inventory_taking_commodity: {
          return DialogInventoryTakingCommodityBinding.bind(view, component);
        }
        case andr.members1.R.layout.dialog_jfdx: {
          return DialogJfdxBinding.bind(view, component);
        }
        case andr.members1.R.layout.dialog_list: {
          return DialogListBinding.bind(view, component);
        }
        case andr.members1.R.layout.dialog_much_layout: {
          return DialogMuchLayoutBinding.bind(view, component);
        }
        // fragment_add_goods is a separate layout from activity_add_goods and
        // new_activity_add_goods, so three different binding classes exist for the add_goods stem.
        case andr.members1.R.layout.fragment_add_goods: {
          return FragmentAddGoodsBinding.bind(view, component);
        }
        case andr.members1.R.layout.fragment_add_vip: {
          return FragmentAddVipBinding.bind(view, component);
        }
        case andr.members1.R.layout.fragment_kucun: {
          return FragmentKucunBinding.bind(view, component);
        }
        case andr.members1.R.layout.fragment_pay_analyze: {
          return FragmentPayAnalyzeBinding.bind(view, component);
        }
        case andr.members1.R.layout.fragment_printer_standard: {
          return FragmentPrinterStandardBinding.bind(view, component);
        }
        case andr.members1.R.layout.fragment_service: {
          return FragmentServiceBinding.bind(view, component);
        }
        case andr.members1.R.layout.fragment_shop1: {
          return FragmentShop1Binding.bind(view, component);
        }
        case andr.members1.R.layout.fragment_vip_list: {
          return FragmentVipListBinding.bind(view, component);
        }
        // hy_choose_activity and hy_choose_fragment on the next case are two layouts;
        // sy_choose_activity near the end is a third, unrelated one.
        case andr.members1.R.layout.hy_choose_activity: {
          return HyChooseActivityBinding.bind(view, component);
        }
        case andr.members1.R.layout.hy_choose_fragment: {
          return HyChooseFragmentBinding.bind(view, component);
        }
        // Two prefixes are in use and must be matched exactly: hyczmodule_ here and on the next
        // case, hyczmudule_ two cases later. Each spelling produces its own class name,
        // HyczmoduleActivityJcCardBinding versus HyczmuduleGoodsChange1Binding.
        case andr.members1.R.layout.hyczmodule_activity_jc_card: {
          return HyczmoduleActivityJcCardBinding.bind(view, component);
        }
        case andr.members1.R.layout.hyczmodule_bottom_dialog2: {
          return HyczmoduleBottomDialog2Binding.bind(view, component);
        }
        case andr.members1.R.layout.hyczmudule_goods_change1: {
          return HyczmuduleGoodsChange1Binding.bind(view, component);
        }
        case andr.members1.R.layout.item_adapter_shop_type: {
          return ItemAdapterShopTypeBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_cg_goods: {
          return ItemCgGoodsBinding.bind(view, component);
        }
        // The day and month withdraw item layouts differ only in their last word and have separate
        // classes.
        case andr.members1.R.layout.item_generalize_earning_withdraw_day: {
          return ItemGeneralizeEarningWithdrawDayBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_generalize_earning_withdraw_month: {
          return ItemGeneralizeEarningWithdrawMonthBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_generalize_my_client: {
          return ItemGeneralizeMyClientBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_goods_add: {
          return ItemGoodsAddBinding.bind(view, component);
        }
        // item_gys_dz_detail, item_gys_dzlist, item_gys_list and item_gys_list_choose are four
        // separate row layouts; dzlist has no underscore inside it and so gives
        // ItemGysDzlistBinding, not ItemGysDzListBinding.
        case andr.members1.R.layout.item_gys_dz_detail: {
          return ItemGysDzDetailBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_gys_dzlist: {
          return ItemGysDzlistBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_gys_list: {
          return ItemGysListBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_gys_list_choose: {
          return ItemGysListChooseBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_head_printer: {
          return ItemHeadPrinterBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_head_service: {
          return ItemHeadServiceBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_integral_clear_list: {
          return ItemIntegralClearListBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_integral_clear_vip: {
          return ItemIntegralClearVipBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_jc_goods: {
          return ItemJcGoodsBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_jcsale_card: {
          return ItemJcsaleCardBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_kc_detail_list: {
          return ItemKcDetailListBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_kc_search_list: {
          return ItemKcSearchListBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_kcpd: {
          return ItemKcpdBinding.bind(view, component);
        }
        // item_kcpd_ypd_goods is distinct from item_kcpd on the case before it.
        case andr.members1.R.layout.item_kcpd_ypd_goods: {
          return ItemKcpdYpdGoodsBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_pur_detail: {
          return ItemPurDetailBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_pur_list: {
          return ItemPurListBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_receiver: {
          return ItemReceiverBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_scrollview: {
          return ItemScrollviewBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_text: {
          return ItemTextBinding.bind(view, component);
        }
        case andr.members1.R.layout.item_total_consumption_head: {
          return ItemTotalConsumptionHeadBinding.bind(view, component);
        }
        // Layouts whose names start with jz_, kc_, ksxf_ and layout_ sort here between item_ and
        // new_ and are bound the same way.
        case andr.members1.R.layout.jz_jc_goods_change: {
          return JzJcGoodsChangeBinding.bind(view, component);
        }
        case andr.members1.R.layout.kc_cgrk_adapter: {
          return KcCgrkAdapterBinding.bind(view, component);
        }
        case andr.members1.R.layout.kc_kclist_adapter: {
          return KcKclistAdapterBinding.bind(view, component);
        }
        case andr.members1.R.layout.ksxf_fragment: {
          return KsxfFragmentBinding.bind(view, component);
        }
        // layout_recyclerview and recycleview further down are two layouts with different
        // spellings and different classes.
        case andr.members1.R.layout.layout_recyclerview: {
          return LayoutRecyclerviewBinding.bind(view, component);
        }
        case andr.members1.R.layout.layout_searchbar: {
          return LayoutSearchbarBinding.bind(view, component);
        }
        // The new_ layouts start here; new_activity_add_goods is a third add_goods layout besides
        // the activity_ and fragment_ ones.
        case andr.members1.R.layout.new_activity_add_goods: {
          return NewActivityAddGoodsBinding.bind(view, component);
        }
        // Only checkout_base numbers 2, 4, 6 and 7 have cases; an ID for any other number falls
        // out of the switch to null.
        case andr.members1.R.layout.new_activity_checkout_base2: {
          return NewActivityCheckoutBase2Binding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_checkout_base4: {
          return NewActivityCheckoutBase4Binding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_checkout_base6: {
          return NewActivityCheckoutBase6Binding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_checkout_base7: {
          return NewActivityCheckoutBase7Binding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_cz: {
          return NewActivityCzBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_dx_yhq: {
          return NewActivityDxYhqBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_edit_book: {
          return NewActivityEditBookBinding.bind(view, component);
        }
        // new_activity_goods_change and new_activity_goods_change1 on the next case are separate
        // resources; the unnumbered name sorts first because it is a prefix of the other.
        case andr.members1.R.layout.new_activity_goods_change: {
          return NewActivityGoodsChangeBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_goods_change1: {
          return NewActivityGoodsChange1Binding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_hydetail: {
          return NewActivityHydetailBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_inventory: {
          return NewActivityInventoryBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_listview: {
          return NewActivityListviewBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_main: {
          return NewActivityMainBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_personal_enter: {
          return NewActivityPersonalEnterBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_release_book: {
          return NewActivityReleaseBookBinding.bind(view, component);
        }
        // saoma_pay and scan_pay on the next case are two different layouts with two different
        // classes.
        case andr.members1.R.layout.new_activity_saoma_pay: {
          return NewActivitySaomaPayBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_scan_pay: {
          return NewActivityScanPayBinding.bind(view, component);
        }
        // The plain search_listview layout sorts before the numbered ones, and
        // new_activity_search_listview_new sorts after search_listview6 because digits come before
        // an underscore. Only suffixes 3 to 6 exist as numbered cases.
        case andr.members1.R.layout.new_activity_search_listview: {
          return NewActivitySearchListviewBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_search_listview3: {
          return NewActivitySearchListview3Binding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_search_listview4: {
          return NewActivitySearchListview4Binding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_search_listview5: {
          return NewActivitySearchListview5Binding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_search_listview6: {
          return NewActivitySearchListview6Binding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_search_listview_new: {
          return NewActivitySearchListviewNewBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_setting1: {
          return NewActivitySetting1Binding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_show_picture: {
          return NewActivityShowPictureBinding.bind(view, component);
        }
        // new_activity_sp_ck, sp_details and sp_rk are three separate layouts sharing the sp_
        // stem.
        case andr.members1.R.layout.new_activity_sp_ck: {
          return NewActivitySpCkBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_sp_details: {
          return NewActivitySpDetailsBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_sp_rk: {
          return NewActivitySpRkBinding.bind(view, component);
        }
        // new_activity_vip_register_detail, the next case, is a separate layout from
        // new_activity_vip_register.
        case andr.members1.R.layout.new_activity_vip_register: {
          return NewActivityVipRegisterBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_activity_vip_register_detail: {
          return NewActivityVipRegisterDetailBinding.bind(view, component);
        }
        // new_fragment_check_precard and new_fragment_check_precard1 are separate resources; the
        // unnumbered one sorts first.
        case andr.members1.R.layout.new_fragment_check_precard: {
          return NewFragmentCheckPrecardBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_fragment_check_precard1: {
          return NewFragmentCheckPrecard1Binding.bind(view, component);
        }
        case andr.members1.R.layout.new_fragment_check_pregoods: {
          return NewFragmentCheckPregoodsBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_fragment_check_promotion: {
          return NewFragmentCheckPromotionBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_fragment_issue_pregoods: {
          return NewFragmentIssuePregoodsBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_fragment_issue_prepromotion: {
          return NewFragmentIssuePrepromotionBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_fragment_listview: {
          return NewFragmentListviewBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_fragment_pre_card: {
          return NewFragmentPreCardBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_fragment_pre_goods: {
          return NewFragmentPreGoodsBinding.bind(view, component);
        }
        // new_item_pre_card1 and new_item_pre_card2 are distinct row layouts, unrelated to
        // new_fragment_pre_card above.
        case andr.members1.R.layout.new_item_pre_card1: {
          return NewItemPreCard1Binding.bind(view, component);
        }
        case andr.members1.R.layout.new_item_pre_card2: {
          return NewItemPreCard2Binding.bind(view, component);
        }
        case andr.members1.R.layout.new_item_repay: {
          return NewItemRepayBinding.bind(view, component);
        }
        case andr.members1.R.layout.new_layout_bottom: {
          return NewLayoutBottomBinding.bind(view, component);
        }
        // Four toolbar-like layouts exist in this switch: new_toolbar here,
        // servicemodule_my_toolbar, toolbar and toolbar_layout. Each has its own binding class, so
        // a view inflated from one must be passed with that same layout's ID.
        case andr.members1.R.layout.new_toolbar: {
          return NewToolbarBinding.bind(view, component);
        }
        case andr.members1.R.layout.popwindow_recycle: {
          return PopwindowRecycleBinding.bind(view, component);
        }
        // recycleview keeps its spelling, giving RecycleviewBinding.
        case andr.members1.R.layout.recycleview: {
          return RecycleviewBinding.bind(view, component);
        }
        // search_layout_title and search_title are two layouts with separate classes.
        case andr.members1.R.layout.search_layout_title: {
          return SearchLayoutTitleBinding.bind(view, component);
        }
        case andr.members1.R.layout.search_title: {
          return SearchTitleBinding.bind(view, component);
        }
        // The service_ prefix here differs from servicemodule_ used by the cases that follow;
        // service_hyhf_list_item and servicemodule_hyhf_dialog are separate layouts.
        case andr.members1.R.layout.service_hyhf_list_item: {
          return ServiceHyhfListItemBinding.bind(view, component);
        }
        case andr.members1.R.layout.service_hyhfadapter_top: {
          return ServiceHyhfadapterTopBinding.bind(view, component);
        }
        // The servicemodule_ layouts run from here to servicemodule_zz_dialog; names are joined as
        // written, so servicemodule_hyhfdetails gives ServicemoduleHyhfdetailsBinding with no
        // capital inside hyhfdetails.
        case andr.members1.R.layout.servicemodule_gqtx_details: {
          return ServicemoduleGqtxDetailsBinding.bind(view, component);
        }
        case andr.members1.R.layout.servicemodule_gzjl_dialog: {
          return ServicemoduleGzjlDialogBinding.bind(view, component);
        }
        case andr.members1.R.layout.servicemodule_hygqtx: {
          return ServicemoduleHygqtxBinding.bind(view, component);
        }
        case andr.members1.R.layout.servicemodule_hygqtx_adapter: {
          return ServicemoduleHygqtxAdapterBinding.bind(view, component);
        }
        case andr.members1.R.layout.servicemodule_hyhf_dialog: {
          return ServicemoduleHyhfDialogBinding.bind(view, component);
        }
        case andr.members1.R.layout.servicemodule_hyhf_setting: {
          return ServicemoduleHyhfSettingBinding.bind(view, component);
        }
        case andr.members1.R.layout.servicemodule_hyhfdetails: {
          return ServicemoduleHyhfdetailsBinding.bind(view, component);
        }
        case andr.members1.R.layout.servicemodule_my_toolbar: {
          return ServicemoduleMyToolbarBinding.bind(view, component);
        }
        case andr.members1.R.layout.servicemodule_yanqi_adapter: {
          return ServicemoduleYanqiAdapterBinding.bind(view, component);
        }
        case andr.members1.R.layout.servicemodule_yanqi_dialog: {
          return ServicemoduleYanqiDialogBinding.bind(view, component);
        }
        case andr.members1.R.layout.servicemodule_yjsl_adapter: {
          return ServicemoduleYjslAdapterBinding.bind(view, component);
        }
        case andr.members1.R.layout.servicemodule_yjsl_details: {
          return ServicemoduleYjslDetailsBinding.bind(view, component);
        }
        // servicemodule_yxhy and its adapter, add, detail, detail_top and gzjl adapter variants
        // are six separate layouts, each dispatched only by its own ID.
        case andr.members1.R.layout.servicemodule_yxhy: {
          return ServicemoduleYxhyBinding.bind(view, component);
        }
        case andr.members1.R.layout.servicemodule_yxhy_adapter: {
          return ServicemoduleYxhyAdapterBinding.bind(view, component);
        }
        case andr.members1.R.layout.servicemodule_yxhy_add: {
          return ServicemoduleYxhyAddBinding.bind(view, component);
        }
        case andr.members1.R.layout.servicemodule_yxhy_detail: {
          return ServicemoduleYxhyDetailBinding.bind(view, component);
        }
        case andr.members1.R.layout.servicemodule_yxhydetail_top: {
          return ServicemoduleYxhydetailTopBinding.bind(view, component);
        }
        case andr.members1.R.layout.servicemodule_yxhygzjl_adapter: {
          return ServicemoduleYxhygzjlAdapterBinding.bind(view, component);
        }
        case andr.members1.R.layout.servicemodule_yyfw_details: {
          return ServicemoduleYyfwDetailsBinding.bind(view, component);
        }
        case andr.members1.R.layout.servicemodule_yyfwadapter_item: {
          return ServicemoduleYyfwadapterItemBinding.bind(view, component);
        }
        case andr.members1.R.layout.servicemodule_yyfwadapter_top: {
          return ServicemoduleYyfwadapterTopBinding.bind(view, component);
        }
        case andr.members1.R.layout.servicemodule_zz_dialog: {
          return ServicemoduleZzDialogBinding.bind(view, component);
        }
        case andr.members1.R.layout.shop_choose_dialog: {
          return ShopChooseDialogBinding.bind(view, component);
        }
        // smart_refresh_layout has its own binding class, SmartRefreshLayoutBinding, like any
        // other layout here.
        case andr.members1.R.layout.smart_refresh_layout: {
          return SmartRefreshLayoutBinding.bind(view, component);
        }
        case andr.members1.R.layout.sp_service_fragment: {
          return SpServiceFragmentBinding.bind(view, component);
        }
        case andr.members1.R.layout.sy_choose_activity: {
          return SyChooseActivityBinding.bind(view, component);
        }
        case andr.members1.R.layout.syks_fragment: {
          return SyksFragmentBinding.bind(view, component);
        }
        // toolbar and toolbar_layout on the next case are different resources.
        case andr.members1.R.layout.toolbar: {
          return ToolbarBinding.bind(view, component);
        }
        // Last case; a new layout's case can go anywhere in the switch, but keeping lexical order
        // keeps this list aligned with the import list.
        case andr.members1.R.layout.toolbar_layout: {
          return ToolbarLayoutBinding.bind(view, component);
        }
    }
    // Reached for any ID without a case. Android resource IDs are never 0, so passing the 0 that
    // getLayoutId returns for an unknown tag ends here with null.
    return null;
  }
  /**
   * Overload for layouts bound from several root views; it returns null for every argument, so no
   * layout in this class gets a binding through the array form.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Ignores component, views and layoutId alike.
    return null;
  }
  /**
   * Resolves a view tag to its layout ID by switching on the tag's String.hashCode and then
   * confirming the full string with equals. The cases pair a tag of the form layout/<name>_0 with
   * R.layout.<name>, so layout/item_text_0 returns R.layout.item_text. A tag must match exactly:
   * item_text_0 without the layout/ prefix, or layout/item_text_1 with another suffix, returns 0.
   * Returns 0 for null and for every unmatched tag.
   */
  int getLayoutId(String tag) {
    // Guard needed because the hashCode call below would throw NullPointerException on a null tag.
    if (tag == null) {
      return 0;
    }
    // The hash is computed once and reused as the switch key. String.hashCode is defined as the
    // sum of each char times 31 raised to its distance from the end, in wrapping int arithmetic,
    // so the value is the same on every run and negative results are normal.
    final int code = tag.hashCode();
    // Case labels appear in ascending order of hash, from the most negative to the largest
    // positive; Java gives the same result in any order. Java also forbids two equal labels, so if
    // a new tag's hash ever equals an existing one, its equals check must be added inside the
    // existing case block rather than as a new case.
    switch(code) {
            // Each case has the same shape: a hash label, an exact equals test, a return of the
            // layout constant on success, and a break on failure.
            case -2116789752: {
                // Equal hashes do not prove equal strings, so the equals check is what actually
                // decides the match; a different string that happens to share this hash fails here
                // and gets 0 instead of a wrong layout.
                if(tag.equals("layout/servicemodule_yyfw_details_0")) {
                    return andr.members1.R.layout.servicemodule_yyfw_details;
                }
                // Leaving the switch on a failed equals means no other case is tried; because
                // labels are unique, no other case could match this hash anyway, and the method
                // ends at return 0.
                break;
            }
            case -2115010885: {
                if(tag.equals("layout/item_pur_detail_0")) {
                    return andr.members1.R.layout.item_pur_detail;
                }
                break;
            }
            case -2106086674: {
                if(tag.equals("layout/servicemodule_yxhy_detail_0")) {
                    return andr.members1.R.layout.servicemodule_yxhy_detail;
                }
                break;
            }
            // The four guide tags differ only in one digit followed by the two chars _0, so by the
            // hashCode formula that digit is weighted by 31 squared, 961. Raising the digit by one
            // adds 961 to the hash: -2100961615 plus 961 gives -2100960654 for guide2, and so on
            // up to -2100958732 for guide4.
            case -2100961615: {
                if(tag.equals("layout/activity_guide1_0")) {
                    return andr.members1.R.layout.activity_guide1;
                }
                break;
            }
            case -2100960654: {
                if(tag.equals("layout/activity_guide2_0")) {
                    return andr.members1.R.layout.activity_guide2;
                }
                break;
            }
            case -2100959693: {
                if(tag.equals("layout/activity_guide3_0")) {
                    return andr.members1.R.layout.activity_guide3;
                }
                break;
            }
            case -2100958732: {
                if(tag.equals("layout/activity_guide4_0")) {
                    return andr.members1.R.layout.activity_guide4;
                }
                break;
            }
            // Layout names that share nothing give unrelated hashes, so neighbours in this list
            // need not share a name; only the ascending hash order places them together.
            case -2068169379: {
                if(tag.equals("layout/fragment_printer_standard_0")) {
                    return andr.members1.R.layout.fragment_printer_standard;
                }
                break;
            }
            case -2047039438: {
                if(tag.equals("layout/new_fragment_check_promotion_0")) {
                    return andr.members1.R.layout.new_fragment_check_promotion;
                }
                break;
            }
            case -2041008127: {
                if(tag.equals("layout/servicemodule_yjsl_details_0")) {
                    return andr.members1.R.layout.servicemodule_yjsl_details;
                }
                break;
            }
            case -2037430391: {
                if(tag.equals("layout/item_kcpd_ypd_goods_0")) {
                    return andr.members1.R.layout.item_kcpd_ypd_goods;
                }
                break;
            }
            case -1995084154: {
                if(tag.equals("layout/jz_jc_goods_change_0")) {
                    return andr.members1.R.layout.jz_jc_goods_change;
                }
                break;
            }
            // Tag layout/new_activity_search_listview_new_0 is a different string from
            // layout/new_activity_search_listview_0, so the two have separate cases with separate
            // hashes and each returns its own constant.
            case -1991697376: {
                if(tag.equals("layout/new_activity_search_listview_new_0")) {
                    return andr.members1.R.layout.new_activity_search_listview_new;
                }
                break;
            }
            case -1987848031: {
                if(tag.equals("layout/activity_message_send_select_0")) {
                    return andr.members1.R.layout.activity_message_send_select;
                }
                break;
            }
            case -1987209203: {
                if(tag.equals("layout/activity_reconnection_0")) {
                    return andr.members1.R.layout.activity_reconnection;
                }
                break;
            }
            case -1984784269: {
                if(tag.equals("layout/item_cg_goods_0")) {
                    return andr.members1.R.layout.item_cg_goods;
                }
                break;
            }
            case -1963717797: {
                if(tag.equals("layout/dialog_much_layout_0")) {
                    return andr.members1.R.layout.dialog_much_layout;
                }
                break;
            }
            case -1958520167: {
                if(tag.equals("layout/new_activity_show_picture_0")) {
                    return andr.members1.R.layout.new_activity_show_picture;
                }
                break;
            }
            case -1933502772: {
                if(tag.equals("layout/activity_detail_kc_0")) {
                    return andr.members1.R.layout.activity_detail_kc;
                }
                break;
            }
            case -1899736626: {
                if(tag.equals("layout/servicemodule_yjsl_adapter_0")) {
                    return andr.members1.R.layout.servicemodule_yjsl_adapter;
                }
                break;
            }
            case -1825139660: {
                if(tag.equals("layout/new_activity_dx_yhq_0")) {
                    return andr.members1.R.layout.new_activity_dx_yhq;
                }
                break;
            }
            case -1799858119: {
                if(tag.equals("layout/activity_business_mall_0")) {
                    return andr.members1.R.layout.activity_business_mall;
                }
                break;
            }
            case -1789048635: {
                if(tag.equals("layout/activity_kc_filter_0")) {
                    return andr.members1.R.layout.activity_kc_filter;
                }
                break;
            }
            // Tags keep the double underscore of the layout name, so this tag reads
            // layout/activity_new__repay_note_0; a tag with a single underscore would fail the
            // equals below and return 0.
            case -1786625182: {
                if(tag.equals("layout/activity_new__repay_note_0")) {
                    return andr.members1.R.layout.activity_new__repay_note;
                }
                break;
            }
            case -1766187852: {
                if(tag.equals("layout/activity_generalize_apply_withdraw_0")) {
                    return andr.members1.R.layout.activity_generalize_apply_withdraw;
                }
                break;
            }
            case -1710361672: {
                if(tag.equals("layout/service_hyhfadapter_top_0")) {
                    return andr.members1.R.layout.service_hyhfadapter_top;
                }
                break;
            }
            case -1705497319: {
                if(tag.equals("layout/fragment_kucun_0")) {
                    return andr.members1.R.layout.fragment_kucun;
                }
                break;
            }
            case -1673252484: {
                if(tag.equals("layout/activity_integral_clear_detail_0")) {
                    return andr.members1.R.layout.activity_integral_clear_detail;
                }
                break;
            }
            case -1672415674: {
                if(tag.equals("layout/search_layout_title_0")) {
                    return andr.members1.R.layout.search_layout_title;
                }
                break;
            }
            case -1660893118: {
                if(tag.equals("layout/servicemodule_yyfwadapter_top_0")) {
                    return andr.members1.R.layout.servicemodule_yyfwadapter_top;
                }
                break;
            }
            case -1644488300: {
                if(tag.equals("layout/new_activity_cz_0")) {
                    return andr.members1.R.layout.new_activity_cz;
                }
                break;
            }
            case -1558870300: {
                if(tag.equals("layout/item_gys_list_choose_0")) {
                    return andr.members1.R.layout.item_gys_list_choose;
                }
                break;
            }
            case -1547353156: {
                if(tag.equals("layout/activity_message_send_0")) {
                    return andr.members1.R.layout.activity_message_send;
                }
                break;
            }
            // Same digit step as the guide tags: card1 and card2 differ by one in a char weighted
            // by 961, so -1546761138 plus 961 gives -1546760177 on the next case.
            case -1546761138: {
                if(tag.equals("layout/new_item_pre_card1_0")) {
                    return andr.members1.R.layout.new_item_pre_card1;
                }
                break;
            }
            case -1546760177: {
                if(tag.equals("layout/new_item_pre_card2_0")) {
                    return andr.members1.R.layout.new_item_pre_card2;
                }
                break;
            }
            // Short tags such as layout/item_kcpd_0 go through the same hash-then-equals path as
            // long ones; length has no effect on the lookup.
            case -1543934652: {
                if(tag.equals("layout/item_kcpd_0")) {
                    return andr.members1.R.layout.item_kcpd;
                }
                break;
            }
            case -1543473924: {
                if(tag.equals("layout/fragment_service_0")) {
                    return andr.members1.R.layout.fragment_service;
                }
                break;
            }
            case -1523476465: {
                if(tag.equals("layout/new_activity_sp_ck_0")) {
                    return andr.members1.R.layout.new_activity_sp_ck;
                }
                break;
            }
            case -1523029600: {
                if(tag.equals("layout/new_activity_sp_rk_0")) {
                    return andr.members1.R.layout.new_activity_sp_rk;
                }
                break;
            }
            case -1494191532: {
                if(tag.equals("layout/sy_choose_activity_0")) {
                    return andr.members1.R.layout.sy_choose_activity;
                }
                break;
            }
            case -1493779646: {
                if(tag.equals("layout/new_fragment_check_precard_0")) {
                    return andr.members1.R.layout.new_fragment_check_precard;
                }
                break;
            }
            case -1480046734: {
                if(tag.equals("layout/activity_pay_success_0")) {
                    return andr.members1.R.layout.activity_pay_success;
                }
                break;
            }
            case -1457510595: {
                if(tag.equals("layout/new_activity_add_goods_0")) {
                    return andr.members1.R.layout.new_activity_add_goods;
                }
                break;
            }
            case -1449961476: {
                if(tag.equals("layout/activity_coupondx_detail_0")) {
                    return andr.members1.R.layout.activity_coupondx_detail;
                }
                break;
            }
            case -1440361597: {
                if(tag.equals("layout/new_activity_edit_book_0")) {
                    return andr.members1.R.layout.new_activity_edit_book;
                }
                break;
            }
            case -1400549901: {
                if(tag.equals("layout/item_head_printer_0")) {
                    return andr.members1.R.layout.item_head_printer;
                }
                break;
            }
            case -1354245182: {
                if(tag.equals("layout/new_fragment_issue_prepromotion_0")) {
                    return andr.members1.R.layout.new_fragment_issue_prepromotion;
                }
                break;
            }
            case -1323638184: {
                if(tag.equals("layout/dialog_inventory_taking_commodity_0")) {
                    return andr.members1.R.layout.dialog_inventory_taking_commodity;
                }
                break;
            }
            case -1313069084: {
                if(tag.equals("layout/activity_yxvip_0")) {
                    return andr.members1.R.layout.activity_yxvip;
                }
                break;
            }
            case -1292092353: {
                if(tag.equals("layout/hy_choose_activity_0")) {
                    return andr.members1.R.layout.hy_choose_activity;
                }
                break;
            }
            case -1284171547: {
                if(tag.equals("layout/item_text_0")) {
                    return andr.members1.R.layout.item_text;
                }
                break;
            }
            case -1144982166: {
                if(tag.equals("layout/activity_clear_jf_0")) {
                    return andr.members1.R.layout.activity_clear_jf;
                }
                break;
            }
            case -1144410182: {
                if(tag.equals("layout/activity_new__arrears_0")) {
                    return andr.members1.R.layout.activity_new__arrears;
                }
                break;
            }
            case -1128953148: {
                if(tag.equals("layout/activity_kc_search_filter_0")) {
                    return andr.members1.R.layout.activity_kc_search_filter;
                }
                break;
            }
            case -1099997062: {
                if(tag.equals("layout/activity_purch_detail_0")) {
                    return andr.members1.R.layout.activity_purch_detail;
                }
                break;
            }
            // The four checkout_base tags show the same 961 weight: base2 to base4 is a digit
            // change of 2 and the hash rises by 1922, base4 to base6 rises by 1922 again, and
            // base6 to base7 rises by 961, ending at -1099610902.
            case -1099615707: {
                if(tag.equals("layout/new_activity_checkout_base2_0")) {
                    return andr.members1.R.layout.new_activity_checkout_base2;
                }
                break;
            }
            case -1099613785: {
                if(tag.equals("layout/new_activity_checkout_base4_0")) {
                    return andr.members1.R.layout.new_activity_checkout_base4;
                }
                break;
            }
            case -1099611863: {
                if(tag.equals("layout/new_activity_checkout_base6_0")) {
                    return andr.members1.R.layout.new_activity_checkout_base6;
                }
                break;
            }
            case -1099610902: {
                if(tag.equals("layout/new_activity_checkout_base7_0")) {
                    return andr.members1.R.layout.new_activity_checkout_base7;
                }
                break;
            }
            case -1098486093: {
                if(tag.equals("layout/activity_jc_recharge_0")) {
                    return andr.members1.R.layout.activity_jc_recharge;
                }
                break;
            }
            // layout/new_activity_listview_0 and layout/new_fragment_listview_0 are separate tags
            // with separate cases; each returns only its own layout.
            case -1095064224: {
                if(tag.equals("layout/new_activity_listview_0")) {
                    return andr.members1.R.layout.new_activity_listview;
                }
                break;
            }
            case -1004448204: {
                if(tag.equals("layout/activity_help_web_view_0")) {
                    return andr.members1.R.layout.activity_help_web_view;
                }
                break;
            }
            case -1003300026: {
                if(tag.equals("layout/fragment_add_vip_0")) {
                    return andr.members1.R.layout.fragment_add_vip;
                }
                break;
            }
            case -975197645: {
                if(tag.equals("layout/activity_quick_expenditure_0")) {
                    return andr.members1.R.layout.activity_quick_expenditure;
                }
                break;
            }
            case -972891721: {
                if(tag.equals("layout/adapter_summary_of_operations_header_0")) {
                    return andr.members1.R.layout.adapter_summary_of_operations_header;
                }
                break;
            }
            case -914340499: {
                if(tag.equals("layout/activity_yj_share_0")) {
                    return andr.members1.R.layout.activity_yj_share;
                }
                break;
            }
            case -892150303: {
                if(tag.equals("layout/popwindow_recycle_0")) {
                    return andr.members1.R.layout.popwindow_recycle;
                }
                break;
            }
            case -890887548: {
                if(tag.equals("layout/servicemodule_yxhy_0")) {
                    return andr.members1.R.layout.servicemodule_yxhy;
                }
                break;
            }
            case -878053687: {
                if(tag.equals("layout/hyczmudule_goods_change1_0")) {
                    return andr.members1.R.layout.hyczmudule_goods_change1;
                }
                break;
            }
            case -873064986: {
                if(tag.equals("layout/activity_pwd_set_0")) {
                    return andr.members1.R.layout.activity_pwd_set;
                }
                break;
            }
            case -834902237: {
                if(tag.equals("layout/servicemodule_hygqtx_adapter_0")) {
                    return andr.members1.R.layout.servicemodule_hygqtx_adapter;
                }
                break;
            }
            case -834771030: {
                if(tag.equals("layout/item_gys_dzlist_0")) {
                    return andr.members1.R.layout.item_gys_dzlist;
                }
                break;
            }
            case -831555532: {
                if(tag.equals("layout/activity_cx_details_0")) {
                    return andr.members1.R.layout.activity_cx_details;
                }
                break;
            }
            case -823659263: {
                if(tag.equals("layout/activity_generalize_apply_schedule_0")) {
                    return andr.members1.R.layout.activity_generalize_apply_schedule;
                }
                break;
            }
            case -814315778: {
                if(tag.equals("layout/activity_new__yejfchange_0")) {
                    return andr.members1.R.layout.activity_new__yejfchange;
                }
                break;
            }
            case -787809302: {
                if(tag.equals("layout/activity_print_configuration_0")) {
                    return andr.members1.R.layout.activity_print_configuration;
                }
                break;
            }
            case -785729434: {
                if(tag.equals("layout/servicemodule_yxhy_add_0")) {
                    return andr.members1.R.layout.servicemodule_yxhy_add;
                }
                break;
            }
            case -779433587: {
                if(tag.equals("layout/new_layout_bottom_0")) {
                    return andr.members1.R.layout.new_layout_bottom;
                }
                break;
            }
            case -738629129: {
                if(tag.equals("layout/search_title_0")) {
                    return andr.members1.R.layout.search_title;
                }
                break;
            }
            case -722885228: {
                if(tag.equals("layout/servicemodule_yxhy_adapter_0")) {
                    return andr.members1.R.layout.servicemodule_yxhy_adapter;
                }
                break;
            }
            case -706146689: {
                if(tag.equals("layout/new_activity_search_listview_0")) {
                    return andr.members1.R.layout.new_activity_search_listview;
                }
                break;
            }
            case -679051653: {
                if(tag.equals("layout/activity_system_reset_0")) {
                    return andr.members1.R.layout.activity_system_reset;
                }
                break;
            }
            case -669533133: {
                if(tag.equals("layout/activity_jcxfcard_0")) {
                    return andr.members1.R.layout.activity_jcxfcard;
                }
                break;
            }
            case -658674495: {
                if(tag.equals("layout/servicemodule_hyhfdetails_0")) {
                    return andr.members1.R.layout.servicemodule_hyhfdetails;
                }
                break;
            }
            case -647551747: {
                if(tag.equals("layout/item_adapter_shop_type_0")) {
                    return andr.members1.R.layout.item_adapter_shop_type;
                }
                break;
            }
            case -594052970: {
                if(tag.equals("layout/activity_generalize_account_0")) {
                    return andr.members1.R.layout.activity_generalize_account;
                }
                break;
            }
            case -581592665: {
                if(tag.equals("layout/item_receiver_0")) {
                    return andr.members1.R.layout.item_receiver;
                }
                break;
            }
            case -576014723: {
                if(tag.equals("layout/servicemodule_yanqi_dialog_0")) {
                    return andr.members1.R.layout.servicemodule_yanqi_dialog;
                }
                break;
            }
            case -519635291: {
                if(tag.equals("layout/ksxf_fragment_0")) {
                    return andr.members1.R.layout.ksxf_fragment;
                }
                break;
            }
            case -500886853: {
                if(tag.equals("layout/adapter_item_consume_integral_detail_0")) {
                    return andr.members1.R.layout.adapter_item_consume_integral_detail;
                }
                break;
            }
            case -494105101: {
                if(tag.equals("layout/activity_edit_kc_0")) {
                    return andr.members1.R.layout.activity_edit_kc;
                }
                break;
            }
            case -425528248: {
                if(tag.equals("layout/item_jc_goods_0")) {
                    return andr.members1.R.layout.item_jc_goods;
                }
                break;
            }
            case -422672427: {
                if(tag.equals("layout/activity_search_kc_0")) {
                    return andr.members1.R.layout.activity_search_kc;
                }
                break;
            }
            // The four numbered search_listview tags step by 961 per digit: -415751658 for 3, then
            // -415750697, -415749736 and -415748775 for 6.
            case -415751658: {
                if(tag.equals("layout/new_activity_search_listview3_0")) {
                    return andr.members1.R.layout.new_activity_search_listview3;
                }
                break;
            }
            case -415750697: {
                if(tag.equals("layout/new_activity_search_listview4_0")) {
                    return andr.members1.R.layout.new_activity_search_listview4;
                }
                break;
            }
            case -415749736: {
                if(tag.equals("layout/new_activity_search_listview5_0")) {
                    return andr.members1.R.layout.new_activity_search_listview5;
                }
                break;
            }
            case -415748775: {
                if(tag.equals("layout/new_activity_search_listview6_0")) {
                    return andr.members1.R.layout.new_activity_search_listview6;
                }
                break;
            }
            case -400053811: {
                if(tag.equals("layout/hyczmodule_bottom_dialog2_0")) {
                    return andr.members1.R.layout.hyczmodule_bottom_dialog2;
                }
                break;
            }
            case -281822854: {
                if(tag.equals("layout/smart_refresh_layout_0")) {
                    return andr.members1.R.layout.smart_refresh_layout;
                }
                break;
            }
            case -274671721: {
                if(tag.equals("layout/activity_purch_info_0")) {
                    return andr.members1.R.layout.activity_purch_info;
                }
                break;
            }
            case -272999673: {
                if(tag.equals("layout/activity_print_tm_0")) {
                    return andr.members1.R.layout.activity_print_tm;
                }
                break;
            }
            case -270085539: {
                if(tag.equals("layout/activity_coupon_list_0")) {
                    return andr.members1.R.layout.activity_coupon_list;
                }
                break;
            }
            // The tag keeps the layout's spelling, layout/bottm_select_dialog_0, and only that
            // exact text matches.
            case -261726728: {
                if(tag.equals("layout/bottm_select_dialog_0")) {
                    return andr.members1.R.layout.bottm_select_dialog;
                }
                break;
            }
            case -258694904: {
                if(tag.equals("layout/servicemodule_yyfwadapter_item_0")) {
                    return andr.members1.R.layout.servicemodule_yyfwadapter_item;
                }
                break;
            }
            case -244033724: {
                if(tag.equals("layout/recycleview_0")) {
                    return andr.members1.R.layout.recycleview;
                }
                break;
            }
            case -238663993: {
                if(tag.equals("layout/activity_new__sy1_0")) {
                    return andr.members1.R.layout.activity_new__sy1;
                }
                break;
            }
            case -200309735: {
                if(tag.equals("layout/activity_member_time_card_0")) {
                    return andr.members1.R.layout.activity_member_time_card;
                }
                break;
            }
            case -184888923: {
                if(tag.equals("layout/dialog_delete_goods_0")) {
                    return andr.members1.R.layout.dialog_delete_goods;
                }
                break;
            }
            case -155262189: {
                if(tag.equals("layout/servicemodule_hygqtx_0")) {
                    return andr.members1.R.layout.servicemodule_hygqtx;
                }
                break;
            }
            // bottom_dialog1 and bottom_dialog2 differ by one in the digit before _0, so their
            // hashes differ by 961: -140264309 and -140263348.
            case -140264309: {
                if(tag.equals("layout/bottom_dialog1_0")) {
                    return andr.members1.R.layout.bottom_dialog1;
                }
                break;
            }
            case -140263348: {
                if(tag.equals("layout/bottom_dialog2_0")) {
                    return andr.members1.R.layout.bottom_dialog2;
                }
                break;
            }
            case -124249625: {
                if(tag.equals("layout/activity_generalize_my_client_0")) {
                    return andr.members1.R.layout.activity_generalize_my_client;
                }
                break;
            }
            case -118259165: {
                if(tag.equals("layout/new_activity_saoma_pay_0")) {
                    return andr.members1.R.layout.new_activity_saoma_pay;
                }
                break;
            }
            case -111911104: {
                if(tag.equals("layout/hy_choose_fragment_0")) {
                    return andr.members1.R.layout.hy_choose_fragment;
                }
                break;
            }
            case -77530019: {
                if(tag.equals("layout/item_kc_detail_list_0")) {
                    return andr.members1.R.layout.item_kc_detail_list;
                }
                break;
            }
            case -72974296: {
                if(tag.equals("layout/new_fragment_pre_card_0")) {
                    return andr.members1.R.layout.new_fragment_pre_card;
                }
                break;
            }
            case -28052993: {
                if(tag.equals("layout/new_activity_hydetail_0")) {
                    return andr.members1.R.layout.new_activity_hydetail;
                }
                break;
            }
            // First non-negative hash in the list; the switch from negative to positive labels
            // only reflects where each hash wrapped in int arithmetic, not any grouping of
            // layouts.
            case 3784630: {
                if(tag.equals("layout/activity_integral_clear_0")) {
                    return andr.members1.R.layout.activity_integral_clear;
                }
                break;
            }
            case 82331511: {
                if(tag.equals("layout/activity_gdlist_0")) {
                    return andr.members1.R.layout.activity_gdlist;
                }
                break;
            }
            case 126596315: {
                if(tag.equals("layout/activity_select_message_template_0")) {
                    return andr.members1.R.layout.activity_select_message_template;
                }
                break;
            }
            case 131485478: {
                if(tag.equals("layout/item_kc_search_list_0")) {
                    return andr.members1.R.layout.item_kc_search_list;
                }
                break;
            }
            case 149544080: {
                if(tag.equals("layout/new_activity_vip_register_detail_0")) {
                    return andr.members1.R.layout.new_activity_vip_register_detail;
                }
                break;
            }
            case 200315619: {
                if(tag.equals("layout/item_generalize_my_client_0")) {
                    return andr.members1.R.layout.item_generalize_my_client;
                }
                break;
            }
            case 201724366: {
                if(tag.equals("layout/item_head_service_0")) {
                    return andr.members1.R.layout.item_head_service;
                }
                break;
            }
            case 212937398: {
                if(tag.equals("layout/new_activity_personal_enter_0")) {
                    return andr.members1.R.layout.new_activity_personal_enter;
                }
                break;
            }
            case 223444787: {
                if(tag.equals("layout/dialog_jfdx_0")) {
                    return andr.members1.R.layout.dialog_jfdx;
                }
                break;
            }
            case 259850171: {
                if(tag.equals("layout/activity_purch_details_0")) {
                    return andr.members1.R.layout.activity_purch_details;
                }
                break;
            }
            case 283916673: {
                if(tag.equals("layout/dialog_list_0")) {
                    return andr.members1.R.layout.dialog_list;
                }
                break;
            }
            case 290441117: {
                if(tag.equals("layout/hyczmodule_activity_jc_card_0")) {
                    return andr.members1.R.layout.hyczmodule_activity_jc_card;
                }
                break;
            }
            case 302734347: {
                if(tag.equals("layout/activity_hyhf_0")) {
                    return andr.members1.R.layout.activity_hyhf;
                }
                break;
            }
            case 313112025: {
                if(tag.equals("layout/kc_kclist_adapter_0")) {
                    return andr.members1.R.layout.kc_kclist_adapter;
                }
                break;
            }
            case 340151843: {
                if(tag.equals("layout/activity_jcxf_0")) {
                    return andr.members1.R.layout.activity_jcxf;
                }
                break;
            }
            case 373531144: {
                if(tag.equals("layout/item_pur_list_0")) {
                    return andr.members1.R.layout.item_pur_list;
                }
                break;
            }
            case 379749494: {
                if(tag.equals("layout/activity_new_shop_operate_0")) {
                    return andr.members1.R.layout.activity_new_shop_operate;
                }
                break;
            }
            case 411965568: {
                if(tag.equals("layout/activity_parameter_setting_0")) {
                    return andr.members1.R.layout.activity_parameter_setting;
                }
                break;
            }
            case 428404328: {
                if(tag.equals("layout/new_toolbar_0")) {
                    return andr.members1.R.layout.new_toolbar;
                }
                break;
            }
            case 431095837: {
                if(tag.equals("layout/item_generalize_earning_withdraw_month_0")) {
                    return andr.members1.R.layout.item_generalize_earning_withdraw_month;
                }
                break;
            }
            case 436453267: {
                if(tag.equals("layout/activity_purch_printer_0")) {
                    return andr.members1.R.layout.activity_purch_printer;
                }
                break;
            }
            case 438522751: {
                if(tag.equals("layout/new_fragment_listview_0")) {
                    return andr.members1.R.layout.new_fragment_listview;
                }
                break;
            }
            case 442800170: {
                if(tag.equals("layout/item_scrollview_0")) {
                    return andr.members1.R.layout.item_scrollview;
                }
                break;
            }
            case 445786172: {
                if(tag.equals("layout/servicemodule_yanqi_adapter_0")) {
                    return andr.members1.R.layout.servicemodule_yanqi_adapter;
                }
                break;
            }
            case 453300544: {
                if(tag.equals("layout/kc_cgrk_adapter_0")) {
                    return andr.members1.R.layout.kc_cgrk_adapter;
                }
                break;
            }
            case 458272598: {
                if(tag.equals("layout/new_activity_main_0")) {
                    return andr.members1.R.layout.new_activity_main;
                }
                break;
            }
            case 503920822: {
                if(tag.equals("layout/activity_kcpd_ypd_0")) {
                    return andr.members1.R.layout.activity_kcpd_ypd;
                }
                break;
            }
            case 516712646: {
                if(tag.equals("layout/activity_service_vip_list_0")) {
                    return andr.members1.R.layout.activity_service_vip_list;
                }
                break;
            }
            // layout/toolbar_0 and layout/toolbar_layout_0 are different strings with different
            // hashes, so both resolve independently.
            case 519370695: {
                if(tag.equals("layout/toolbar_0")) {
                    return andr.members1.R.layout.toolbar;
                }
                break;
            }
            case 541318559: {
                if(tag.equals("layout/activity_kcpd_edit_pre_view_0")) {
                    return andr.members1.R.layout.activity_kcpd_edit_pre_view;
                }
                break;
            }
            case 565282020: {
                if(tag.equals("layout/toolbar_layout_0")) {
                    return andr.members1.R.layout.toolbar_layout;
                }
                break;
            }
            case 570005149: {
                if(tag.equals("layout/shop_choose_dialog_0")) {
                    return andr.members1.R.layout.shop_choose_dialog;
                }
                break;
            }
            case 588229206: {
                if(tag.equals("layout/new_activity_goods_change_0")) {
                    return andr.members1.R.layout.new_activity_goods_change;
                }
                break;
            }
            case 590576934: {
                if(tag.equals("layout/new_fragment_check_pregoods_0")) {
                    return andr.members1.R.layout.new_fragment_check_pregoods;
                }
                break;
            }
            case 655504644: {
                if(tag.equals("layout/activity_print_setting_0")) {
                    return andr.members1.R.layout.activity_print_setting;
                }
                break;
            }
            case 657949845: {
                if(tag.equals("layout/servicemodule_zz_dialog_0")) {
                    return andr.members1.R.layout.servicemodule_zz_dialog;
                }
                break;
            }
            case 661555341: {
                if(tag.equals("layout/item_integral_clear_list_0")) {
                    return andr.members1.R.layout.item_integral_clear_list;
                }
                break;
            }
            case 684228140: {
                if(tag.equals("layout/dialog_date_select_0")) {
                    return andr.members1.R.layout.dialog_date_select;
                }
                break;
            }
            case 738260546: {
                if(tag.equals("layout/fragment_shop1_0")) {
                    return andr.members1.R.layout.fragment_shop1;
                }
                break;
            }
            case 750761669: {
                if(tag.equals("layout/servicemodule_gqtx_details_0")) {
                    return andr.members1.R.layout.servicemodule_gqtx_details;
                }
                break;
            }
            case 775910566: {
                if(tag.equals("layout/activity_yjsl_0")) {
                    return andr.members1.R.layout.activity_yjsl;
                }
                break;
            }
            case 789386669: {
                if(tag.equals("layout/activity_yyfw_0")) {
                    return andr.members1.R.layout.activity_yyfw;
                }
                break;
            }
            case 798250004: {
                if(tag.equals("layout/activity_notice_0")) {
                    return andr.members1.R.layout.activity_notice;
                }
                break;
            }
            case 840257889: {
                if(tag.equals("layout/new_activity_inventory_0")) {
                    return andr.members1.R.layout.new_activity_inventory;
                }
                break;
            }
            case 918938757: {
                if(tag.equals("layout/activity_generalize_my_earnings_0")) {
                    return andr.members1.R.layout.activity_generalize_my_earnings;
                }
                break;
            }
            case 934745401: {
                if(tag.equals("layout/item_generalize_earning_withdraw_day_0")) {
                    return andr.members1.R.layout.item_generalize_earning_withdraw_day;
                }
                break;
            }
            case 937428529: {
                if(tag.equals("layout/new_fragment_check_precard1_0")) {
                    return andr.members1.R.layout.new_fragment_check_precard1;
                }
                break;
            }
            case 950112468: {
                if(tag.equals("layout/item_gys_list_0")) {
                    return andr.members1.R.layout.item_gys_list;
                }
                break;
            }
            case 958502014: {
                if(tag.equals("layout/activity_new__ksjz_0")) {
                    return andr.members1.R.layout.activity_new__ksjz;
                }
                break;
            }
            case 966273101: {
                if(tag.equals("layout/activity_balance_surplus_0")) {
                    return andr.members1.R.layout.activity_balance_surplus;
                }
                break;
            }
            case 968610248: {
                if(tag.equals("layout/sp_service_fragment_0")) {
                    return andr.members1.R.layout.sp_service_fragment;
                }
                break;
            }
            case 969949288: {
                if(tag.equals("layout/activity_welcome_0")) {
                    return andr.members1.R.layout.activity_welcome;
                }
                break;
            }
            case 976870581: {
                if(tag.equals("layout/new_fragment_issue_pregoods_0")) {
                    return andr.members1.R.layout.new_fragment_issue_pregoods;
                }
                break;
            }
            case 982376396: {
                if(tag.equals("layout/layout_searchbar_0")) {
                    return andr.members1.R.layout.layout_searchbar;
                }
                break;
            }
            case 1055193501: {
                if(tag.equals("layout/new_activity_goods_change1_0")) {
                    return andr.members1.R.layout.new_activity_goods_change1;
                }
                break;
            }
            case 1060937545: {
                if(tag.equals("layout/servicemodule_yxhygzjl_adapter_0")) {
                    return andr.members1.R.layout.servicemodule_yxhygzjl_adapter;
                }
                break;
            }
            case 1091107907: {
                if(tag.equals("layout/new_activity_scan_pay_0")) {
                    return andr.members1.R.layout.new_activity_scan_pay;
                }
                break;
            }
            case 1092502845: {
                if(tag.equals("layout/new_activity_sp_details_0")) {
                    return andr.members1.R.layout.new_activity_sp_details;
                }
                break;
            }
            case 1114839981: {
                if(tag.equals("layout/syks_fragment_0")) {
                    return andr.members1.R.layout.syks_fragment;
                }
                break;
            }
            case 1115531968: {
                if(tag.equals("layout/servicemodule_gzjl_dialog_0")) {
                    return andr.members1.R.layout.servicemodule_gzjl_dialog;
                }
                break;
            }
            case 1171062694: {
                if(tag.equals("layout/servicemodule_hyhf_dialog_0")) {
                    return andr.members1.R.layout.servicemodule_hyhf_dialog;
                }
                break;
            }
            case 1178122295: {
                if(tag.equals("layout/activity_add_cgrk_0")) {
                    return andr.members1.R.layout.activity_add_cgrk;
                }
                break;
            }
            case 1182536659: {
                if(tag.equals("layout/activity_kc_cxdetail_0")) {
                    return andr.members1.R.layout.activity_kc_cxdetail;
                }
                break;
            }
            case 1316960959: {
                if(tag.equals("layout/activity_pur_detail_0")) {
                    return andr.members1.R.layout.activity_pur_detail;
                }
                break;
            }
            case 1339538908: {
                if(tag.equals("layout/activity_member_detail_0")) {
                    return andr.members1.R.layout.activity_member_detail;
                }
                break;
            }
            case 1351487686: {
                if(tag.equals("layout/activity_generalize_poster_0")) {
                    return andr.members1.R.layout.activity_generalize_poster;
                }
                break;
            }
            case 1366596575: {
                if(tag.equals("layout/activity_help_document_0")) {
                    return andr.members1.R.layout.activity_help_document;
                }
                break;
            }
            case 1372122903: {
                if(tag.equals("layout/item_total_consumption_head_0")) {
                    return andr.members1.R.layout.item_total_consumption_head;
                }
                break;
            }
            case 1375239785: {
                if(tag.equals("layout/activity_shop_type_0")) {
                    return andr.members1.R.layout.activity_shop_type;
                }
                break;
            }
            case 1399961873: {
                if(tag.equals("layout/activity_detail_cgrk_0")) {
                    return andr.members1.R.layout.activity_detail_cgrk;
                }
                break;
            }
            case 1405938558: {
                if(tag.equals("layout/adapter_item_consume_integral_detail_yhq_0")) {
                    return andr.members1.R.layout.adapter_item_consume_integral_detail_yhq;
                }
                break;
            }
            case 1432137188: {
                if(tag.equals("layout/service_hyhf_list_item_0")) {
                    return andr.members1.R.layout.service_hyhf_list_item;
                }
                break;
            }
            case 1439609266: {
                if(tag.equals("layout/adapter_purchase_of_operations_header_0")) {
                    return andr.members1.R.layout.adapter_purchase_of_operations_header;
                }
                break;
            }
            case 1455017671: {
                if(tag.equals("layout/activity_kcdb_filter_0")) {
                    return andr.members1.R.layout.activity_kcdb_filter;
                }
                break;
            }
            case 1464746661: {
                if(tag.equals("layout/layout_recyclerview_0")) {
                    return andr.members1.R.layout.layout_recyclerview;
                }
                break;
            }
            case 1491985249: {
                if(tag.equals("layout/activity_book_remind_0")) {
                    return andr.members1.R.layout.activity_book_remind;
                }
                break;
            }
            case 1502744414: {
                if(tag.equals("layout/new_item_repay_0")) {
                    return andr.members1.R.layout.new_item_repay;
                }
                break;
            }
            // The five newbie-guide tags follow the 961-per-digit step: 1511192828 for guide1
            // rising to 1511196672 for guide5.
            case 1511192828: {
                if(tag.equals("layout/activity_newbie_guide1_0")) {
                    return andr.members1.R.layout.activity_newbie_guide1;
                }
                break;
            }
            case 1511193789: {
                if(tag.equals("layout/activity_newbie_guide2_0")) {
                    return andr.members1.R.layout.activity_newbie_guide2;
                }
                break;
            }
            case 1511194750: {
                if(tag.equals("layout/activity_newbie_guide3_0")) {
                    return andr.members1.R.layout.activity_newbie_guide3;
                }
                break;
            }
            case 1511195711: {
                if(tag.equals("layout/activity_newbie_guide4_0")) {
                    return andr.members1.R.layout.activity_newbie_guide4;
                }
                break;
            }
            case 1511196672: {
                if(tag.equals("layout/activity_newbie_guide5_0")) {
                    return andr.members1.R.layout.activity_newbie_guide5;
                }
                break;
            }
            case 1520655236: {
                if(tag.equals("layout/activity_pay_detail_0")) {
                    return andr.members1.R.layout.activity_pay_detail;
                }
                break;
            }
            case 1558345830: {
                if(tag.equals("layout/item_gys_dz_detail_0")) {
                    return andr.members1.R.layout.item_gys_dz_detail;
                }
                break;
            }
            case 1580896700: {
                if(tag.equals("layout/servicemodule_my_toolbar_0")) {
                    return andr.members1.R.layout.servicemodule_my_toolbar;
                }
                break;
            }
            case 1594069287: {
                if(tag.equals("layout/activity_initial_inventory_0")) {
                    return andr.members1.R.layout.activity_initial_inventory;
                }
                break;
            }
            case 1610457890: {
                if(tag.equals("layout/new_activity_vip_register_0")) {
                    return andr.members1.R.layout.new_activity_vip_register;
                }
                break;
            }
            case 1642625982: {
                if(tag.equals("layout/new_activity_release_book_0")) {
                    return andr.members1.R.layout.new_activity_release_book;
                }
                break;
            }
            case 1643175038: {
                if(tag.equals("layout/activity_add_goods_0")) {
                    return andr.members1.R.layout.activity_add_goods;
                }
                break;
            }
            case 1685869824: {
                if(tag.equals("layout/new_fragment_pre_goods_0")) {
                    return andr.members1.R.layout.new_fragment_pre_goods;
                }
                break;
            }
            case 1698357244: {
                if(tag.equals("layout/fragment_pay_analyze_0")) {
                    return andr.members1.R.layout.fragment_pay_analyze;
                }
                break;
            }
            case 1713670585: {
                if(tag.equals("layout/item_jcsale_card_0")) {
                    return andr.members1.R.layout.item_jcsale_card;
                }
                break;
            }
            case 1730767376: {
                if(tag.equals("layout/activity_gys_dz_0")) {
                    return andr.members1.R.layout.activity_gys_dz;
                }
                break;
            }
            case 1732024066: {
                if(tag.equals("layout/item_goods_add_0")) {
                    return andr.members1.R.layout.item_goods_add;
                }
                break;
            }
            case 1735069154: {
                if(tag.equals("layout/activity_gys_dz_detail_0")) {
                    return andr.members1.R.layout.activity_gys_dz_detail;
                }
                break;
            }
            case 1787411159: {
                if(tag.equals("layout/dialog_consume_detail_0")) {
                    return andr.members1.R.layout.dialog_consume_detail;
                }
                break;
            }
            case 1831687440: {
                if(tag.equals("layout/item_integral_clear_vip_0")) {
                    return andr.members1.R.layout.item_integral_clear_vip;
                }
                break;
            }
            case 1839433086: {
                if(tag.equals("layout/new_activity_setting1_0")) {
                    return andr.members1.R.layout.new_activity_setting1;
                }
                break;
            }
            case 1859593096: {
                if(tag.equals("layout/activity_edit_gys_0")) {
                    return andr.members1.R.layout.activity_edit_gys;
                }
                break;
            }
            case 1906927207: {
                if(tag.equals("layout/activity_edit_kcpd_0")) {
                    return andr.members1.R.layout.activity_edit_kcpd;
                }
                break;
            }
            case 1931333682: {
                if(tag.equals("layout/activity_generalize_main_0")) {
                    return andr.members1.R.layout.activity_generalize_main;
                }
                break;
            }
            case 1939731007: {
                if(tag.equals("layout/fragment_add_goods_0")) {
                    return andr.members1.R.layout.fragment_add_goods;
                }
                break;
            }
            case 1981084548: {
                if(tag.equals("layout/activity_shop_type_edit_add_0")) {
                    return andr.members1.R.layout.activity_shop_type_edit_add;
                }
                break;
            }
            case 2001072491: {
                if(tag.equals("layout/servicemodule_yxhydetail_top_0")) {
                    return andr.members1.R.layout.servicemodule_yxhydetail_top;
                }
                break;
            }
            case 2028244889: {
                if(tag.equals("layout/activity_business_mall_detail_0")) {
                    return andr.members1.R.layout.activity_business_mall_detail;
                }
                break;
            }
            case 2055098183: {
                if(tag.equals("layout/activity_consume_integral_detail_0")) {
                    return andr.members1.R.layout.activity_consume_integral_detail;
                }
                break;
            }
            case 2124545072: {
                if(tag.equals("layout/activity_gys_pay_0")) {
                    return andr.members1.R.layout.activity_gys_pay;
                }
                break;
            }
            case 2126295796: {
                if(tag.equals("layout/servicemodule_hyhf_setting_0")) {
                    return andr.members1.R.layout.servicemodule_hyhf_setting;
                }
                break;
            }
            case 2130990619: {
                if(tag.equals("layout/fragment_vip_list_0")) {
                    return andr.members1.R.layout.fragment_vip_list;
                }
                break;
            }
            // Highest hash in the list; a new tag's case can be inserted at the position its own
            // hash gives, or anywhere else, without changing results.
            case 2136343945: {
                if(tag.equals("layout/activity_generalize_earnings_withdraw_0")) {
                    return andr.members1.R.layout.activity_generalize_earnings_withdraw;
                }
                break;
            }
    }
    // Reached for any non-null tag whose hash has no case or whose equals check failed; 0 is never
    // a valid Android resource ID, so callers can test for it as not found.
    return 0;
  }
  /**
   * Returns the property name stored at position id in InnerBrLookup.sKeys, or null when id is
   * outside the array. Example: id 0 returns _all, id 2 returns OnClick, and id -1 returns null.
   */
  String convertBrIdToString(int id) {
    // Checks both ends before indexing so a bad id yields null instead of
    // ArrayIndexOutOfBoundsException; an id equal to the array length, one past the last entry
    // which, is the smallest value rejected on the upper side. Reading sKeys here is the first use
    // of InnerBrLookup, so by Java class-initialization rules the array is built on the first call
    // and not before.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        // Null is the only not-found signal, so callers must check for it before using the result.
        return null;
    }
    // The lookup is positional and case-sensitive: OnClick, onClick and onclick are three separate
    // entries at three different indices, as are listener and listenr, and manager and manger, so
    // each id maps to exactly one spelling.
    return InnerBrLookup.sKeys[id];
  }
    /**
     * Holder class whose static array is created only when the class is first initialized, which
     * happens on the first access to sKeys; being private, only this outer class can reach it.
     */
    private static class InnerBrLookup {
        /**
         * Index in this array is the id that convertBrIdToString accepts, so inserting or removing
         * an entry shifts the name returned for every later id. The field is static but not final,
         * so the array reference could be reassigned; no code here does so.
         */
        static String[] sKeys = new String[]{
            "_all",
            "ItemDivider",
            "OnClick",
            "aDDMONEY",
            "aDDRESS",
            "activity",
            "adapter",
            "bILLDATE",
            "bILLID",
            "bIRTHDATE",
            "bREAKSMONEY",
            "bean",
            "cHECKREMARK",
            "cODE",
            "cOUNT",
            "cURRCOUNT",
            "cURRMONEY",
            "cYCLEDAY",
            "cardBean",
            "clickListener",
            "eMPCODE",
            "eMPNAME",
            "endMONEY",
            "fIRSTMONEY",
            "field",
            "fragment",
            "gIFTINTEGRAL",
            "gOODSMONEY",
            "gOODSQTY",
            "iNSHOPNAME",
            "iNVALIDDATE",
            "iSCANCEL",
            "itemDecoration",
            "layoutManager",
            "listener",
            "listenr",
            "loadMore",
            "loadMoreListener",
            "mINSTOCKNUMBER",
            "mOBILENO",
            "mONEY",
            "manager",
            "manger",
            "message",
            "nAME",
            "nUM",
            "oRDERNO",
            "oTHERMONEY",
            "objBean",
            "onCheck",
            "onClick",
            "onLoadListener",
            "onLoadMore",
            "onLoadMoreListener",
            "onRefresh",
            "onRefreshListener",
            "onclick",
            "onload",
            "pASSWORD",
            "pAYMONEY",
            "pAYTYPENAME",
            "pHONENO",
            "pRICE",
            "pURPRICE",
            "pURPRICE1",
            "presenter",
            "qTY",
            "rEMARK",
            "rETURNVISITDAY",
            "refresh",
            "refreshListener",
            "sALEEMPID",
            "sERVICEMINUTE",
            "sEX",
            "sHOPNAME",
            "sPECS",
            "sTOCKMONEY",
            "sTOCKQTY",
            "sTOCKTYPE",
            "sUPPLIERNAME",
            "shopName",
            "tYPENAME",
            "uNITNAME",
            "uSERCODE",
            "uSERNAME",
            "utils",
            "vALIDDATE",
            "vIPPRICE",
            "vISITLASTTIME",
            "wILLLEVEL",
            "wILLMONEY",
            "wRITER",
            "which"
        };
    }
}
