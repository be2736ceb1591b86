package app.workout.timer;

import io.reactivex.functions.Consumer;

/** A shared no-op error handler that silently ignores the Throwable. */
public final class SilentErrorConsumer implements Consumer<Object> {
  public static final SilentErrorConsumer instance = new SilentErrorConsumer();

  private SilentErrorConsumer() {}

  @Override
  public final void accept(Object error) {
    // The error is ignored.
  }
}
