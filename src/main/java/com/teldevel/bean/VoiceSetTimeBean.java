/*
 * Voice-reading timer option that pairs a label with a time value; only time has a setter.
 */
package com.teldevel.bean;

/**
 * 语音播报定时选项：名称与时长。
 */
public class VoiceSetTimeBean {
    private String name;
    private int time;

    public String getName() { return name; }
    public int getTime() { return time; }
    public void setTime(int time) { this.time = time; }
}
