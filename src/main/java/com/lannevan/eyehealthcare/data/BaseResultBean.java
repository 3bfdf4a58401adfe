/*
 * Generic Gson envelope for a server reply: the payload type T is chosen by the caller, and
 * toString prints the code, message and payload.
 */
package com.lannevan.eyehealthcare.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply {ret, msg, data}; ret 0 is success.
 */
public class BaseResultBean<T> implements Serializable {
	@SerializedName("ret")
	public int ret;
	@SerializedName("msg")
	public String msg;
	@SerializedName("data")
	public T data;

	@Override
	public String toString() {
		return "BaseResultBean{" +
				"ret=" + ret +
				", msg='" + msg + '\'' +
				", data=" + data +
				'}';
	}
}
