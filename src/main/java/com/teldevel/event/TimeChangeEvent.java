/*
 * Carries a DateInfo for a time change. The DateInfo is null until setDateInfo is called.
 */
package com.teldevel.event;

import com.teldevel.bean.DateInfo;

public class TimeChangeEvent {
    DateInfo dateInfo;

    public DateInfo getDateInfo() {
        return dateInfo;
    }

    public void setDateInfo(DateInfo dateInfo) {
        this.dateInfo = dateInfo;
    }
}
