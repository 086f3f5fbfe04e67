/*
 * A singleton Recorder that forwards start, stop, cancel, output URI and recording-state calls to
 * the RecorderManager singleton. It keeps no state besides its own instance.
 */
package app;

import android.net.Uri;

public class RecorderProxy implements Recorder {

    private static RecorderProxy instance;

    private RecorderProxy() {

    }

    public static RecorderProxy getInstance() {
        // The instance is created on the first request, and later calls return the same object.
        if (RecorderProxy.instance == null) {
            RecorderProxy.instance = new RecorderProxy();
        }
        return RecorderProxy.instance;
    }


    @Override
    public void start() {
        RecorderManager.getInstance().start();
    }


    public void cancel() {
        RecorderManager.getInstance().cancel();
    }


    @Override
    public Uri getOutputUri() {
        return RecorderManager.getInstance().getOutputUri();
    }


    @Override
    public void stop() {
        RecorderManager.getInstance().stop();
    }


    @Override
    public boolean isRecording() {
        return RecorderManager.getInstance().isRecording();
    }
}
