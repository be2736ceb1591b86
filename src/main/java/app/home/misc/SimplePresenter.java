package app.home.misc;

import android.content.Context;

import app.base.BasePresenter;
import app.base.BasePresenter2;

/**
 * Holds only the context and view passed to BasePresenter2.
 */
public class SimplePresenter extends BasePresenter2<SimpleView> implements BasePresenter {

    public SimplePresenter(Context context, SimpleView view) {
        super(context, view);
    }
}
