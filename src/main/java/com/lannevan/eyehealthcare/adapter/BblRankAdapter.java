/*
 * Shows a ranking list through ListAdapter, which diffs each submitted list off the main thread
 * using the callback given in the constructor. onCreateViewHolder inflates a view-binding row, and
 * onBindViewHolder either resets the holder for a null item or binds rank, name, score, city and
 * avatar. The top three adapter positions show a medal drawable in place of a number, while later
 * positions show the bean's own no field. Avatars load through Glide with a circle crop, and face2
 * is used when the URL is empty.
 */
package com.lannevan.eyehealthcare.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.data.BblRankBean;
import com.lannevan.eyehealthcare.databinding.ItemBblRankDetailBinding;

public class BblRankAdapter extends ListAdapter<BblRankBean.BblRankUserBean, BblRankAdapter.BblRankHolder> {
    public BblRankAdapter() {
        super(new DiffUtil.ItemCallback<BblRankBean.BblRankUserBean>() {

            // Two items count as having equal contents when their toString strings match, so a
            // change is seen only if the bean's toString includes it.
            @Override
            public boolean areContentsTheSame(@NonNull BblRankBean.BblRankUserBean oldItem, @NonNull BblRankBean.BblRankUserBean newItem) {
                return TextUtils.equals(oldItem.toString(), newItem.toString());
            }

            // DiffUtil asks for contents only on pairs that pass this check, so identity here
            // rests on the bean's equals.
            @Override
            public boolean areItemsTheSame(@NonNull BblRankBean.BblRankUserBean oldItem, @NonNull BblRankBean.BblRankUserBean newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull BblRankHolder holder, int position) {
        BblRankBean.BblRankUserBean data = getItem(position);
        // A null item still gets its fields blanked, so a recycled holder does not show the
        // previous user's data.
        if (data == null) {
            holder.clear();
        } else {
            holder.bind(data);
        }
    }

    @Override
    @NonNull
    public BblRankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBblRankDetailBinding binding = ItemBblRankDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BblRankHolder(binding);
    }

    public static class BblRankHolder extends RecyclerView.ViewHolder {
        private final ItemBblRankDetailBinding mBinding;

        public BblRankHolder(@NonNull ItemBblRankDetailBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        private void clear() {
            if (mBinding == null) return;
            mBinding.rankName.setText("");
            mBinding.rankScore.setText("");
            mBinding.rankAddress.setText("");
            mBinding.rankNo.setCompoundDrawables(null, null, null, null);
            mBinding.rankNo.setText("");
            Glide.with(mBinding.rankAvadar).load(R.drawable.face2).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mBinding.rankAvadar);
        }

        private void setRankIcon(@DrawableRes int resId) {
            Drawable drawable = mBinding.getRoot().getContext().getResources().getDrawable(resId);
            // setCompoundDrawables draws with the drawable's current bounds, not its intrinsic
            // size, so without this line the medal would have zero size; the box here is 69 by 99
            // pixels.
            drawable.setBounds(1, 1, 70, 100);
            mBinding.rankNo.setCompoundDrawables(drawable, null, null, null);
        }

        /**
         * The medal is chosen by adapter position, not by no: position 0 shows num1, position 2
         * shows num3, and position 3 shows no as text, for example "4". The text is cleared first
         * and the default branch clears drawables, so a recycled row never keeps a stale medal or
         * number. A holder with no position (-1) falls to the default branch.
         */
        private void setRankText(final int no) {
            int position = getAdapterPosition();
            mBinding.rankNo.setText("");
            switch (position) {
                case 0:
                    setRankIcon(R.drawable.num1);
                    break;
                case 1:
                    setRankIcon(R.drawable.num2);
                    break;
                case 2:
                    setRankIcon(R.drawable.num3);
                    break;
                default:
                    mBinding.rankNo.setCompoundDrawables(null, null, null, null);
                    mBinding.rankNo.setText(String.valueOf(no));
                    break;
            }
        }

        void bind(@NonNull BblRankBean.BblRankUserBean bean) {
            setRankText(bean.no);
            mBinding.rankName.setText(bean.nickname);
            mBinding.rankScore.setText(bean.score);
            mBinding.rankAddress.setText(bean.city);
            // The face2 image also serves as the avatar whenever the URL is null or empty.
            if (TextUtils.isEmpty(bean.avatar)) {
                Glide.with(mBinding.rankAvadar).load(R.drawable.face2).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mBinding.rankAvadar);
            } else {
                Glide.with(mBinding.rankAvadar).load(bean.avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mBinding.rankAvadar);
            }
        }
    }
}
