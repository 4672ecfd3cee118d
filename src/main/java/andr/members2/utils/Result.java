/*
 * Parses an Alipay result text into its three fields and replaces the numeric status with a
 * display message; parseResult must run before the fields are read.
 */
package andr.members2.utils;

/**
 * The result text that the Alipay SDK's PayTask.pay returns ("resultStatus={9000};memo={...};result={...}"),
 * with its status code turned into the message AliPayHelper shows.
 */
public class Result {

    private final String rawResult;
    /**
     * Starts as "" and, after parseResult, holds the message, not the code.
     */
    public String resultStatus = "";
    public String memo = "";
    public String result = "";

    public Result(String rawResult) {
        // Null becomes "", which parses to the plain failure message.
        this.rawResult = rawResult == null ? "" : rawResult;
    }

    public void parseResult() {
        String status = "";
        for (String part : rawResult.split(";")) {
            // The resultStatus test comes before result because "resultStatus" also starts with
            // "result"; in the other order the status would land in result.
            if (part.startsWith("resultStatus")) {
                status = value(part, "resultStatus");
            } else if (part.startsWith("memo")) {
                memo = value(part, "memo");
            } else if (part.startsWith("result")) {
                result = value(part, "result");
            }
        }
        switch (status) {
            case "9000":
                resultStatus = "操作成功";
                break;
            case "8000":
                resultStatus = "正在处理中";
                break;
            case "4000":
                resultStatus = "订单支付失败";
                break;
            case "6001":
                resultStatus = "用户中途取消";
                break;
            case "6002":
                resultStatus = "网络连接出错";
                break;
            default:
                // Unknown codes show the memo, or "支付失败" followed by the code when there is no
                // memo, e.g. code 5000 with no memo gives 支付失败5000.
                resultStatus = memo.isEmpty() ? "支付失败" + status : memo;
                break;
        }
    }

    private static String value(String part, String key) {
        // Removes the key, then a leading "={" and a closing "}", e.g. memo={abc} gives abc. A
        // part without braces keeps everything after the key, including the "=".
        String v = part.substring(key.length()).trim();
        if (v.startsWith("={")) {
            v = v.substring(2);
        }
        return v.endsWith("}") ? v.substring(0, v.length() - 1) : v;
    }
}
