// Stand-in for the POS printer SDK (net.posprinter.service.PosprinterService). No printer hardware is driven:
// the bound IMyBinder is a virtual printer that "connects" to any valid Bluetooth address and keeps every byte
// block written to it in a static in-memory log (sentData), so a run or a test can read what would be printed.
package net.posprinter.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;

import java.util.ArrayList;
import java.util.List;

public class PosprinterService extends Service {
    private static final List<byte[]> SENT = new ArrayList<>();
    private static final PrinterBinder BINDER = new PrinterBinder();

    /** Copies of the byte blocks written to the printer so far, oldest first. */
    public static List<byte[]> sentData() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }

    public static void clearSentData() {
        synchronized (SENT) {
            SENT.clear();
        }
    }

    /** The address of the connected printer, null when none. */
    public static String connectedAddress() {
        return BINDER.address;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return BINDER;
    }

    private static class PrinterBinder extends Binder implements IMyBinder {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<UiExecute> watchers = new ArrayList<>();
        private volatile String address;

        /** Like the device SDK, answers on the main thread after the call returns. */
        private void answer(final UiExecute execute, final boolean ok) {
            if (execute == null) return;
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (ok) execute.onsucess();
                    else execute.onfailed();
                }
            });
        }

        private static void log(byte[] data) {
            if (data == null) return;
            synchronized (SENT) {
                SENT.add(data.clone());
            }
        }

        @Override
        public void connectBtPort(String address, UiExecute execute) {
            // The SDK opens a Bluetooth link to the printer and fails when it is off or out of
            // range; here any well-formed address succeeds and nothing is contacted.
            boolean ok = address != null && BluetoothAdapter.checkBluetoothAddress(address);
            if (ok) this.address = address;
            answer(execute, ok);
        }

        @Override
        public void disconnectCurrentPort(UiExecute execute) {
            boolean ok = address != null;
            address = null;
            for (UiExecute watcher : watchers) answer(watcher, false);
            watchers.clear();
            answer(execute, ok);
        }

        @Override
        public void write(byte[] data, UiExecute execute) {
            boolean ok = address != null && data != null;
            if (ok) log(data);
            answer(execute, ok);
        }

        @Override
        public void writeDataByYouself(final UiExecute execute, final ProcessData processData) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    List<byte[]> blocks = address == null ? null : processData.processDataBeforeSend();
                    if (blocks != null) {
                        for (byte[] block : blocks) log(block);
                    }
                    answer(execute, blocks != null);
                }
            });
        }

        @Override
        public void acceptdatafromprinter(UiExecute execute) {
            // The SDK reports onfailed when the printer itself drops the link; here watchers are
            // only told on disconnectCurrentPort, as nothing else ends the connection.
            if (address != null) watchers.add(execute);
            else answer(execute, false);
        }

        @Override
        public void checkLinkedState(UiExecute execute) {
            answer(execute, address != null);
        }
    }
}
