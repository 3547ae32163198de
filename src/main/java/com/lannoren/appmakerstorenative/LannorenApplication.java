/*
 * Initialises Realm once at process start, before any Realm.getDefaultInstance call elsewhere.
 */
package com.lannoren.appmakerstorenative;

import android.app.Application;

import io.realm.Realm;

public class LannorenApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
    }
}
