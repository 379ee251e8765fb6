/*
 * Keeps one process-wide list of user-info listeners, created on the first getInstance call and
 * shared by every caller. userInfpChangeNotify calls userInfoChange on each attached listener in
 * attach order, with no data passed.
 */
package com.teldevel.observer;

import com.teldevel.listener.UserInfoChangeListener;

import java.util.ArrayList;
import java.util.List;

public class UserInfoChangeObserver {
    private static UserInfoChangeObserver observer;
    private List<UserInfoChangeListener> observers = new ArrayList<UserInfoChangeListener>();

    private UserInfoChangeObserver(){}

    public static UserInfoChangeObserver getInstance(){
        if (observer == null) {
            observer = new UserInfoChangeObserver();
        }
        return observer;
    }

    public void attach(UserInfoChangeListener observer){
        observers.add(observer);
    }

    /**
     * Removes only the first equal entry, so a listener attached twice stays once.
     */
    public void detach(UserInfoChangeListener observer){
        observers.remove(observer);
    }

    public void userInfpChangeNotify() {
        for (UserInfoChangeListener observer : observers) {
            observer.userInfoChange();
        }
    }

    public void cleanObservers(){
        observers.clear();
    }
}
