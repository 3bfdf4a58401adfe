/*
 * Holds shared static lookup values and a linear search helper for finding a string's position in
 * an array such as jobs.
 */
package com.lannevan.eyehealthcare.data;

public class ConstData {
    
    public static String [] jobs={"学生",
            "上班族",
            "宅男女",
            "企业主",
            "个人户",
            "无业游民"};

    /**
     * Scans from index 0 and returns the first index whose element equals tar, or -1 when none
     * does. For example, looking up "企业主" in jobs returns 3. A null array, or a null element
     * reached before a match, throws NullPointerException.
     */
    public static int getIndexOfStringAarray(String []array,String tar){
        int result=-1;
        for(int i=0;i<array.length;i++){
            if(array[i].equals(tar)){
                result=i;
                break;
            }
        }
        return result;
    }

    public static String txa_rssi="TXA";
    public static String txa_dfu_rssi="txaDFU";
    public static String bbl_rssi="BBL";

}
