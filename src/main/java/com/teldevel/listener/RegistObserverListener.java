/*
 * Callback contract handed the username and password once a registration has gone through.
 */
package com.teldevel.listener;

/**
 * 注册成功的时候监听
 */
public interface RegistObserverListener {
    public void registSuccess(String username, String pwd);
}
