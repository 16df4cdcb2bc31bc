/*
 * Carries the server's numeric error code next to the message, so callers can check the code as
 * well as show the text.
 */
package com.ixronia.walk_sport.net;

/**
 * 服务器返回code不是成功时抛出，BaseObserver会toast它的message
 */
public class ApiException extends RuntimeException {

    private final int mErrorCode;

    public ApiException(int errorCode, String msg) {
        super(msg);
        mErrorCode = errorCode;
    }

    public int getmErrorCode() {
        return mErrorCode;
    }
}
