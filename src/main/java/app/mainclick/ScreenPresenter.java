package app.mainclick;

import android.content.Context;

import app.base.BasePresenter;
import app.base.BasePresenter2;

/**
 * Implements BasePresenter without a type argument and adds no behaviour beyond BasePresenter2.
 */
public class ScreenPresenter extends BasePresenter2<ScreenView> implements BasePresenter {

    public ScreenPresenter(Context context, ScreenView view) {
        super(context, view);
    }
}
