package com.teldevel.view;

/**
 * Callbacks of a Scrollable view; Scrollable only passes them around.
 */
public interface ObservableScrollViewCallbacks {
}
