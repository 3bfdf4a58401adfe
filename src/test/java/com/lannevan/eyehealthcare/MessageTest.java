/*
 * Opens the message centre for a signed-in user and reads its tab strip and notice list once the
 * server's data has arrived. texts flattens a view tree into the texts of its TextViews, depth
 * first, each followed by "|", so all tab titles compare as one string.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lannevan.eyehealthcare.ui.activity.UserMsgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message centre has a tab per message tag of the server and lists the user's system notices, newest first. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder all = new StringBuilder();
        // Views that are neither text nor group add nothing; the instanceof test in the loop
        // condition ends the loop at once for them.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all.append(texts(((ViewGroup) v).getChildAt(i)));
        return all.toString();
    }

    @Test
    public void tabsAreTheServersTagsAndNoticesAreListedNewestFirst() throws Exception {
        AppHost.server();
        AppHost.signIn("13600136000");
        UserMsgActivity messages = Robolectric.buildActivity(UserMsgActivity.class).setup().get();
        ViewPager pager = messages.findViewById(R.id.pager);
        // The pager gets its adapter only once the tags have loaded, so the tab strip is read
        // after that.
        AppHost.waitFor(() -> pager.getAdapter() != null);
        assertEquals("系统通知|活动消息|", texts(messages.findViewById(R.id.magic_top)));
        AppHost.waitFor(() -> {
            RecyclerView list = messages.findViewById(R.id.recyclerView);
            // The list is looked up on each poll because it may not exist until the first page is
            // built; two notices are expected.
            return list != null && list.getAdapter().getItemCount() == 2;
        });
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        // Measuring and laying out makes the RecyclerView create its item views; before that
        // getChildAt(0) has no child to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("训练提醒", first.getText().toString());
    }
}
