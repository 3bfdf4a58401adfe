/*
 * Shows a paged list of news items with read count, title, abstract, date and a cover image loaded
 * through Glide. The caller sets total to the full number of items. When the last loaded row is
 * bound and fewer than total are loaded, the adapter asks the listener for the next page. Once
 * every item is loaded, the last row shows an end-of-list tip, and row clicks report the adapter
 * position to the same listener.
 */
package com.lannevan.eyehealthcare.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.customView.FaceImageView;
import com.lannevan.eyehealthcare.data.TtBean;

import java.util.List;

public class ToutiaoAdapter  extends RecyclerView.Adapter<ToutiaoAdapter.MyHolder>{

    /**
     * Full item count across all pages, set from outside; at its default of 0 no next page is ever
     * requested.
     */
    public int total = 0;
    private List<TtBean> list;
    private OnItemClickListener listener;
    public ToutiaoAdapter(List<TtBean> ttlist, OnItemClickListener listener){
        this.list = ttlist;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        TtBean bean = list.get(position);
        if (bean==null){
            return;
        }
        // Only the last loaded row decides paging and the end tip; every other row hides the tip.
        boolean isLast = position == (list.size() - 1);
        holder.bind(bean);
        if (isLast){
            // With total 25 and 20 loaded, binding the row at position 19 asks for the next page.
            // That happens on each bind of that row until the list grows.
            if (total > list.size()){
                listener.onNextPage();
                holder.endTip.setVisibility(View.GONE);
            }
            else{
                // With total 20 and 20 loaded, the row at position 19 gives position + 1 == total,
                // so it shows the end tip.
                if(total == position+1){
                    holder.endTip.setVisibility(View.VISIBLE);
                    holder.endTip.setText("--- 已经到了底部 ---");
                }
                else
                    holder.endTip.setVisibility(View.GONE);
            }
        }
        else{
            holder.endTip.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_huyan_toutiao,parent,false);

        return new MyHolder(view,listener);
    }

    //将要回收的ViewHolder的图片清除
    @Override
    public void onViewRecycled(@NonNull MyHolder holder) {
        //清除bitmap内存
        Glide.with(holder.imageView).clear(holder.imageView);
        // Resets the row to the loading drawable after Glide's clear, the same drawable Glide uses
        // as its placeholder, so a reused row starts from it.
        holder.imageView.setImageResource(R.drawable.imgloading);
        super.onViewRecycled(holder);
    }

    static class MyHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        private final TextView read;
        private final TextView addTime;
        private final TextView details;
        private final TextView title;
        private final FaceImageView imageView;
        private final TextView endTip;
        private final View itemView;
        private final OnItemClickListener mListener;

        public MyHolder(@NonNull View v, OnItemClickListener listener) {
            super(v);
            itemView = v;
            itemView.setOnClickListener(this);
            read = itemView.findViewById(R.id.eyeinfo_read);
            addTime = itemView.findViewById(R.id.eyeinfo_date);
            details = itemView.findViewById(R.id.eyeinfo_details);
            title = itemView.findViewById(R.id.eyeinfo_title);
            imageView = itemView.findViewById(R.id.eyeinfoimg);
            endTip = itemView.findViewById(R.id.endTip);
            mListener = listener;
        }

        private void bind(TtBean bean) {
            read.setText(bean.click + "阅读");
            title.setText(bean.title);

            details.setText(bean.abstract_info);
            // addtime holds seconds and is scaled to milliseconds, so "1600000000" becomes
            // 1600000000000. A value that is not a number throws NumberFormatException.
            addTime.setText(GuitarUtils.formatDate(Long.parseLong(bean.addtime) * 1000L));

            // With an empty image URL Glide is not called, and the view keeps whatever drawable it
            // already has.
            if (!TextUtils.isEmpty(bean.img)){
                Glide.with(imageView)
                        .load(bean.img)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.imgloading)
                        .centerCrop()
                        .into(imageView);
            }

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the row is no longer
            // tied to an item, and that value is passed on to the listener unchanged.
            mListener.onClick(getAdapterPosition());
        }
    }

    public interface OnItemClickListener {
        //点击事件
        void onClick(int position);

        //下一页
        void onNextPage();
    }
}
