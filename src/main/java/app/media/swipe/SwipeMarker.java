/*
 * Positions given to the notify methods index into getItems(), so change the list first and then
 * notify, as RecyclerView expects.
 */
package app.media.swipe;

import java.util.List;

/**
 * An adapter whose rows can be moved and swiped away. A BaseAdapter already has all three
 * methods (its items and RecyclerView.Adapter's notifications).
 */
public interface SwipeMarker {
    List getItems();

    void notifyItemMoved(int fromPosition, int toPosition);

    void notifyItemRemoved(int position);
}
