/*
 * Keeps one process-wide list of registration listeners. getInstance creates the shared instance
 * on first call. redistNotify hands the same userName and password to each listener's
 * registSuccess in attach order, and cleanObservers empties the list for every caller at once.
 */
package com.teldevel.observer;

import com.teldevel.listener.RegistObserverListener;

import java.util.ArrayList;
import java.util.List;

public class RegistObserver {
    private static RegistObserver observer;
    private List<RegistObserverListener> observers = new ArrayList<RegistObserverListener>();

    private RegistObserver(){}

    public static RegistObserver getInstance(){
        if (observer == null) {
            observer = new RegistObserver();
        }
        return observer;
    }

    public void attach(RegistObserverListener observer){
        observers.add(observer);
    }

    public void detach(RegistObserverListener observer){
        observers.remove(observer);
    }

    /**
     * Listeners must not attach or detach from inside registSuccess, since the for-each iterator
     * over the ArrayList may then throw ConcurrentModificationException.
     */
    public void redistNotify(String userName,String password) {
        for (RegistObserverListener observer : observers) {
            observer.registSuccess(userName,password);
        }
    }

    public void cleanObservers(){
        observers.clear();
    }
}
