/*
 * Countdown timer that forwards each tick as whole seconds remaining, and the finish event, to an
 * optional listener set through setTimerChange.
 */
package com.teldevel.helper;

import android.os.CountDownTimer;

public class MyTimer extends CountDownTimer {
    OnTimerChange timerChange;

    public MyTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (timerChange != null) {
            // Integer division truncates, so 2,999 ms remaining reports 2 and the last tick before
            // finishing can report 0.
            int secondsRemaining = (int) (millisUntilFinished / 1000);
            if (secondsRemaining >= 0) {
                timerChange.onTick(secondsRemaining);
            }

        }
    }

    @Override
    public void onFinish() {
        if (timerChange != null) {
            timerChange.onComplete();
        }
    }

    /**
     * Returns this so the listener can be set in a chain right after construction.
     */
    public MyTimer setTimerChange(OnTimerChange timerChange) {
        this.timerChange = timerChange;
        return this;
    }

    public interface OnTimerChange {
        void onComplete();

        void onTick(int times);
    }
}
