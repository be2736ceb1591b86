package app.splash;

public class RxSchedulers {
    public static e.b.j_2 ioScheduler = e.b.q.a_2.c_4;
    public static e.b.j_2 mainScheduler;

    static {
        e.b.j_2 scheduler = e.b.k.a.a_2.a;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        mainScheduler = scheduler;
    }
}
