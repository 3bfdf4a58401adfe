/*
 * Keeps the row data in a private list that only the delete buttons change. Each row's image is
 * bound through Glide, and deleted rows are removed in place.
 */
package com.lannevan.eyehealthcare.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannevan.eyehealthcare.databinding.ItemArticleCollectionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the article collection: each shows the article's cover image, and its swipe-out delete
 * button removes the row. Starts, and for now stays, empty: the screen loads no collection.
 */
public class ArticleCollectionAdapter extends RecyclerView.Adapter<ArticleCollectionAdapter.ViewHolder> {
    /** Cover image addresses, one per article. */
    private final List<String> items = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemArticleCollectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide is scoped to the image view, so a rebound holder replaces the view's earlier load
        // request.
        Glide.with(holder.binding.ivName).load(items.get(position)).into(holder.binding.ivName);
        holder.binding.tvDelete.setOnClickListener(v -> {
            // The position is read at click time rather than captured from position, because
            // earlier deletes shift rows without rebinding them. NO_POSITION means the row is
            // already leaving.
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                items.remove(at);
                // notifyItemRemoved animates the removal and keeps the other rows' positions in
                // step with items.
                notifyItemRemoved(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemArticleCollectionBinding binding;

        ViewHolder(ItemArticleCollectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
