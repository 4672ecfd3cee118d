/*
 * Holds one staff member that init parses from a JSON object string, copying each key only when it
 * is present. init returns nothing. A parse failure is only printed, and fields read before it
 * keep their new values.
 */
package andr.members1.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class StaffBean implements Serializable{

    private static final long serialVersionUID = 1L;

    public String  ID ="";//员工ID
    public String  NAME ="";//员工名称
    public String  CODE="";//员工编码

    public String  COMPANYID;//公司ID
    public String  MOBILENO;//手机号
    public String  POSITION="";//职位
    /**
     * Read with getLong, and left at 0 when the key is absent.
     */
    public long  BIRTHDATE;//生日
    /**
     * Stays "1" when the payload carries no SEX key.
     */
    public String  SEX="1";//性别
    public String  IDCARDNO="";//身份证号码
    public String  REMARK ="";//备注
    public String  SHOPID;//门店ID
    public String  SHOPNAME;//门店名称
    /**
     * Selection flag that init never touches.
     */
    public boolean isCheck=false;//判断是否选中
    public void init(String jsonStr) {
        try {
            // An unparseable string throws here, so every field keeps its default.
            JSONObject jo_staff = new JSONObject(jsonStr);
            if(jo_staff.has("SEX")){
                SEX = jo_staff.getString("SEX");
            }
            if (jo_staff.has("ID")){
                ID =  jo_staff.getString("ID");
            }
            if (jo_staff.has("NAME")){
                NAME =  jo_staff.getString("NAME");
            }
            if (jo_staff.has("CODE")){
                CODE =  jo_staff.getString("CODE");
            }
            if (jo_staff.has("COMPANYID")){
                COMPANYID =  jo_staff.getString("COMPANYID");
            }
            if (jo_staff.has("MOBILENO")){
                MOBILENO =  jo_staff.getString("MOBILENO");
            }
            if (jo_staff.has("POSITION")){
                POSITION =  jo_staff.getString("POSITION");
            }
            if (jo_staff.has("BIRTHDATE")){
                BIRTHDATE =  jo_staff.getLong("BIRTHDATE");
            }
            if (jo_staff.has("IDCARDNO")){
                IDCARDNO =  jo_staff.getString("IDCARDNO");
            }
            if (jo_staff.has("REMARK")){
                REMARK =  jo_staff.getString("REMARK");
            }
            if (jo_staff.has("SHOPID")){
                SHOPID =  jo_staff.getString("SHOPID");
            }
            if (jo_staff.has("SHOPNAME")){
                SHOPNAME =  jo_staff.getString("SHOPNAME");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
