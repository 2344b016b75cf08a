/*
 * Shows a message to the user as a long-duration toast in one call.
 */
package com.telnovo.bifrost.utils;

import android.content.Context;
import android.widget.Toast;

public class BifrostToast {

    public static void show(Context context, String msg){
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        toast.show();
    }
}
