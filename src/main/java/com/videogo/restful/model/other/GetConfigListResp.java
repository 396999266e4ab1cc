/*
 * Parses a configuration-list response into a list of ConfigInfo objects. paser returns null when
 * the inherited paserCode check fails; otherwise it reads the configInfo array and hands it to
 * optConfigInfoList, which fills each ConfigInfo by reflection and keeps only entries whose client
 * type is 350.
 */
package com.videogo.restful.model.other;

import com.videogo.exception.VideoGoNetSDKException;
import com.videogo.restful.ReflectionUtils;
import com.videogo.restful.bean.resp.ConfigInfo;
import com.videogo.restful.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetConfigListResp extends BaseResponse {
	public static final String CONFIGINFO = "configInfo";
	
    @Override
    public Object paser(String data) throws VideoGoNetSDKException,
            JSONException {
        if (!paserCode(data)) {
            return null;
        }
        JSONObject jsonObj = new JSONObject(data);
        // getJSONArray throws JSONException when configInfo is missing, so such a response fails
        // instead of giving an empty list.
        return optConfigInfoList(jsonObj.getJSONArray(CONFIGINFO));
    }
    
    public static List<ConfigInfo> optConfigInfoList(JSONArray array)
            throws JSONException {
        List<ConfigInfo> configInfos = new ArrayList<ConfigInfo>();
        // A null array yields an empty list, never null.
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
            	ConfigInfo configInfo = new ConfigInfo();
                ReflectionUtils.convertJsonToObject(array.getJSONObject(i), configInfo);
                // 只保留客户端类型为350的配置
                if(configInfo.getClientType() == 350){
                	configInfos.add(configInfo);
                }
            }
        }
        return configInfos;
    }

}
