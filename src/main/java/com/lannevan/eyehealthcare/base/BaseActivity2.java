/*
 * Ties an activity to the XDroidMvp presenter pattern on top of BaseActivity. Creation runs super
 * (which stores mContext), sets the layout and binds views only when getLayoutId() is positive,
 * and calls initData in every case, so a subclass with no layout still gets initData. The
 * presenter is built lazily and attached to this view. onDestroy emits on a processor that ends
 * any stream composed with bindToLifecycle, then detaches the presenter and unbinds views, all
 * before super.onDestroy.
 */
package com.lannevan.eyehealthcare.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.IView;
import cn.droidlover.xdroidmvp.net.NetError;

import butterknife.Unbinder;
import io.reactivex.FlowableTransformer;
import io.reactivex.processors.PublishProcessor;

/**
 * MVP base activity: sets getLayoutId() as the content view, binds the ButterKnife fields, then
 * calls initData; the immersion bar is applied once creation has finished. The presenter comes
 * from newP() on first getP() and is detached in onDestroy.
 */
public abstract class BaseActivity2<P extends IPresent> extends BaseActivity implements IView<P> {
    protected Activity context;
    /**
     * Null until the first getP(), and null again after onDestroy.
     */
    private P p;
    private Unbinder unbinder;
    private final PublishProcessor<Object> destroyed = PublishProcessor.create();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            // rootView is unused: KnifeKit binds against this activity's own content view, which
            // is why setContentView must come first.
            bindUI(null);
        }
        initData(savedInstanceState);
    }

    @Override
    public void bindUI(View rootView) {
        unbinder = KnifeKit.bind(this);
    }

    @Override
    protected boolean isOpeninitImmersionBar() {
        return true;
    }

    /**
     * Loads (or reloads) the screen's network data.
     */
    public abstract void initLoadNetworkData();

    /**
     * Hook for screens that take a single network response.
     */
    public void onNext(Object response) {
    }

    protected P getP() {
        if (p == null) {
            p = newP();
            // newP() may return null; then nothing is attached and the next call tries newP()
            // again.
            if (p != null) p.attachV(this);
        }
        return p;
    }

    /**
     * Stops delivery to this activity once it is destroyed.
     */
    public <T> FlowableTransformer<T, T> bindToLifecycle() {
        // takeUntil completes the stream on the first item from destroyed, so subscribers stop
        // receiving once onDestroy runs.
        return upstream -> upstream.takeUntil(destroyed);
    }

    /**
     * Shows the error's message, or a generic one when it has none. A null error is ignored.
     */
    public void setNetError(NetError error) {
        if (error != null) {
            showMsg(TextUtils.isEmpty(error.getMessage()) ? "网络错误" : error.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        // Emitted first so lifecycle-bound streams stop before the presenter is detached.
        destroyed.onNext(this);
        if (p != null) p.detachV();
        p = null;
        KnifeKit.unbind(unbinder);
        super.onDestroy();
    }
}
