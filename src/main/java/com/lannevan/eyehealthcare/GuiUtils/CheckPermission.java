package com.lannevan.eyehealthcare.GuiUtils;

/**
 * 权限检查助手。调用方目前只声明了它的字段，尚未使用任何方法。
 */
public class CheckPermission {
}
