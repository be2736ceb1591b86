/*
 * Shared RxJava schedulers for background IO and the Android main thread, kept in non-final static
 * fields.
 */
package app.splash;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {
    public static Scheduler ioScheduler = Schedulers.io();
    public static Scheduler mainScheduler = AndroidSchedulers.mainThread();
}
