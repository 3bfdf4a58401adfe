/*
 * Passes device events and server replies to the screens through one LiveData of TxaDataBean,
 * whose type field tells the observer which fields are filled. The constructor registers a
 * callback with the application object. Device events are routed by the position last passed to
 * getTxaLiveData. They go either to the operation-screen handlers, which keep status, battery,
 * button text and progress between messages, or to the second-fragment handlers, which keep their
 * own message, battery and color. The recipe and firmware replies are parsed into beans and shared
 * static data, then posted the same way, and onCleared unregisters the callback.
 */
package com.lannevan.eyehealthcare.data;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.base.IServiceDataCallBack;
import com.lannevan.eyehealthcare.base.SampleApplicationLike;
import com.lannevan.eyehealthcare.floatView.Txa_Service;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.SuccessBack;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 操作类型
 */

public class TxaViewModel extends ViewModel {
    /**
     * Also created lazily in getTxaLiveData; every caller shares this one instance.
     */
    private MutableLiveData<TxaDataBean> txaLiveData;
    /**
     * Set by each getTxaLiveData call, so the last caller decides where device events go: 1 and 2
     * select a handler, and any other value drops them.
     */
    private int positon;
    /**
     * Kept in a field so onCleared can remove the same instance the constructor registered.
     */
    private IServiceDataCallBack callBack = (key, arg1, arg2) -> enterData(key, arg1, arg2);

    public TxaViewModel() {
        txaLiveData = new MutableLiveData<>();
        SampleApplicationLike.getInstance().txaAddCallBack(callBack);
    }

    //固件更新检查
    public void checkVersion(String vs) {
        // vs is the device's current version. When versionCompare returns false, a type 1 bean
        // carries the message, status flag, download url and both versions; otherwise a type 4
        // bean carries only the current version.
        HttpUtils.callService("api.php/dfu", null, new HttpCallback(result -> {
            JSONObject obj = new JSONObject(result).getJSONObject("data");
            String new_version = obj.getString("current_version");
            TxaDataBean txaDataBean = new TxaDataBean();
            if (!GuitarUtils.versionCompare(vs, new_version)) {
                String message = obj.getString("message");
                int status = obj.getInt("status");
                String url = obj.getString("url");
                txaDataBean.type = 1;
                txaDataBean.message = message;
                txaDataBean.status = status;
                txaDataBean.url = url;
                txaDataBean.new_version = new_version;
                txaDataBean.currentVersion = vs;
            } else {
                txaDataBean.type = 4;
                txaDataBean.currentVersion = vs;
            }
            // status here is the String field, not the int read inside the branch above, so the
            // bean also carries the operation screen's current status, progress, button text and
            // battery for a full redraw.
            txaDataBean.statusStr = status;
            txaDataBean.progress = progress;
            txaDataBean.connBtnStr = connStr;
            txaDataBean.batteryStr = batteryStr;
            postValue(txaDataBean);
        }));
    }

    //获取电量
    public void getBattery() {
        // If the service is missing or its getBattery returns false, the fragment is told it is
        // not connected; on success nothing is posted here.
        if (SampleApplicationLike.getInstance().txa_service != null) {
            if (!SampleApplicationLike.getInstance().txa_service.getBattery()) {//是否连接
                sendToFramentMsg("未连接");
            }
        } else {
            sendToFramentMsg("未连接");
        }
    }

    //请求接口----处方
    private void initRecipe(String result) throws JSONException {
        // Runs first so the profile, doctor and recipe list are stored before the overview is
        // read; a missing key throws JSONException before any bean is posted.
        getTxaRecipeData(result);
        JSONObject str = new JSONObject(result).getJSONObject("data").getJSONObject("overview");
        TxaDataBean txaDataBean = new TxaDataBean();
        // A ret of "0" means an overview exists (type 2); any other value posts a type 12 bean
        // with no data.
        if (str.getString("ret").equals("0")) {
            String days = str.getString("days");
            String todays = str.getString("todays");
            txaDataBean.cover_interval = str.getInt("cover_interval");//覆盖间隔
            txaDataBean.motion_interval = str.getInt("motion_interval");//运动间隔
            txaDataBean.type = 2;
            txaDataBean.days = days;
            txaDataBean.todays = todays;
            txaDataBean.today_cover_times = str.getString("today_cover_times");
            txaDataBean.cover_duration = str.getString("cover_duration");
            txaDataBean.todays_adopted = str.getInt("todays_adopted");
            // The service's live cover count reads today's goal and intervals from these.
            Txa_Service.cover_interval = txaDataBean.cover_interval;
            Txa_Service.motion_interval = txaDataBean.motion_interval;
            Txa_Service.todays_adopted = txaDataBean.todays_adopted;
            postValue(txaDataBean);
        } else {
            txaDataBean.type =12;
            postValue(txaDataBean);
        }
    }

