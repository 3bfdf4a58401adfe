/*
 * Binds one training record to a row whose layout nests the trained-item layout. The caller passes
 * order, the record's rank within its day counted from 1. That rank both decides whether the date
 * heading is shown and picks the set label.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.ItemBgyFirstTrainHistoryBinding;
import com.lannevan.eyehealthcare.databinding.ItemBgyTrainedLayoutBinding;
import com.lannevan.eyehealthcare.model.bgy.BgyTrainListBean;
import com.lannevan.eyehealthcare.net.http.URLConfig;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One row of BgyTrainHistoryAdapter: the day heading on the first training of a day, then the
 * training's set number (its rank within the day), start time and how many users trained.
 */
public class BgyHistoryViewHolder extends RecyclerView.ViewHolder {
    private final ItemBgyFirstTrainHistoryBinding mBinding;

    public BgyHistoryViewHolder(@NonNull ItemBgyFirstTrainHistoryBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public void bind(@NonNull BgyTrainListBean bean, int order) {
        mBinding.bgyHistoryTrainTime.setText(bean.addDate);
        // Rows whose order is not 1 hide the date, so each day's rows appear together under a
        // single heading.
        mBinding.bgyHistoryTrainTime.setVisibility(order == 1 ? View.VISIBLE : View.GONE);
        ItemBgyTrainedLayoutBinding item = mBinding.bgyTrain;
        String[] numText = URLConfig.numText;
        // A rank below the word table's length minus one uses the table's entry; any other rank is
        // written as digits, e.g. "12".
        String orderStr = order < numText.length - 1 ? numText[order] : String.valueOf(order);
        item.bgyTrainedType.setText(String.format(Locale.getDefault(),
                itemView.getContext().getString(R.string.first_set), orderStr));
        // mStartTime is in seconds, so it is multiplied by 1000; the long literal does the product
        // in long.
        item.bgyTrainedTime.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(bean.mStartTime * 1000L));
        item.bgyTrainedMan.setText("已有" + bean.mTrainUsers + "人完成");
    }
}
