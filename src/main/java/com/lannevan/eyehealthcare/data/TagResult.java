/*
 * Gson model of one tag: a numeric id and a display name, read from the JSON keys id and name.
 */
package com.lannevan.eyehealthcare.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One message tag from message/tag_list.
 */
public class TagResult implements Serializable {
	@SerializedName("id")
	public int id;
	@SerializedName("name")
	public String name;

	@Override
	public String toString() {
		return "TagResult{id=" + id + ", name='" + name + "'}";
	}
}
