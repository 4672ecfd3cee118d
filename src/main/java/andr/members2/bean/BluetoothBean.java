/*
 * Saves a printer's name and address in the bluetooth_device table.
 */
package andr.members2.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A Bluetooth printer that was connected once, kept in the local database by its address.
 */
@Table(name = "bluetooth_device")
public class BluetoothBean {

    /**
     * The address is the row key and is not generated. Two rows never share an address.
     */
    @Column(name = "deviceAddress", isId = true)
    private String deviceAddress;
    @Column(name = "deviceName")
    private String deviceName;

    /**
     * Used by the database when it reads rows back.
     */
    public BluetoothBean() {
    }

    /**
     * The name comes first and the address second, which is the reverse of the field order.
     */
    public BluetoothBean(String deviceName, String deviceAddress) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }
}
