/*
 * Calls UnityApp from its own thread under Robolectric, driven by system properties: -Daction asks
 * whether an id is allowed and -Djson sends an action, and each prints its result. After the
 * thread ends, the main Looper is drained so that a posted toast can be reported.
 */
package com.telnovo.unity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Stand-in for Unity, which is not rebuilt here: Robolectric starts
 * UnityApp from the manifest, then this calls it from its own thread.
 * -Daction=ID prints isBifrostActionAllowed(ID);
 * -Djson=JSON prints toBifrost(JSON) and the toast that showed.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void run() throws InterruptedException {
        Thread unity = new Thread(() -> {
            String action = System.getProperty("action");
            if (action != null) {
                System.out.println("isBifrostActionAllowed(" + action + "): "
                        + UnityApp.isBifrostActionAllowed(action));
            }
            String json = System.getProperty("json");
            if (json != null) {
                System.out.println("toBifrost: " + UnityApp.toBifrost(json));
            }
        });
        unity.start();
        unity.join();
        // Idling after join lets the toast task posted during toBifrost run before the latest
        // toast is read; with neither property set, only "no toast" prints.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(ShadowToast.getLatestToast() == null ? "no toast"
                : "toast: " + ShadowToast.getTextOfLatestToast());
    }
}
