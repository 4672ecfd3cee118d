/*
 * Callback contract a Bluetooth screen exposes to a presenter: progress and toast display, the two
 * device lists with change notifications, closing the page, and starting an activity for a result.
 */
package andr.members2.presenter;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import java.util.List;

public interface IView {
    void showBlueToothProgress(String progress);

    void hideBlueToothProgress();

    void showBlueToothToast(String toastString);

    void setData(List<BluetoothDevice> bondedDevices, List<BluetoothDevice> unmatedDevices);

    void notifyBondedDataChanged();

    void notifyunmatedDataChanged();

    void closePage();

    void startForResult(Intent intent, int code);
}
