/*
 * Builds one row per user for the training entry. Each row shows the nickname and, from the
 * training record whose uid matches that user, either a completed message or a reminder of what
 * remains, plus the days trained. Users and records are separate lists joined by uid on every
 * bind, and a user with no matching record shows only the name. Row clicks go to a listener with
 * the row's layout position.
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
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.fregm.Menu0Fragment;
import com.lannevan.eyehealthcare.model.bgy.BgyTodayTrainBean;
import com.lannevan.eyehealthcare.net.http.URLConfig;

import java.util.List;

public class Menu0BgyAdapter extends RecyclerView.Adapter<Menu0BgyAdapter.ViewHolder>{

    private Context mContext;
    private Menu0Fragment mActivity;
    private List<UserData> userList;

    private IOnItemClickListener mListener;
    /**
     * Training records matched to users by uid; this list may be shorter than the user list or in
     * a different order.
     */
    List<BgyTodayTrainBean> bgyTrainList;

    public Menu0BgyAdapter(Context context, List<UserData> list, List<BgyTodayTrainBean> bgyTrainList){
        this.userList = list;
        this.mContext = context;
        this.bgyTrainList = bgyTrainList;
    }

    @Override
    public int getItemCount() {
        // Row count comes only from the user list; records without a matching user are never
        // shown.
        return userList.size();
    }

    public void setOnItemClickListener(IOnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.userNameText.setText("("+userList.get(position).nickname+")");
        if(holder.getLayoutPosition() < userList.size()){
            // Scans every record, so if two records share a uid, the later one's text ends up on
            // screen.
            for(int i=0;i<bgyTrainList.size();i++ ){
                if(bgyTrainList.get(i).uid.equals(userList.get(holder.getLayoutPosition()).uid) ){
                    BgyTodayTrainBean bean = bgyTrainList.get(i); //当前uid用户的数据bean
                    // Sessions left today is total minus the count done: for example, total 5 with
                    // 2 done gives 3, and the reminder below reads 3 sessions left.
                    int i2 = bean.total - bean.mTodayTrainCount;
                    String trainSum = String.valueOf(i2);
                    // Only values from 0 to below length - 1 use the text table; larger ones and
                    // negatives fall back to the digits.
                    if(i2 >= 0 && i2 < URLConfig.numText.length - 1){
                        trainSum = URLConfig.numText[i2]; //随着总数目的增多，后续该数组需要按需增加
                    }
                    // Zero or a negative remainder, as when more sessions were done than the
                    // total, counts as finished for today.
                    if(i2 <= 0){
                        holder.statusText.setText(R.string.training_completed_today);
                        holder.statusText.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    }else{
                        holder.statusText.setText("提醒：今天还有"+trainSum+"次训练没做");
                        // A total of 999 switches the reminder to report sessions done instead of
                        // sessions left: "not started" at 0, otherwise the count done.
                        if(bean.total == 999){
                            holder.statusText.setText(bean.mTodayTrainCount==0?"提醒：今天还未开始训练":"提醒：今天已训练"+bean.mTodayTrainCount +"次");
                        }
                        holder.statusText.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.tanhao), null, null,null);
                        holder.statusText.setTextColor(mContext.getResources().getColor(R.color.uncomolete));
                    }
                    // Trained-days text is built from two string resources around the record's day
                    // count.
                    holder.trainedDaysText.setText(mContext.getString(R.string.training_days)+bean.mTrainDays+mContext.getString(R.string.days_continue_effort));
                }
            }
        }

        // The click listener is attached only if one was set before this bind; a listener set
        // later reaches rows only once they are rebound.
        if (mListener != null) {
            // The position is read when the click happens, not captured at bind time, so it
            // follows moves within the list.
            holder.container.setOnClickListener(view -> {mListener.onItemClick(holder.container, holder.getLayoutPosition());});
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.buguangyi_entrance, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView statusText;
        TextView trainedDaysText;
        TextView userNameText;
        ViewGroup container;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            statusText = itemView.findViewById(R.id.bgy_status);
            trainedDaysText = itemView.findViewById(R.id.bgy_trainedDays);
            userNameText = itemView.findViewById(R.id.bgy_user_name);
            container = itemView.findViewById(R.id.bgy_container);

        }
    }

    /**
     * 定义每一个view的点击监听器
     */
    public interface IOnItemClickListener {
        void onItemClick(View view, int position);
    }
}
