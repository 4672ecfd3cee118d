/*
 * Holds a bill count and a money total as Strings, returned exactly as set, so either may be null.
 */
package andr.members2.bean.baobiao;

public class PayAnalyzeSumInfo {
private String BILLCOUNT;
private String MONEY;
public String getBILLCOUNT() {
	return BILLCOUNT;
}
public void setBILLCOUNT(String bILLCOUNT) {
	BILLCOUNT = bILLCOUNT;
}
public String getMONEY() {
	return MONEY;
}
public void setMONEY(String mONEY) {
	MONEY = mONEY;
}


}
