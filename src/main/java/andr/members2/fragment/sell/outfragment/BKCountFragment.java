/*
 * Reuses every page of XSCountFragment and changes only the count kind passed to them.
 */
package andr.members2.fragment.sell.outfragment;

/**
 * Staff card top-up counts: the same pages as XSCountFragment for count kind 2.
 */
public class BKCountFragment extends XSCountFragment {

    @Override
    protected int getCountNo() {
        return 2;
    }
}
