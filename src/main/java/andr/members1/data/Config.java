/*
 * Wraps the private preference file CONFIG, loading the keep-password flag and the theme id when
 * built and writing each back with an immediate commit when its setter runs. The public fields
 * hold the current values, and the getters expose the underlying preferences and the single editor
 * that the setters share.
 */
package andr.members1.data;

import andr.members1.R;

import android.content.Context;
import android.content.SharedPreferences;

//用户的配置信息
public class Config {
	//标记读取配置信息
	private final String CONFIGPATH = "CONFIG";
	private SharedPreferences preFerences = null;
	private SharedPreferences.Editor editor = null;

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
	public Config(Context context) {
		//读取用户信息
		preFerences = context.getSharedPreferences(CONFIGPATH, Context.MODE_PRIVATE);
		editor = preFerences.edit();
		
		//读取-记住密码
		this.isKeepPassWord = preFerences.getBoolean("isKeepPassWord",
				false);
		
		// Field initializers run before this body, so the stored theme, or themes_yuxutang when
		// none is stored, replaces the AppTheme_Blue initial value.
		this.themeID = preFerences.getInt("themeID", R.style.themes_yuxutang);
	}
	
	/**
	 * 记住密码
	 */
	public boolean isKeepPassWord = false;
	public void setKeepPassWord(boolean isKeepPassWord) {
		this.isKeepPassWord = isKeepPassWord;
		
		//存入配置文件
		this.editor.putBoolean("isKeepPassWord", isKeepPassWord);
		this.editor.commit();//提交
	}
	
	//皮肤ID
	public int themeID = R.style.AppTheme_Blue;
	
    public void setThemeID(int id) {
		if (this.themeID != id) {
			this.themeID = id;
			
			//存入配置文件
			this.editor.putInt("themeID", this.themeID);
			this.editor.commit();//提交
		}
	}
}
