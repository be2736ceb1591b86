package app.base;

/**
 * Marker of a screen's view contract.
 */
public interface BaseView {
}
