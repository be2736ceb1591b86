package com.synnapps.carouselview;

import android.view.View;

/**
 * Stand-in for CarouselView's ViewListener: builds the page at a position.
 */
public interface ViewListener {
    View setViewForPosition(int position);
}
