/*
 * Declares one callback, setChiidLockMenu3, that receives a boolean lock flag.
 */
package com.lannevan.eyehealthcare.event;

public interface Menu3Lock {
    public  void setChiidLockMenu3(boolean isLockMenu3);

}
