/*
 * Puts shared state back to a known start before each Robolectric test. It drops the
 * AppPreferences and PurchaseStore singletons, clears the billing processor's recorded purchases
 * and connections, and makes the Rx schedulers and Room's ArchTaskExecutor run work synchronously
 * on the calling thread, so that a test sees results right after the call that caused them. Each
 * test class calls setUp first in its @Before method.
 */
package com.zalnotec.womenworkout.femalefitness;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import app.billing.PurchaseStore;
import app.splash.AppPreferences;
import app.splash.RxSchedulers;

import billingstore.BillingProcessor;

import butterknife.internal.DebouncingOnClickListener;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;

/**
 * Shared test set-up: fresh singletons and store, Rx and Room work run at once on the calling
 * thread.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static void setUp() {
        AppPreferences.instance = null;
        PurchaseStore.instance = null;
        BillingProcessor.clearPurchases();
        RxSchedulers.ioScheduler = Schedulers.trampoline();
        RxSchedulers.mainScheduler = Schedulers.trampoline();
        // The executor runs disk work and main-thread posts in place, and isMainThread answers
        // true, so that main-thread checks pass when called from the test thread.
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
        // ButterKnife ignores a click until the main looper runs the re-enable that the previous
        // click posted; a test that ended right after a click would leave clicks off.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so the target object is null; setting it to true enables clicks
            // again.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // If the field cannot be found or set, setUp fails the test at once instead of leaving
            // clicks off without notice.
            throw new AssertionError(e);
        }
    }
}
