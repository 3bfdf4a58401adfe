/*
 * Shows a dialog, 90% of the display wide, that a tap outside or the back key cannot cancel,
 * listing bound users in a RecyclerView. A tap on a child view of an item whose on_status is "0"
 * reports that position through ClickInterfase.dobtn and then dismisses. Taps on items with any
 * other status, or taps while no listener is set, do nothing. The close icon, wired through
 * ButterKnife, is the only other way to close it. Views are built in the constructor, so
 * setListData and setOnClickLineer can be called before show.
 */
package com.lannevan.eyehealthcare.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.adapter.DialogBblMultipleAdapter;
import com.lannevan.eyehealthcare.model.BeiDeviceFamilyTwoPlayerBean;

import java.util.ArrayList;

public class DialogBblMultipleList extends Dialog {
    private Context context;
    private ClickInterfase clickInterfase;
    private DialogBblMultipleAdapter adapter=null;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Handed to the adapter when it is created; setListData changes this list in place and then
     * notifies the adapter.
     */
    private ArrayList<BeiDeviceFamilyTwoPlayerBean.DataBean.BindUserBean> listData=new ArrayList<>();
    public interface ClickInterfase {
        void dobtn( int index);
    }
    private int index=0;
    public DialogBblMultipleList(@NonNull Context context) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        initView();
    }

    protected DialogBblMultipleList(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.UIAlertViewStyle);
        this.context = context;
        initView();
    }

    public DialogBblMultipleList(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_bbl_multiple_list);
        // Must follow setContentView so recyclerView and the close-icon handler resolve against
        // the inflated layout.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false); // 外部点击不取消
        setCancelable(false); // 不可用“返回键”取消
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created only when none exists, so it is built once per dialog.
        if (adapter==null){
            adapter=new DialogBblMultipleAdapter(R.layout.item_dialog_bbl_multiple,listData);
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (clickInterfase != null) {
                    // Only items whose on_status equals "0" can be picked; the reported position
                    // indexes listData.
                    if (listData.get(position).getOn_status().equals("0")) {
                        clickInterfase.dobtn(position );
                        dismiss();

                    }

                }

            }
        });


    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on each attach; with a display 1080 pixels wide, p.width becomes 972 and the height
        // follows the content.
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.9);  // 宽度
        p.height=WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
    }

    @OnClick({R.id.iv_close})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
               dismiss();
               break;

        }
    }
    /**
     * addAll copies the elements into listData rather than keeping list itself, so later changes
     * to the caller's list show only after another setListData call.
     */
    public void setListData(ArrayList<BeiDeviceFamilyTwoPlayerBean.DataBean.BindUserBean> list) {
        listData.clear();
        listData.addAll(list);
        adapter.notifyDataSetChanged();

    }

    public void setOnClickLineer(ClickInterfase listener) {
        this.clickInterfase = listener;
    }
}
