/*
 * Stores the application context, a main-looper Handler and the main thread id in static fields
 * when the process starts, so any code can reach them through the static getters. The getters
 * return null or 0 until onCreate has run.
 */
package com.cj.util.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Process;

/**
 * 全局 Application：保存应用 Context、主线程 Handler 和主线程 id
 */
public class GlobalApplication extends Application {
    private static Context context;
    private static Handler handler;
    private static int mainThreadId;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        handler = new Handler(getMainLooper());
        // onCreate runs on the main thread, so this tid is the main thread's id.
        mainThreadId = Process.myTid();
    }

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static int getMainThreadId() {
        return mainThreadId;
    }
}
