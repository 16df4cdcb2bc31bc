/*
 * Plain holder for the fields shared by server replies; subclasses add a data field in their own
 * shape.
 */
package com.ixronia.walk_sport.common.base;

/**
 * 接口返回的公共部分：code 1 为成功，msg 为提示
 */
public class BaseBean {

    private int code;
    private String msg;

    public BaseBean() {
    }

    /**
     * code stays 0 here, which is not the success value.
     */
    public BaseBean(String msg) {
        this.msg = msg;
    }

    public BaseBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
