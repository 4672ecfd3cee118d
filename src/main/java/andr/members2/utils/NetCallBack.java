/*
 * Success and failure callbacks, each given the requestCode to tell requests apart.
 */
package andr.members2.utils;

public interface NetCallBack {
    public void onSuccess(String result, int requestCode);

    public void onFail(Object error, int requestCode);
}
