/*
 * Discards every throwable passed to it, so one shared instance can serve as a silent RxJava error
 * handler.
 */
package app.routine.detail.exercise.step;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer<Throwable> {

    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();

    private IgnoreErrorConsumer() {
    }

    @Override
    public void accept(Throwable throwable) {
        // Do nothing
    }
}
