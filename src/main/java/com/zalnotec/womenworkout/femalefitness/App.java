/*
 * Sets the static instance, application context and repository in onCreate, so they stay null for
 * anything that runs earlier; the rest of the app reads them as globals.
 */
package com.zalnotec.womenworkout.femalefitness;

import android.app.Application;
import android.content.Context;

import app.database.RoutineRepository;

/**
 * The application: holds the one repository and the application context for the whole app.
 */
public class App extends Application {
    public static App instance;
    public static Context appContext;
    public static RoutineRepository repository;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        repository = new RoutineRepository(this);
    }
}
