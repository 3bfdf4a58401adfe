/*
 * Shows help questions as a ListAdapter, so submitted lists are diffed and only changed rows
 * rebind. Items match by id and count as unchanged when their titles are equal, since the title is
 * the only text shown. One click listener is shared by every holder. A tap goes from the holder's
 * adapter position to the listener, then to the current item, and then opens HeleListDetails for
 * that item's id.
 */
package com.lannevan.eyehealthcare.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.model.res.HelpProblemResBean;
import com.lannevan.eyehealthcare.ui.activity.HeleListDetails;

public class HelpProblemAdapter extends ListAdapter<HelpProblemResBean.ProblemBean, HelpProblemAdapter.ViewHolder> {

    /**
     * The callback passes a position so the current item is looked up at click time, not captured
     * at bind time.
     */
    interface ProblemClickListener {
        void onClick(int position);
    }

    private final ProblemClickListener onClickListener = new ProblemClickListener() {
        @Override
        public void onClick(int position) {
            // A holder that has left the adapter reports position -1 (NO_POSITION), and this check
            // turns that into a no-op, as it does for positions past a list that has since shrunk.
            if (position < 0 || position >= getItemCount()) {
                return;
            }
            final HelpProblemResBean.ProblemBean bean = getItem(position);
            if (bean == null) {
                return;
            }

            // mContext must be able to start an activity. If it is not an Activity, Android needs
            // FLAG_ACTIVITY_NEW_TASK on the intent.
            Intent intent = HeleListDetails.newIntent(mContext,
                    bean.getId());
            mContext.startActivity(intent);
        }
    };
    private final Context mContext;


    public HelpProblemAdapter(Context context) {
        super(new DiffUtil.ItemCallback<HelpProblemResBean.ProblemBean>() {
            @Override
            public boolean areItemsTheSame(HelpProblemResBean.ProblemBean oldItem, HelpProblemResBean.ProblemBean newItem) {
                // The ids are compared with ==, and the result decides whether a row is treated as
                // moved or updated, or as removed and inserted.
                return oldItem.getId() == newItem.getId();
            }

            /**
             * Called to check whether two objects that are considered the same have changed
             */
            @Override
            public boolean areContentsTheSame(HelpProblemResBean.ProblemBean oldItem, HelpProblemResBean.ProblemBean newItem) {
                return TextUtils.equals(oldItem.getTitle(), newItem.getTitle());
            }
        });
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_help_problem, parent, false);

        final ViewHolder viewHolder = new ViewHolder(v);
        viewHolder.setClickListener(onClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final HelpProblemResBean.ProblemBean bean = getItem(position);
        if (bean == null) {
            return;
        }

        holder.bind(bean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ProblemClickListener mClickListener;
        private final TextView tvTitle;

        /**
         * Set once in onCreateViewHolder. Without it, clicks on this holder are ignored.
         */
        public void setClickListener(ProblemClickListener clickListener) {
            this.mClickListener = clickListener;
        }

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            itemView.setOnClickListener(this);
        }

        private void bind(HelpProblemResBean.ProblemBean bean) {
            tvTitle.setText(bean.getTitle());
        }

        @Override
        public void onClick(View v) {
            if (mClickListener == null) {
                return;
            }
            mClickListener.onClick(getAdapterPosition());
        }
    }
}
