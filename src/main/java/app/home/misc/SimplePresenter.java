package app.home.misc;

import android.content.Context;

import app.base.BasePresenter;
import app.base.BasePresenterImpl;

/**
 * Holds only the context and view passed to BasePresenterImpl.
 */
public class SimplePresenter extends BasePresenterImpl<SimpleView> implements BasePresenter {

    public SimplePresenter(Context context, SimpleView view) {
        super(context, view);
    }
}
