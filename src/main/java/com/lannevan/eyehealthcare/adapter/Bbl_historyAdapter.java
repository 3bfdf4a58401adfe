/*
 * Shows training records grouped by day. A record with a non-empty date starts a day and shows its
 * date header, and records with an empty date belong to the nearest earlier dated row. For each
 * row the adapter works out its 1-based order within that day and turns it into a label through
 * URLConfig.numText. It then fills in type, time, score, rank, finisher count and image. Clicks go
 * to the listener, and the row's addtime and order number are left on the train view as a String[]
 * tag.
 */
package com.lannevan.eyehealthcare.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.BblTrainHistoryActivity;
import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;
import com.lannevan.eyehealthcare.data.Bbl_recipe;
import com.lannevan.eyehealthcare.net.http.URLConfig;

import java.util.List;

public class Bbl_historyAdapter extends RecyclerView.Adapter<Bbl_historyAdapter.ViewHolder> {
    private List<BblTrainHistoryActivity.DayTrainRecord> dataList;
    private IOnItemClickListener mListener;

    public Bbl_historyAdapter(List<BblTrainHistoryActivity.DayTrainRecord> recordList) {
        dataList = recordList;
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
        BblTrainHistoryActivity.DayTrainRecord dayTrainRecord = dataList.get(position);
        holder.trainTime.setText(dayTrainRecord.date);
        if (!dayTrainRecord.date.equals("")) {
            holder.trainTime.setVisibility(View.VISIBLE);
        } else {
            holder.trainTime.setVisibility(View.GONE);
        }
        // Walks back from this row to the nearest dated row and takes the distance. With dates
        // ["D", "", ""], position 2 finds "D" at index 0, so the distance is 2 and it becomes 3
        // after the increment below. If no row has a date, the distance stays 0.
        int firstPosition = 0;
        for (int i = position; i >= 0; i--) {
            if (!dataList.get(i).date.equals("")) {
                firstPosition = position - i;
                break;
            }
        }
        Bbl_recipe data = dayTrainRecord.recipe;
        firstPosition += 1;
        // The word label is used only while the order is below numText.length - 1; above that the
        // plain number is shown. With a length of 10, order 8 reads numText[8] but order 9 prints
        // "9". Index 0 is never read, since the order is at least 1.
        String num = firstPosition < URLConfig.numText.length - 1 ? URLConfig.numText[firstPosition] : String.valueOf(firstPosition);
        holder.trainType.setText("第" + num + "次训练·" + data.game_category);
        holder.trainedTime.setText(GuitarUtils.formatHourMinute(data.addTimeLong));
        holder.score.setText(Html.fromHtml("本次<font color=\"#ff0000\">" + data.score + "分</font>"));
        holder.rank.setText(Html.fromHtml("第<font color=\"#ff0000\">" + data.rank + "名</font>"));
        holder.completedCount.setText("有" + data.train_users + "人完成");
        ((FaceImageView) holder.image).setURL(data.game_img, false);
        if (mListener != null) {
            // The tag carries addtime and the in-day order as a string so the click receiver can
            // read them back from the tapped view; it is set only when a listener is present.
            holder.train.setTag(new String[]{data.addtime, String.valueOf(firstPosition)});
            holder.train.setOnClickListener(v -> {
                mListener.onItemClick(holder.train, holder.getLayoutPosition());
            });
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.bbl_train_history_item, parent, false);
        return new ViewHolder(root);
    }

    public interface IOnItemClickListener {
        void onItemClick(View view, int pos);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView trainTime;
        ViewGroup train;
        TextView trainType;
        TextView trainedTime;
        TextView score;
        TextView rank;
        TextView completedCount;
        ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            trainTime = itemView.findViewById(R.id.bbl_history_trainTime);
            train = itemView.findViewById(R.id.bbl_train);
            trainType = train.findViewById(R.id.bbl_trained_type);
            trainedTime = train.findViewById(R.id.bbl_trained_time);
            score = train.findViewById(R.id.bbl_trained_score);
            rank = train.findViewById(R.id.bbl_trained_rank);
            completedCount = train.findViewById(R.id.bbl_trained_man);
            image = train.findViewById(R.id.bbl_trained_img);
        }
    }
}
