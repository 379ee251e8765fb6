/*
 * Keeps a single, lazily created registry of GoldChangeListener objects. Callers attach and detach
 * listeners, and goldChangeNotify calls goldNumChange on each one in the order they were attached.
 */
package com.teldevel.observer;

import com.teldevel.listener.GoldChangeListener;

import java.util.ArrayList;
import java.util.List;

/***
 * 首页金币变化的观察者
 */
public class GoldChangeObserver {
    private static GoldChangeObserver observer = null;

    private List<GoldChangeListener> observers = new ArrayList<GoldChangeListener>();

    private GoldChangeObserver() {

    }

    public static GoldChangeObserver getInstance() {
        if (null == observer) {
            observer = new GoldChangeObserver();
        }
        return observer;
    }

    public void attach(GoldChangeListener goldChangeListener) {
        // Duplicates are kept, so a listener attached twice is notified twice.
        observers.add(goldChangeListener);
    }

    public void detach(GoldChangeListener goldChangeListener) {
        observers.remove(goldChangeListener);
    }

    public void goldChangeNotify() {
        // Listeners must not attach or detach during this loop, because changing the ArrayList
        // while it is being iterated throws ConcurrentModificationException.
        for (GoldChangeListener l : observers) {
            l.goldNumChange();
        }
    }

    public void cleanObservers() {
        observers.clear();
    }
}
