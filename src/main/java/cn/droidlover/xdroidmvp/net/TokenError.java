/*
 * Defines an empty, checked Throwable subtype; catch (Exception e) blocks will not catch it.
 */
package cn.droidlover.xdroidmvp.net;

public class TokenError extends Throwable {}
