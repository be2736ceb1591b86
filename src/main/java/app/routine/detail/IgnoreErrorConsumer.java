/*
 * Swallows every throwable it receives, and its single shared instance serves as an RxJava
 * subscribe error handler.
 */
package app.routine.detail;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer<Throwable> {

    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();

    private IgnoreErrorConsumer() {
    }

    @Override
    public void accept(Throwable throwable) {
        // Errors are ignored
    }
}
