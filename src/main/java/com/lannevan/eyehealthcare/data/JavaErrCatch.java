/*
 * Uncaught-exception handler whose callback has an empty body and does nothing.
 */
package com.lannevan.eyehealthcare.data;

//忽略所有未捕获的异常
public class JavaErrCatch implements Thread.UncaughtExceptionHandler{
    @Override
    public void uncaughtException(Thread t, Throwable e) {
    }
}
