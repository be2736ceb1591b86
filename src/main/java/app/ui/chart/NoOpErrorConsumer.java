/*
 * Shared stateless error handler that ignores every Throwable, for subscriptions whose failures
 * need no reaction.
 */
package app.ui.chart;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer<Throwable> {

    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    private NoOpErrorConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
