/*
 * Generic Gson model for a paged list, binding the JSON keys total and list; Java serialization
 * only succeeds if T is serializable too.
 */
package com.lannevan.eyehealthcare.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BaseListResult<T> implements Serializable {
	@SerializedName("total")
	public int total;
	@SerializedName("list")
	public List<T> list;

	@Override
	public String toString() {
		return "BaseListResult{" +
				"total=" + total +
				", list=" + list +
				'}';
	}
}
