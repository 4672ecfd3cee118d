/*
 * Holds a list row that is either a date header or a named entry, chosen by the int msg. In the
 * mock data, type 0 comes with a date string and a null name, and type 1 with a name and a null
 * date. It implements Parcelable so rows can be passed between Android components. writeToParcel
 * and the Parcel constructor must keep the same order: int, then data string, then name string. A
 * static list filled at class load supplies sample rows.
 */
package andr.members2.bean.baobiao;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Total implements Parcelable {
    /**
     * Public, mutable and shared by all callers; anything added or removed here is seen everywhere
     * for the life of the process.
     */
    public static List<Total> MOCK_DATAS = new ArrayList<>();

    static {
        // The rows are a type 0 header followed by its four type 1 entries, then a second header
        // with two more entries, eight rows in all.
        Total msg = new Total(0, "2017年11月2日", null);
        MOCK_DATAS.add(msg);
        Total msg1 = new Total(1, null, "科比no1");
        MOCK_DATAS.add(msg1);
        Total msg2 = new Total(1, null, "科比no2");
        MOCK_DATAS.add(msg2);
        Total msg3 = new Total(1, null, "科比no3");
        MOCK_DATAS.add(msg3);
        Total msg4 = new Total(1, null, "科比no4");
        MOCK_DATAS.add(msg4);
        Total msg5 = new Total(0, "2017年11月30日", null);
        MOCK_DATAS.add(msg5);
        Total msg6 = new Total(1, null, "科比no5");
        MOCK_DATAS.add(msg6);
        Total msg7 = new Total(1, null, "科比no6");
        MOCK_DATAS.add(msg7);
    }

    private int msg;
    private String data;
    private String name;

    /**
     * The type argument is stored in msg, so getMsg returns what was passed as type.
     */
    public Total(int type, String data, String name) {
        this.msg = type;
        this.data = data;
        this.name = name;
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one without the
     * other would put values into the wrong fields.
     */
    protected Total(Parcel in) {
        msg = in.readInt();
        data = in.readString();
        name = in.readString();
    }

    /**
     * Android looks up CREATOR by this exact name to rebuild single instances and arrays when
     * unparceling.
     */
    public static final Creator<Total> CREATOR = new Creator<Total>() {
        @Override
        public Total createFromParcel(Parcel in) {
            return new Total(in);
        }

        @Override
        public Total[] newArray(int size) {
            return new Total[size];
        }
    };

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
//        返回这个描述类型
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
//          写对象属性到这个传递对象。
        parcel.writeInt(msg);
        // writeString accepts null, so the null data or name of the mock rows comes back as null
        // after unparceling.
        parcel.writeString(data);
        parcel.writeString(name);
    }
}
