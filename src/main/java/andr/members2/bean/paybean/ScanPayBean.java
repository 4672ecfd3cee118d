/*
 * Field names are the gateway's snake_case keys as they stand. Every value is text, so result_code
 * is compared as a string, e.g. "01".equals(getResult_code()), never as the number 1.
 */
package andr.members2.bean.paybean;

import java.io.Serializable;

/**
 * The scan-to-pay gateway's answer: result_code 01 paid, 02 failed (return_msg says why),
 * 03 waiting for the payer; terminal_trace is the payment's bill id.
 */
public class ScanPayBean implements Serializable {

    private String result_code;
    /**
     * Only meaningful when result_code is 02.
     */
    private String return_msg;
    private String terminal_trace;

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }

    public String getTerminal_trace() {
        return terminal_trace;
    }

    public void setTerminal_trace(String terminal_trace) {
        this.terminal_trace = terminal_trace;
    }
}
