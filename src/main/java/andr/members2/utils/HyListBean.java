/*
 * Lets any implementing type expose an HYListbean through getHyList.
 */
package andr.members2.utils;

import andr.members2.bean.dianpu.HYListbean;

public interface HyListBean {
    HYListbean getHyList();
}
