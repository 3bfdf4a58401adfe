/*
 * Shows a user's message list, one item_user_msg_list row per MsgBean. Unread titles are black and
 * read ones black3. Tapping a row opens UserMsgDetails for result with request code 100. If the
 * message was unread, the tap also marks it read, posts a ReadMessageEvent on the default EventBus
 * and rebinds that row so the colour updates. setData must be called before the list is laid out,
 * since the count and bindings read listEye directly.
 */
package com.lannevan.eyehealthcare.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.GuiUtils.GuitarUtils;
import com.lannevan.eyehealthcare.GuiUtils.LogUtil;
import com.lannevan.eyehealthcare.R;
import com.lannevan.eyehealthcare.data.MsgBean;
import com.lannevan.eyehealthcare.event.ReadMessageEvent;
import com.lannevan.eyehealthcare.ui.activity.UserMsgDetails;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserMsgAdapter extends RecyclerView.Adapter<UserMsgAdapter.ViewHolder> {
    /**
     * The calling Activity receives this request code in onActivityResult when the details screen
     * closes.
     */
    public static final int ACTION_CODE_MSG_DETAIL = 100;

    private final MsgClickCallback mCallback = new MsgClickCallback() {
        @Override
        public void onClick(int position) {
            // A holder detached from the adapter reports -1, and this check drops such taps.
            if (position < 0 || position >= getItemCount()) {
                return;
            }

            final MsgBean bean = listEye.get(position);
            Intent intent = UserMsgDetails.newIntent(mActivity, bean.id);
            mActivity.startActivityForResult(intent, ACTION_CODE_MSG_DETAIL);


            // Only the first open of an unread message flips the flag and sends the event, so
            // repeat taps post nothing.
            if (!bean.isRead()) {
                bean.setHasRead();
                EventBus.getDefault().post(new ReadMessageEvent());
                notifyItemChanged(position);
            }
        }
    };

    interface MsgClickCallback {
        void onClick(int position);
    }

    private List<MsgBean> listEye;
    private final Activity mActivity;

    public UserMsgAdapter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * The list is kept by reference and not copied. A null list throws at the size log.
     */
    public void setData(List<MsgBean> listEye) {
        this.listEye = listEye;
        LogUtil.d("--------------------------UserMsgAdapter---:" + listEye.size());
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewHolder holder = new ViewHolder(layoutInflater.inflate(R.layout.item_user_msg_list, parent, false));
        holder.setCallback(mCallback);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MsgBean msgBean = listEye.get(position);
        // A null entry is skipped, and the row keeps whatever the holder last showed.
        if (msgBean == null) {
            return;
        }
        holder.bind(msgBean);
    }


    @Override
    public int getItemCount() {
        return listEye.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private MsgClickCallback mCallback;
        private final TextView tv_content;
        private final TextView tv_title;
        private final TextView tv_time;

        public void setCallback(MsgClickCallback callback) {
            this.mCallback = callback;
        }

        private ViewHolder(View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
        }

        /**
         * Kept so a tap on a row that was never bound with data is ignored.
         */
        private MsgBean mMsgBean;

        private void bind(MsgBean msgBean) {
            Context context = tv_content.getContext();

            if (msgBean == null) {
                return;
            }
            this.mMsgBean = msgBean;

            // The colour is chosen on every bind, so a recycled row never keeps the colour of a
            // message with a different read state.
            int color = ContextCompat.getColor(context, msgBean.isRead() ? R.color.black3 : R.color.black);
            tv_title.setTextColor(color);

            tv_title.setText(msgBean.title);
            tv_content.setText(msgBean.abstractX);
            tv_time.setText(getMsgTime(msgBean));
        }

        @Override
        public void onClick(View view) {
            if (mMsgBean == null) {
                return;
            }
            if (mCallback != null) {
                mCallback.onClick(getAdapterPosition());
            }
        }

        /**
         * createTime is turned into text, then through secondsToMillis and oldTimeToNewTime, then
         * formatted to date, hour and minute. The first five characters of the formatted text are
         * dropped.
         */
        private String getMsgTime(MsgBean msgBean) {
            String time = GuitarUtils.formatDateHourMinute(
                    GuitarUtils.oldTimeToNewTime(
                            GuitarUtils.secondsToMillis(
                                    String.valueOf(msgBean.createTime))));
            // substring(5) throws StringIndexOutOfBoundsException if the formatted time is shorter
            // than five characters.
            time = time.substring(5);
            return time;
        }
    }
}
