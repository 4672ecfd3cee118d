/*
 * Supplies two Android Fragments: a main one and one for making a selection.
 */
package andr.members2.viewmodel.kucun;

import android.support.v4.app.Fragment;

public interface BaoBiaoService {
    Fragment getFragment();

    Fragment getSelectFragment();

}
