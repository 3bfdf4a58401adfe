package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevan.eyehealthcare.ui.activity.UserMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message centre lists the signed-in user's system notices from the server, newest first. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void systemNoticesAreListedNewestFirst() throws Exception {
        AppHost.server();
        AppHost.signIn("13600136000");
        UserMsgActivity messages = Robolectric.buildActivity(UserMsgActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("训练提醒", first.getText().toString());
    }
}
