/*
 * Holds named response values in a HashMap with the same rules as the request holder: addValue
 * replaces, addValues replaces or appends, and getValue casts to whatever type the caller's
 * assignment needs.
 */
package andr.members2.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接口数据设置实体类
 */
public class ResponseBean {

    private Map<String, Object> map = new HashMap<String, Object>();

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Map<String, Object> getMap() {
        return map;
    }

    /**
     * 防重名覆盖旧相同名值
     */
    public void addValue(String key, Object object) {
        map.remove(key);
        map.put(key, object);
    }

    /**
     * clearOld true:replace the old list, false:add all to the old list
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void addValues(String key, List list, boolean clearOld) {
        if (clearOld) {
            map.remove(key);
            map.put(key, list);
        } else {
            // A missing or null entry starts a new ArrayList. A non-List value under the key makes
            // this cast throw ClassCastException.
            List l = (List) map.get(key);
            if (l == null)
                l = new ArrayList();
            // Appending modifies the stored list in place. If that list was passed in earlier with
            // clearOld true, the caller's own list grows too.
            l.addAll(list);
            map.put(key, l);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(String key) {
        return (T) map.get(key);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List getValues(String key) {
        return (List) map.get(key);
    }

}
