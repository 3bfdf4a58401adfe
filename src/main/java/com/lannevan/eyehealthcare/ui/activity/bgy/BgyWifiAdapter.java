/*
 * Shows a list of BgyWifiParam entries in a RecyclerView and diffs each submitted list by SSID and
 * auth mode. Each holder owns a WifiItemViewModel bound to its row layout; bindParam gives it the
 * item and picks a lock or unlock icon. A row tap reports the current item and its position to the
 * registered OnWifiClickListener. The divider line is hidden on the last row.
 */
package com.lannevan.eyehealthcare.ui.activity.bgy;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.databinding.ItemBgyWifiBinding;
import com.lannevan.eyehealthcare.model.bgy.BgyWifiParam;

public class BgyWifiAdapter extends ListAdapter<BgyWifiParam, BgyWifiAdapter.BgyWifiHolder> {

    /**
     * Optional; taps are ignored while it is null.
     */
    private OnWifiClickListener mListener;

    public interface OnWifiClickListener {
        void onWifiClick(BgyWifiParam mBgyWifiParam,int position);
    }

    /**
     * Used only to load the lock and unlock drawables in bindParam.
     */
    private Context mContext;

    public BgyWifiAdapter(Context context) {
        super(new DiffUtil.ItemCallback<BgyWifiParam>() {
            @Override
            public boolean areItemsTheSame(@NonNull BgyWifiParam oldItem, @NonNull BgyWifiParam newItem) {
                // Two entries count as the same network when both the SSID text and the auth mode
                // match; TextUtils.equals treats two null SSIDs as equal.
                return TextUtils.equals(oldItem.mSsid, newItem.mSsid) && oldItem.mAuthMode == newItem.mAuthMode;
            }
            @Override
            public boolean areContentsTheSame(@NonNull BgyWifiParam oldItem, @NonNull BgyWifiParam newItem) {
                // Always false, so every matched item is rebound on each submitList even if
                // nothing in it changed.
                return false;
            }
        });
        mContext = context;
    }

    public void setOnWifiClickListener(OnWifiClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BgyWifiHolder holder, int position) {
        BgyWifiParam param = getItem(position);
        // A null item is skipped, so the holder keeps whatever it showed last.
        if (param == null) {
            return;
        }
        holder.bindParam(param);
        // Only the final row hides its divider, e.g. with 5 items position 4 hides it; because
        // matched rows are rebound on every submit, a row that stops being last gets its line
        // back.
        if (position == getItemCount() - 1) {
            holder.mBinding.wifiListLine.setVisibility(View.GONE);
        } else {
            holder.mBinding.wifiListLine.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public BgyWifiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBgyWifiBinding binding = ItemBgyWifiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BgyWifiHolder(binding);
    }

    public class BgyWifiHolder extends RecyclerView.ViewHolder {

        private final ItemBgyWifiBinding mBinding;
        private final WifiItemViewModel mWifiItemViewModel;

        public BgyWifiHolder(@NonNull ItemBgyWifiBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // One view model per holder, reused on each rebind; setParam replaces its item every
            // time.
            mWifiItemViewModel = new WifiItemViewModel();
            binding.setViewModel(mWifiItemViewModel);
            binding.getRoot().setOnClickListener(v -> {
                int position = getBindingAdapterPosition(); // 关键：使用getBindingAdapterPosition()获取动态位置
                // NO_POSITION means the row is being removed or is not yet laid out, so the tap is
                // dropped.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // getItem reads the adapter's current list at tap time, not the item from the last
                // bind.
                if (mListener != null) mListener.onWifiClick(getItem(position),position);
            });
        }

        void bindParam(BgyWifiParam param) {
            // Must run before the icon choice, which reads getAuth from this view model; an auth
            // value of 0 selects the unlocked icon.
            mWifiItemViewModel.setParam(param);
            // The lock icon follows the auth mode of the item being bound.
            mBinding.ivWifiLock.setImageDrawable(mContext.getDrawable(mWifiItemViewModel.getAuth() == 0 ?R.mipmap.wifi_list_unlock:R.mipmap.wifi_list_lock));
            // Applies the pending binding changes now, so the row shows the new item in this bind
            // pass rather than on a later frame.
            mBinding.executePendingBindings();
        }

    }

}
