// Stand-in for XDroidMvp: marker for response models that may be read from the disk cache.
package cn.droidlover.xdroidmvp.net;

/**
 * Empty in this stub, unlike XDroidMvp's IModel, which declares isNull, isAuthError, isBizError
 * and getErrorMsg.
 */
public interface IModel {
}
