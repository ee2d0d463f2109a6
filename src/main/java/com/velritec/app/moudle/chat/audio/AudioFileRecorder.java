/*
 * Records microphone audio as AMR narrowband into a newly named file under the folder given at
 * construction. startRecording creates the folder, picks a random UUID file name, then prepares
 * and starts one MediaRecorder and tells the listener once recording runs. stopRecording ends it
 * and keeps the file, whose path getFilePath returns, while cancelRecording releases the recorder
 * and deletes the file. The recorder field is shared by all three, and release nulls it, so a
 * second stop or cancel leaves it alone.
 */
package com.velritec.app.moudle.chat.audio;

import android.media.MediaRecorder;

import java.io.File;
import java.util.UUID;

/** Records the microphone into a new .amr file of the given folder. */
public class AudioFileRecorder {

    public interface RecordStateListener {
        void onPrepared();
    }

    private final String dir;
    private MediaRecorder recorder;
    private String filePath;
    private RecordStateListener listener;

    public AudioFileRecorder(String dir) {
        this.dir = dir;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        this.listener = listener;
    }

    public void startRecording() {
        try {
            File folder = new File(dir);
            folder.mkdirs();
            File file = new File(folder, UUID.randomUUID() + ".amr");
            filePath = file.getAbsolutePath();
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
            if (listener != null) {
                listener.onPrepared();
            }
        } catch (Exception e) {
            // A failure anywhere in setup or start releases the half-built recorder, and the
            // listener is not told; filePath may still hold the path just picked.
            release();
        }
    }

    public void stopRecording() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // stopped before any sound was taken
            }
        }
        release();
    }

    public void cancelRecording() {
        // The recorder is released before the file is deleted, so nothing is still writing to it.
        release();
        if (filePath != null) {
            new File(filePath).delete();
            filePath = null;
        }
    }

    public String getFilePath() {
        return filePath;
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
