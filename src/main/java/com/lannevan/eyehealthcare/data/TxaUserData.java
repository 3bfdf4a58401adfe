/*
 * Holds the treatment data shared across the app in static fields: the bound doctor, a cover time
 * string and the list of recipes, each with its own cover history. TxaViewModel fills these from
 * the recipe response and rebuilds the recipe list on each load.
 */
package com.lannevan.eyehealthcare.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 操作类型业务数据Model
 */
public class TxaUserData {
    /**
     * Stays null until a response has a readable doctor object; a later response without one keeps
     * the previous doctor.
     */
    public static Doctor doctor;
    public static String covertime = "";
    /**
     * The recipe loader clears this before adding, so readers see only the latest response.
     */
    public static List<Recipe> recipe = new ArrayList<>();

    public static class Doctor {
        public String realname = "";//医生姓名
        public String hospital = "";//所在医院

        public Doctor(String _realname,String _hospital) {
            realname = _realname;
            hospital = _hospital;
        }
    }

    public static class Recipe {
        public String rid = "";
        public String uid = "";
        public String did = "";
        public String addtime = "";//时间戳
        public String cover_eye = "";
        public String cover_duration = "";
        public String reviewtime = "";//复诊日期 时间戳
        public String r_jzsl = "";
        public String l_jzsl = "";
        public String advice = "";
        public String cover_type;
        public String cover_content;
        public List<CovorData> coverhistory = new ArrayList<>();
    }

    public static class CovorData {
        public String cid = "";
        public String rid = "";
        public String pid = "";
        public String addtime = "";
        public String cover_eye = "";
        public String cover_require = "";//方案要求
        public String cover_duration = "";
        public String cover_begintime = "";
        public String cover_endtime = "";
        public String cover_status = "";//方案进行状态
    }

}
