/*
 * Lists bound users by nickname, colours each name by its on_status, and routes taps on the name
 * to the adapter's item-child click listener.
 */
package com.lannevan.eyehealthcare.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.model.BeiDeviceFamilyTwoPlayerBean;

import java.util.List;

public class DialogBblMultipleAdapter extends BaseQuickAdapter<BeiDeviceFamilyTwoPlayerBean.DataBean.BindUserBean, BaseViewHolder> {
    public DialogBblMultipleAdapter(int layoutResId, @Nullable List<BeiDeviceFamilyTwoPlayerBean.DataBean.BindUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeiDeviceFamilyTwoPlayerBean.DataBean.BindUserBean item) {
        TextView tv_name  =  helper.getView(R.id.tv_name);
        // Status "0" gives black and "1" gives black6. Any other value sets no colour, so a
        // recycled view keeps the colour it last had, and a null status throws.
        if (item.getOn_status().equals("0")){
            tv_name.setTextColor(mContext.getResources().getColor(R.color.black));
        }else if (item.getOn_status().equals("1")){
            tv_name.setTextColor(mContext.getResources().getColor(R.color.black6));
        }
        tv_name.setText(item.getNickname());
        helper.addOnClickListener(R.id.tv_name);
    }
}
