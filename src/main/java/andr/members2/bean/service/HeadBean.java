/*
 * Groups four string values, AddVip, ServiceVip, BirthVip and InvallVip, with plain accessors that
 * return null until set. Unlike the neighbouring beans, it does not implement Serializable, so it
 * cannot be passed where a Serializable is required.
 */
package andr.members2.bean.service;

public class HeadBean {
    private String AddVip;
    private String ServiceVip;
    private String BirthVip;
    private String InvallVip;

    public String getAddVip() {
        return AddVip;
    }

    public void setAddVip(String addVip) {
        AddVip = addVip;
    }

    public String getServiceVip() {
        return ServiceVip;
    }

    public void setServiceVip(String serviceVip) {
        ServiceVip = serviceVip;
    }

    public String getBirthVip() {
        return BirthVip;
    }

    public void setBirthVip(String birthVip) {
        BirthVip = birthVip;
    }

    public String getInvallVip() {
        return InvallVip;
    }

    public void setInvallVip(String invallVip) {
        InvallVip = invallVip;
    }
}
