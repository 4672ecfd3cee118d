/*
 * Carries two lists of Bluetooth devices and an int what code. The lists start null, and what
 * starts at -1, so a receiver can tell an event whose code was never set.
 */
package andr.members2.bean;

import android.bluetooth.BluetoothDevice;

import java.util.List;

public class MessageEvent {

    private List<BluetoothDevice> unmatedDevices;

    private List<BluetoothDevice> bondedDevices;

    private int what = -1;

    public int getWhat() {
        return what;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public List<BluetoothDevice> getBondedDevices() {
        return bondedDevices;
    }

    public void setBondedDevices(List<BluetoothDevice> bondedDevices) {
        this.bondedDevices = bondedDevices;
    }

    public List<BluetoothDevice> getUnmatedDevices() {
        return unmatedDevices;
    }

    public void setUnmatedDevices(List<BluetoothDevice> unmatedDevices) {
        this.unmatedDevices = unmatedDevices;
    }
}