    //请求接口----处方
    public void getRecipe() {
        // Network and token errors both post type 3; any other error type posts nothing and leaves
        // the screen as it was.
        HttpUtils.callService("api.php/tongxiaoai/recipe", null, new HttpCallback((SuccessBack<String>) result -> initRecipe(result), errResult -> {
            TxaDataBean txaDataBean = new TxaDataBean();
            switch (errResult.type) {
                case NET_ERR:
                    txaDataBean.type = 3;
                    postValue(txaDataBean);
                    break;
                case TOKEN_ERR:
                    txaDataBean.type = 3;
                    postValue(txaDataBean);
                    break;
                default:
                    break;
            }
        }));
    }

    //将处方放到recipe中
    private void txaRecipe(JSONArray pre2) throws JSONException {
        // Cleared first so repeated loads replace the list rather than append to it.
        TxaUserData.recipe.clear();
        Gson gson = new Gson();
        for (int i = 0; i < pre2.length(); i++) {
            JSONObject obj = pre2.getJSONObject(i);
            // Gson fills the fields whose names match JSON keys and ignores keys with no field.
            TxaUserData.Recipe paixs = gson.fromJson(obj.toString(), TxaUserData.Recipe.class);
            if (obj.has("coverhistory")) {
                JSONArray arr3 = obj.getJSONArray("coverhistory");
                for (int j = 0; j < arr3.length(); j++) {
                    JSONObject obj3 = arr3.getJSONObject(j);
                    TxaUserData.CovorData cov = gson.fromJson(obj3.toString(), TxaUserData.CovorData.class);
                    paixs.coverhistory.add(cov);
                }
            }
            TxaUserData.recipe.add(paixs);
        }
    }

    //recipe数据
    public void getTxaRecipeData(String result) throws JSONException {
        // Every key read here except doctor is required: a missing data, user, covertime or
        // recipes throws JSONException to the caller.
        JSONObject datas = new JSONObject(result).getJSONObject("data");
        JSONObject obj = datas.getJSONObject("user");
        // initJson merges the user object into the singleton and saves it locally.
        UserData.getInstance().initJson(obj);
        TxaUserData.covertime = obj.getString("covertime");
        try {
            // getJSONObject throws when doctor is absent or not an object; the catch logs it and
            // keeps the previous doctor.
            JSONObject doctor = obj.getJSONObject("doctor");
            if (doctor != null) {
                TxaUserData.doctor = new TxaUserData.Doctor(doctor.getString("realname"),doctor.getString("hospital"));
            }
        } catch (Exception e) {
            Trace.trace("doctor:" + e);
        }
        JSONArray arr = datas.getJSONArray("recipes");
        txaRecipe(arr);
    }

    /*蓝牙相关回调*/
    //操作类型回调
    public void enterData(String key, String arg1, String arg2) {
        // The event reaches at most one handler, chosen by positon, and is dropped when positon is
        // neither 1 nor 2.
        if (positon == 2) { //positon是当前选的第几个碎片
            onTxaReceive(key, arg1, arg2);
        }
        if (positon == 1) {
            onFragmentReceive(key, arg1);
        }
    }

    //串口回调业务---操作界面、
    private void onTxaReceive(String key, String arg1, String arg2) {
        // "initRecipe" starts a fresh recipe request; keys not listed here are ignored.
        switch (key) {
            case "sendMsg":
                sendToTxaMsg(arg1);
                break;
            case "commandMsg":
                commandMsg(arg1, arg2);
                break;
            case "initRecipe":
                getRecipe();
                break;

        }
    }

    //非操作界面2回调处理函数
    private void onFragmentReceive(String key, String arg1) {
        switch (key) {
            case "sendMsg":
                sendToFramentMsg(arg1);
                break;
            case "battery":
                // Takes the text after the 8-character marker "Battery:", e.g. "Battery:85" gives
                // "       电量：85%". Without the marker the previous battery text is kept.
                int firstm = arg1.indexOf("Battery:");
                if (firstm >= 0) {
                    firstm += 8;
                    fregmentBattery = "       电量：" + arg1.substring(firstm) + "%";
                }
                // Runs after the battery text is stored so the connected message includes it.
                sendToFramentMsg("已连接");
                isFregmentCheck = true;
                break;
        }
    }

    /**
     * Second-fragment state, kept between events so each posted bean shows the whole current
     * status.
     */
    boolean isFregmentCheck = false;
    String fregmentMsg = "未连接", fregmentBattery = "";

    //发送到第二个碎片的状态显示
    int fregmentColor = R.color.tipcolor;

