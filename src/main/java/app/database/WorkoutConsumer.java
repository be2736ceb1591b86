package app.database;

/**
 * Consumer that ignores the values passed to it.
 */
public final class WorkoutConsumer implements io.reactivex.functions.Consumer<Object> {

    /**
     * Shared stateless instance; the private constructor keeps it the only one.
     */
    public static final WorkoutConsumer instance = new WorkoutConsumer();

    private WorkoutConsumer() {
    }

    @Override
    public final void accept(Object t) {

    }
}
