/*
 * Fetches today's training plan from the beibeile today_train endpoint. It parses data.train_days
 * and each data.content entry into a Bbl_recipe with Gson, and counts the entries still to do in
 * total. The public fields are filled before the listener's onLoaderComplete runs, so the listener
 * reads them there. Parse failures and transport errors reach onLoaderErr instead.
 */
package com.lannevan.eyehealthcare.data;

import com.lannevan.eyehealthcare.net.ErrorResult;
import com.lannevan.eyehealthcare.net.HttpCallback;
import com.lannevan.eyehealthcare.net.HttpUtils;
import com.lannevan.eyehealthcare.net.SuccessBack;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BBLModel {
    public int total;
    public int train_days;
    public List<Bbl_recipe> recipes=new ArrayList<>();
    private ILoaderListenner listenner;

    public BBLModel(ILoaderListenner ln) {
        this.listenner=ln;
    }

    public void getToday_train() {
        HttpUtils.callService("api.php/beibeile/today_train",null,new HttpCallback((SuccessBack<String>) (result)->{
            try{
                // Cleared before parsing, so if parsing then fails the list stays empty and the
                // catch below reports the failure.
                recipes.clear();
                JSONObject obj=new JSONObject(result);
                JSONObject data=obj.getJSONObject("data");
                // Reset on each call so counts don't add up over repeated loads; e.g. addtime
                // values "0", "0" and any other value give total 2.
                total=0;
                train_days=data.getInt("train_days");
                JSONArray array=data.getJSONArray("content");
                for(int i=0;i<array.length();i++){
                    JSONObject item=array.getJSONObject(i);
                    Bbl_recipe recipe=new Gson().fromJson(item.toString(),Bbl_recipe.class);
                    //addtime为"0"表示该次训练还没做
                    if(recipe.addtime.equals("0"))total++;
                    recipes.add(recipe);
                }

                if(listenner!=null){
                    listenner.onLoaderComplete();
                }

            }catch (Exception e){
                if(listenner!=null){
                    listenner.onLoaderErr(new ErrorResult(ErrorResult.ErrorType.RET_ERR, e));
                }
            }
        },(error)->{
            // Transport errors are handed on unchanged, while parse failures above are wrapped as
            // RET_ERR.
            if(listenner!=null){
                listenner.onLoaderErr(error);
            }
        }));
    }
}
