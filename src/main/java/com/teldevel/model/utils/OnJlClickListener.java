/*
 * Callback that reports a click with its position and an associated object.
 */
package com.teldevel.model.utils;

public interface OnJlClickListener {
    void onClick(int position, Object object);
}
