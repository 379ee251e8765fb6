// Stand-in for Aliyun EMAS HA crash and APM reporting (not served): the reporting server can't be
// reached, so plugins are taken and nothing starts or reports.
package com.alibaba.ha.adapter;

public class AliHaAdapter {
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public void addPlugin(Plugin plugin) {
    }

    public void start(AliHaConfig config) {
    }
}
