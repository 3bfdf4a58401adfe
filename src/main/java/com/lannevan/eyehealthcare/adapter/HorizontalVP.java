/*
 * Feeds a RecyclerView, such as one inside a ViewPager2 with item_vp2 pages, from a list of Views
 * built elsewhere. Each page is a FrameLayout container, and binding moves the View for that
 * position into it.
 */
package com.lannevan.eyehealthcare.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.R;

import java.util.List;

public class HorizontalVP extends RecyclerView.Adapter<HorizontalVP.HorizontalVPViewHolder> {

    /**
     * setData must run before the RecyclerView asks for the item count, because getItemCount reads
     * this list directly.
     */
    private List<View> list;

    /**
     * The reference is swapped without notifying, so a list replaced after attachment appears only
     * once the caller notifies the adapter.
     */
    public  void setData(List<View> list){
        this.list=list;
    }


    @NonNull
    @Override
    public HorizontalVPViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vp2 , parent, false);
        HorizontalVPViewHolder horizontalVPViewHolder = new HorizontalVPViewHolder(inflate);
        return horizontalVPViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalVPViewHolder holder, int position) {
        // A View can have only one parent, so the recycled container is cleared and the view is
        // detached from any previous container before it is added.
        holder.container.removeAllViews();
        View view = list.get(position);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        holder.container.addView(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class HorizontalVPViewHolder extends RecyclerView.ViewHolder{

        /**
         * Each page uses fl_root_content as the parent for the supplied View.
         */
        FrameLayout container;
        public HorizontalVPViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.fl_root_content);
        }
    }
}
