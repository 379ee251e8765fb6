/*
 * Keeps one process-wide list of login listeners and broadcasts login and logout events to it.
 * getInstance creates the single instance on first call, so every caller shares the same list.
 * attach appends, detach removes the first equal entry, and both notify methods walk the list in
 * attach order.
 */
package com.teldevel.observer;

import com.teldevel.listener.LoginObserverListener;

import java.util.ArrayList;
import java.util.List;

public class LoginObserver {
    private static LoginObserver observer;
    private List<LoginObserverListener> observers = new ArrayList<LoginObserverListener>();

    private LoginObserver(){}

    public static LoginObserver getInstance(){
        if (observer == null) {
            observer = new LoginObserver();
        }
        return observer;
    }

    /**
     * Duplicates are kept, so a listener attached twice is called twice per event.
     */
    public void attach(LoginObserverListener observer){
        observers.add(observer);
    }

    public void detach(LoginObserverListener observer){
        observers.remove(observer);
    }

    public void loginNotify() {
        for (LoginObserverListener observer : observers) {
            observer.loginSuccess();
        }
    }
    public void logOutNotify() {
        for (LoginObserverListener observer : observers) {
            observer.logOut();
        }
    }

    public void cleanObservers(){
        observers.clear();
    }
}
