// Stand-in for XDroidMvp: fragment that inflates getLayoutId(), binds views with ButterKnife and
// runs initData once its view is first visible to the user (resumed, not hidden, visible hint).
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import butterknife.Unbinder;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import io.reactivex.FlowableTransformer;
import io.reactivex.processors.PublishProcessor;

public abstract class XLazyFragment<P extends IPresent> extends Fragment implements IView<P> {
    protected Activity context;
    protected View rootView;
    private P p;
    private Unbinder unbinder;
    private Bundle savedState;
    private boolean resumed;
    private boolean dataInited;
    private final PublishProcessor<Object> viewDestroyed = PublishProcessor.create();

    @Override
    public void onAttach(Context ctx) {
        if (ctx instanceof Activity) context = (Activity) ctx;
        super.onAttach(ctx);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        savedState = savedInstanceState;
        if (getLayoutId() > 0) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            bindUI(rootView);
        }
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void bindUI(View rootView) {
        unbinder = KnifeKit.bind(this, rootView);
    }

    /**
     * Subclasses return true to be registered with EventBus while they exist.
     */
    public boolean useEventBus() {
        return false;
    }

    /**
     * Created with newP() on first use and attached to this view; null if newP() returns null.
     */
    protected P getP() {
        if (p == null) {
            p = newP();
            if (p != null) p.attachV(this);
        }
        return p;
    }

    /**
     * Stops delivery to this fragment once its view is destroyed.
     */
    public <T> FlowableTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.takeUntil(viewDestroyed);
    }

    private void initDataIfVisible() {
        if (!dataInited && resumed && rootView != null && !isHidden() && getUserVisibleHint()) {
            dataInited = true;
            initData(savedState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        initDataIfVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        initDataIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        initDataIfVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewDestroyed.onNext(this);
        KnifeKit.unbind(unbinder);
        unbinder = null;
        rootView = null;
        dataInited = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (p != null) p.detachV();
        p = null;
    }
}
