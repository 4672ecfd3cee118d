/*
 * Pairs a phone number with the name of its holder; both are set by the only constructor and can
 * be changed later through the setters.
 */
package andr.members2.bean.baobiao;

public class MessageBean {
	public MessageBean(String mobileNo, String mobileName) {
		MobileNo = mobileNo;
		MobileName = mobileName;
	}

	private String MobileNo;// 发送消息手机号码
	private String MobileName; // 发送消息手机对应的人员

	public String getMobileNo() {
		return MobileNo;
	}

	public void setMobileNo(String mobileNo) {
		MobileNo = mobileNo;
	}

	public String getMobileName() {
		return MobileName;
	}

	public void setMobileName(String mobileName) {
		MobileName = mobileName;
	}

}
