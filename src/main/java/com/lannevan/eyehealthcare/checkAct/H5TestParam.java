/*
 * Describes one eye-test or training entry as a serializable set of values, built mainly through
 * createParamByName, which turns a display title matching one of the NAME_ constants into a short
 * name, a title, an int content value, a drawable resource and a rank flag. Titles that match no
 * constant yield null. The two training titles get their own short names, an empty title, content
 * -1 and drawable 0, and isTrainItem later recognises them by that short name alone.
 */
package com.lannevan.eyehealthcare.checkAct;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannevan.eyehealthcare.R;

import java.io.Serializable;

/**
 * <p>
 * H5测试参数封装类
 */

public final class H5TestParam implements Serializable {
    
    /**
     * Short name chosen by createParamByName; isTrainItem compares it against the TRAIN_NAME_
     * constants.
     */
    public final String mName;
    /**
     * The title passed in, or an empty string for the two training entries.
     */
    public final String mTitle;
    /**
     * Number given per entry by createParamByName, -1 for training entries; two titles share 11.
     */
    public final int mContent;
    public final int mDrawableID;
    /**
     * True only for entries created through the five-argument constructor with true, which
     * createParamByName does for the last six titles.
     */
    public final boolean mShowRank;
    
    public static final String NAME_SHILI = /*视力测试*/"\u89C6\u529B\u6D4B\u8BD5";
    public static final String NAME_SHIPILAO = /*视疲劳测试*/"\u89C6\u75B2\u52B3\u6D4B\u8BD5";
    public static final String NAME_DBMGD = /*对比敏感度测试*/"\u5BF9\u6BD4\u654F\u611F\u5EA6\u6D4B\u8BD5";
    public static final String NAME_YANJIANKANG = /*眼健康测试*/"\u773C\u5065\u5EB7\u6D4B\u8BD5";
    public static final String NAME_HUANGBAN = /*黄斑病变测试*/"\u9EC4\u6591\u75C5\u53D8\u6D4B\u8BD5";
    public static final String NAME_SANGUANG = /*散光测试*/"\u6563\u5149\u6D4B\u8BD5";
    public static final String NAME_SMANG = /*色盲色弱测试*/"\u8272\u76F2\u8272\u5F31\u6D4B\u8BD5";
    public static final String NAME_LAOHUAYAN = /*老花眼测试*/"\u8001\u82B1\u773C\u6D4B\u8BD5";
    public static final String NAME_KONGJIANRENZHI = /*综合空间认知能力*/"\u7EFC\u5408\u7A7A\u95F4\u8BA4\u77E5\u80FD\u529B";
    public static final String NAME_SECAIBIANSHI = /*色彩辨识能力*/"\u8272\u5F69\u8FA8\u8BC6\u80FD\u529B";
    public static final String NAME_YANLIXILIE = /*眼力系列*/"\u773C\u529B\u7CFB\u5217";
    public static final String NAME_TIAOZHANSEKUAI = /*挑战色块*/"\u6311\u6218\u8272\u5757";
    public static final String NAME_WENZIPIAN = /*手眼协调文字篇*/"\u624B\u773C\u534F\u8C03\u6587\u5B57\u7BC7";
    public static final String NAME_FENGKUANGDONGWU = /*手眼协调疯狂动物*/"\u624B\u773C\u534F\u8C03\u75AF\u72C2\u52A8\u7269";

    /**
     * Each TRAIN_NAME_ value equals the short name createParamByName gives the matching NAME_
     * title, which lets isTrainItem work without the title.
     */
    public static final String TRAIN_NAME_SJZB = "sjzb";
    public static final String NAME_SJZB = /*视觉争霸训练*/"\u89C6\u89C9\u4E89\u9738\u8BAD\u7EC3";
    public static final String TRAIN_NAME_SJTZ = "sjtz";
    public static final String NAME_SJTZ = /*视觉挑战训练*/"\u89C6\u89C9\u6311\u6218\u8BAD\u7EC3";

    /**
     * Same as the full constructor with showRank fixed to false.
     */
    public H5TestParam(String name, String title, int content, int drawableID) {
        this(name, title, content, drawableID, false);
    }
    
    public H5TestParam(String name, String title, int content, int drawableID, boolean showRank) {
        mName = name;
        mTitle = title;
        mContent = content;
        mDrawableID = drawableID;
        mShowRank = showRank;
    }
    
    /**
     * Matches the title by string equality against each NAME_ constant and builds a new instance
     * on every call, so results are never shared. Unknown titles return null, and a null title
     * throws NullPointerException from the string switch. For example, NAME_SHILI gives name
     * "shili", content 0 and showRank false, while NAME_SJZB gives name "sjzb", title "", content
     * -1 and drawable 0.
     */
    @SuppressWarnings("SpellCheckingInspection")

    @Nullable
    public static H5TestParam createParamByName(@NonNull String title) {
        switch (title) {
            case NAME_SHILI: 
                return new H5TestParam("shili", title, 0, R.drawable.c018);
            case NAME_YANJIANKANG: 
                return new H5TestParam("yanjiankang", title, 1, R.drawable.c012);
            case NAME_HUANGBAN: 
                return new H5TestParam("huangban", title, 2, R.drawable.c016);
            case NAME_DBMGD: 
                return new H5TestParam("dbmgd", title, 3, R.drawable.c019);
            case NAME_SHIPILAO: 
                return new H5TestParam("shipilao", title, 4, R.drawable.c21);
            case NAME_SMANG: 
                return new H5TestParam("smang", title, 5, R.drawable.c22);
            case NAME_SANGUANG: 
                return new H5TestParam("sanguang", title, 6, R.drawable.c23);
            case NAME_LAOHUAYAN: 
                return new H5TestParam("laohuayan", title, 7, R.drawable.c20);
            case NAME_SJZB: 
                return new H5TestParam("sjzb", "", -1, 0);
            case NAME_SJTZ: 
                return new H5TestParam("sjtz", "", -1, 0);
            case NAME_SECAIBIANSHI: 
                return new H5TestParam("secaibianshi", title, 8, R.drawable.tz02, true);
            case NAME_YANLIXILIE: 
                return new H5TestParam("yanlixilie", title, 9, R.drawable.tz03, true);
            case NAME_KONGJIANRENZHI:
                return new H5TestParam("kongjianrenzhi", title, 10, R.drawable.tz04, true);
            case NAME_TIAOZHANSEKUAI:
                return new H5TestParam("tiaozhansekuai", title, 12, R.drawable.tz01, true);
            case NAME_WENZIPIAN:
                return new H5TestParam("wenzipian", title, 11, R.drawable.tz06, true);
            case NAME_FENGKUANGDONGWU:
                return new H5TestParam("fengkuangdongwu", title, 11, R.drawable.tz05, true);
            default:
                return null;
        }
    }

    /**
     * TextUtils.equals tolerates a null mName and then returns false; an instance from
     * createParamByName(NAME_SJTZ) has mName "sjtz" and so returns true.
     */
    public boolean isTrainItem() {
        return TextUtils.equals(mName, TRAIN_NAME_SJZB) || TextUtils.equals(mName, TRAIN_NAME_SJTZ);
    }
}
