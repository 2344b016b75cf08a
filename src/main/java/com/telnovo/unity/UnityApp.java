/*
 * Initialises the Bifrost configuration at application start and keeps the instance in a static
 * field, which the static methods use to run JSON-encoded actions and check action permissions.
 */
package com.telnovo.unity;

import android.app.Application;
import android.util.Log;

import com.telnovo.bifrost.Bifrost;
import com.telnovo.bifrost.BifrostConfig;

import org.json.JSONObject;

/**
 * Unity Application
 */
public class UnityApp extends Application {
    public static Bifrost bf ;

    @Override
    public void onCreate() {
        super.onCreate();

        BifrostConfig.initBifrostConfig(this);
        bf = Bifrost.getBifrost();
    }

    public static String toBifrost(String jsonStr)
    {
        // Invalid JSON or any exception from the action leaves this value, so callers receive
        // "ERROR" rather than an exception.
        String returnStr="ERROR";
        try {
            JSONObject jbfAction = new JSONObject(jsonStr);
            returnStr =  bf.doAction(jbfAction);
            Log.d("Bifrost", "doAction return " + returnStr);
        }catch (Exception e)
        {
            Log.d("Bifrost", "doAction return error ");
        }
        return returnStr;
    }

    public static boolean isBifrostActionAllowed(String actionid)
    {
         return bf.isBifrostActionAllowed(actionid);
    }

}
