/*
 * Runs the app's one-time start-up and holds process-wide state behind static instance references.
 * onCreate sets the statics and starts crash logging, activity tracking, xUtils and Fresco. It
 * also opens the local GreenDAO database, so it must finish before getInstance, own or
 * getDaoSession are used. Three ServiceConnections keep a reference to each bound device service
 * while connected. For the TXA and hotspot services, callbacks registered here are kept in lists
 * and replayed onto the service whenever it binds, so a screen can register before or after the
 * bind and still get data.
 */
package com.lannevan.eyehealthcare.base;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lannevan.db.txai.DaoMaster;
import com.lannevan.db.txai.DaoSession;
import com.lannevan.eyehealthcare.GuiUtils.MyActivityManager;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.floatView.Bbl_Service;
import com.lannevan.eyehealthcare.floatView.Bgy_WifiService;
import com.lannevan.eyehealthcare.floatView.Txa_Service;
import com.lannevan.eyehealthcare.uitls.CrashHandler;
import com.lannevan.eyehealthcare.uitls.LocalCrashLog;
import com.tencent.tinker.entry.DefaultApplicationLike;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start-up code and the state that lives as long as the process.
 */
public class SampleApplicationLike extends DefaultApplicationLike {
    /**
     * Set in onCreate; null if read before the delegate starts.
     */
    private static SampleApplicationLike instance;
    /** The running instance, for the statics read by screens (BBL_NAME). */
    public static SampleApplicationLike own;

    public String BBL_NAME = "贝贝乐";
    /** Set by a check the user asked for, so that "already the latest version" is shown once. */
    public boolean isCheckUpdate;
    private DaoSession daoSession;

    /** The BBL device service, set while bound through connection_bbl. */
    public Bbl_Service bbl_service;
    public ServiceConnection connection_bbl = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast needs the binder to be Bbl_Service's own Bbl_Bind, so this connection only
            // suits bindService on Bbl_Service.
            bbl_service = ((Bbl_Service.Bbl_Bind) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bbl_service = null;
        }
    };

    /** The TXA cover sensor service, set while bound through connection_txa. */
    public Txa_Service txa_service;
    public ServiceConnection connection_txa = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            txa_service = ((Txa_Service.TxaBind) service).getService();
            // Replays every callback registered before the bind; callbacks added later reach the
            // service directly through txaAddCallBack.
            for (IServiceDataCallBack callBack : txaCallBacks) txa_service.addCallBack(callBack);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The callback list is kept, so a later rebind replays it.
            txa_service = null;
        }
    };

    /** The TXA screens' callbacks, kept here so that the service gets them once bound. */
    private final List<IServiceDataCallBack> txaCallBacks = new ArrayList<>();

    public void txaAddCallBack(IServiceDataCallBack callBack) {
        // contains (equals-based) keeps each callback in the list once, so a repeated register
        // does not make the replay on bind deliver it twice.
        if (!txaCallBacks.contains(callBack)) txaCallBacks.add(callBack);
        if (txa_service != null) txa_service.addCallBack(callBack);
    }

    public void txaRemoveCallBack(IServiceDataCallBack callBack) {
        // Removed from both places, so a later rebind does not hand it back to the service.
        txaCallBacks.remove(callBack);
        if (txa_service != null) txa_service.removeCallBack(callBack);
    }

    /** The BGY hotspot service, set while bound through connection_pgy. */
    public Bgy_WifiService networkStateService;
    /** The PGY screens' callbacks, kept here so that the hotspot service gets them once bound. */
    private final List<IServiceDataCallBack> pgyCallBacks = new ArrayList<>();
    public ServiceConnection connection_pgy = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            networkStateService = ((Bgy_WifiService.PgyBind) service).getService();
            for (IServiceDataCallBack callBack : pgyCallBacks) networkStateService.addCallBack(callBack);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // pgyCallBacks survives a disconnect and is replayed on the next connection.
            networkStateService = null;
        }
    };

    public void pgyAddCallBack(IServiceDataCallBack callBack) {
        if (!pgyCallBacks.contains(callBack)) pgyCallBacks.add(callBack);
        if (networkStateService != null) networkStateService.addCallBack(callBack);
    }

    public void pgyRemoveCallBack(IServiceDataCallBack callBack) {
        pgyCallBacks.remove(callBack);
        if (networkStateService != null) networkStateService.removeCallBack(callBack);
    }

    public SampleApplicationLike(Application application) {
        super(application);
    }

    public static SampleApplicationLike getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        own = this;
        Application app = getApplication();
        LocalCrashLog.initXLog(app);
        // Crash logging is set up before the other libraries start.
        CrashHandler.getInstance().init(app);
        MyActivityManager.init(app);
        x.Ext.init(app);
        Fresco.initialize(app);
        // DevOpenHelper opens or creates txai.db and, on a schema version change, drops and
        // recreates the tables, so stored rows are lost on such an upgrade.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(app, "txai.db").getWritableDb()).newSession();
        // Comes after the session is set, so code it runs can already reach getDaoSession.
        UserData.getInstance().initLocalData();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public void showMsg(String msg) {
        // Uses the application context, so it works where no activity is at hand.
        Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the UMeng share SDK, which may run only after the user agreed to the privacy terms.
     * The share SDK here is a stand-in (stubs/) that needs no set-up.
     */
    public void initUMConfigure() {
    }
}
