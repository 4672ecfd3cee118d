/*
 * Single-method callback that receives an Object-keyed map.
 */
package andr.members2.utils;

import java.util.Map;

public interface MapUtils{
    void changed(Map<Object, Object> map);
}
