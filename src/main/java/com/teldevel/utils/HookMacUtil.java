/*
 * Replaces the private mService field of the app's WifiManager with a dynamic proxy that has the
 * same interfaces. Each call goes to the original object, and a WifiInfo result gets its MAC
 * overwritten before it is returned. hookMac and closeHookMac share static state: service holds
 * the original while hooked and null otherwise.
 */
package com.teldevel.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * 用户同意隐私协议之前，不让（第三方 SDK）从 WifiManager 读到真实 MAC 地址：
 * 代理 WifiManager 的系统服务，返回的 WifiInfo 的 MAC 改为系统默认的 02:00:00:00:00:00
 */
public class HookMacUtil {
    private static WifiManager wifiManager;
    /**
     * Being non-null is the "hooked" marker, so repeat hooks do nothing and close does nothing
     * unless a hook succeeded.
     */
    private static Object service;

    public static void hookMac(Context context) {
        if (service != null) {
            return;
        }
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            Field field = WifiManager.class.getDeclaredField("mService");
            field.setAccessible(true);
            final Object original = field.get(manager);
            // The proxy uses the original's class loader and interfaces, so it can be stored back
            // into the same field.
            Object proxy = Proxy.newProxyInstance(original.getClass().getClassLoader(), original.getClass().getInterfaces(), (p, method, args) -> {
                Object result;
                try {
                    result = method.invoke(original, args);
                } catch (InvocationTargetException e) {
                    // Unwraps the reflection wrapper, so callers see the exception the real
                    // service threw.
                    throw e.getCause();
                }
                if (result instanceof WifiInfo) {
                    // setMacAddress is called through reflection. If that fails, the error reaches
                    // whoever called the WifiManager method.
                    WifiInfo.class.getMethod("setMacAddress", String.class).invoke(result, "02:00:00:00:00:00");
                }
                return result;
            });
            // The static fields are set only after the swap succeeds, so a failure leaves service
            // null and hookMac can be tried again.
            field.set(manager, proxy);
            wifiManager = manager;
            service = original;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同意协议后还原系统服务
     */
    public static void closeHookMac() {
        if (service == null) {
            return;
        }
        try {
            Field field = WifiManager.class.getDeclaredField("mService");
            field.setAccessible(true);
            field.set(wifiManager, service);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even if restoring threw, after which hookMac will hook again on its next call.
        service = null;
    }
}
