/*
 * Holds the allow list of action ids and the Context that Bifrost's toast task reads;
 * initBifrostConfig stores that Context in a static field shared by every caller.
 */
package com.telnovo.bifrost;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Config
 */
public class BifrostConfig {

    /**
     * The action ids that this build allows.
     */
    static final List<String> ALLOWED_ACTIONS = Collections.singletonList("toast");

    static Context context;

    /**
     * Keeps the application's Context for the actions.
     */
    public static void initBifrostConfig(Context context)
    {
        BifrostConfig.context = context;
    }
}
