/*
 * Static helpers for hex encoding, SHA-1 hashing, day and time arithmetic, listing files by
 * extension and formatting money or phone numbers. encryptToSHA hex-encodes its digest through
 * byte2hex, and secondsToMillis logs through Trace and GuitarUtils. No method keeps state between
 * calls.
 */
package com.lannevan.eyehealthcare.GuiUtils;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 字符串处理工具类
 */
public class StringUtils {
    /**
     * 把byte数组显示成十六进制数字的形式
     */
    public static String byte2hex(byte[] b){
        String rst="";
        String tmp;
        for(int n=0;n<b.length;n++){
            // Masking with 0xFF turns the signed byte into 0–255, so -1 becomes "ff" instead of a
            // sign-extended "ffffffff".
            tmp=Integer.toHexString(b[n]&0XFF);
            // Single-digit values are zero-padded so every byte yields exactly two characters,
            // e.g. 0x0A gives "0a".
            if(tmp.length()==1){
                rst=rst+"0"+tmp;
            }else{
                rst=rst+tmp;
            }
        }
        return rst;
    }

    /**
     * 计算两个日期相差的天数
     * @param nowDate  当前日期
     * @param dateStr  目标日期
     * @return 两个日期相差的天数
     */
    public static int daysBetween(Date nowDate,String dateStr) {
        // 获得两个时间的毫秒时间差异
        int days = 0;
        // dateStr must match this pattern, including a weekday name in the device's default
        // locale; if parsing fails the stack trace is printed and 0 is returned.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, yyyy-MM-dd HH:mm:ss,SSS", Locale.getDefault());
        try {
            Date startDate = sdf.parse(dateStr);

            // Integer division truncates toward zero: 36 hours apart gives 1, and a dateStr later
            // than nowDate gives a negative count.
            days = (int)((nowDate.getTime() - startDate.getTime()) / (1000L * 3600 * 24));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return days;
    }


    /**
     * 把字符串加密成SHA串
     */
    public static String encryptToSHA(String info) {
        byte[] digesta = null;
        try {
            MessageDigest alga = MessageDigest.getInstance("SHA-1");
            // 进行哈希计算
            alga.update(info.getBytes());
            // 得到SHA-1摘要
            digesta = alga.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return byte2hex(digesta);
    }

    /**
     * 获取当天(current day start time)的开始时间
     */
    public static long getDayCurrentStartTime(){
        // Works in seconds, not milliseconds, so the returned value is in seconds too.
        long curTimer = System.currentTimeMillis() / 1000;
        long  timer = curTimer + 8 * 3600;//东八区
        // Shifting by eight hours before the modulo gives the seconds since midnight at UTC+8, and
        // subtracting that from the unshifted time gives that midnight. Example: 20:00 UTC on day
        // 10 shifts to 04:00, so 4 hours are removed, giving 16:00 UTC, which is midnight of day
        // 11 at UTC+8.
        return curTimer - timer % (24 * 3600);
    }

    /**
     * 获取小时
     */
    public static int getDayTime(){
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 从文件夹中获取文件名
     * @param fileAbsolutePaht  文件的绝对路径
     * @param type 文件类型
     */
    public static ArrayList<String> getFileName(String fileAbsolutePaht,String type) {
        ArrayList<String> fileName = new ArrayList<String>();
        File file = new File(fileAbsolutePaht);
        // listFiles returns null when the path is not a directory or cannot be read; the list then
        // stays empty.
        File[] subFile = file.listFiles();
        if(subFile != null){
            for (int iFileLength = 0; iFileLength < subFile.length; iFileLength++) {
                // 判断是否为文件夹
                if (!subFile[iFileLength].isDirectory()) {
                    String filename = subFile[iFileLength].getName();// 获得文件名
                    // 判断是否为指定的类型
                    if (filename.trim().toLowerCase().endsWith(type)) {
                        fileName.add(filename);
                    }
                }
            }
        }
        return fileName;
    }

    /**
     * 金钱格式化
     */
    public static String getMoneyType(String s){
        // A non-numeric s throws NumberFormatException.
        Double c=Double.parseDouble(s);

        NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.CHINA);
        return nf.format(c);
    }

    //手机号加密
    public static String stringPhone(String Phone){
        StringBuilder phone=new StringBuilder();
        if(Phone!=null){
            // Keeps the first three and last three characters, e.g. "13812345678" becomes
            // "138****678"; input shorter than three characters throws, and null gives an empty
            // string.
            phone.append(Phone.substring(0,3));
            phone.append("****");
            phone.append(Phone.substring(Phone.length()-3,Phone.length()));
        }
        return phone.toString();
    }

    public static long secondsToMillis(String strTime){
        Calendar time=Calendar.getInstance();
        Trace.trace("strTime:"+strTime);
        // strTime is in seconds; it is scaled to milliseconds.
        time.setTimeInMillis(Long.parseLong(strTime)*1000);
        Trace.trace(GuitarUtils.formatDateHourMinute(time.getTimeInMillis()));
        return time.getTimeInMillis();
    }
}
