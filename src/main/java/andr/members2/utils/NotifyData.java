/*
 * Callback interface with a single no-argument notifyData method.
 */
package andr.members2.utils;

public interface NotifyData {

    void notifyData();

}
