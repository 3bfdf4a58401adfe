/*
 * Keeps one LiveData of TxaDataBean events fed by a service callback that the constructor
 * registers with SampleApplicationLike and onCleared removes. Each callback goes through
 * enterData, which routes it by the position last given to getTxaLiveData: 1 to the fragment
 * handler, 2 to the device handler, and any other value is dropped. Both handlers keep their
 * display text in fields between calls, so each posted bean carries the latest connection, battery
 * and progress state. The type field tells observers which fields are filled, whether the bean
 * comes from device messages, the version check or the recipe download.
 */
package com.lannevan.eyehealthcare.data;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.base.IServiceDataCallBack;
import com.lannevan.eyehealthcare.base.SampleApplicationLike;
import com.lannevan.eyehealthcare.net.ErrorResult;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.SuccessBack;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PgyViewModel extends ViewModel {
    private int positon;

    private MutableLiveData<TxaDataBean> txaLiveData = new MutableLiveData<>();
    /**
     * Each call overwrites the routing position, so the most recent caller decides which handler
     * enterData uses for every later callback.
     */
    public MutableLiveData<TxaDataBean> getTxaLiveData(int positon) {
        if (txaLiveData == null) {
            txaLiveData = new MutableLiveData<>();
        }
        this.positon=positon;
        return txaLiveData;
    }

    /**
     * postValue may be called from the HTTP and service callback threads; LiveData delivers the
     * bean to observers on the main thread.
     */
    public void postValue(TxaDataBean txaDataBean) {
        if (txaLiveData != null) {
            txaLiveData.postValue(txaDataBean);
        }
    }

    private IServiceDataCallBack callBack = (key, msg1, data) -> enterData(key,msg1,data);

    public PgyViewModel() {
        //注册回调
        SampleApplicationLike.getInstance().pgyAddCallBack(callBack);
    }

    /**
     * Posts the not-connected state at once when there is no service or its getBattery returns
     * false; otherwise the battery reply is expected later through the callback.
     */
    public void getBattery(){
        if(SampleApplicationLike.getInstance().txa_service!=null){
            if(!SampleApplicationLike.getInstance().txa_service.getBattery()){
                sendToFramentMsg("未连接");
            }
        }else{
            sendToFramentMsg("未连接");

        }


    }String fregmentBattery="";
    /**
     * These fragment fields outlive single messages: a later "已连接" message reuses the battery text
     * stored by the last battery callback.
     */
    boolean isFregmentCheck=false;
    String fregmentMsg="未连接";
    int fregmentColor=R.color.tipcolor;
    /**
     * Branch order matters: a message containing "已连接" wins even if it also holds "断开". Any text
     * not matched by the first three branches is shown as-is in the in-progress colour and counts
     * as connected. Every call posts a type 5 bean.
     */
    private void sendToFramentMsg(String msg) {
        LogUtil.d("------------收到信息:"+msg);
        if(msg.contains("已连接")){
            // Example: after a battery reply "Battery:80", fregmentMsg becomes "已连接" followed by
            // the padded "电量：80%".
            fregmentMsg="已连接"+fregmentBattery;
            fregmentColor=R.color.colorPrimary;
            isFregmentCheck=true;
        }else if(msg.contains("断开")||msg.equals("未连接")){
            if(msg.contains("断开")){
                fregmentMsg="已断开";
            }
            if(msg.equals("未连接")){
                fregmentMsg="未连接";
            }
            fregmentColor=R.color.unconn;
            isFregmentCheck=false;
        }else if(msg.contains("是否")){
            fregmentMsg="连接失败，请重试";
            fregmentColor=R.color.unconn;
            isFregmentCheck=false;
        }else{
            if(msg.contains("&")&&msg.contains("遮盖")){
                fregmentMsg="遮盖中...";
            }else {
                fregmentMsg=msg;
            }
            fregmentColor=R.color.uncomolete;
            isFregmentCheck=true;
        }
        TxaDataBean data=new TxaDataBean();
        data.statusStr=fregmentMsg;
        data.connected=isFregmentCheck;
        data.color=fregmentColor;
        data.type=5;
        postValue(data);
    }
    private void onFragmentReceive(String key, String msg) {
        LogUtil.d("------------------收到信息:"+key+"----:"+msg);
        switch (key){
            case "battery":
                // "Battery:" is 8 characters, so substring(index+8) keeps what follows it; "id
                // Battery:80" yields "80". Without the marker the old battery text stays.
                int index=msg.indexOf("Battery:");
                if(index>=0){
                    fregmentBattery="       电量："+msg.substring(index+8)+"%";
                }
                sendToFramentMsg("已连接");
                isFregmentCheck=true;
                break;
            case "sendMsg":
                sendToFramentMsg(msg);
                break;
        }
    }

    public  void enterData(String key,String msg,String data) {
        LogUtil.d("-------------/////----总---收到信息key:"+key+"---:"+msg);
        // Positions other than 1 and 2 are ignored, so callbacks arriving before getTxaLiveData is
        // called are lost.
        if(positon==2){
            onTxaReceive(key, msg, data);
        }
        if(positon==1){
            onFragmentReceive(key, msg);
        }
    }

    private void onTxaReceive(String key, String msg, String data) {
        LogUtil.d("------------收到信息key:"+key+"---:"+msg);
        switch (key){
            case "sendMsg":
                sendToTxaMsg(msg,data);
                break;
            case "initRecipe":
                getRecipe();
                break;
            case "commandMsg":
                commandMsg(msg,data);
                break;
        }

    }

    private void commandMsg(String msg, String data) {
        switch (msg){
            case "Battery":
                // removeSemicolon returns an empty string when "Battery:" is missing, which gives
                // the text "设备电量：%".
                batteryStr="设备电量："+removeSemicolon(data)+"%";
                sendToTxaMsg("已连接",data);
                break;
            case "VersionCode":
                // Drops the first 12 characters of the reply before comparing versions; data must
                // be at least that long or substring throws.
                checkVersion(data.substring(12));
                break;
        }
    }
    public void checkVersion(String vsersion){
        HttpUtils.callService("api.php/dfu", null, new HttpCallback(json->{
            JSONObject jsonObject = new JSONObject(json);
            JSONObject data = jsonObject.getJSONObject("data");
            String new_version= data.getString("current_version");
            TxaDataBean bean=new TxaDataBean();
            // When the installed version is the newer one a type 4 bean is posted; otherwise a
            // type 1 bean carries the server's message, status, url and new version.
            if(GuitarUtils.versionCompare(vsersion,new_version)){//当前版本较新
                bean.type=4;
                bean.currentVersion=vsersion;
            }else{
                String message = data.getString("message");
                int status = data.getInt("status");
                String url = data.getString("url");
                bean.type=1;
                bean.message=message;
                bean.status=status;
                bean.url=url;
                bean.new_version=new_version;
                bean.currentVersion=vsersion;
            }
            // Copies the current device display state so the version bean does not blank the
            // screen fields.
            bean.statusStr=status;
            bean.progress=progress;
            bean.connBtnStr=connStr;
            bean.batteryStr=batteryStr;
            postValue(bean);
        }));
    }
    String status="设备状态：未连接";
    int progress=0;
    String connStr="点击连接设备";
    String connMsg2="";
    String batteryStr="设备电量：未知";//设备电量：未知
    /**
     * status changes only on connect or disconnect text and progress only on a cover message, so
     * both keep their previous values across other messages.
     */
    private void sendToTxaMsg(String msg,String msg2) {
        LogUtil.d("--------------------sendToTxaMsg--收到信息key:"+msg+"---:"+msg2);
        System.out.println("------------------------sendToTxaMsg:"+msg+"---:"+msg2);
            connMsg2=msg2;
            Trace.trace("收到："+msg);
        if(msg.contains("已连接")){
            status="设备状态：已连接";
        }else if(msg.contains("断开")){
            status="设备状态：未连接";
        }
        if(msg.contains("&")&&msg.contains("遮盖")){
            int index=msg.indexOf("&");
            // Example: "遮盖中&35" sets progress to 35 and the button text to "遮盖中". The part after
            // '&' must be an integer or parseInt throws.
            progress=Integer.parseInt(msg.substring(index+1));
            connStr=msg.substring(0,index);
        }else {
            connStr=msg;
        }
            TxaDataBean data=new TxaDataBean();
            data.type=0;
            data.statusStr=status;
            data.progress=progress;
           data.connBtnStr=connStr;
           data.batteryStr=batteryStr;
           data.originalMsg=msg;
           data.data2=connMsg2;
           postValue(data);
    }
    public void getRecipe(){
        // Only NET_ERR and TOKEN_ERR produce a type 3 bean; other error types post nothing.
        HttpUtils.callService("api.php/tongxiaoai/recipe", null, new HttpCallback((SuccessBack<String>) this::initRecipe,errorResult -> {
            if(errorResult.type== ErrorResult.ErrorType.NET_ERR){
                TxaDataBean data=new TxaDataBean();
                data.type=3;
                postValue(data);
            }else if(errorResult.type == ErrorResult.ErrorType.TOKEN_ERR){
                TxaDataBean data=new TxaDataBean();
                data.type=3;
                postValue(data);
            }
        }));
    }
    private void initRecipe(String json) throws JSONException {
        // The user and recipe lists are stored first; if that parsing throws, no overview bean is
        // posted at all.
        getTxaRecipeData(json);
            JSONObject jsonObject = new JSONObject(json);
            JSONObject data = jsonObject.getJSONObject("data");
            JSONObject overview = data.getJSONObject("overview");
            TxaDataBean bean=new TxaDataBean();
            // Posts type 2 with the overview values only when ret is the string "0"; any other ret
            // gives a bare type 12 bean.
            if(overview.getString("ret").equals("0")){
                //目前服药天数
                String days = overview.getString("days");
                //今日已服药剂量
                String todays = overview.getString("todays");
                //遮盖间隔
                int cover_interval = overview.getInt("cover_interval");
                //动作间隔
                int motion_interval = overview.getInt("motion_interval");
                //已遮盖次数
                String today_cover_times = overview.getString("today_cover_times");
                //遮盖时长
                String cover_duration = overview.getString("cover_duration");
                //今日服药剂量达标
                int todays_adopted = overview.getInt("todays_adopted");
                bean.cover_interval=cover_interval;
                bean.motion_interval=motion_interval;
                bean.type=2;
                bean.days=days;
                bean.todays=todays;
                bean.today_cover_times=today_cover_times;
                bean.cover_duration=cover_duration;
                bean.todays_adopted=todays_adopted;
                postValue(bean);
            }else{
                bean.type=12;
                postValue(bean);
            }
    }
    //解析数据
    public void getTxaRecipeData(String data) throws JSONException {
        JSONObject d = new JSONObject(data);
        JSONObject dd = d.getJSONObject("data");
        JSONObject user = dd.getJSONObject("user");
        UserData.getInstance().initJson(user);
        // covertime is required: getString throws when it is absent and stops parsing before the
        // recipes.
        TxaUserData.covertime= user.getString("covertime");
        // A missing or malformed doctor object is only traced, so recipe parsing still goes ahead.
        try{
            JSONObject doctor=user.getJSONObject("doctor");
            if(doctor!=null){
                TxaUserData.doctor=new TxaUserData.Doctor(doctor.getString("realname"),doctor.getString("hospital"));
            }
        }catch (Exception e){
            Trace.trace("doctor:"+e);
        }

        JSONArray recipes = dd.getJSONArray("recipes");
        txaRecipe(recipes);
    }

    private void txaRecipe(JSONArray recipes) throws JSONException {
        // The shared static list is cleared first, so each download replaces the recipes rather
        // than appending duplicates.
        TxaUserData.recipe.clear();
        for (int i=0;i<recipes.length();i++){
            JSONObject object = recipes.getJSONObject(i);
            TxaUserData.Recipe recipe=new Gson().fromJson(object.toString(),TxaUserData.Recipe.class);
            // Each cover history entry is mapped by Gson and added to the recipe's coverhistory
            // list; recipes without that key get no extra entries.
            if(object.has("coverhistory")){
                JSONArray covertimes = object.getJSONArray("coverhistory");
                for (int j=0;j<covertimes.length();j++){
                    JSONObject covertime = covertimes.getJSONObject(j);
                    TxaUserData.CovorData covorData=new Gson().fromJson(covertime.toString(),TxaUserData.CovorData.class);
                    recipe.coverhistory.add(covorData);

                }
            }
            TxaUserData.recipe.add(recipe);
        }
    }
    private String removeSemicolon(String batterydeviceid) {
        int index=batterydeviceid.indexOf("Battery:");
        if(index>=0){
            return batterydeviceid.substring(index+8);
        }
        return "";

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes the callback registered in the constructor so the application stops routing data
        // to a cleared ViewModel.
        SampleApplicationLike.getInstance().pgyRemoveCallBack(callBack);
    }

    /**
     * Posted as one bean per event, with only the fields for its type filled; type 12 marks a
     * recipe overview whose ret is not "0".
     */
    public final static class TxaDataBean{
       public int type;//0：普通 1:提示最新版本更新  2:获取recipe  3:token过期，重新登录  4已经是最新版本  5刷新fragment
        public int status;
        public String message;
        public String url;
        public String currentVersion;
         public String new_version;

       public int progress;
       public String statusStr;
       public String connBtnStr;
       public String batteryStr;
       public String  originalMsg;
       public String  data2;
       public int cover_interval;//遮盖间隔
       public int motion_interval;//动作间隔
       public String days;//目前服药天数
       public String todays;//今日已服药剂量
       public String today_cover_times;//已遮盖次数
       public String cover_duration;//遮盖时长
       public int todays_adopted;//今日服药剂量达标
        public boolean connected;
        public int color;
    }
}
