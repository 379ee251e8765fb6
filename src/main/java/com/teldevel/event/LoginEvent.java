/*
 * Tags a login-state change with one integer code. The constructor with no arguments leaves the
 * code at 0, which matches no constant, so isLogin, isLogout and isChanged all return false. Codes
 * outside 1 to 3 behave the same way.
 */
package com.teldevel.event;

public class LoginEvent {

    private int event;
    public static final int EVENT_LOGIN = 1;
    public static final int EVENT_LOGOUT = 2;
    public static final int EVENT_INFO_CHANGED = 3;

    public LoginEvent(){

    }

    public LoginEvent(int event){
        this.event = event;
    }

    public boolean isLogin(){
        return event == EVENT_LOGIN;
    }

    public boolean isLogout(){
        return event == EVENT_LOGOUT;
    }

    public boolean isChanged(){
        return event == EVENT_INFO_CHANGED;
    }

}
