// Stand-in for XDroidMvp: the presenter contract, attached to and detached from its view.
package cn.droidlover.xdroidmvp.mvp;

public interface IPresent<V> {
    void attachV(V view);

    void detachV();
}
