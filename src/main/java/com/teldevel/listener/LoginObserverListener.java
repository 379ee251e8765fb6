/*
 * Callback contract for objects told when a user logs in or logs out.
 */
package com.teldevel.listener;

public interface LoginObserverListener {
    public void loginSuccess();
    public void logOut();
}
