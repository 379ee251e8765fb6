// Stand-in for the iFlytek MSC speech SDK (not served): the engine init listener.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
