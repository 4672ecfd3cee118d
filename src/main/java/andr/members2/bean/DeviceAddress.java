/*
 * Keeps a list of device addresses in memory and mirrors it to a private SharedPreferences file as
 * one comma-joined string. The instance initialiser opens the preferences and the editor, then
 * initData splits the stored string back into the list. setDeviceAddressList appends one new
 * address and rewrites the whole string.
 */
package andr.members2.bean;

import andr.members1.MyApplication;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DeviceAddress {

    private SharedPreferences deviceAddressPreferences = null; //保存设备地址

    private SharedPreferences.Editor deviceAddressEditor = null;

    private final String CONFIG_DEVICE_ADDRESS_NAME = "CONFIG_DEVICE_ADDRESS";

    private List<String> deviceAddressList = null;

    {
        deviceAddressPreferences = MyApplication.getmDemoApp().getSharedPreferences(CONFIG_DEVICE_ADDRESS_NAME, Context.MODE_PRIVATE);
        deviceAddressEditor = deviceAddressPreferences.edit();
        deviceAddressList = new ArrayList<>();
        initData();
    }

    /**
     * A missing or empty stored value keeps the empty list made in the initialiser; a stored "a,b"
     * becomes [a, b].
     */
    private void initData() {
        String deviceAddress = deviceAddressPreferences.getString("deviceAddress", "");
        if (!TextUtils.isEmpty(deviceAddress)) {
            deviceAddressList = new ArrayList<>();
            String[] split = deviceAddress.split(",");
            for (int i = 0; i < split.length; i++) {
                deviceAddressList.add(split[i]);
            }
        }
    }

    public List<String> getDeviceAddressList() {
        return deviceAddressList;
    }

    /**
     * Adds only addresses not already in the list, tested through a HashSet copy; a duplicate
     * changes nothing and writes nothing. With the list [a, b] and address c, sb becomes "a,b,c"
     * and the list becomes [a, b, c].
     */
    public void setDeviceAddressList(String address) {
        Set<String> set = new HashSet<>();
        set.addAll(deviceAddressList);
        if (set.add(address)) {
            StringBuilder sb = new StringBuilder();
            if (deviceAddressList != null) {
                for (int i = 0; i < deviceAddressList.size(); i++) {
                    sb.append(deviceAddressList.get(i)).append(",");
                }
                deviceAddressList.add(address);
            } else {
                deviceAddressList = new ArrayList<>();
                deviceAddressList.add(address);
            }
            sb.append(address);
            // commit writes synchronously on the calling thread before returning.
            deviceAddressEditor.putString("deviceAddress", sb.toString()).commit();
        }
    }
}
