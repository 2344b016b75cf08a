/*
 * Runs an action that arrives as a JSON object: doAction reads its actionid, checks it against the
 * BifrostConfig allow list, and for an allowed id posts a toast of its msg to the main thread. The
 * posted task reads the Context in BifrostConfig only when it runs, so initBifrostConfig is
 * expected to have run first.
 */
package com.telnovo.bifrost;

import android.os.Handler;
import android.os.Looper;

import com.telnovo.bifrost.utils.BifrostLog;
import com.telnovo.bifrost.utils.BifrostToast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries out the actions that Unity sends.
 */
public class Bifrost {

    /**
     * Created when the class loads, so getBifrost never returns null and every caller shares this
     * one instance.
     */
    private static final Bifrost bifrost = new Bifrost();

    /**
     * The one instance.
     */
    public static Bifrost getBifrost()
    {
        return bifrost;
    }

    /**
     * Whether BifrostConfig allows this action id.
     */
    public boolean isBifrostActionAllowed(String actionid)
    {
        return BifrostConfig.ALLOWED_ACTIONS.contains(actionid);
    }

    /**
     * Returns "OK", or "ERROR" for an action that is not allowed.
     * Throws when actionid or msg is missing.
     */
    public String doAction(JSONObject action) throws JSONException
    {
        // getString throws JSONException when actionid is absent, so the allow check never sees a
        // missing id.
        String actionid = action.getString("actionid");
        if (!isBifrostActionAllowed(actionid)) {
            BifrostLog.w("action not allowed: " + actionid);
            return "ERROR";
        }
        // toast, the one allowed action: Unity's thread has no Looper
        final String msg = action.getString("msg");
        BifrostLog.d("doAction " + actionid + ": " + msg);
        // Only msg is captured, and doAction returns "OK" before the main Looper runs the toast
        // task.
        new Handler(Looper.getMainLooper()).post(() -> BifrostToast.show(BifrostConfig.context, msg));
        return "OK";
    }
}
