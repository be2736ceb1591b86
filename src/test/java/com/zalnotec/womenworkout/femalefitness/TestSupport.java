package com.zalnotec.womenworkout.femalefitness;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import app.splash.AppPreferences;
import app.splash.RxSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Shared test set-up: fresh singletons, Rx and Room work run at once on the calling thread.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static void setUp() {
        AppPreferences.instance = null;
        RxSchedulers.ioScheduler = Schedulers.trampoline();
        RxSchedulers.mainScheduler = Schedulers.trampoline();
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
    }
}
