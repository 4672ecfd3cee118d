// Stand-in for the POS printer SDK (net.posprinter.posprinterface.IMyBinder): the printer connection handed out
// by PosprinterService.
package net.posprinter.posprinterface;

public interface IMyBinder {
    /** Connects to the Bluetooth printer at {@code address}. */
    void connectBtPort(String address, UiExecute execute);

    void disconnectCurrentPort(UiExecute execute);

    /** Sends one block of command bytes. */
    void write(byte[] data, UiExecute execute);

    /** Sends every block built by {@code processData}. */
    void writeDataByYouself(UiExecute execute, ProcessData processData);

    /** Watches the link: onfailed is called when the connection drops. */
    void acceptdatafromprinter(UiExecute execute);

    /** onsucess when a printer is connected, onfailed when not. */
    void checkLinkedState(UiExecute execute);
}
