/*
 * Carries a seconds count for a timer tick; the count is 0 until set, and the field is declared
 * after its accessors.
 */
package com.teldevel.event;

public class TimerEvent {

    public int getCountSeconds() {
        return countSeconds;
    }

    public void setCountSeconds(int countSeconds) {
        this.countSeconds = countSeconds;
    }

    private int countSeconds;

}
