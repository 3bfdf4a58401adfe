/*
 * Gson model for a ranking response: a total and a list of records read from the JSON key content.
 * Each record carries game and training fields plus a nested rank list. That rank list is again a
 * total and a content list, holding per-user entries with profile fields. The toString methods
 * print every field, nested objects included, for logging.
 */
package com.lannevan.eyehealthcare.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BblRankBean {
	@SerializedName("total")
	public int total;
	/**
	 * The JSON key content is bound to mRecordList by the annotation, so a rename of the field
	 * must keep that annotation for parsing to work.
	 */
	@SerializedName("content")
	public List<BblRecord> mRecordList;

	@NonNull
	@Override
	public String toString() {
		return "BblRankBean{" +
				"total=" + total +
				", content=" + mRecordList +
				'}';
	}

	/**
	 * Numeric-looking values such as seconds, score and addtime are kept as strings, so callers
	 * must parse them. The int fields trainUsers and rank stay 0 when their keys are absent.
	 */
	public static class BblRecord {
		@SerializedName("tid")
		public String tid;
		@SerializedName("uid")
		public String uid;
		@SerializedName("gid")
		public String gid;
		@SerializedName("red_seconds")
		public String redSeconds;
		@SerializedName("game_seconds")
		public String gameSeconds;
		@SerializedName("addtime")
		public String addtime;
		@SerializedName("score")
		public String score;
		@SerializedName("game_name")
		public String gameName;
		@SerializedName("game_principle")
		public String gamePrinciple;
		@SerializedName("game_category")
		public String gameCategory;
		@SerializedName("game_help")
		public String gameHelp;
		@SerializedName("game_img")
		public String gameImg;
		@SerializedName("game_video")
		public String gameVideo;
		@SerializedName("screen_motion")
		public String screenMotion;
		@SerializedName("red_name")
		public String redName;
		@SerializedName("red_principle")
		public String redPrinciple;
		@SerializedName("train_users")
		public int trainUsers;
		/**
		 * Nested per-user ranking for this record; Gson leaves it null when the rank_list key is
		 * missing.
		 */
		@SerializedName("rank_list")
		public UserListBean rankList;
		@SerializedName("rank")
		public int rank;

		@NonNull
		@Override
		public String toString() {
			return "BblRecord{" +
					"tid='" + tid + '\'' +
					", uid='" + uid + '\'' +
					", gid='" + gid + '\'' +
					", redSeconds='" + redSeconds + '\'' +
					", gameSeconds='" + gameSeconds + '\'' +
					", addtime='" + addtime + '\'' +
					", score='" + score + '\'' +
					", gameName='" + gameName + '\'' +
					", gamePrinciple='" + gamePrinciple + '\'' +
					", gameCategory='" + gameCategory + '\'' +
					", gameHelp='" + gameHelp + '\'' +
					", gameImg='" + gameImg + '\'' +
					", gameVideo='" + gameVideo + '\'' +
					", screenMotion='" + screenMotion + '\'' +
					", redName='" + redName + '\'' +
					", redPrinciple='" + redPrinciple + '\'' +
					", trainUsers=" + trainUsers +
					", rankList=" + rankList +
					", rank=" + rank +
					'}';
		}
	}

	/**
	 * Same total and content shape as the outer bean, but its list holds user entries rather than
	 * records.
	 */
	public static class UserListBean {
		@SerializedName("total")
		public int total;
		@SerializedName("content")
		public List<BblRankUserBean> content;

		@NonNull
		@Override
		public String toString() {
			return "UserListBean{" +
					"total=" + total +
					", content=" + content +
					'}';
		}
	}

	/**
	 * Shares the record's identifier and timing fields and adds the user's names, avatar and
	 * location; every field except the last is a string.
	 */
	public static class BblRankUserBean {
		@SerializedName("tid")
		public String tid;
		@SerializedName("uid")
		public String uid;
		@SerializedName("gid")
		public String gid;
		@SerializedName("red_seconds")
		public String redSeconds;
		@SerializedName("game_seconds")
		public String gameSeconds;
		@SerializedName("addtime")
		public String addtime;
		@SerializedName("score")
		public String score;
		@SerializedName("realname")
		public String realname;
		@SerializedName("nickname")
		public String nickname;
		@SerializedName("avatar")
		public String avatar;
		@SerializedName("province")
		public String province;
		@SerializedName("city")
		public String city;
		@SerializedName("no")
		public int no;

		@NonNull
		@Override
		public String toString() {
			return "BblRankUserBean{" +
					"tid='" + tid + '\'' +
					", uid='" + uid + '\'' +
					", gid='" + gid + '\'' +
					", redSeconds='" + redSeconds + '\'' +
					", gameSeconds='" + gameSeconds + '\'' +
					", addtime='" + addtime + '\'' +
					", score='" + score + '\'' +
					", realname='" + realname + '\'' +
					", nickname='" + nickname + '\'' +
					", avatar='" + avatar + '\'' +
					", province='" + province + '\'' +
					", city='" + city + '\'' +
					", no=" + no +
					'}';
		}
	}
}
