/*
 * Shows the names of the selected staff in a TextView, keeping at most three distinct IDs. Two
 * static lists, shared by all callers, hold the selection; each call empties and rebuilds them
 * from its argument.
 */
package andr.members2.utils;

import andr.members2.bean.dianpu.StaffBean;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ChooseStaffUtil {
    static List<StaffBean> sList = new ArrayList<>();
    static List<String> SIDList = new ArrayList<>();

    public static void doSelectStaffResulte(ArrayList<StaffBean> staffBeen, TextView mTv_Seller) {
        // removeAll with the list itself empties it, so only the new selection counts.
        sList.removeAll(sList);
        SIDList.removeAll(SIDList);
        // A null argument leaves the TextView unchanged, even though the lists were already
        // cleared.
        if (staffBeen != null) {
            for (StaffBean mStaffBean : staffBeen) {
                if (!SIDList.contains(mStaffBean.getID())) {
                    SIDList.add(mStaffBean.getID());
                    sList.add(mStaffBean);
                }
            }
            // Entries drop from the front, so with five distinct staff only the last three remain.
            // Both lists are removed in step to stay aligned.
            while (sList.size() > 3) {
                sList.remove(0);
                SIDList.remove(0);
            }
            mTv_Seller.setText(getSaleempNames());
        }

    }

    private static String getSaleempNames() {
        String names = "";
        for (int i = 0; i < sList.size(); i++) {
            if (i == sList.size() - 1) {
                names = names + sList.get(i).getNAME();
            } else {
                names = names + sList.get(i).getNAME() + "，";
            }

        }
        return names;
    }
}
