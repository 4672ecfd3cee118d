/*
 * Pairs a MARK string with a request-success flag; the no-argument constructor leaves MARK null
 * and the flag false.
 */
package andr.members2.bean;

public class FragmentMessage {

    private String MARK;

    private boolean isRequestSuccess;

    public FragmentMessage() {
    }

    public FragmentMessage(String MARK, boolean isRequestSuccess) {
        this.MARK = MARK;
        this.isRequestSuccess = isRequestSuccess;
    }

    public String getMARK() {
        return MARK;
    }

    public void setMARK(String MARK) {
        this.MARK = MARK;
    }

    public boolean isRequestSuccess() {
        return isRequestSuccess;
    }

    public void setRequestSuccess(boolean requestSuccess) {
        isRequestSuccess = requestSuccess;
    }
}
