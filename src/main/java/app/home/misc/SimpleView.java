/*
 * Marker view with no members beyond BaseView, used by SimplePresenter.
 */
package app.home.misc;

import app.base.BaseView;

public interface SimpleView extends BaseView {}
