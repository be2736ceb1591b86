package app.splash;

public class RxSchedulers {
    public static io.reactivex.Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
    public static io.reactivex.Scheduler mainScheduler;

    static {
        io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        mainScheduler = scheduler;
    }
}
