/*
 * Wraps one HTTP reply: a transport errorCode set by the caller and, when the body parses as JSON,
 * its message, success and data fields. getMessage returns the server message only when errorCode
 * is FLAGSUCCESS; for any other code it returns a fixed text.
 */
package andr.members1.bean;

import org.json.JSONObject;

public class HttpBean {
    public static  int FLAGNETERROR=1,FLAGDATAERROR=2,FLAGSUCCESS = 0, FLAGUNKNOWN = -1;
    /**
     * 错误代码
     * 是否请求成功
     */
    private int errorCode = FLAGUNKNOWN;

    /**
     * 说明信息
     */
    public String message = "";
    public boolean success=false;
    public String content;
    /**
     * 返回数据
     */
    public String data;

	/**
	 * If data is not a JSON object, message stays empty and success stays false, but errorCode
	 * keeps the value passed in.
	 */
	public HttpBean(int errorCode, String data) {
		this.data = data;
		this.errorCode = errorCode;
        try{
            JSONObject jo = new JSONObject(data);
            if (jo.has("message"))
                this.message = jo.getString("message");
            if (jo.has("success"))
                this.success = jo.getBoolean("success");
            if(jo.has("data"))
                this.content=jo.getString("data");
            int resultFlag=FLAGSUCCESS;

        }catch (Exception e){
            int resultFlag=FLAGDATAERROR;
            this.success=false;
        }


    }
    /**
     * For a failure with no body: message stays empty, success stays false, and data and content
     * stay null.
     */
    public HttpBean(int errorCode){
        this.errorCode=errorCode;
    }

    /**
     * Checks only the transport code, not the server's success flag.
     */
    public boolean isHttpSuccess() {
		return errorCode == FLAGSUCCESS;
	}

	/**
	 * 错误代码
	 */
	public String errorCodeToString() {
		String str;

		if (errorCode == FLAGNETERROR)
			str = "网络请求失败，请检查您的网络";
		else if (errorCode == FLAGDATAERROR)
			str = "数据异常,请重试!";
		else if (errorCode == FLAGSUCCESS)
			str = "操作成功";
        else
			str = "未知错误,请重试!";

        return str;
	}

	/**
	 * 获取说明信息
	 */
	public String getMessage() {
		return errorCode == FLAGSUCCESS ? message : errorCodeToString();
	}

	@Override
	public String toString() {
		return "HttpBean{" +
				"errorCode=" + errorCode +
				", message='" + message + '\'' +
				", success=" + success +
				", content='" + content + '\'' +
				", data='" + data + '\'' +
				'}';
	}
}
