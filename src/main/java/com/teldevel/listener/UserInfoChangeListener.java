/*
 * Callback contract with a single no-argument hook called when user information changes.
 */
package com.teldevel.listener;

public interface UserInfoChangeListener {
    public void userInfoChange();
}
