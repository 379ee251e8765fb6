// Stand-in for the iFlytek MSC speech synthesizer (not served). The iFlytek speech service can't be
// reached here: init reports an error code and each text ends at once with an error, nothing
// spoken; listeners are called on the main thread.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {
    private static final int ERROR_UNREACHABLE = -1;

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInit(ERROR_UNREACHABLE));
        return new SpeechSynthesizer();
    }

    public void setParameter(String key, String value) {
    }

    public void startSpeaking(String text, SynthesizerListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onCompleted(new SpeechError(ERROR_UNREACHABLE, "语音服务无法连接")));
    }

    public void stopSpeaking() {
    }

    public void pauseSpeaking() {
    }

    public void resumeSpeaking() {
    }

    public boolean isSpeaking() {
        return false;
    }
}
