/*
 * Uses the printer binder shared on MyApplication to send the automatic status-return command.
 * Only after that write succeeds does it start accepting data from the printer. If that read later
 * fails, the application is marked disconnected and a toast is shown. If the first write fails,
 * nothing happens.
 */
package andr.members2.presenter;

import andr.members1.MyApplication;
import andr.members2.utils.Utils;

import net.posprinter.posprinterface.UiExecute;
import net.posprinter.utils.DataForSendToPrinterPos80;

public class PrinterConnectObserver {

    public void notifyConnectChanged() {
        MyApplication.binder.write(DataForSendToPrinterPos80.openOrCloseAutoReturnPrintState(0x1f),
                new UiExecute() {
                    @Override
                    public void onsucess() {
                        MyApplication.binder.acceptdatafromprinter(new UiExecute() {
                            @Override
                            public void onsucess() {

                            }

                            @Override
                            public void onfailed() {
                                MyApplication.getmDemoApp().setConnect(false);
                                Utils.toast("连接已断开");
                            }
                        });
                    }

                    @Override
                    public void onfailed() {

                    }
                });
    }
}
