// Stands in for the maker's chat/video module's RecordButton (not published): records from the
// microphone while held, and on release hands the file and its length in seconds to the listener
// (recordings under a second are dropped).
package library.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import java.io.File;
import java.io.IOException;

public class RecordButton extends Button {
    private OnFinishedRecordListener mListener;
    private MediaRecorder mRecorder;
    private String mFile;
    private long mStartTime;

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath, int time);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                startRecording();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                finishRecording(event.getActionMasked() == MotionEvent.ACTION_UP);
                break;
        }
        return true;
    }

    private void startRecording() {
        mFile = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr").getPath();
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFile);
            mRecorder.prepare();
            mRecorder.start();
            mStartTime = SystemClock.elapsedRealtime();
        } catch (IOException | RuntimeException e) {
            // no microphone or no permission: nothing is recorded
            mRecorder.release();
            mRecorder = null;
        }
    }

    private void finishRecording(boolean send) {
        if (mRecorder == null) return;
        int seconds = (int) ((SystemClock.elapsedRealtime() - mStartTime) / 1000);
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stopped before any sound was taken
            send = false;
        }
        mRecorder.release();
        mRecorder = null;
        if (send && seconds >= 1 && mListener != null) {
            mListener.onFinishedRecord(mFile, seconds);
        } else {
            new File(mFile).delete();
        }
    }
}
