/*
 * Callback interface whose dataChanged receives a value of type T.
 */
package andr.members2.utils;

public interface NotifyChanged <T> {

    void dataChanged(T extra);
}
