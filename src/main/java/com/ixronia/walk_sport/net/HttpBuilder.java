/*
 * Fills a request's parameter map in place with a timestamp, the logged-in user's id and a sign
 * value, then returns the shared HttpApi instance.
 */
package com.ixronia.walk_sport.net;

import com.ixronia.walk_sport.common.util.ParamsUtil;
import com.ixronia.walk_sport.global.NetConstant;

import java.util.Map;

public class HttpBuilder {
    public static HttpApi build(Map<String, Object> map) {
        // The return value is ignored because the map is mutated directly, so map must be non-null
        // and modifiable.
        getParamMap(map);
        return HttpMethods.getInstance().getHttpApi();
    }

    private static Map<String, Object> getParamMap(Map<String, Object> map) {
        map.put("timestamp", System.currentTimeMillis());
        try {
            // Any exception from the login check or the getter chain is only printed, so the
            // request goes out without uid.
            if (NetConstant.isLogin()) {
                map.put("uid", NetConstant.getUserinfoBean().getUser().getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs last so getEncryptedStr sees timestamp and uid. Entries added after build returns
        // are outside this call.
        map.put("sign", ParamsUtil.getEncryptedStr(map, "YOUR_API_SIGN_KEY"));
        return map;
    }
}
