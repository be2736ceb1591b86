package com.synnapps.carouselview;

/**
 * Stand-in for CarouselView's ImageClickListener: a tap on the page at a position.
 */
public interface ImageClickListener {
    void onClick(int position);
}
