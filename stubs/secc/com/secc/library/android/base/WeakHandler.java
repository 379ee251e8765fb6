// Stand-in for the app maker's private library (not served): a Handler on the main thread.
package com.secc.library.android.base;

import android.os.Handler;
import android.os.Looper;

public class WeakHandler extends Handler {
    public WeakHandler() {
        super(Looper.getMainLooper());
    }
}
