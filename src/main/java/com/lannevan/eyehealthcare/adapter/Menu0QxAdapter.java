/*
 * Builds one row per user for a second training entry, showing the nickname and, from the record
 * whose uid matches that user, a ready-made status message, its colour and icon, and days-trained
 * text. The record supplies all display values, so this adapter only copies them onto the views.
 * Users and records are joined by uid on every bind, and row clicks go to a listener with the
 * row's layout position.
 */
package com.lannevan.eyehealthcare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.data.BBLBean;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.fregm.Menu0Fragment;

import java.util.List;

public class Menu0QxAdapter extends RecyclerView.Adapter<Menu0QxAdapter.ViewHolder>{

    private Context mContext;
    private Menu0Fragment mActivity;
    private List<UserData> userList;

    private IOnItemClickListener mListener;
    /**
     * Per-user records carrying their own message, colour resource, icon resource and days text,
     * matched to rows by uid.
     */
    List<BBLBean> qxBeanList;

    public Menu0QxAdapter(Context context, List<UserData> list,  List<BBLBean> qxBeanList){
        this.userList = list;
        this.mContext = context;
        this.qxBeanList = qxBeanList;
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
        holder.userNameText.setText("("+userList.get(position).nickname+")");
        if(holder.getLayoutPosition() < userList.size()){
            for(int i=0;i<qxBeanList.size();i++ ){
                // Every record with the user's uid is applied in turn, so the last match wins if
                // uids repeat.
                if(qxBeanList.get(i).uid.equals(userList.get(holder.getLayoutPosition()).uid) ){
                    BBLBean bean = qxBeanList.get(i); //当前uid用户的数据bean
                    holder.statusText.setText(bean.msg);
                    // The record's colour is a resource id resolved here, so it must name a colour
                    // resource.
                    holder.statusText.setTextColor(mContext.getResources().getColor(bean.color));
                    // An icon id of 0 or below means no icon, and the left drawable is cleared so
                    // a reused row drops an earlier icon.
                    if(bean.icon>0)
                        holder.statusText.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(bean.icon), null, null,null);
                    else
                        holder.statusText.setCompoundDrawablesWithIntrinsicBounds(null, null, null,null);

                    holder.trainedDaysText.setText(bean.train_Days_Str);
                }
            }
        }

        // Attached only when a listener exists at bind time; the position is looked up when the
        // click happens.
        if (mListener != null) {
            holder.container.setOnClickListener(view -> {mListener.onItemClick(holder.container, holder.getLayoutPosition());});
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quanxi_entrance, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView statusText;
        TextView trainedDaysText;
        TextView userNameText;
        ViewGroup container;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            statusText = itemView.findViewById(R.id.qx_status);
            trainedDaysText = itemView.findViewById(R.id.qx_trainedDays);
            userNameText = itemView.findViewById(R.id.qx_user_name);
            container = itemView.findViewById(R.id.qx_container);

        }
    }

    /**
     * 定义每一个view的点击监听器
     */
    public interface IOnItemClickListener {
        void onItemClick(View view, int position);
    }
}
