// Stand-in for XDroidMvp: what a view (activity or fragment) offers its presenter and base class.
// P is left unbounded so raw subclasses may declare "Object newP()".
package cn.droidlover.xdroidmvp.mvp;

import android.os.Bundle;
import android.view.View;

public interface IView<P> {
    void bindUI(View rootView);

    void initData(Bundle savedInstanceState);

    int getLayoutId();

    P newP();
}
