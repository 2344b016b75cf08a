/*
 * Static wrappers that write messages to the Android log at error, info, debug and warning levels
 * under one fixed tag.
 */
package com.telnovo.bifrost.utils;

import android.util.Log;

/**
 * Log
 */
public class BifrostLog {

    static final String TAG =  "Bifrost";

    public static void e(String msg)
    {
        Log.e(TAG,msg);
    }

    public static void i(String msg)
    {
        Log.i(TAG,msg);
    }

    public static void d(String msg)
    {
        Log.d(TAG,msg);
    }

    public static void w(String warning)
    {
        Log.w(TAG,warning);
    }
}
