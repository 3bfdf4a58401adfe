/*
 * Shows training records in a RecyclerView where consecutive records with equal addDate form a
 * group. The view type marks whether a row starts a new group. Each row learns its 1-based index
 * within its group, and that index is sent with the record to the callback on click. The list is
 * replaced wholesale through setListBeans, which redraws every row.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.databinding.ItemBgyFirstTrainHistoryBinding;
import com.lannevan.eyehealthcare.databinding.ItemBgyTrainedLayoutBinding;
import com.lannevan.eyehealthcare.model.bgy.BgyTrainListBean;

import java.util.List;

public class BgyTrainHistoryAdapter extends RecyclerView.Adapter<BgyHistoryViewHolder> {
    public static final String TAG = "BgyTrainHistoryAdapter";
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_OTHER = 1;

    private List<BgyTrainListBean> mListBeans;
    private final OnTrainedCallback mListener;

    public BgyTrainHistoryAdapter(@NonNull List<BgyTrainListBean> list, @NonNull OnTrainedCallback listener) {
        mListBeans = list;
        mListener = listener;
    }

    public List<BgyTrainListBean> getListBeans() {
        return mListBeans;
    }

    public void setListBeans(List<BgyTrainListBean> listBeans) {
        mListBeans = listBeans;
        notifyDataSetChanged();
    }

    private BgyTrainListBean getItem(int position) {
        return mListBeans.get(position);
    }

    /**
     * Row 0 always starts a group; later rows start one only when their addDate differs from the
     * row above, so same-date records must be adjacent to be grouped.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_FIRST;
        } else {
            BgyTrainListBean currentBean = getItem(position);
            BgyTrainListBean prevBean = getItem(position - 1);
            if (TextUtils.equals(currentBean.addDate, prevBean.addDate)) {
                return TYPE_OTHER;
            }
            return TYPE_FIRST;
        }
    }

    /**
     * Counts backwards from position while addDate matches, starting with the row itself, giving
     * its 1-based index in its run. Example: dates A, A, B, B, B at position 3 counts rows 3 and
     * 2, stops at row 1, and returns 2.
     */
    private int getItemPosition(int position) {
        if (position == 0) {
            return 1;
        }
        int pos = 0;
        for (int i = position; i >= 0; --i) {
            BgyTrainListBean currentBean = getItem(position);
            BgyTrainListBean prevBean = getItem(i);
            if (TextUtils.equals(currentBean.addDate, prevBean.addDate)) {
                ++pos;
            } else {
                break;
            }
        }
        return pos;
    }

    @Override
    public int getItemCount() {
        return mListBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BgyHistoryViewHolder holder, int position) {
        BgyTrainListBean currentBean = getItem(position);
        holder.bind(currentBean, getItemPosition(position));
    }

    @NonNull
    @Override
    public BgyHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Both view types inflate this same binding.
        ItemBgyFirstTrainHistoryBinding binding = ItemBgyFirstTrainHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        BgyHistoryViewHolder viewHolder = new BgyHistoryViewHolder(binding);
        ItemBgyTrainedLayoutBinding trainedLayoutBinding = binding.bgyTrain;
        trainedLayoutBinding.trainedViewRoot.setOnClickListener(view -> {

            // Read the position when clicked, not when created, because the holder is reused for
            // different rows; NO_POSITION means the row is no longer bound to adapter data.
            int pos = viewHolder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            BgyTrainListBean bean = getItem(pos);
            int position = getItemPosition(pos);
            mListener.onTrainItemClick(position, bean);
        });
        return viewHolder;
    }
}
