// Stand-in for XDroidMvp: base presenter holding its view between attachV and detachV.
package cn.droidlover.xdroidmvp.mvp;

public class XPresent<V extends IView> implements IPresent<V> {
    private V v;

    @Override
    public void attachV(V view) {
        v = view;
    }

    @Override
    public void detachV() {
        v = null;
    }

    /**
     * Null once the view has been detached.
     */
    protected V getV() {
        return v;
    }
}
