/*
 * String values that say where a quick-expenditure flow started: from retail, or from service for
 * a non-member or an existing member.
 */
package andr.members2.constant;

public class TypeConstant {
    public static final String QUICK_EXPENDITURE_RETAIL = "QUICK_EXPENDITURE_RETAIL";//从零售传来
    public static final String QUICK_EXPENDITURE_SERVICE_MEMBER_NOT = "QUICK_EXPENDITURE_SERVICE_MEMBER_NOT";//非会员去充卡
    public static final String QUICK_EXPENDITURE_SERVICE_MEMBER_EXITS = "QUICK_EXPENDITURE_SERVICE_MEMBER_EXITS";//是会员去充卡
}
