/*
 * Shows a list of strings as images: each item is loaded into the row's iv_name ImageView through
 * GlideUtils.
 */
package com.lannevan.eyehealthcare.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.uitls.GlideUtils;

import java.util.List;

public class HeleListDetailsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HeleListDetailsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {

        ImageView image = baseViewHolder.getView(R.id.iv_name);
        GlideUtils.load(item,image);
    }
}
