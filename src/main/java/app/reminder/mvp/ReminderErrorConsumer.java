package app.reminder.mvp;

import io.reactivex.functions.Consumer;

/**
 * Single shared error callback for reminder loading: the error is ignored.
 */
public final class ReminderErrorConsumer implements Consumer {
    public static final ReminderErrorConsumer instance = new ReminderErrorConsumer();
    
    private ReminderErrorConsumer() {
    }
    
    @Override
    public final void accept(Object error) {
    }
}
