// Stand-in for the Vhall live SDK (not served): a watcher of a live room or its replay. The Vhall
// service can't be reached here, so a watcher never plays; start reports that it can't.
package com.vhall.business;

public abstract class Watch {
    /** Code of a room that can't be reached. */
    static final int ERROR_UNREACHABLE = -1;

    public abstract void start();

    public void stop() {
    }

    public void destory() {
    }

    public boolean isPlaying() {
        return false;
    }

    public void setScaleType(int scaleType) {
    }
}
