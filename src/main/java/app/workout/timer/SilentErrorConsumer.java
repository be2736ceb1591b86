package app.workout.timer;

import e.b.n.b_2;

/** A shared no-op error handler that silently ignores the Throwable. */
public final class SilentErrorConsumer implements b_2 {
  public static final SilentErrorConsumer instance = new SilentErrorConsumer();

  private SilentErrorConsumer() {}

  @Override
  public final void a(Object error) {
    // The error is ignored.
    Throwable throwable = (Throwable) error;
  }
}
