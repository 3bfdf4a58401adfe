/*
 * Keeps the user's profile, device ids, login token and training counters in one lazily created
 * singleton of public fields. initJson copies JSON keys onto fields of the same name by
 * reflection, derives the address and a default nickname, then calls saveData. saveData writes
 * every public field back as one JSON string under "userData" in Config, and initLocalData reads
 * that string and runs it through initJson again. Login state depends only on a non-empty
 * access_token, which setTokenUnable clears along with most profile fields before saving.
 */
package com.lannevan.eyehealthcare.data;

import android.text.TextUtils;

import com.lannevan.eyehealthcare.Config;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户数据Model
 */

public class UserData implements Serializable, Cloneable {

    /**
     * Every String field starts non-null, which saveData relies on when it calls toString on each
     * value.
     */
    public String uid = "";          //用户uid
    public String device_id = "";//设备id?
    public String device_id2 = "";//设备id?--新登录接口给的deviceid
    public String mobile = "";//手机号
    public String phoneNc = "";//手机号
    public String password = "";//密码
    public String salt = "";//秘钥
    public String status = "";//状态?
    public String realname = "";//真实姓名
    public String nickname = "";//昵称?
    public String gender = "";//性别
    public String birthday = "";//生日
    public String avatar = "";//用户头像
    public String mail = "";//电子邮箱
    public String qq = "";//qq号
    public String job = "";//职业?
    public String province = "";//省份
    public String city = "";//城市
    public String address = "";//地址
    public String addtime = "";
    public String logintime = "";//登录时间戳?
    public String loginip = "";//登录ip?
    public String logincount = "";//登录次数?
    public String wx_user_id = "";//微信uid
    public String qq_user_id = "";//qq的uid
    public String wb_user_id = "";//微博uid
    public String height = "";//身高
    public String weight = "";//体重
    /**
     * These "0" defaults make isComplete false until real values are loaded.
     */
    public String r_jzsl = "0";//右eye 矫正视力
    public String l_jzsl = "0";//左eye 矫正视力
    public String r_qgd = "0";//右eye 屈光度
    public String l_qgd = "0";//左eye 屈光度

    public String ODDS = "";//右eye 近视 Sphere
    public String ODDC = "";//右eye 近视 cyl
    public String ODAX = "";//右eye 近视  axis
    public String OSDS = "";//左eye 近视 sphere
    public String OSDC = "";//左eye 近视 cyl
    public String OSAX = "";//左eye 近视  axis
    public String remark = "";//备注信息

    //////////////////////////////////////////// 操作类型 相关属性 ///

    public String did = "0";//绑定的医生id
    public String aid = "0";//绑定的助手id
    public String covertime = "";//更新好的覆盖数据
    public String is_exist_recipe = "";//是否存在处方
    public String cid = "";//更新好的覆盖数据id

    public String access_token = "";//接口秘钥
    public String device_sn = "";//答5步返回的 用于第6步传输
    public String device_bgy_sn = "";//一次性眼罩sn后5位
    public String device_bgy_id = "";//一次性眼罩id
    public String device_qx_sn = "";// 七夕款眼罩--sn编号
    public String device_qx_id = "";// 七夕款眼罩--id编号

    public String deviceBeileTypes = "";// 配镜记录历史id--逗号拼接
    public String deviceBeileTypesUid = "";// 配镜记录历史id--逗号拼接
    public String login_way ="";
    public String isBondWx = "";

    /////////////////////////////////////////// 今日运动 相关属性 ///
    public int train_days = 0; //连续 训练天数
    public String on_status = "0"; // 上次打开app时间戳 用于判断是否新的一天
    public String use_time = ""; // 启动app的当前时刻的时间戳 用于判断是否新的一天
    public int is_checker = 0; //是否是护士 用于判断是否存在护士跳转

    /**
     * Private, so the reflective loops in initJson and saveData, which use getFields, never see
     * it.
     */
    private static UserData own;

