// Stand-in for XDroidMvp: ButterKnife bind/unbind helper.
package cn.droidlover.xdroidmvp.kit;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class KnifeKit {
    public static Unbinder bind(Object target) {
        return ButterKnife.bind((Activity) target);
    }

    public static Unbinder bind(Object target, View source) {
        return ButterKnife.bind(target, source);
    }

    public static void unbind(Unbinder unbinder) {
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }
}
