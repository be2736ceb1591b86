package app.home.misc.extra;

import android.content.Context;

import app.base.BasePresenter;
import app.base.BasePresenter2;

/**
 * Adds no members; it only passes the context and view to BasePresenter2.
 */
public class ExtraPresenter extends BasePresenter2<ExtraView> implements BasePresenter {

    public ExtraPresenter(Context context, ExtraView view) {
        super(context, view);
    }
}
