package app.home.misc.extra;

import android.content.Context;

import app.base.BasePresenter;
import app.base.BasePresenterImpl;

/**
 * Adds no members; it only passes the context and view to BasePresenterImpl.
 */
public class ExtraPresenter extends BasePresenterImpl<ExtraView> implements BasePresenter {

    public ExtraPresenter(Context context, ExtraView view) {
        super(context, view);
    }
}
