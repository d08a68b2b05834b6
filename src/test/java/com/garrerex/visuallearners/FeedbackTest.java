/*
 * Checks the feedback dialog that practice opens against a local MockWebServer. The @Before step
 * starts the server and points the static FeedbackSendClickListener.webhookUrl at it. It then
 * answers the first practice question so practice records the question text, and presses
 * practicePreviousButton to open the dialog. @After puts the static URL back and shuts the server
 * down, so no later test sees this server. Each test types into inputField and submits.
 * waitUntilClosed pumps the main looper until the background send has closed the dialog, and only
 * then are the recorded request, toasts or logs checked.
 */
package com.garrerex.visuallearners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.ui.category.FeedbackSendClickListener;

import com.garrerex.verbs.R;
import com.garrerex.visuallearners.category.SendFeedbackFragment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Job 9: the feedback dialog opened from practice posts the message to the webhook. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh server whose request
     * count starts at zero.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Captured when the instance is built, before setUp overwrites the static field, so tearDown
     * can restore it for other test classes.
     */
    private final String defaultUrl = FeedbackSendClickListener.webhookUrl;
    private MainActivity activity;

    @Before
    public void openFeedbackFromPractice() throws Exception {
        server.start();
        // Set before the activity starts and before any click, because the listener reads this
        // static field when it sends.
        FeedbackSendClickListener.webhookUrl = server.url("/").toString();
        activity = AppHost.start();
        AppHost.openCategory(activity, "Pets");
        // The bottom-nav item views carry the destination ids, so this taps the practice tab.
        activity.findViewById(R.id.practiceFragment).performClick();
        AppHost.settle();
        // Answering the first question (write) makes practice record its description.
        ((EditText) activity.findViewById(R.id.questionWriteAnswer)).setText("dog");
        activity.findViewById(R.id.questionOk).performClick();
        AppHost.settle();
        activity.findViewById(R.id.practicePreviousButton).performClick();
        AppHost.settle();
        // The setup fails here, before any test runs, if the dialog did not open.
        assertEquals(R.id.sendFeedBackDialog, AppHost.currentDestination(activity));
    }

    @After
    public void tearDown() throws Exception {
        FeedbackSendClickListener.webhookUrl = defaultUrl;
        server.shutdown();
    }

    @Test
    public void sendingPostsTheMessageOnceAndCloses() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        View dialog = dialog().requireView();
        // Typed into the field's own text, as a keyboard does: the send listener holds that text.
        ((EditText) dialog.findViewById(R.id.inputField)).getText().append("The picture is wrong");
        dialog.findViewById(R.id.submitButton).performClick();
        // Blocks up to five seconds for the request made off the main thread; if none arrives it
        // returns null and the later asserts fail on it.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // The dialog closes only after the reply is handled on the main thread, so the toast check
        // has to come after this wait.
        waitUntilClosed();
        assertEquals("POST", request.getMethod());
        assertEquals("/services/TEAM_ID_PLACEHOLDER/CHANNEL_ID_PLACEHOLDER/WEBHOOK_TOKEN_PLACEHOLDER", request.getPath());
        assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
        String text = new JSONObject(request.getBody().readUtf8()).getString("text");
        // The posted text holds a device tag built from Build.MODEL and the question description
        // recorded in setup, and it ends with the typed message.
        assertTrue(text.contains("_ANDROID_" + Build.MODEL));
        assertTrue(text.contains("Question: Write the name of the pet that barks."));
        assertTrue(text.endsWith("The picture is wrong"));
        assertEquals("Thank you!", ShadowToast.getTextOfLatestToast());
        // Exactly one request, so one click never posts twice.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void closingBeforeTheReplyArrivesLeavesNoThanks() throws Exception {
        // The 200 ms header delay keeps the reply pending while cancel is pressed, so the close
        // happens before the reply arrives.
        server.enqueue(new MockResponse().setBody("ok").setHeadersDelay(200, TimeUnit.MILLISECONDS));
        View dialog = dialog().requireView();
        ((EditText) dialog.findViewById(R.id.inputField)).getText().append("Hello");
        dialog.findViewById(R.id.submitButton).performClick();
        dialog.findViewById(R.id.cancelButton).performClick();
        server.takeRequest(5, TimeUnit.SECONDS);
        waitUntilClosed();
        // One more settle lets a late reply callback run, so a toast it posted after the close
        // would still be seen.
        AppHost.settle();
        // Null means no toast at all was shown during this test.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyTextShowsTheStatusLineAndPostsNothing() {
        View dialog = dialog().requireView();
        // With an empty field, submit only shows statusText: the dialog stays open and nothing is
        // sent.
        dialog.findViewById(R.id.submitButton).performClick();
        AppHost.settle();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.statusText).getVisibility());
        assertEquals(R.id.sendFeedBackDialog, AppHost.currentDestination(activity));
        assertEquals(0, server.getRequestCount());
        dialog.findViewById(R.id.cancelButton).performClick();
        AppHost.settle();
        // Cancel still closes the dialog after the empty submit.
        assertNotEquals(R.id.sendFeedBackDialog, AppHost.currentDestination(activity));
    }

    @Test
    public void withNoReceiverTheFailureIsLoggedAndTheDialogCloses() throws Exception {
        // The server is shut down before the click, so the connection fails and the send takes its
        // error path.
        server.shutdown();
        View dialog = dialog().requireView();
        ((EditText) dialog.findViewById(R.id.inputField)).getText().append("Hello");
        dialog.findViewById(R.id.submitButton).performClick();
        waitUntilClosed();
        // Exactly one entry under this tag: the failure is logged once, and the dialog still
        // closes with no thanks toast.
        assertEquals(1, ShadowLog.getLogsForTag("SEND_FEED_BACK").size());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Looks in the nav host's child fragment manager, because that is where the navigation adds
     * dialog destinations; if none is found the test fails with an AssertionError.
     */
    private SendFeedbackFragment dialog() {
        for (Fragment f : activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments()) {
            if (f instanceof SendFeedbackFragment) {
                return (SendFeedbackFragment) f;
            }
        }
        throw new AssertionError("no feedback dialog");
    }

    /**
     * Settles at most 50 times while the dialog is still the destination, which gives a reply from
     * another thread time to post the close; if the dialog is still open after that, the test
     * fails.
     */
    private void waitUntilClosed() {
        for (int i = 0; i < 50 && AppHost.currentDestination(activity) == R.id.sendFeedBackDialog; i++) {
            AppHost.settle();
        }
        assertNotEquals(R.id.sendFeedBackDialog, AppHost.currentDestination(activity));
    }
}
