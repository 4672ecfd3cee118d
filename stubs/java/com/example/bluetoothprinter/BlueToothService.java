// Stand-in for the Bluetooth printer SDK (com.example.bluetoothprinter.BlueToothService). The app only declares
// fields of this type and never creates or calls one (printing goes through net.posprinter), so it has no members.
package com.example.bluetoothprinter;

public class BlueToothService {
}
