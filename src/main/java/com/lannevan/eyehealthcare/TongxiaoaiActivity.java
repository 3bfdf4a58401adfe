/*
 * Sets up the TXA sensor's main screen. It binds the shared service once, wires the title,
 * connect, cover and update buttons, and renders TxaViewModel beans by their type. Service state
 * lives on SampleApplicationLike, so this activity binds only when no service is held yet, and it
 * reads the service again at each scan. The Bluetooth scan registration made in initData is undone
 * in onDestroy.
 */
package com.lannevan.eyehealthcare;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.lannevan.eyehealthcare.base.RequestBaseActivity2;
import com.lannevan.eyehealthcare.base.SampleApplicationLike;
import com.lannevan.eyehealthcare.data.ConstData;
import com.lannevan.eyehealthcare.data.TxaViewModel;
import com.lannevan.eyehealthcare.databinding.ActivityTongxiaoaiBinding;
import com.lannevan.eyehealthcare.floatView.Txa_Service;
import com.lannevan.eyehealthcare.present.PresentTongXaiao;

/**
 * The TXA cover sensor's screen (activity_tongxiaoai through its view binding). Tapping the circle
 * goes through the Bluetooth permission and enable flow of RequestBaseActivity2 and connects
 * Txa_Service, bound through connection_txa, to the sensor; TxaViewModel's operation-screen posts
 * fill the views. Its presenter, PresentTongXaiao, hands failures back through setNetError.
 */
public class TongxiaoaiActivity extends RequestBaseActivity2 {
    private ActivityTongxiaoaiBinding binding;
    private TxaViewModel txaViewModel;

    /** 0: the view binding inflates the layout in initData. */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding = ActivityTongxiaoaiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // txa_service stays null until connection_txa has been bound, and this check keeps a
        // second screen from binding again. Binding through the application context ties the
        // binding to the application rather than to this activity, so destroying the screen does
        // not unbind it.
        if (SampleApplicationLike.getInstance().txa_service == null) {
            getApplication().bindService(new Intent(this, Txa_Service.class), SampleApplicationLike.getInstance().connection_txa, BIND_AUTO_CREATE);
        }
        initDiaLogs();
        // This registration is paired with onUnBluetooth_android12_SCAN in onDestroy.
        registerBluetooth_android12_SCAN();
        binding.title.titleName.setText("瞳小爱");
        binding.title.backBtn.setOnClickListener(v -> onBackPressed());
        // checkEnableScan runs the base class's permission and enable flow, and scanLe below is
        // where the connection actually starts.
        binding.rlConn.setOnClickListener(v -> checkEnableScan());
        binding.txaZhegai.setOnClickListener(v -> startActivity(new Intent(this, Txa_zhegaiActivity.class)));
        binding.txaDfu.setOnClickListener(v -> startActivity(new Intent(this, Txa_DFU_Activity.class)));

        txaViewModel = new ViewModelProvider(this).get(TxaViewModel.class);
        // Position 2 selects this screen's stream. Type 0 is connection state, 2 is cover
        // statistics, 1 is an offered firmware update and 4 means the firmware is already the
        // latest; any other type is ignored.
        txaViewModel.getTxaLiveData(2).observe(this, bean -> {
            if (bean.type == 0) {
                binding.txaStatus.setText(bean.statusStr);
                binding.txaBattery.setText(bean.batteryStr);
                binding.txaConn.setText(bean.connBtnStr);
                binding.txaProgress.setProgress(bean.progress);
            } else if (bean.type == 2) {
                binding.coverDay.setText(bean.days);
                binding.coverTime.setText(bean.today_cover_times);
                binding.coverLong.setText(bean.cover_duration);
            } else if (bean.type == 1) {
                binding.tvTest.setText(bean.message + "\n新版本：" + bean.new_version);
            } else if (bean.type == 4) {
                binding.tvTest.setText("固件版本：" + bean.currentVersion + "，已是最新版本");
            }
        });
        // This call needs txaViewModel, so it must come after the ViewModel is created above.
        initLoadNetworkData();
    }

    @Override
    public PresentTongXaiao newP() {
        return new PresentTongXaiao();
    }

    @Override
    public void initLoadNetworkData() {
        // It is called from initData only after txaViewModel exists; calling it earlier would
        // dereference null.
        txaViewModel.getRecipe();
    }

    @Override
    public void scanLe() {
        // The service may still be binding; in that case the tap does nothing and has to be
        // repeated.
        if (SampleApplicationLike.getInstance().txa_service != null) {
            SampleApplicationLike.getInstance().txa_service.connBLEServer(ConstData.txa_rssi);
        }
    }

    @Override
    public void takePhoto() {
    }

    @Override
    public void pickPicture() {
    }

    @Override
    protected void onDestroy() {
        // Undoes the scan registration made in initData before the base class tears the activity
        // down.
        onUnBluetooth_android12_SCAN();
        super.onDestroy();
    }
}
