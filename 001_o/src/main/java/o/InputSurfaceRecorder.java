/*
 * Drives a MediaCodec that takes its input from a Surface. The codec format comes from the
 * supplied config. The surface is created when the codec is configured. Release frees the surface
 * before the base recorder releases.
 */
package o;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import java.util.Objects;

class InputSurfaceRecorder extends RecorderBase {
    private Surface inputSurface;
    private MediaConfig config;

    @Override
    protected MediaFormat createFormat() {
        return config.getFormat();
    }

    @Override
    protected void onConfigure(MediaCodec codec) {
        inputSurface = codec.createInputSurface();
    }

    Surface getInputSurface() {
        // Throws a NullPointerException if called before configuration has created the surface, or
        // after release has cleared it.
        return Objects.requireNonNull(inputSurface, "doesn't prepare()");
    }

    @Override
    public void release() {
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
        super.release();
    }

    InputSurfaceRecorder(MediaConfig config) {
        super(config.getCallbacks());
        this.config = config;
    }
}
