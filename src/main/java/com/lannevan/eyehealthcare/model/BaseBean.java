/*
 * Generic reply holder whose data type T is set by subclasses such as TokenBean; isSuccess tests
 * ret against 0.
 */
package com.lannevan.eyehealthcare.model;

/**
 * Server reply {ret, msg, data}; ret 0 is success.
 */
public class BaseBean<T> {
    public int ret;
    public String msg;
    public T data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return ret == 0;
    }
}
