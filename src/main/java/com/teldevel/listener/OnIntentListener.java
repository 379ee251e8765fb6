/*
 * Single callback receiving the ActivityResult returned by a launched activity.
 */
package com.teldevel.listener;

import androidx.activity.result.ActivityResult;

public interface OnIntentListener {
    void onResult(ActivityResult result);
}
