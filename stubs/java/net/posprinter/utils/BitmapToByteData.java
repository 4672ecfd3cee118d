// Stand-in for the POS printer SDK (net.posprinter.utils.BitmapToByteData): the options of a raster image print.
package net.posprinter.utils;

public class BitmapToByteData {
    /** How pixels become dots: Threshold prints a pixel darker than mid-grey as a black dot. */
    public enum BmpType {
        Threshold
    }

    /** Where a narrower image sits across the paper. */
    public enum AlignType {
        Center
    }
}
