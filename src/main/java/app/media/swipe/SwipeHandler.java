/*
 * Both hooks are signals with no arguments about the row that implements them.
 */
package app.media.swipe;

/**
 * A row that wants to hear when it was swiped away or when its drag or swipe has ended.
 */
public interface SwipeHandler {
    void onSwiped();

    void onClearView();
}
