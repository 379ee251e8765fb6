/*
 * Reports a reply action on a comment by group and child position.
 */
package com.teldevel.listener;

public interface OnCommentReplayListener {
    void onReplay(int groupPosition, int childPosition);
}
