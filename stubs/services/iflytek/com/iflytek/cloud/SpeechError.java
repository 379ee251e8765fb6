// Stand-in for the iFlytek MSC speech SDK (not served): a speech error.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int code, String description) {
        super(code + ": " + description);
        errorCode = code;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
