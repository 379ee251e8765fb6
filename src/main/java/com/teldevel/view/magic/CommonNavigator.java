/*
 * Subclass of the MagicIndicator CommonNavigator that adds nothing, giving the app its own type
 * name.
 */
package com.teldevel.view.magic;

import android.content.Context;

/**
 * 栏目指示器的导航条（快讯、投资日历），即 MagicIndicator 的 CommonNavigator。
 */
public class CommonNavigator extends net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator {

    public CommonNavigator(Context context) {
        super(context);
    }
}
