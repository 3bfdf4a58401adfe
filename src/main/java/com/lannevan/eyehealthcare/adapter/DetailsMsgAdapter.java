/*
 * Shows a list of strings as images: each item is handed to GlideUtils.load for the row's iv_name
 * ImageView.
 */
package com.lannevan.eyehealthcare.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.uitls.GlideUtils;

import java.util.List;

public class DetailsMsgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DetailsMsgAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView image = helper.getView(R.id.iv_name);
        GlideUtils.load(item,image);
    }
}
