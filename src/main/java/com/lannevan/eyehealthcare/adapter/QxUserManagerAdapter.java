/*
 * Lists users for selection, showing for each a gender-based default avatar, replaced by a loaded
 * face image when an avatar URL exists, and the nickname. A click tells the listener, stores that
 * user's uid and rebinds all rows. Every row is drawn with the same background and a hidden
 * selection icon.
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

import java.util.List;

public class QxUserManagerAdapter extends RecyclerView.Adapter<QxUserManagerAdapter.ViewHolder>{

    private Context mContext;
    private List<UserData> userList;
    /**
     * Holds the uid of the row clicked last; it starts as null.
     */
    private String selectedUid;
    private IOnItemClickListener mListener;

    public QxUserManagerAdapter(Context context, List<UserData> list){
        this.userList = list;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    public void setOnItemClickListener(IOnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserData data = userList.get(position);
        // Gender "1" picks the male default icon and any other value the other one; a null gender
        // throws here.
        holder.avatarView.setImageResource(data.gender.equals("1") ? R.mipmap.icon_user_tx_male : R.mipmap.icon_user_tx_sex);
        // A non-empty avatar URL replaces the default icon with the loaded face image; an empty
        // string keeps the gender icon.
        if (!data.avatar.equals("")){
            holder.avatarView.setFaceURL(data.avatar);
        }
        holder.nicknameView.setText(data.nickname);

        if (mListener != null) {
            // The listener runs first, then the clicked uid is stored and every row is rebound
            // through notifyDataSetChanged.
            holder.item.setOnClickListener(view -> {
                mListener.onItemClick(holder.item, holder.getLayoutPosition());
                selectedUid = data.uid;
                notifyDataSetChanged();
            });
        }
        // Background and hidden selection icon are reset on every bind, so rows look the same
        // whichever uid is stored.
        holder.item.setBackgroundResource(R.drawable.bbl_user_item_background);
        holder.selectedIcon.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bbl_user_manager_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ViewGroup item;
        FaceImageView avatarView;
        TextView nicknameView;
        ImageView selectedIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.bbl_user_manager_item);
            avatarView = itemView.findViewById(R.id.bbl_user_manager_avatar);
            nicknameView = itemView.findViewById(R.id.bbl_user_manager_nickname);
            // Each row container is tagged with the string "choose" when its holder is created.
            item.setTag("choose");

            selectedIcon = itemView.findViewById(R.id.bbl_user_selected_icon);
        }
    }

    /**
     * 定义每一个view的点击监听器
     */
    public interface IOnItemClickListener {
        void onItemClick(View view, int position);
    }
}
