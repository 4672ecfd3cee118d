// Stand-in for the POS printer SDK (net.posprinter.posprinterface.ProcessData): builds the command bytes to send.
package net.posprinter.posprinterface;

import java.util.List;

public interface ProcessData {
    List<byte[]> processDataBeforeSend();
}
