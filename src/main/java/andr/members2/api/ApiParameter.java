/*
 * Builds the request parameter maps for the phone verification and promotion-earnings calls. Each
 * public builder starts from a map whose InterfaceCode is a constant from InterfaceCodeConstant.
 * Most builders then merge in CompanyId and add their own arguments. Every call returns a new
 * HashMap, so callers may add keys to it. CompanyId and UserId are read from the application
 * object when the builder runs, so the shop and user info must already be loaded.
 */
package andr.members2.api;

import andr.members1.MyApplication;
import andr.members2.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class ApiParameter {

    /**
     * Returns a new mutable map, which the two phone builders reuse directly as their result.
     */
    private static Map<String, String> getInterfaceCode(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", code);
        return map;
    }

    /**
     * shopInfo is dereferenced here, so it must already be set. Only its company ID is passed
     * through Utils.getContent.
     */
    private static Map<String, String> getCompanyId() {
        Map<String, String> map = new HashMap<>();
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        return map;
    }

    /**
     * Reads the store ID from mMDInfoBean.ID and passes it through Utils.getContent, the same way
     * CompanyId is handled.
     */
    private static Map<String, String> getShopID() {
        Map<String, String> map = new HashMap<>();
        map.put("ShopID", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        return map;
    }

    public static Map<String, String> getPhoneAuthCodeMap(String phone) {
        Map<String, String> map = getInterfaceCode(InterfaceCodeConstant.CodeGetPhoneAuthCode);
        map.put("MobileNo", phone);
        // This builder always sends verifycode as an empty string.
        map.put("verifycode", "");
        return map;
    }

    public static Map<String, String> getVerificationAuthCodeMap(String PhoneNo, String Code) {
        Map<String, String> map = getInterfaceCode(InterfaceCodeConstant.CodeVerificationAuthCode);
        map.put("PhoneNo", PhoneNo);
        map.put("Code", Code);
        return map;
    }

    public static Map<String, String> getGeneralizeMyEarningMap() {
        Map<String, String> map = new HashMap<>();
        // Merging two new maps leaves InterfaceCode and CompanyId as the only keys for this call.
        map.putAll(getInterfaceCode(InterfaceCodeConstant.CodeGeneralizeMyEarning));
        map.putAll(getCompanyId());
        return map;
    }

    public static Map<String, String> getGeneralizeMyClientMap(String Filter, String PN) {
        Map<String, String> map = new HashMap<>();
        map.putAll(getInterfaceCode(InterfaceCodeConstant.CodeGeneralizeMyClient));
        map.putAll(getCompanyId());
        // Filter and PN go in exactly as given. A null argument becomes a null value, since
        // HashMap allows null values.
        map.put("Filter", Filter);
        map.put("PN", PN);
        return map;
    }

    public static Map<String, String> getGeneralizeApplyWithdrawMap(String Money) {
        Map<String, String> map = new HashMap<>();
        map.putAll(getInterfaceCode(InterfaceCodeConstant.CodeGeneralizeApplyWithdraw));
        map.putAll(getCompanyId());
        map.put("Money", Money);
        // Unlike CompanyId, UserId is not passed through Utils.getContent, so whatever the user
        // object holds is sent unchanged.
        map.put("UserId", MyApplication.getmDemoApp().user.UserID);
        map.put("Remark", "");
        return map;
    }

    public static Map<String, String> getGeneralizeEditAccountMap(String BankName, String BankCode, String BankPeople) {
        Map<String, String> map = new HashMap<>();
        map.putAll(getInterfaceCode(InterfaceCodeConstant.CodeGeneralizeEditAccount));
        map.putAll(getCompanyId());
        map.put("BankName", BankName);
        map.put("BankCode", BankCode);
        map.put("BankPeople", BankPeople);
        return map;
    }

    public static Map<String, String> getGeneralizeTotalEarningMap(String PN) {
        Map<String, String> map = new HashMap<>();
        map.putAll(getInterfaceCode(InterfaceCodeConstant.CodeGeneralizeTotalEarning));
        map.putAll(getCompanyId());
        map.put("PN", PN);
        return map;
    }

    public static Map<String, String> getGeneralizeTotalWithdrawMap(String PN) {
        Map<String, String> map = new HashMap<>();
        map.putAll(getInterfaceCode(InterfaceCodeConstant.CodeGeneralizeTotalWithdraw));
        map.putAll(getCompanyId());
        map.put("PN", PN);
        return map;
    }

    public static Map<String, String> getGeneralizeWithdrawScheduleMap(String BillId) {
        Map<String, String> map = new HashMap<>();
        map.putAll(getInterfaceCode(InterfaceCodeConstant.CodeGeneralizeWithdrawSchedule));
        map.putAll(getCompanyId());
        map.put("BillId", BillId);
        return map;
    }
}
