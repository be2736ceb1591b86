/*
 * Drives drag-to-reorder and swipe-to-remove for a list whose rows live in marker's list.
 * ItemTouchHelper calls onMove while a started drag crosses rows, and onSwiped when a started
 * swipe completes. Each of these edits the list first and then tells marker which rows changed.
 * Holders that implement SwipeHandler also hear of a finished swipe and of the end of every
 * interaction.
 */
package app.media.swipe;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

/**
 * Rows move up and down and are swiped away to either side. Both start only on request
 * (startDrag / startSwipe): a long press and a plain swipe do nothing by themselves.
 */
public class SwipeTouchCallback extends ItemTouchHelper.Callback {
    public final SwipeMarker marker;

    public SwipeTouchCallback(SwipeMarker marker) {
        this.marker = marker;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Every row may be dragged only vertically and swiped only horizontally, in either
        // direction.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A holder whose adapter position is pending or gone reports NO_POSITION; refusing the
        // move leaves the list untouched.
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
            return false;
        }
        // Only these two entries exchange places, so the list must support set; the notify after
        // it lets the adapter animate the row into its new slot.
        Collections.swap(marker.getItems(), from, to);
        marker.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            marker.getItems().remove(position);
            marker.notifyItemRemoved(position);
        }
        // Runs even when the position was unknown and nothing was removed.
        if (viewHolder instanceof SwipeHandler) {
            ((SwipeHandler) viewHolder).onSwiped();
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The super call resets the offsets the drag or swipe put on the row's view before the
        // holder is told the interaction ended.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof SwipeHandler) {
            ((SwipeHandler) viewHolder).onClearView();
        }
    }
}
