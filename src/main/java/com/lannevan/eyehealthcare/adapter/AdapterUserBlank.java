/*
 * Writes a UserBlankBean's three right-eye and left-eye value pairs into the matching tv_rightN
 * and tv_leftN views of the row.
 */
package com.lannevan.eyehealthcare.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.model.UserBlankBean;

import java.util.List;

public class AdapterUserBlank extends BaseQuickAdapter<UserBlankBean, BaseViewHolder> {
    public AdapterUserBlank(int layoutResId, @Nullable List<UserBlankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBlankBean item) {
        helper.setText(R.id.tv_right1, item.getEyeRight_1());
        helper.setText(R.id.tv_left1, item.getEyeLeft_1());
        helper.setText(R.id.tv_right2, item.getEyeRight_2());
        helper.setText(R.id.tv_left2, item.getEyeLeft_2());
        helper.setText(R.id.tv_right3, item.getEyeRight_3());
        helper.setText(R.id.tv_left3, item.getEyeLeft_3());
    }
}
