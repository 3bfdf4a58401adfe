/*
 * Lists user profiles and highlights one of them as selected. The selected uid starts as null and
 * is read on the first bind from the BblUserUid preference, defaulting to the current user's uid.
 * After that, tapping a row stores that row's uid in memory, tells the listener, and redraws every
 * row. The choice is kept only in this adapter; nothing here writes it back to preferences.
 */
package com.lannevan.eyehealthcare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.uitls.ShareUtils;

import java.util.List;

public class BblUserManagerAdapter extends RecyclerView.Adapter<BblUserManagerAdapter.ViewHolder> {
    private List<UserData> dataList;
    private IOnItemClickListener mListener;
    private Context mContext;
    /**
     * Null means not yet loaded from preferences; an empty string means no row is highlighted.
     */
    private String selectedUid;

    public BblUserManagerAdapter(Context context, List<UserData> datas) {
        dataList = datas;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(IOnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final UserData data = dataList.get(position);
        // The gender icon is set first, so a row without an avatar URL shows it, and a recycled
        // row drops the earlier user's face. A gender of "1" picks the male icon and any other
        // value picks the other icon.
        holder.avatar.setImageResource(data.gender.equals("1") ? R.mipmap.icon_user_tx_male : R.mipmap.icon_user_tx_sex);
        if (!data.avatar.equals(""))
            holder.avatar.setFaceURL(data.avatar);
        holder.nickname.setText(data.nickname);

        // The click handler is attached only when a listener exists at bind time, so without a
        // listener a tap changes neither the selection nor the highlight.
        if (mListener != null) {
            holder.container.setOnClickListener(v -> {
                mListener.onItemClick(holder.container, holder.getLayoutPosition());
                selectedUid = data.uid;
                // A full rebind is needed because the previously highlighted row, wherever it is,
                // must lose its background and tick.
                notifyDataSetChanged();
            });
        }

        if (selectedUid == null) {
            selectedUid = ShareUtils.getString(mContext, "BblUserUid", UserData.getInstance().uid);
        }
        // An empty selected uid never matches, so no row is highlighted, even one whose uid is
        // also empty.
        if (!selectedUid.equals("") && selectedUid.equals(dataList.get(position).uid)) {
            holder.container.setBackgroundResource(R.drawable.bbl_user_selected_item_background);
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.container.setBackgroundResource(R.drawable.bbl_user_item_background);
            holder.selectedIcon.setVisibility(View.GONE);
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.bbl_user_manager_item, parent, false);
        return new ViewHolder(root);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ViewGroup container;
        FaceImageView avatar;
        TextView nickname;
        ImageView selectedIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.bbl_user_manager_item);
            avatar = itemView.findViewById(R.id.bbl_user_manager_avatar);
            nickname = itemView.findViewById(R.id.bbl_user_manager_nickname);
            container.setTag("choose");
            selectedIcon = itemView.findViewById(R.id.bbl_user_selected_icon);
        }
    }

    public interface IOnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
