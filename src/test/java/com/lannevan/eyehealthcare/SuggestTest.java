/*
 * Taps send twice. An empty suggestion must set an error on the field and keep the screen open. A
 * suggestion with text must close the screen and add one feedback entry on the server holding that
 * text.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Help and feedback: a suggestion reaches the server; an empty one is not sent. */
@RunWith(RobolectricTestRunner.class)
public class SuggestTest {

    @Test
    public void suggestionIsSentAndEmptyOneIsRefused() {
        stubserver.MakerServer server = AppHost.server();
        SuggestActivity suggest = Robolectric.buildActivity(SuggestActivity.class).setup().get();
        EditText content = suggest.findViewById(R.id.sg_content);

        suggest.findViewById(R.id.sendBtn).performClick();
        assertNotNull(content.getError());
        assertFalse(suggest.isFinishing());

        // Counted before the send, so only the entry this send adds is checked, whatever the
        // server held already.
        int before = server.feedback().size();
        content.setText("Larger text on the statistics page, please");
        suggest.findViewById(R.id.sendBtn).performClick();
        // Polls until the activity finishes; the server count is checked only after that.
        AppHost.waitFor(suggest::isFinishing);
        assertEquals(before + 1, server.feedback().size());
        assertTrue(server.feedback().get(before).get("content").getAsString().startsWith("Larger text"));
    }
}
