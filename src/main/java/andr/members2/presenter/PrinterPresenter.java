package andr.members2.presenter;

/**
 * Operations the printer screen invokes on its Bluetooth presenter.
 */
public interface PrinterPresenter {

    void scanBlueTooths();

    void displaying();

    void registerReceiver();

    void unRegisterReceiver();

    void excute();
}
