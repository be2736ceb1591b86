/*
 * Marker view with no members beyond BaseView, used by ExtraPresenter.
 */
package app.home.misc.extra;

import app.base.BaseView;

public interface ExtraView extends BaseView {}
