package app.base;

/**
 * Marker of a screen's presenter contract; V is the view it drives.
 */
public interface BasePresenter<V> {
}
