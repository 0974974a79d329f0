/*
 * At process start, reads the f_launch flag from the Sd preferences and, when it is true, calls
 * NotificationScheduler.scheduleNotification with 60.
 */
package com.landelor.leanlanguagenew;

import app.ads.NotificationScheduler;

import android.app.Application;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Sd;

public class LearnApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();

        Sd preferences = Sd.m(this);
        boolean isFLaunch = preferences.p("com.landelor.learndutch:f_launch");

        if(isFLaunch) {
            NotificationScheduler.scheduleNotification(this, 60);
        }
    }
}
