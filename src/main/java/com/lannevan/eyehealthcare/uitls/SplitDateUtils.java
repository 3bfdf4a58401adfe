/*
 * Converts dates between the hyphenated form yyyy-M-d and the Chinese form with 年, 月 and 日. Each
 * method parses with one pattern and formats year, month and day separately.
 */
package com.lannevan.eyehealthcare.uitls;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SplitDateUtils {
    //将String类型的yyyy-M-d转换成xxxx年x月x日

    public static String splitDate1(String date){
        Date date1=null;//将String类型转化成Date类型
        try {
            // "M" and "d" also parse two digits, so a month or day of 03 comes out as 3. On a
            // ParseException only the stack trace is printed.
            date1=new SimpleDateFormat("yyyy-M-d").parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat format1=new SimpleDateFormat("yyyy");//yyyy是年;
        SimpleDateFormat format2=new SimpleDateFormat("M");//M是月
        SimpleDateFormat format3=new SimpleDateFormat("d");//d是日
        // The fields are rebuilt without zero padding, as in 2024年3月5日.
        String s= format1.format(date1)+"年"+format2.format(date1)+"月"+format3.format(date1)+"日";
        return s;
    }
    //将xxxx年x月x日转换成yyyy-M-d

    public static String spliteDate2(String date){
        Date date1=null;//将String类型转化成Date类型
        try {
            // Input must contain the 年, 月 and 日 characters literally. On a ParseException only the
            // stack trace is printed.
            date1=new SimpleDateFormat("yyyy年M月d日").parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat format1=new SimpleDateFormat("yyyy");//yyyy是年
        SimpleDateFormat format2=new SimpleDateFormat("M");//M是月
        SimpleDateFormat format3=new SimpleDateFormat("d");//d是日
        String s= format1.format(date1)+"-"+format2.format(date1)+"-"+format3.format(date1);
        return s;
    }
}
