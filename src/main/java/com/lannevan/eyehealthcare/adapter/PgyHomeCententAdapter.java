/*
 * Fills each training-content row with its number, start and end values, written into tv_number,
 * tv_start and tv_end.
 */
package com.lannevan.eyehealthcare.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.model.PgyTrainContentBean;

import java.util.List;

public class PgyHomeCententAdapter extends BaseQuickAdapter<PgyTrainContentBean, BaseViewHolder> {
    public PgyHomeCententAdapter(int layoutResId, @Nullable List<PgyTrainContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PgyTrainContentBean rfItemData) {
        // setText returns the holder, so the three assignments chain on the same row.
        baseViewHolder.setText(R.id.tv_number,rfItemData.getNumber())
                .setText(R.id.tv_start,rfItemData.getStart())
                .setText(R.id.tv_end,rfItemData.getEnd());
    }
}
