/*
 * Serializable holder for a single VIPFLAG string with its getter and setter.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class VipLogoBean implements Serializable{
	private String VIPFLAG;
	public void setVIPFLAG(String VIPFLAG) {
		this.VIPFLAG = VIPFLAG;
	}
	public String getVIPFLAG() {
		return VIPFLAG;
	}

}
