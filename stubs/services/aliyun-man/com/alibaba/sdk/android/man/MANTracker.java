// Stand-in for Aliyun Mobile Analytics (not served): the analytics server can't be reached, so a
// sent hit goes nowhere.
package com.alibaba.sdk.android.man;

import java.util.Map;

public class MANTracker {
    public void send(Map<String, String> hit) {
    }
}
