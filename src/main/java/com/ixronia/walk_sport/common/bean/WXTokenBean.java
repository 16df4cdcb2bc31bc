/*
 * Holds access_token, openid and unionid as plain Strings with accessors only. The underscore in
 * access_token is kept so that name-based JSON mapping, as a default Gson does, can fill it.
 */
package com.ixronia.walk_sport.common.bean;

public class WXTokenBean {
    private String access_token;
    private String openid;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