    private void sendToFramentMsg(String arg1) {
        // Branch order matters: "已连接" is tested first, then disconnect text or an exact "未连接",
        // then a retry prompt. Anything else is shown as progress text with connected set to true.
        if (arg1.contains("已连接")) {
            fregmentMsg = "已连接" + fregmentBattery;
            fregmentColor = R.color.colorPrimary;
            isFregmentCheck = true;

        } else if (arg1.contains("断开") || arg1.equals("未连接")) {//表示复选未选中
            if (arg1.contains("断开")) {
                fregmentMsg = "已断开";
            }
            if (arg1.equals("未连接")) {
                fregmentMsg = "未连接";
            }
            fregmentColor = R.color.unconn;
            isFregmentCheck = false;
        } else if (arg1.contains("是否")) {//重试
            fregmentMsg = "连接失败，请重试";
            fregmentColor = R.color.unconn;
            isFregmentCheck = false;

        } else {
            // Progress messages in the "text&number" form show a fixed covering label instead of
            // the raw text.
            if (arg1.contains("&") && arg1.contains("遮盖")) {
                fregmentMsg = "遮盖中...";
            } else {
                fregmentMsg = arg1;
            }
            fregmentColor = R.color.uncomolete;
            isFregmentCheck = true;
        }

        // Type 5 beans carry only statusStr, connected and color.
        TxaDataBean txaDataBean = new TxaDataBean();
        txaDataBean.statusStr = fregmentMsg;
        txaDataBean.connected = isFregmentCheck;
        txaDataBean.color = fregmentColor;
        txaDataBean.type = 5;
        postValue(txaDataBean);
    }


    //主要数据回调---操作界面、
    String status = "设备状态：未连接";
    String batteryStr = "设备电量：未知";
    String connStr = "点击连接设备";
    int progress = 0;

    //发送到操作1界面的状态显示
    private void sendToTxaMsg(String arg1) {
        Trace.trace("收到：" + arg1);
        // Only connect and disconnect messages change status; other messages keep the previous
        // status.
        if (arg1.contains("已连接")) {
            status = "设备状态：已连接";
        } else if (arg1.contains("断开")) {
            status = "设备状态：未连接";
        }

        // Expects "text&number": "遮盖中&40" sets connStr to "遮盖中" and progress to 40, and a
        // non-integer after "&" makes parseInt throw NumberFormatException. Other messages replace
        // connStr and keep the previous progress.
        if (arg1.contains("&") && arg1.contains("遮盖")) {//遮盖进度：文字&进度
            int first = arg1.indexOf("&");
            progress = Integer.parseInt(arg1.substring(first + 1));
            connStr = arg1.substring(0, first);
        } else {
            connStr = arg1;
        }

        TxaDataBean txaDataBean = new TxaDataBean();
        txaDataBean.type = 0;
        txaDataBean.statusStr = status;
        txaDataBean.progress = progress;
        txaDataBean.connBtnStr = connStr;
        txaDataBean.batteryStr = batteryStr;
        // originalMsg keeps the raw text, since connStr drops the progress part.
        txaDataBean.originalMsg = arg1;
        postValue(txaDataBean);
    }

    //命令数据回调 处理 操作界面
    private void commandMsg(String arg1, String arg2) {
        // Other command names are ignored.
        switch (arg1) {
            case "Battery":
                // For arg2 "Battery:72" the text becomes "设备电量：72%". Reposting through
                // sendToTxaMsg also marks the device as connected.
                batteryStr = "设备电量：" + removeSemicolon(arg2) + "%";
                sendToTxaMsg("已连接");
                break;
            case "VersionCode":
                // Drops the first 12 characters and checks the rest as the version; an arg2
                // shorter than 12 characters throws StringIndexOutOfBoundsException.
                checkVersion(arg2.substring(12));
                break;
        }
    }

    //取出"Battery:"之后的内容，没有则返回空串
    private String removeSemicolon(String s) {
        // 8 is the length of "Battery:", so "Battery:90" yields "90".
        int first = s.indexOf("Battery:");
        if (first >= 0) {
            first += 8;
            return s.substring(first);
        }
        return "";
    }

    /**
     * Each call also stores positon, so the latest caller's position routes all later device
     * events.
     */
    public MutableLiveData<TxaDataBean> getTxaLiveData(int positon) {
        if (txaLiveData == null) {
            txaLiveData = new MutableLiveData<>();
        }
        this.positon = positon;
        return txaLiveData;
    }

    /**
     * LiveData.postValue can be called from any thread and delivers on the main thread; if several
     * beans are posted before that runs, only the last one reaches observers.
     */
    public void postValue(TxaDataBean txaDataBean) {
        if (txaLiveData != null) {
            txaLiveData.postValue(txaDataBean);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Pairs with the registration in the constructor and uses the same callBack instance.
        SampleApplicationLike.getInstance().txaRemoveCallBack(callBack); //取消回调注册
    }

    /**
     * An inner (non-static) class, so each bean holds a reference to its view model. Only the
     * fields a type needs are set; the rest keep Java defaults (0, null, false).
     */
    public final class TxaDataBean {
        public int type; //当前返回的类型 0操作界面， 1需要更新 ， 2 有处方，3 网络或token报错  4 版本已是最新  5 第二个碎片状态  12 无处方

        public int status;
        public int cover_interval;//覆盖间隔
        public int motion_interval;//运动间隔
        public int todays_adopted;
        public int progress;
        public String url;
        public String statusStr;
        public String batteryStr;
        public String connBtnStr;
        public String message;
        public String new_version;
        public String currentVersion;
        public String days;
        public String todays;
        public String today_cover_times;
        public String cover_duration;
        public String originalMsg;
        public boolean connected;//连接状态
        public int color;
    }

}
