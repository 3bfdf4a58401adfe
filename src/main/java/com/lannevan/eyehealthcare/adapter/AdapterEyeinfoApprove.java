/*
 * Fills one list row per eye-health content item with its title, abstract, click count, formatted
 * add date and image, and registers the row root for child-click callbacks.
 */
package com.lannevan.eyehealthcare.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;
import com.lannevan.eyehealthcare.model.EyeHealthBean;

import java.util.List;

public class AdapterEyeinfoApprove extends BaseQuickAdapter<EyeHealthBean.DataBean.ContentBean, BaseViewHolder> {
    public AdapterEyeinfoApprove(int layoutResId, @Nullable List<EyeHealthBean.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EyeHealthBean.DataBean.ContentBean item) {
        // BaseViewHolder.getView looks each view up by id and caches it, so repeated binds of a
        // recycled row do not search the layout again.
        FaceImageView iv_name = helper.getView(R.id.iv_name);
        TextView tv_title1 = helper.getView(R.id.tv_title1);
        TextView tv_title2 = helper.getView(R.id.tv_title2);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_number = helper.getView(R.id.tv_number);

        tv_title1.setText(item.getTitle());
        tv_title2.setText(item.getAbstractX());

        tv_number.setText(item.getClick());
        // addtime is in seconds; times 1000 gives the milliseconds formatDate takes. A non-numeric
        // value throws NumberFormatException.
        tv_time.setText(GuitarUtils.formatDate(Long.parseLong(item.getAddtime()) * 1000));
        iv_name.setURL(item.getImg(), false);

        // Taps on ll_root_eye go to the adapter's item-child click listener rather than the plain
        // item click listener.
        helper.addOnClickListener(R.id.ll_root_eye);
    }
}
