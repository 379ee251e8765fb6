/*
 * Carries a playback position fixed at construction. It has no setter and no bounds check.
 */
package com.teldevel.event;

public class VoicePlayEvent {
    //从0开始
    private int position;

    public VoicePlayEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
