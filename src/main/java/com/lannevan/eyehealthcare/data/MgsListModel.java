/*
 * Requests one page of messages from the message list endpoint, parses data.total and each
 * data.list entry into a MsgBean, and notifies its listener. The parsed page replaces list only
 * after every entry has parsed. The first page of size 4 is also saved as raw JSON through Config.
 */
package com.lannevan.eyehealthcare.data;

import com.lannevan.eyehealthcare.Config;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.net.ErrorResult;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.SuccessBack;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MgsListModel {
    public List<MsgBean> list=new ArrayList<>();
    public int total=0;
    private ILoaderListenner listenner;

    public MgsListModel(ILoaderListenner ln) {
        this.listenner=ln;
    }

    public void getPage(String token,String source,int mark,int page,int size){
        int source_mark=mark;
        // Page and size go out as strings; source, mark and token go out as given.
        HttpUtils.callService("api.php/message/msg_list",HttpUtils.getParams(
                "source",source,"mark",source_mark,"access_token",token,
                "page",""+page,"size",""+size
        ),new HttpCallback((SuccessBack<String>) (result)->{
            LogUtil.d("--------------------请求返回:"+result);

            // Parsed into a separate list, so a parse failure keeps the previous items and reaches
            // the listener as an error.
            List<MsgBean> parsed=new ArrayList<>();
            try{
                JSONObject obj=new JSONObject(result);
                JSONObject data=obj.getJSONObject("data");
                // Only a request for exactly page 1 with size 4 is saved under user_msg_list; any
                // other page or size leaves the stored value as it was.
                if (page == 1 && size == 4) {//保存
                    Config.setString("user_msg_list", data.toString());
                }
                total=data.getInt("total");
                JSONArray array=data.getJSONArray("list");
                for(int i=0;i<array.length();i++){
                    JSONObject item=array.getJSONObject(i);
                    MsgBean msg=new Gson().fromJson(item.toString(),MsgBean.class);
                    // abstract is a reserved word in Java, so the bean's field is abstractX and is
                    // filled by hand from the JSON key.
                    msg.abstractX=item.getString("abstract");

                    LogUtil.d("----------:"+item.getString("id")+"--:"+item.getString("title") +
                    "--:"+item.getString("create_time")+"--:"+item.getString("abstract"));

                    parsed.add(msg);
                }

                list.clear();
                list.addAll(parsed);

            }catch (Exception e){
                LogUtil.d("---------------------头条请求错误:"+e.getMessage());
                if(listenner!=null){
                    listenner.onLoaderErr(new ErrorResult(ErrorResult.ErrorType.RET_ERR, e));
                }
                // Returning here keeps onLoaderComplete from also firing after an error.
                return;
            }
            if(listenner!=null){
                listenner.onLoaderComplete();
            }
        },(error)->{


            if(listenner!=null){
                listenner.onLoaderErr(error);
            }

            LogUtil.d("---------------------头条请求错误:"+error);
        }));
    }
}
