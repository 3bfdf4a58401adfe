/*
 * Shows a leaderboard in a RecyclerView, with one inflated rank_layout row per RankListItem. The
 * first three positions get medal drawables in place of a rank number. Later rows print the item's
 * own number. Name, score, city and avatar are copied straight from the item, and the avatar loads
 * through FaceImageView.
 */
package com.lannevan.eyehealthcare.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.Bbl_trained_details_Activity.RankListItem;
import com.lannevan.eyehealthcare.GuiUtils.Trace;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;

import java.util.List;

public class Bbl_RankAdapter  extends RecyclerView.Adapter<Bbl_RankAdapter.ViveHold> {

    /**
     * The list is held by reference. Changes to it reach the screen only when the adapter is
     * notified.
     */
    List<RankListItem> items;

    public  Bbl_RankAdapter(List<RankListItem> items){
        this.items = items;
    }


    @NonNull
    @Override
    public ViveHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_layout,parent,false);
        return new ViveHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViveHold holder, int position) {
        RankListItem rankListItem = items.get(position);
        Trace.trace("rank:"+position);
        // The text is cleared first so that the top three rows show only their icon, even if the
        // recycled view last held a number.
        holder.rank_no.setText("");
        if(position==0)
            setRankIcon( holder.rank_no,R.drawable.num1);
        else if(position==1)
            setRankIcon( holder.rank_no,R.drawable.num2);
        else if(position==2)
            setRankIcon( holder.rank_no,R.drawable.num3);
        else{
            // A recycled view may still carry a medal from an earlier top-three row, so the icon
            // is removed before the number is written.
            holder.rank_no.setCompoundDrawables(null,null,null,null);
            holder.rank_no.setText(""+rankListItem.no);
        }
        Trace.trace("rankListItem.avatar:"+rankListItem.avatar);
        holder.rank_name.setText(rankListItem.nickname);
        holder.rank_score.setText(rankListItem.score);
        holder.rank_city.setText(rankListItem.city);
        // Avatar must be non-null; an empty string skips loading and clears the recycled row's
        // previous face.
        if(!rankListItem.avatar.isEmpty())
            ((FaceImageView)holder.rank_avadar).setFaceURL(rankListItem.avatar);
        else
            holder.rank_avadar.setImageDrawable(null);
    }

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds. The bounds (1,1,70,100)
     * give the icon a fixed 69 by 99 pixel box left of the text.
     */
    private void setRankIcon(TextView rankNo,int num) {
        Drawable img = rankNo.getContext().getResources().getDrawable(num);
        img.setBounds(1,1,70,100);//left, top, right, bottom
        rankNo.setCompoundDrawables(img,null,null,null);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    class ViveHold extends RecyclerView.ViewHolder{

        public TextView rank_no;
        public TextView rank_name;
        public TextView rank_score;
        public ImageView rank_avadar;
        public TextView rank_city;

        public ViveHold(@NonNull View itemView) {
            super(itemView);
            rank_no = itemView.findViewById(R.id.rank_no);
            rank_name = itemView.findViewById(R.id.rank_name);
            rank_score = itemView.findViewById(R.id.rank_score);
            rank_avadar = itemView.findViewById(R.id.rank_avadar);
            // The city text goes into the view whose ID is rank_address.
            rank_city = itemView.findViewById(R.id.rank_address);
        }
    }
}
