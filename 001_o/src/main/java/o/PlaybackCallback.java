/*
 * Combined playback contract adding play, pause, stop and release events.
 */
package o;

public interface PlaybackCallback extends PlaybackStateListener, PlaybackProgressListener,
        PlaybackErrorListener, PlaybackCompletionListener {
    void onPlay();

    void onPause();

    void onStop();

    void onRelease();
}
