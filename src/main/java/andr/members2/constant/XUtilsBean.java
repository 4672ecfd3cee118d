/*
 * Holds everything needed for one network request, in one of two forms picked by the constructor.
 * The first form stores a URL, string params, a NetCallBack, a Cances object and a request code,
 * and sets type to TYPE_XUTILSHTTP. The second form stores a URL, an object map and a count, and
 * sets type to TYPE_HTTPSERVER. Code that reads the bean must check getType to know which fields
 * are filled, because the other form's fields stay null or zero unless a setter fills them.
 */
package andr.members2.constant;

import andr.members2.utils.Cances;
import andr.members2.utils.NetCallBack;

import java.util.Map;

public class XUtilsBean {
    public static final int TYPE_XUTILSHTTP = 0;
    public static final int TYPE_HTTPSERVER = 1;

    /**
     * Set by whichever constructor built the bean; setType can change it later without clearing or
     * filling any field.
     */
    private int type ;//0 代表使用 xutils 1代表使用httpservice
    private String url;
    private int count ;

    private Map<String,String> params;
    private NetCallBack back;
    private Cances c;
    private Map<String,Object> mObjectMap;//intentses使用

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Only the first constructor sets this; the second leaves it at 0.
     */
    private int requestCode;

    public XUtilsBean( String url, Map<String,String> params, NetCallBack back, Cances c,int requestCode) {
        this.url = url;
        this.params = params;
        this.back = back;
        this.c = c;
        this.requestCode=requestCode;
        type=TYPE_XUTILSHTTP;
    }

    /**
     * params, back, c and requestCode stay null or 0 in this form.
     */
    public XUtilsBean(String url,Map<String,Object> mObjectMap,int count) {
        this.url = url;
        this.count=count;
        this.mObjectMap=mObjectMap;
        type=TYPE_HTTPSERVER;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public NetCallBack getBack() {
        return back;
    }

    public void setBack(NetCallBack back) {
        this.back = back;
    }

    public Cances getC() {
        return c;
    }

    public Map<String, Object> getObjectMap() {
        return mObjectMap;
    }

    public void setObjectMap(Map<String, Object> objectMap) {
        mObjectMap = objectMap;
    }


    public void setC(Cances c) {
        this.c = c;
    }

    @Override
    public String toString() {
        // type, count and the object map are left out of the string, so two beans of different
        // forms can print alike.
        return "XUtilsBean{" +
                "url='" + url + '\'' +
                ", params=" + params +
                ", back=" + back +
                ", c=" + c +
                ", requestCode=" + requestCode +
                '}';
    }
}
