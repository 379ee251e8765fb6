/*
 * Calls the listener's onIOThread and then onUISuccess, in that order, directly on the calling
 * thread; create does not call onUIError.
 */
package com.teldevel.helper;

import com.teldevel.base.CJBaseFragment;

public class ThreadHelper {


    public static void create(final CJBaseFragment cjBaseFragment,
                              final OnThreadListener onThreadListener){

        onThreadListener.onIOThread();
        onThreadListener.onUISuccess();

    }



    public interface OnThreadListener {
        void onIOThread() ;
        void onUISuccess() ;
        void onUIError() ;
    }
}
