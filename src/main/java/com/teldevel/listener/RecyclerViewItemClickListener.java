/*
 * Callback contract reporting a click on a list item's view together with its position.
 */
package com.teldevel.listener;

import android.view.View;

public interface RecyclerViewItemClickListener {
    void onItemClick(View view, int position);
}
