/*
 * Single no-argument callback, onMoving, with no data passed to it.
 */
package com.teldevel.listener;

public interface OnMovingListener {
  void onMoving();
}
