package com.lannevan.eyehealthcare.model;

/**
 * Reply to binding a scanned device; msg "ok" means bound.
 */
public class BeiBindDeviceScanCodeBen extends BaseModel {
}
