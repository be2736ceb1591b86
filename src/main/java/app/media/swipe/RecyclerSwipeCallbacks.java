/*
 * The drag and swipe hooks receive the ViewHolder of the touched row, so the screen starts the
 * gesture on exactly that row.
 */
package app.media.swipe;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What the step list asks of its screen: start a drag or a swipe on a row, and refresh the
 * summary once the steps have changed.
 */
public interface RecyclerSwipeCallbacks {
    void onStepsChanged();

    void onAddClick();

    void onStartDrag(RecyclerView.ViewHolder viewHolder);

    void onStartSwipe(RecyclerView.ViewHolder viewHolder);
}
