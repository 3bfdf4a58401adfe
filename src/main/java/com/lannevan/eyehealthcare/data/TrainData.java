/*
 * Keeps process-wide training state in static fields and records finished sessions. trainObjNames
 * and trainLastTimes are parallel arrays of nine entries. getTrainStatus fills each last time from
 * the database, then sends the Handler a TAG_train message carrying the id. saveTrainInfo ignores
 * sessions of 10 seconds or less. Longer ones update today's counters, add a row to the train
 * table, broadcast the new totals and go into the matching day of Config.weekTrainDatas.
 */
package com.lannevan.eyehealthcare.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lannevan.eyehealthcare.Config;
import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.db.DBHelper;
import com.lannevan.eyehealthcare.fregm.Menu1Fragment;

import java.util.ArrayList;
import java.util.List;

public class TrainData {
    public static final int TAG_train = 200;
    public static final int TAG_time = 300;
    public static final String []trainObjNames = {
            "asset:///huyancao.mp4"
            ,"jq_ftq"
            ,"jx_dcy"
            ,"jq_sgllk"
            ,"gabor_txrz_cs"
            ,"db_zxt"
            ,"gabor_zbt_jd"
            ,"sjzb"
            ,"sjtz"
    };
    /**
     * Index i holds the last time for trainObjNames[i]; adding a name without adding a slot here
     * makes getTrainStatus throw ArrayIndexOutOfBoundsException.
     */
    public static long[] trainLastTimes = {0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static String date = "";
    public static long todayDutation = 0;
    public static int todayTimes = 0;
    /**
     * Distinct remarks seen today; its size, not the session count, is broadcast as todayObject.
     */
    public static List<String> todayObject = new ArrayList<>();

    /**
     * 读取训练信息
     *
     * @param mHandler
     */
    public static void getTrainStatus(Handler mHandler, int id) {
        // The database reads run on the caller's thread before the message is sent, so the handler
        // sees every slot filled.
        for (int i = 0; i < trainObjNames.length; i++) {
            trainLastTimes[i] = DBHelper.getOwn().getLastTrainTime(trainObjNames[i]);
        }
        Message msg = Message.obtain();
        msg.what = TAG_train;
        msg.obj = id;
        mHandler.sendMessage(msg);
    }
    /**
     * 记录训练过程
     *
     * @param strTime
     * @param remark
     */
    public static void saveTrainInfo(long strTime, String remark, Context context) {
        // strTime * 1000 going to formatDate implies second units: a start 30 seconds ago adds 1
        // session and 30 to the duration, while a start 5 seconds ago or a start of 0 changes
        // nothing.
        if (strTime > 0) {
            if (Config.getNowTime() - strTime > 10) {//10秒过滤器
                todayTimes++;
                todayDutation += (Config.getNowTime() - strTime);
                if (!todayObject.contains(remark))
                    todayObject.add(remark);
                ContentValues cv = new ContentValues();
                cv.put("start", strTime);
                cv.put("close", Config.getNowTime());
                String strDate = GuitarUtils.formatDate(strTime * 1000);
                cv.put("date", strDate);
                cv.put("remark", remark);
                DBHelper.getOwn().insert(cv, "train");
                Intent iintr = new Intent(context.getPackageName() + ".train");
                iintr.putExtra("todayObject", todayObject.size());
                iintr.putExtra("todayTimes", todayTimes);
                iintr.putExtra("todayDutation", todayDutation);
                context.sendBroadcast(iintr);
                if (Config.weekTrainDatas != null) {
                    for (int i = 0; i < Config.weekTrainDatas.size(); i++) {
                        Menu1Fragment.DayTrainRecorder today = Config.weekTrainDatas.get(i);
                        // Only the entry whose day string equals the session's formatted date is
                        // updated; with no match the weekly list is left as is.
                        if (today.day.equals(strDate)) {
                            today.trainTimes++;
                            today.trainDuration += Config.getNowTime() - strTime;
                            if (!today.objs.contains(remark)) today.objs.add(remark);
                        }
                    }
                }
            }
        }
    }
}
