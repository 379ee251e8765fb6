/*
 * Progress callbacks: update with an int type, onError with a message, onComplete.
 */
package com.teldevel.listener;

public interface OnProgressUpdateListener {
    void update(int type);

    void onError(String msg);

    void onComplete();
}
