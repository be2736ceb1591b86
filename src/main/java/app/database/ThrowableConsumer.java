package app.database;

/**
 * Consumer that ignores the errors passed to it.
 */
public final class ThrowableConsumer implements io.reactivex.functions.Consumer<Object> {

    /**
     * Shared stateless instance; the private constructor keeps it the only one.
     */
    public static final ThrowableConsumer instance = new ThrowableConsumer();

    private ThrowableConsumer() {
    }

    @Override
    public final void accept(Object t) {

    }
}
