/*
 * Shows a screen listing one record of eye measurements, chosen from three named entries in a
 * drop-down popup. initData builds the popup first and then the list. The adapter and the item
 * listener share one List, so choosing an entry clears and refills that list in place and then
 * notifies the adapter. The spinner text view's right-hand icon becomes ic_top_grey when the popup
 * opens and goes back to ic_bottom_grey through the popup's dismiss listener. The network,
 * presenter and response hooks do nothing here.
 */
package com.lannevan.eyehealthcare.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.adapter.AdapterUserBlank;
import com.lannevan.eyehealthcare.base.BaseActivity2;
import com.lannevan.eyehealthcare.model.UserBlankBean;
import com.lannevan.eyehealthcare.widget.SpinerPopWindow;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class AcitivityUserBlank extends BaseActivity2 {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_spinner)
    TextView tv_spinner;

    /**
     * Created in initViewSpinner; both the item listener and the tv_spinner click use it, so it
     * must exist before any click arrives.
     */
    private SpinerPopWindow spopWindow;
    private AdapterUserBlank adapterUserBlank = null;
    /**
     * The same instance is handed to the adapter, so it is only ever cleared and refilled, never
     * reassigned; a new list would not reach the adapter.
     */
    private List<UserBlankBean> list = new ArrayList<UserBlankBean>();
    /**
     * A popup position is used as an index into this list to get the label shown in tv_spinner.
     */
    private List<String> spList = new ArrayList<String>();

    @Override
    public void initData(Bundle savedInstanceState) {
        // The popup must be built before the list so that spopWindow is set before any click.
        initViewSpinner();
        initViewRec();
    }

    private void SpnnerImage(int resource) {
        // setBounds is needed because setCompoundDrawables draws a drawable only within bounds
        // already set; the drawable is placed in the right-hand slot.
        Drawable dr = getResources().getDrawable(resource);
        dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
        tv_spinner.setCompoundDrawables(null, null, dr, null);
    }

    private void initViewRec() {
        // The starting row uses the same values as entry 0, so the screen opens on the first
        // entry's data even though tv_spinner's text is not set here.
        UserBlankBean userBlankBean = new UserBlankBean("-2.00DS/-0.7DC*176°", "-3.00DS/-0.7DC*166°", "23.66mm", "20.86mm", "236um", "268um");
        list.add(userBlankBean);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is created only once and then reused; it keeps the reference to list.
        if (adapterUserBlank == null) {
            adapterUserBlank = new AdapterUserBlank(R.layout.item_user_blank, list);
        }
        recyclerView.setAdapter(adapterUserBlank);
        adapterUserBlank.notifyDataSetChanged();
    }

    private void initViewSpinner() {
        spList.add("病历1");
        spList.add("病历2");
        spList.add("病历3");

        // spItemClickListener is a field initializer, so it is already set when initData runs and
        // the popup gets a non-null listener.
        spopWindow = new SpinerPopWindow(this, spList, spItemClickListener);
        // Any dismissal resets the icon, including the one at the end of a selection.
        spopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                SpnnerImage(R.mipmap.ic_bottom_grey);
            }
        });
    }

    //下拉框
    private AdapterView.OnItemClickListener spItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            LogUtil.d("----------------下拉框:" + position);
            // The list is emptied first, so each entry shows exactly one row; a position other
            // than 0, 1 or 2 leaves it empty.
            list.clear();
            if (position == 0) {
                UserBlankBean userBlankBean = new UserBlankBean("-2.00DS/-0.7DC*176°", "-3.00DS/-0.7DC*166°", "23.66mm", "20.86mm", "236um", "268um");
                list.add(userBlankBean);
            } else if (position == 1) {
                UserBlankBean userBlankBean = new UserBlankBean("-4.00DS/+0.7DC*156°", "-3.00DS/-0.6DC*156°", "22.34mm", "23.66mm", "232um", "252um");
                list.add(userBlankBean);
            } else if (position == 2) {
                UserBlankBean userBlankBean = new UserBlankBean("-2.00DS/-0.7DC*155°", "-2.00DS/+0.6DC*166°", "23.45mm", "24.56mm", "262um", "266um");
                list.add(userBlankBean);
            }
            // For example, position 1 shows its label from spList and the second set of values.
            tv_spinner.setText(spList.get(position));

            adapterUserBlank.notifyDataSetChanged();

            spopWindow.dismiss();
        }
    };

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // The status bar colour is drawn through the view R.id.top_view in the layout.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void initLoadNetworkData() {

    }

    @Override
    public Object newP() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public void onNext(Object response) {

    }

    @OnClick({R.id.icon_back_left, R.id.tv_spinner})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.icon_back_left: {
                finish();
                break;
            }
            case R.id.tv_spinner: {
                //设置宽度 自适应布局文本框宽度
                spopWindow.setWidth(tv_spinner.getWidth());
                spopWindow.showAsDropDown(tv_spinner);
                // The icon is swapped only after the popup is shown; its dismiss listener swaps it
                // back.
                SpnnerImage(R.mipmap.ic_top_grey);
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_blank2;
    }
}
