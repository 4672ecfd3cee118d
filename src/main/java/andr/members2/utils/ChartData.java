/*
 * One chart entry, given as a name and a float value.
 */
package andr.members2.utils;

public interface ChartData {
    public String getName();

    public float getValue();
}
