/*
 * Sales-summary fragment whose initDataPost is empty, so it posts no request of its own.
 */
package andr.members2.fragment.sell;

import andr.members2.bean.baobiao.Total;

public class Fragment_otherday_total_s extends BaseSellFragment<Total> {

    @Override
    public void initDataPost() {

    }
}
