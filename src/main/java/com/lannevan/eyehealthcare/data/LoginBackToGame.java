/*
 * Holds one static flag shared process-wide, starting false.
 */
package com.lannevan.eyehealthcare.data;

/**
 * 标记从其它界面退出到登录页面后，是否要退回到原来的页面
 */
public class LoginBackToGame {
    public static boolean isBackToGame=false;
}
