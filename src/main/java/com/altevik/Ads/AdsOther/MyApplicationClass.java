/*
 * Application subclass that creates an AdsAppOpenClass bound to the application as soon as the
 * process starts.
 */
package com.altevik.Ads.AdsOther;

import android.app.Application;

import com.altevik.Ads.AdsAllFormateClass.AppOpen.AdsAppOpenClass;

public class MyApplicationClass extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        new AdsAppOpenClass(this);
    }
}
