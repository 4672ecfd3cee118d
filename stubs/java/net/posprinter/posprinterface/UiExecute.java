// Stand-in for the POS printer SDK (net.posprinter.posprinterface.UiExecute): the outcome of one printer call,
// delivered on the main thread.
package net.posprinter.posprinterface;

public interface UiExecute {
    void onsucess();

    void onfailed();
}
