/*
 * Collects named request values in a HashMap. A repeated key replaces its value, while list values
 * can either replace the stored list or be appended to it. getValue casts to whatever type the
 * caller assigns it to, so a type mismatch shows up as a ClassCastException at the caller.
 */
package andr.members2.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接口请求设置实体类
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class RequestBean {

    private Map<String, Object> map = new HashMap<String, Object>();

    public Map<String, Object> getMap() {
        return map;
    }

    /**
     * @param key    支持重名覆盖
     */
    public void addValue(String key, Object object) {
        map.remove(key);
        map.put(key, object);
    }

    /**
     * @param clearOld true:replace the old list, false:add all to the old list
     */
    public void addValues(String key, List l, boolean clearOld) {
        if (clearOld) {
            map.remove(key);
            map.put(key, l);
        } else {
            // A key that is missing or holds null starts a new ArrayList. A key holding something
            // other than a List makes this cast throw ClassCastException.
            List list = (List) map.get(key);
            if (list == null)
                list = new ArrayList();
            // addAll appends into the list already stored, so a list passed earlier with clearOld
            // true is itself modified. A null l throws NullPointerException.
            list.addAll(l);
            map.put(key, list);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(String key) {
        return (T) map.get(key);
    }

    public List getValues(String key) {
        return (List) map.get(key);
    }

}
