/*
 * Gives each presenter its context, the view it drives and a CompositeDisposable that gathers
 * subscriptions until detachView clears them.
 */
package app.base;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the presenters: the context, the view it drives and the subscriptions that end with
 * the screen.
 */
public class BasePresenterImpl<V> {
    public Context context;
    public V view;
    public CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenterImpl(Context context, V view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Called by the screen when it is destroyed: pending subscriptions are disposed.
     */
    public void detachView() {
        // clear disposes every gathered subscription but leaves the container usable, so new ones
        // can still be added afterwards.
        disposables.clear();
    }
}
