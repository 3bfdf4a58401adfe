/*
 * One training entry whose server fields are kept as strings defaulting to empty. Derived date
 * fields keep their defaults until trans_time is called.
 */
package com.lannevan.eyehealthcare.data;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;

public class Bbl_recipe {

	public String tid = "";
	public String uid = "";
	public String gid = "";
	public String red_seconds = "";
	public String game_seconds = "";
	public String addtime = "";
	public String score = "";
	public String red_name = "";
	public String red_principle = "";
	public String game_name = "";
	public String game_principle = "";
	public String game_category = "";
	public String game_help = "";
	public String game_img = "";
	public String game_video = "";
	public int train_users = 0;
	public int rank = 0;

	/**
	 * Filled only by trans_time.
	 */
	public int addYear = 0;
	public int addMonth = 0;
	public int addDay = 0;
	public String addDate = "";
	public long addTimeLong = 0L;


	@Override
	public String toString() {
		return "Bbl_recipe{" +
				"tid='" + tid + '\'' +
				", uid='" + uid + '\'' +
				", gid='" + gid + '\'' +
				", red_seconds='" + red_seconds + '\'' +
				", game_seconds='" + game_seconds + '\'' +
				", addtime='" + addtime + '\'' +
				", score='" + score + '\'' +
				", red_name='" + red_name + '\'' +
				", red_principle='" + red_principle + '\'' +
				", game_name='" + game_name + '\'' +
				", game_principle='" + game_principle + '\'' +
				", game_category='" + game_category + '\'' +
				", game_help='" + game_help + '\'' +
				", game_img='" + game_img + '\'' +
				", game_video='" + game_video + '\'' +
				", train_users=" + train_users +
				", rank=" + rank +
				", addYear=" + addYear +
				", addMonth=" + addMonth +
				", addDay=" + addDay +
				", addDate='" + addDate + '\'' +
				", addTimeLong=" + addTimeLong +
				'}';
	}

	/**
	 * Reads addtime as seconds and multiplies by 1000 to get milliseconds, so 1000 becomes
	 * 1000000. The formatted date is then split on "-". addtime must parse as a long, so the empty
	 * default throws NumberFormatException. A result without exactly three parts leaves year,
	 * month, day and addDate unchanged.
	 */
	public void trans_time() {

		addTimeLong = Long.parseLong(addtime) * 1000;

		String[] s = GuitarUtils.formatDate(addTimeLong).split("-");
		if (s.length == 3) {
			addYear = Integer.parseInt(s[0]);
			addMonth = Integer.parseInt(s[1]);
			addDay = Integer.parseInt(s[2]);
			addDate = addYear + "年" + addMonth + "月" + addDay + "日训练";
		}

	}
}
