// Stand-in for Huawei HMS JOS (not served): app init. HMS Core is not on this host, so init fails.
package com.huawei.hms.jos;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

public class JosAppsClient {
    public Task<Void> init(AppParams params) {
        return new Task<>(null, new ApiException(new Status(-1)));
    }
}
