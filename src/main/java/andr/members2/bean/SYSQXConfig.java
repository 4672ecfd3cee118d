/*
 * Keeps one process-wide list of permission entries and answers whether a module number is
 * allowed. initQX must be called first; until then the list is empty and every check returns
 * false.
 */
package andr.members2.bean;

import andr.members2.bean.dianpu.SYSQXBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * [Description] : 系统权限
 */
public class SYSQXConfig implements Serializable {

    private static SYSQXConfig config;

    private SYSQXConfig() {
    }

    /**
     * synchronized so that two threads making the first call cannot each create an instance.
     */
    public static synchronized SYSQXConfig getInstance() {
        if (config == null) {
            config = new SYSQXConfig();
        }
        return config;
    }

    private List<SYSQXBean> sysQXBeans = new ArrayList<SYSQXBean>();

    /**
     * Stores the given list itself rather than a copy. A null list would make later checkQX calls
     * throw NullPointerException.
     */
    public void initQX(List<SYSQXBean> list) {
        sysQXBeans = list;
    }

    //true:有权限,false没有权限
    public boolean checkQX(int module) {
        boolean isHasQX = false;
        String id = String.valueOf(module);
        // Finds the first entry whose MODULEID equals the module number as text; module 12 matches
        // "12". Only that first match counts: any ISPURVIEW other than "0" grants access, and no
        // match gives false.
        for (int i = 0; i < sysQXBeans.size(); i++) {
            SYSQXBean sysQXBean = sysQXBeans.get(i);
            if (sysQXBean.getMODULEID().equals(id)) {
                if (!sysQXBean.getISPURVIEW().equals("0")) {
                    isHasQX = true;
                }
                break;
            }
        }
        return isHasQX;
    }

    public List<SYSQXBean> getSysQXBeans() {
        return sysQXBeans;
    }
}
