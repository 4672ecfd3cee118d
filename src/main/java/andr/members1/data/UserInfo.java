/*
 * Mirrors login credentials, the saved running login and a broadcast message between public fields
 * and the preference file CONFIG, the same file name Config uses. The constructor loads every
 * value, with strings defaulting to empty and the viewed flag to true. Each setter updates its
 * field and commits at once through the one shared editor, so the value is already on disk when
 * the setter returns.
 */
package andr.members1.data;

import android.content.Context;
import android.content.SharedPreferences;

//用户的配置信息
public class UserInfo {
	//标记读取配置信息
	private static final String CONFIGPATH = "CONFIG";
	private SharedPreferences preFerences = null;
	private SharedPreferences.Editor editor = null;
	
	/**
	 * 授权码
	 */
	public String AuthCode;
	public void setAuthCode(String Value) {
		this.AuthCode = Value;
				
		//存入配置文件
		this.editor.putString("AuthCode", Value);
		this.editor.commit();//提交
	}

	/**
	 * 用户代码
	 */
	public String UserCode;
	public void setUserCode(String Value) {
		this.UserCode = Value;
				
		//存入配置文件
		this.editor.putString("UserCode", Value);
		this.editor.commit();//提交
	}

	/**
	 * 密码 
	 */
	public String Password;
	public void setPassword(String Value) {
		this.Password = Value;
				
		//存入配置文件
		this.editor.putString("Password", Value);
		this.editor.commit();//提交
	}
	
	/**
	 * 运行中的 
	 * 授权码
	 * 用户代码
	 * 密码
	 */
	public String RunningAuthCode;
	public String RunningUserCode;
	public String RunningPassword;
	
	/**
	 * 保存 运行中的登录信息
	 */
	public void setRuningLoginInfo(String runningAuthCode,String runningUserCode,String runningPassword) {
	    // All three running values are put before a single commit, so they are stored together.
	    this.RunningAuthCode = runningAuthCode;
	    this.RunningPassword = runningPassword;
	    this.RunningUserCode = runningUserCode;
		
		//存入配置文件
		this.editor.putString("RunningAuthCode", runningAuthCode);
		this.editor.putString("RunningPassword", runningPassword);
		this.editor.putString("RunningUserCode", runningUserCode);
		this.editor.commit();//提交
	}
	
	
	/**
	 * 消息通知 
	 */
	public String Broadcast;
	
	/**
	 * 设置消息通知 
	 */
	public void setBroadcast(String Value) { 
		//首先比较是否相同
		boolean isChanged = Value != null && !Value.equals(this.Broadcast);
		// Broadcast is replaced even when Value is null, but nothing is written then. For example,
		// stored A then B writes B with a false viewed flag, and B again writes nothing.
		this.Broadcast = Value;
		if (isChanged) {
			//存入配置文件
			this.editor.putString("Broadcast", Broadcast);
			
			//不存在时，为真
			if (Broadcast == null || Value.equals("")) {
				// Broadcast equals the non-null Value here, so only an empty message reaches this
				// branch, and it is stored as already viewed.
				this.editor.putBoolean("IsViewBroadcase", true);
			} else {
				//存在时，为假
				this.editor.putBoolean("IsViewBroadcase", false);
			}
			
			this.editor.commit();//提交
		}
	}
	
	
	/**
	 * 消息通知是否已查看
	 */
	public boolean IsViewBroadcase = true;
	public void setIsViewBroadcase(boolean isViewBroadcase) {
		this.IsViewBroadcase = isViewBroadcase;
		//存入配置文件
		this.editor.putBoolean("IsViewBroadcase", isViewBroadcase);
		this.editor.commit();//提交
	}
	
	public SharedPreferences getPreFerences() {
		return preFerences;
	}
	
	public SharedPreferences.Editor getEditor() {
		return editor;
	}
	
	
	/**
	 * 功能初始化
	 * @param context
	 */
	public UserInfo(Context context) {
		//读取用户信息
		preFerences = context.getSharedPreferences(CONFIGPATH, Context.MODE_PRIVATE);
		// One editor is created here and reused by every setter, and each setter commits it before
		// returning.
		editor = preFerences.edit();
		
		//授权码
		this.AuthCode = preFerences.getString("AuthCode", "");
		//密码
		this.Password = preFerences.getString("Password", "");
		//代码
		this.UserCode = preFerences.getString("UserCode", "");
		
		//消息通知
		this.Broadcast = preFerences.getString("Broadcast", "");
		
		//读取-登录信息
		this.RunningAuthCode = preFerences.getString("RunningAuthCode", "");
		this.RunningUserCode = preFerences.getString("RunningUserCode", "");
		this.RunningPassword = preFerences.getString("RunningPassword", "");
		
		//消息通知是否已查看
		this.IsViewBroadcase = preFerences.getBoolean("IsViewBroadcase", true);
	}
}
