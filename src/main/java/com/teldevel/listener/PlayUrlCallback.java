/*
 * Delivers a list of live play files, or an error message string on failure.
 */
package com.teldevel.listener;

import com.teldevel.bean.NewLiveBean;

import java.util.ArrayList;

public interface PlayUrlCallback {
    void onResult(ArrayList<NewLiveBean.PlayFile> data);
    void onError(String errorMsg);
}
