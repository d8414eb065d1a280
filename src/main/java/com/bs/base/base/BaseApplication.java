/*
 * Publishes the running Application through a static field set in onCreate. It then initialises
 * SPUtil with it and registers an Android log adapter with Logger. The static field stays null
 * until onCreate runs.
 */
package com.bs.base.base;

import android.app.Application;

import com.bs.base.utils.SPUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Application基类：保存应用实例，初始化SPUtil与Logger
 */
public class BaseApplication extends Application {

    public static BaseApplication baseApplication;

    public static BaseApplication getBaseApplication() {
        return baseApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, because SPUtil and ToastUtil read it back through getBaseApplication().
        baseApplication = this;
        SPUtil.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
