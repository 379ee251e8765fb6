/*
 * Treats a tap as a double click when it comes within 500 ms of the previous one, using one static
 * timestamp shared by every caller.
 */
package com.teldevel.utils;

public class NoDoubleClickUtils {
        private static long lastClickTime;
        private static final int SPACE_TIME = 500;

        public static void initLastClickTime() {
                lastClickTime = 0;
        }

        /**
   * 判断是否是快速点击
   * @return true表示是快速点击
   */
        public synchronized static boolean isDoubleClick() {
                long currentTime = System.currentTimeMillis();
                boolean isClick2;
                if (currentTime - lastClickTime <= SPACE_TIME) {
                        isClick2 = true;
                } else {
                        isClick2 = false;
                }
                // The timestamp is updated on every call, so a steady stream of taps 400 ms apart
                // keeps reporting true.
                lastClickTime = currentTime;
                return isClick2;
        }
}
