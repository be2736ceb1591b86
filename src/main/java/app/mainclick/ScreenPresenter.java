package app.mainclick;

import android.content.Context;

import app.base.BasePresenter;
import app.base.BasePresenterImpl;

/**
 * Implements BasePresenter without a type argument and adds no behaviour beyond BasePresenterImpl.
 */
public class ScreenPresenter extends BasePresenterImpl<ScreenView> implements BasePresenter {

    public ScreenPresenter(Context context, ScreenView view) {
        super(context, view);
    }
}
