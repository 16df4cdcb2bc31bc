/*
 * Turns a parameter map into a key-sorted "k=v&k=v" string, parses such strings back into a map,
 * and signs a map by digesting "token=...&" followed by that sorted string. checkSign recomputes
 * that signature and compares it with the one given.
 */
package com.ixronia.walk_sport.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParamsUtil {
    public static String getParamsStr(Map<String,Object> params) {
        List<String> listKey = new ArrayList<>(params.keySet());
        // Sorting the keys makes the string, and so the signature, independent of map order: {b=2,
        // a=1} gives "a=1&b=2", and an empty map gives "".
        Collections.sort(listKey);
        String paramsJointStr = "";
        // 此步骤已按照参数名升序
        for (int i = 0; i < listKey.size(); i++) {
            String keyStr = listKey.get(i);
            // A null value is written as "null", and values are not URL-encoded.
            String valueStr = String.valueOf(params.get(keyStr));
            if (i == listKey.size() - 1) {
                paramsJointStr = paramsJointStr + keyStr + "=" + valueStr;
            } else {
                paramsJointStr = paramsJointStr + keyStr + "=" + valueStr + "&";
            }
        }
        return paramsJointStr;
    }

    public static Map<String,Object> getParamsMap(String str) {
        String[] strItem = str.split("&");
        int count = strItem.length;
        Map<String,Object> map = new HashMap<>();
        for (int i = 0; i < count; i++) {
            if (strItem[i].indexOf("=") < 0) {
                continue;
            }
            // Splits at the first '=', so "k=a=b" gives key k and value "a=b"; parts with no '='
            // are skipped, a repeated key keeps its last value, and nothing is URL-decoded.
            String keyStr = strItem[i].substring(0, strItem[i].indexOf("="));
            String valueStr = strItem[i].substring(strItem[i].indexOf("=") + 1);
            map.put(keyStr, valueStr);
        }
        return map;
    }

    /***
     *生成加密信息，格式： token=****&参数名=参数值&参数名=参数值&...
     * @ Param token
     * @ Param params
     * @ Return
     */
    public static String getEncryptedStr(Map<String,Object> params,String token){
        // With an empty map the '&' still remains, giving "token=T&"; if the digest throws, the
        // result stays null.
        String paramsStr ="token=" + token + "&" + getParamsStr(params);
        String result = null;
        try {
            result = MD5.md5Digest(paramsStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /***
     * 判断传入的加密信息是否有效
     * @ Param token
     * @ Param params
     * @ Param sign
     * @ Return
     */
    public static boolean checkSign(Map<String,Object> params,String token,String sign){
        String getSign = getEncryptedStr(params,token);
        byte[] expected = getSign.getBytes(StandardCharsets.UTF_8);
        // MessageDigest.isEqual compares the bytes in time that does not depend on where they
        // first differ, and a null sign returns false.
        if(sign != null && MessageDigest.isEqual(expected, sign.getBytes(StandardCharsets.UTF_8))){
            return true;
        }
        return false;
    }


    /**
     * 测试使用本类
     * @param args
     */
    public static void main(String[] args) {
        String paramsStr = "mobile=13800000000&accountName=测试用户&bankCode=301&provinceCode=440000&cityCode=440300&branchBankName=前海支行&account=6222000000000000000";

        Map<String,Object> map = ParamsUtil.getParamsMap(paramsStr);
        for(String key : map.keySet()) {
            System.out.println(key + "=" + map.get(key));
        }

        ParamsUtil.getEncryptedStr(map,"YOUR_TOKEN");

    }
}
