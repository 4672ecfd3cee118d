/*
 * Holds the InterfaceCode values that ApiParameter puts into its request maps, one string constant
 * per server call, with a Chinese label above each. Changing a value changes which server
 * operation the matching builder asks for.
 */
package andr.members2.api;

public class InterfaceCodeConstant {
    //获取验证码
    public static final String CodeGetPhoneAuthCode = "2100123";
    //验证验证码
    public static final String CodeVerificationAuthCode = "2100120";

    //推广我的收益
    public static final String CodeGeneralizeMyEarning = "210021301";
    //我的客户
    public static final String CodeGeneralizeMyClient = "210021303";
    //申请提现
    public static final String CodeGeneralizeApplyWithdraw = "210021321";
    //账户信息修改
    public static final String CodeGeneralizeEditAccount = "210021315";
    //-----------------------------------收益明细------------------------
    //累计收益
    public static final String CodeGeneralizeTotalEarning = "210021311";
    //累计提现
    public static final String CodeGeneralizeTotalWithdraw = "210021312";

    //提现进度
    public static final String CodeGeneralizeWithdrawSchedule = "210021322";

}
