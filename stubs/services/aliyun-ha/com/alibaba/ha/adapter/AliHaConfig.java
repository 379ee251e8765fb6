// Stand-in for Aliyun EMAS HA (not served): the start settings.
package com.alibaba.ha.adapter;

import android.app.Application;
import android.content.Context;

public class AliHaConfig {
    public String appKey;
    public String appVersion;
    public String appSecret;
    public String channel;
    public String rsaPublicKey;
    public Application application;
    public Context context;
    public boolean isAliyunos;
}
