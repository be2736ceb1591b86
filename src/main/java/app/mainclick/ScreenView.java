/*
 * Marker view interface that adds nothing to BaseView.
 */
package app.mainclick;

import app.base.BaseView;

public interface ScreenView extends BaseView {}
