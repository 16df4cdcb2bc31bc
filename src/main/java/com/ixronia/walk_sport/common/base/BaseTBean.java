/*
 * Generic reply holder made of BaseBean's code and msg plus a data payload of type T.
 */
package com.ixronia.walk_sport.common.base;

/**
 * 带data的接口返回
 */
public class BaseTBean<T> extends BaseBean {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
