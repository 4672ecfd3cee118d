/*
 * Pairs a goods name with its goods ID as two strings with plain accessors. Unlike most beans here
 * it is not Serializable, and unset fields read as null.
 */
package andr.members2.bean.baobiao;

/**
 * 商品列表实体类
 */
public class ShopListBean {
    private String GOODSNAME;// 商品名称
    private String GOODSID;// 商品ID

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

}
