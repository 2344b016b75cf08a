/*
 * Checks Bifrost through the static entry points of UnityApp under Robolectric. Each call runs on
 * a new thread without a Looper, and then the main Looper is drained so that any posted toast
 * exists before the asserts run.
 */
package com.telnovo.bifrost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.telnovo.unity.UnityApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Robolectric starts UnityApp from the manifest; calls come from
 * a thread without a Looper, as Unity's.
 */
@RunWith(RobolectricTestRunner.class)
public class BifrostTest {

    /**
     * The worker is joined before the main Looper idles, so any posted toast task is already
     * queued by then; the one-slot array carries the result out of the lambda.
     */
    private static String fromUnity(String json) throws InterruptedException {
        String[] result = new String[1];
        Thread unity = new Thread(() -> result[0] = UnityApp.toBifrost(json));
        unity.start();
        unity.join();
        shadowOf(Looper.getMainLooper()).idle();
        return result[0];
    }

    @Test
    public void toastActionShowsLongToast() throws InterruptedException {
        assertEquals("OK", fromUnity("{\"actionid\":\"toast\",\"msg\":\"Hi there\"}"));
        assertEquals("Hi there", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void badActionsReturnError() throws InterruptedException {
        // A truncated JSON, a missing msg and an unlisted id are each expected to return "ERROR"
        // rather than throw, and none of them may show a toast.
        assertEquals("ERROR", fromUnity("{\"actionid\":"));
        assertEquals("ERROR", fromUnity("{\"actionid\":\"toast\"}"));
        assertEquals("ERROR", fromUnity("{\"actionid\":\"share\",\"msg\":\"x\"}"));
        assertNull(ShadowToast.getLatestToast());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Bifrost");
        // Only the unlisted id is expected to log a warning under the Bifrost tag, and that
        // warning must name the id.
        assertTrue(logs.stream().anyMatch(l -> l.type == Log.WARN && l.msg.contains("share")));
    }

    @Test
    public void onlyToastIsAllowed() {
        assertTrue(UnityApp.isBifrostActionAllowed("toast"));
        assertFalse(UnityApp.isBifrostActionAllowed("share"));
    }
}
