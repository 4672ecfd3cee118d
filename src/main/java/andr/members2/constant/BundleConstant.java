/*
 * String keys for the extras that screens put into and read from Intent bundles when they open
 * each other. The extras include selected beans, lists of goods IDs and inventory items, and flags
 * that control editing, filtering, clicks on members, or whether zero or negative amounts are
 * allowed. Each value is the same text as its constant's name, so two keys can only clash if two
 * constants have the same name.
 */
package andr.members2.constant;

public class BundleConstant {
    //intent bundle key
    public static final String BUNDLE_BEAN_HYLISTBEAN = "BUNDLE_BEAN_HYLISTBEAN";//跳转到会员列表详情 传递数据的key
    public static final String BUNDLE_QUICK_EXPENDITURE_TYPE = "BUNDLE_QUICK_EXPENDITURE_TYPE";//判断从接待 还是销售传来 intent.填写String
    public static final String BUNDLE_EDITTEXT_IS_EDITABLE = "BUNDLE_EDITTEXT_IS_EDITABLE";//EditText内容是否可编辑
    public static final String ROUTER_SOURCE_TYPE = "ROUTER_SOURCE_TYPE";
    public static final String IS_CAN_ZERO_OR_NEGATIVE = "IS_CAN_ZERO_OR_NEGATIVE";//进实盘，数量不能为0或负
    public static final String GOODS_ID_LIST = "GOODS_ID_LIST";
    public static final String INITIALINVENTORYBEAN_LIST = "INITIALINVENTORYBEAN_LIST";
    public static final String GENERALIZE_TYPE = "GENERALIZE_TYPE";
    public static final String IS_CAN_CLICK_MEMBER = "IS_CAN_CLICK_MEMBER";
    public static final String ENTRY_SPGLBEAN1 = "ENTRY_SPGLBEAN1";//跳转到商品列表 传递数据的key
    public static final String SPGLACTIVTY_IS_OPEN_FILTER = "SPGLACTIVTY_IS_OPEN_FILTER";
    public static final String JZFSBEAN = "JZFSBEAN";
    public static final String OBJECT = "OBJECT";
    public static final String GENERALIZE_MY_EARNINGS_BEAN = "GENERALIZE_MY_EARNINGS_BEAN";//推广收益传递

}
