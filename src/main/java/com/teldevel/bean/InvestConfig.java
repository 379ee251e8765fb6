/*
 * Read-only config. start_time and end_time are strings that need parsing, and max_range is an int
 * that reads 0 when missing.
 */
package com.teldevel.bean;

/**
 * 投资日历配置：默认起止日期(yyyy-MM-dd)、可选最大跨度(天)与分享信息。
 */
public class InvestConfig {
    private String start_time;
    private String end_time;
    private int max_range;
    private ShareInfo share_info;

    public String getStart_time() { return start_time; }
    public String getEnd_time() { return end_time; }
    public int getMax_range() { return max_range; }
    public ShareInfo getShare_info() { return share_info; }
}
