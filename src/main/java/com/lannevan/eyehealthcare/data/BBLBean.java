/*
 * Holds the display-ready result of one day's training lookup: counts, recipe list, message text,
 * colour and icon resource ids, and an error type.
 */
package com.lannevan.eyehealthcare.data;

import com.lannevan.eyehealthcare.net.ErrorResult;

import java.util.List;

public class BBLBean {
	public String msg;
	public int color;
	public int icon;
	public int total;
	public String uid;
	public int train_days;
	public int today_already_count;
	public List<Bbl_recipe> recipes;
	public ErrorResult.ErrorType type;
	public String train_Days_Str;
}
