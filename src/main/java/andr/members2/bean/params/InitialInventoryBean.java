/*
 * Carries one location's opening quantity, location id and location name between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor, which CREATOR calls, must
 * handle the three strings in the same order: Qty, ShopId, ShopName.
 */
package andr.members2.bean.params;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Des 期初库存传递实体列表实体类
 */

public class InitialInventoryBean implements Parcelable {
    private String Qty;//期初数量
    private String ShopId;//仓位ID
    private String ShopName;//仓位名称

    public InitialInventoryBean() {
    }

    /**
     * Arguments come in id, name, quantity order, which differs from the field and parcel order.
     * Because all three are strings, a caller that swaps them gets no compile error.
     */
    public InitialInventoryBean(String shopId, String shopName, String qty) {
        this.Qty = qty;
        this.ShopId = shopId;
        this.ShopName = shopName;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Reordering either side alone shifts every
     * value into the wrong field.
     */
    protected InitialInventoryBean(Parcel in) {
        Qty = in.readString();
        ShopId = in.readString();
        ShopName = in.readString();
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        this.Qty = qty;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        this.ShopId = shopId;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        this.ShopName = shopName;
    }

    public static final Creator<InitialInventoryBean> CREATOR = new Creator<InitialInventoryBean>() {
        @Override
        public InitialInventoryBean createFromParcel(Parcel in) {
            return new InitialInventoryBean(in);
        }

        @Override
        public InitialInventoryBean[] newArray(int size) {
            return new InitialInventoryBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Qty);
        dest.writeString(ShopId);
        dest.writeString(ShopName);
    }

    @Override
    public String toString() {
        return "InitialInventoryBean{" +
                "Qty='" + Qty + '\'' +
                ", ShopId='" + ShopId + '\'' +
                ", ShopName='" + ShopName + '\'' +
                '}';
    }
}
