package com.selvotix.stx.toor;

import android.app.Application;

/**
 * The application named in the manifest; it keeps its instance so that ToastUtils can show toasts
 * without holding on to a screen.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    /**
     * Application.onCreate runs before any activity starts, so getInstance returns this from then
     * on.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Set here and never cleared, so the instance lives as long as the process.
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }
}