    /**
     * Creates the shared instance on first use; its fields hold their defaults until initJson or
     * initLocalData fills them.
     */
    public static UserData getInstance() {
        if (own == null) {
            own = new UserData();
        }
        return own;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a cleared token counts as logged out.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getInstance().access_token);
    }

    public static boolean isNotLogin() {
        return TextUtils.isEmpty(getInstance().access_token);
    }

    /*********************************************************************************
     *  以下是 读取 JSON 数据 相关方法
     *********************************************************************************/
    public UserData() {
    }

    /**
     * The fields are Strings and ints, so either copy's fields can be reassigned without affecting
     * the other.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone(); //浅克隆
    }

    /**
     * Returns "" when the object is null, the key is absent or the value can't be read, so callers
     * can't tell these cases from an empty value; initJson checks has() itself.
     */
    public String getJSONData(JSONObject j_o, String key) {
        String res = "";
        if (j_o != null) {
            if (j_o.has(key)) {
                try {
                    res = j_o.getString(key);
                } catch (JSONException e) {
                    Trace.trace("----------------------json读取String报错");
                    e.printStackTrace();
                }
            }
        }
        return res;
    }

    /**
     * Gives 0 for a missing key or an unreadable value, so a caller has to check has() before
     * treating 0 as real.
     */
    public int getJSONDataInt(JSONObject j_o, String key) {
        int res = 0;
        if (j_o != null) {
            if (j_o.has(key)) {
                try {
                    res = j_o.getInt(key);
                } catch (JSONException e) {
                    Trace.trace("----------------------json读取int报错");
                    e.printStackTrace();
                }
            }
        }
        return res;
    }

    /**
     * Reads the value as text and parses it again, so it accepts both a nested object and a string
     * holding one; any other value yields an empty object rather than null.
     */
    public JSONObject getJSONObject(JSONObject j_o, String key) {
        JSONObject res = new JSONObject();
        if (j_o != null) {
            if (j_o.has(key)) {
                try {
                    res = new JSONObject(j_o.getString(key));
                } catch (JSONException e) {
                    Trace.trace("----------------------json读取Object报错");
                    e.printStackTrace();
                }
            }
        }
        return res;
    }

    //登录成功后初始化我
    public void initJson(JSONObject j_o) {
        LogUtil.d("---------------JSONObject:" + j_o.toString());
        String tp;
        // getFields returns only public fields, so each public instance field is matched against a
        // JSON key of the same name.
        Field[] field = UserData.class.getFields();
        for (int i = 0; i < field.length; i++) {
            Field f = field[i];
            String varName = f.getName();//get变量名
            f.setAccessible(true);
            // These two are the int fields and every other public field is a String, so each group
            // needs its own reader and value type.
            if (varName.equals("train_days") || varName.equals("is_checker")) {
                int xo = getJSONDataInt(j_o, varName);
                // A missing key keeps the current int; a present key, including 0, is written.
                if (j_o.has(varName)) {
                    try {
                        f.set(this, xo);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                if (varName.equals("qx_user_info")) {
                    // 特殊处理
                    JSONObject qxJson = getJSONObject(j_o, varName);
                    String res_json = qxJson.toString();
                    LogUtil.d("---------------qx_user_info:" + res_json);
                    try {
                        f.set(this, res_json);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                } else {
                    tp = getJSONData(j_o, varName);
                    // A missing key leaves the field unchanged, so initJson merges into existing
                    // data; a present key, even an empty one, is written.
                    if (j_o.has(varName)) {
                        try {
                            f.set(this, tp);

                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // phoneNc is rewritten on every call and becomes "" when the JSON has no mobile key,
            // even though mobile then keeps its old value.
            if (varName.equals("mobile")) {
                phoneNc = getJSONData(j_o, varName);
            }
        }

        // Rebuilt from province and city on each load, e.g. "北京" and "东城" give "北京 东城"; with an
        // empty province the old address stays.
        if (!province.isEmpty()) {
            address = province + " " + city;
        }

        // Fallback nickname from the last five characters of mobile: "12345678901" gives "U78901".
        // A mobile shorter than five characters makes substring throw.
        if (nickname.isEmpty() && !mobile.isEmpty()) {
            nickname = "U" + mobile.substring(mobile.length() - 5);
        }
        // Every load is saved back, so initLocalData also rewrites the stored copy.
        saveData();
    }

    //读取初始化数据
    public void initLocalData() {
        // Missing or empty stored data leaves the defaults; malformed JSON is logged and ignored.
        String userData = Config.getString("userData", "");
        if (!userData.equals("")) {
            try {
                JSONObject obj = new JSONObject(userData);
                initJson(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveData() {
        /*
         * Object 转 JSON数据
         * 需要用到 Gson 的 JsonObject
         * */
        try {
            // Gson's JsonObject is used only to build the text; initJson reads it back with
            // org.json.
            JsonObject obj = new JsonObject();
            String varName;
            Field[] field = UserData.class.getFields();
            for (int i = 0; i < field.length; i++) {
                Field f = field[i];
                varName = f.getName();
                f.setAccessible(true);
                // The two ints are stored as JSON numbers and every other field as a string, which
                // matches the readers initJson picks by name.
                if (varName.equals("train_days") || varName.equals("is_checker")) {
                    obj.addProperty(varName, f.getInt(this));
                } else {
                    // A null field would throw here, and the catch below would skip the whole save
                    // and leave the previous stored copy.
                    obj.addProperty(varName, f.get(this).toString());
                }

            }
            Trace.trace("saveObj:" + obj.toString());
            // Overwrites the single "userData" entry that initLocalData reads.
            Config.setString("userData", obj.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setBgySn(String bgy_sn) {
        this.device_bgy_sn = bgy_sn;
    }

    public boolean isComplete() {
        boolean flag = false;
        // Needs a nickname, a gender and height that are neither empty nor "0", a birthday without
        // "0000" or the placeholder, and both corrected-vision values set and not placeholders. A
        // new instance fails because of the "0" defaults.
        if (!nickname.equals("") && !gender.equals("") && !gender.equals("0") && !height.equals("")
                && !height.equals("0") && !birthday.contains("0000")
                && !birthday.contains("请选择出生日期")
                && !l_jzsl.equals("0") && !r_jzsl.equals("0")
                && !l_jzsl.contains("请选择") && !r_jzsl.contains("请选择")) {
            flag = true;//信息完善
        }
        return flag;
    }

    //登出后失效得值
    public void setTokenUnable() {
        // Clears the token, device serials, uid and profile fields and resets both counters, then
        // saves. Fields not listed here, such as mobile, realname, did, r_jzsl and l_jzsl, keep
        // their contents.
        this.access_token = "";
        this.device_sn = "";
        this.device_bgy_sn = "";
        this.device_bgy_id = "";
        this.uid = "";
        this.nickname = "";
        this.avatar = "";
        this.height = "";
        this.birthday = "";
        this.gender = "";
        this.province = "";
        this.weight = "";
        this.city = "";
        this.ODDS = "";
        this.ODDC = "";
        this.ODAX = "";
        this.OSDS = "";
        this.OSDC = "";
        this.OSAX = "";
        this.login_way = "";
        this.train_days = 0;
        this.is_checker = 0;
        saveData();
    }

    public void setTestUserData() {
        // Fills fixed sample values, including a token so isLogin returns true. saveData is not
        // called, so nothing is written to Config.
        this.access_token = "TEST_ACCESS_TOKEN";
        this.device_sn = "";
        this.device_bgy_sn = "";
        this.device_bgy_id = "";
        this.uid = "8994";
        this.nickname = "U10000";
        this.avatar = "";
        this.gender = "1";
        this.birthday = "2022-5-10";
        this.avatar = "";
        this.mail = "";//电子邮箱
        this.qq = "";//qq号
        this.job = "学生";//职业?
        this.province = "北京";//省份
        this.city = "东城";//城市
        this.address = "北京 东城";//地址
        this.addtime = "1652176573";
        this.logintime = "1652176573";
        this.loginip = "203.0.113.145";
        this.logincount = "1";
        this.wx_user_id = "";
        this.qq_user_id = "";//qq的uid
        this.wb_user_id = "";//微博uid
        this.height = "151";
        this.r_jzsl = "15";//右eye 矫正视力
        this.l_jzsl = "17";//左eye 矫正视力
        this.r_qgd = "0";//右eye 屈光度
        this.l_qgd = "0";//左eye 屈光度
    }

    @Override
    public String toString() {
        // Lists fields by name for logging; login_way and isBondWx are left out.
        return "UserData{" +
                "uid='" + uid + '\'' +
                ", device_id='" + device_id + '\'' +
                ", device_id2='" + device_id2 + '\'' +
                ", mobile='" + mobile + '\'' +
                ", phoneNc='" + phoneNc + '\'' +
                ", password='" + password + '\'' +
                ", salt='" + salt + '\'' +
                ", status='" + status + '\'' +
                ", realname='" + realname + '\'' +
                ", nickname='" + nickname + '\'' +
                ", gender='" + gender + '\'' +
                ", birthday='" + birthday + '\'' +
                ", avatar='" + avatar + '\'' +
                ", mail='" + mail + '\'' +
                ", qq='" + qq + '\'' +
                ", job='" + job + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", address='" + address + '\'' +
                ", addtime='" + addtime + '\'' +
                ", logintime='" + logintime + '\'' +
                ", loginip='" + loginip + '\'' +
                ", logincount='" + logincount + '\'' +
                ", wx_user_id='" + wx_user_id + '\'' +
                ", qq_user_id='" + qq_user_id + '\'' +
                ", wb_user_id='" + wb_user_id + '\'' +
                ", height='" + height + '\'' +
                ", r_jzsl='" + r_jzsl + '\'' +
                ", l_jzsl='" + l_jzsl + '\'' +
                ", r_qgd='" + r_qgd + '\'' +
                ", l_qgd='" + l_qgd + '\'' +
                ", ODDS='" + ODDS + '\'' +
                ", ODDC='" + ODDC + '\'' +
                ", ODAX='" + ODAX + '\'' +
                ", OSDS='" + OSDS + '\'' +
                ", OSDC='" + OSDC + '\'' +
                ", OSAX='" + OSAX + '\'' +
                ", remark='" + remark + '\'' +
                ", did='" + did + '\'' +
                ", aid='" + aid + '\'' +
                ", covertime='" + covertime + '\'' +
                ", is_exist_recipe='" + is_exist_recipe + '\'' +
                ", cid='" + cid + '\'' +
                ", access_token='" + access_token + '\'' +
                ", device_sn='" + device_sn + '\'' +
                ", device_bgy_sn='" + device_bgy_sn + '\'' +
                ", device_bgy_id='" + device_bgy_id + '\'' +
                ", device_qx_sn='" + device_qx_sn + '\'' +
                ", device_qx_id='" + device_qx_id + '\'' +
                ", deviceBeileTypes='" + deviceBeileTypes + '\'' +
                ", deviceBeileTypesUid='" + deviceBeileTypesUid + '\'' +
                ", train_days=" + train_days +
                ", on_status=" + on_status +
                ", use_time=" + use_time +
                ", is_checker=" + is_checker +
                '}';
    }
}
