/*
 * Reads the PageData object from a response and maps it with fastjson. It becomes either a
 * PageInfo or, through its DataArr field, a list of clazz.
 */
package andr.members2.utils;

import andr.members2.bean.baobiao.PageInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class JsonParseUtil {

	static public PageInfo getPageInfo(String jsonData){
		JSONObject jsonObj = JSONObject.parseObject(jsonData);
		JSONObject pageObj = jsonObj.getJSONObject("PageData");
		return JSON.parseObject(pageObj.toString(),PageInfo.class);
	}
	
	@SuppressWarnings("unchecked")
	static public <T> List<T> getDataArr(String jsonData,Class clazz){
		JSONObject jsonObj = JSONObject.parseObject(jsonData);
		JSONObject pageObj = jsonObj.getJSONObject("PageData");
		return JSON.parseArray(pageObj.getString("DataArr"), clazz );
	}

}
