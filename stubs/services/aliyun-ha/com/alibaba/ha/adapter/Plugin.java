// Stand-in for Aliyun EMAS HA (not served): the reporting plugins.
package com.alibaba.ha.adapter;

public enum Plugin {
    crashreporter, apm, tlog
}
