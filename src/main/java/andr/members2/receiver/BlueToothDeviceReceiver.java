/*
 * Collects Bluetooth devices found during discovery into a list shared with a PrinterAdapter,
 * skipping unnamed devices, already bonded devices and repeats. The caller hands over the list,
 * the adapter and the ListView at construction and registers the receiver for discovery
 * broadcasts. onReceive appends each new device to that shared list and tells the adapter to
 * redraw. When discovery finishes and the list view is still empty, it redraws once more.
 */
package andr.members2.receiver;

import andr.members2.adapter.PrinterAdapter;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class BlueToothDeviceReceiver extends BroadcastReceiver {

    private Activity activity;
    /**
     * The constructor replaces this with the caller's list, so every device added here shows up in
     * the adapter that displays the same list.
     */
    private  List<BluetoothDevice> unmatedDevices = new ArrayList<>() ;
    private PrinterAdapter adapter ;
    private ListView listView ;

    public BlueToothDeviceReceiver(List<BluetoothDevice> unmatedDevices,PrinterAdapter adapter,ListView listView) {
        this.unmatedDevices = unmatedDevices;
        this.adapter  = adapter ;
        this.listView = listView ;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // 发现设备
        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            // 从Intent中获取设备对象
            BluetoothDevice device = intent
                    .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            String address = device.getAddress();
            String deviceName = device.getName();

            if(device == null || device.getName() == null || device.getBondState()==BluetoothDevice.BOND_BONDED){
                return;
            }
            //先添加一个对象到集合,后续添加的才去重
            if(unmatedDevices.size() == 0){
                unmatedDevices.add(device);
                adapter.notifyDataSetChanged();

            }else{
                // A device is added only when no stored entry has both its address and its name; a
                // full match breaks out at once. After the add at the last index, the loop goes on
                // to the new entry, which matches itself and ends the loop.
                for(int i = 0 ; i < unmatedDevices.size();i ++){
                    if(!unmatedDevices.get(i).getAddress().equals(device.getAddress()) || !unmatedDevices.get(i).getName().equals(device.getName())){
                        if(i == unmatedDevices.size()-1){
                            unmatedDevices.add(device);
                            adapter.notifyDataSetChanged();
                        }

                    }else{
                        break;
                    }
                }
            }

        // 搜索完成
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            // When discovery ends with nothing in the list view, the adapter is refreshed once
            // more.
            if(listView.getCount() == 0){
                adapter.notifyDataSetChanged();
            }
        }
    }

}
