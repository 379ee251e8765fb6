/*
 * Opens the native live room through its own subclass and passes the article id as the articleID
 * extra.
 */
package com.teldevel.model.liveroom;

import android.content.Context;
import android.content.Intent;

/**
 * 单场直播间（微吼）：即原生直播间 LiveActivity
 */
public class VhallLiveActivity extends LiveActivity {
    public static void launch(Context mContext, String articleID) {
        mContext.startActivity(new Intent(mContext, VhallLiveActivity.class).putExtra("articleID", articleID));
    }
}
