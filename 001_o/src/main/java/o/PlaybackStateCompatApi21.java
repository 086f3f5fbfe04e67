/*
 * Lets callers handle platform PlaybackState and CustomAction objects as plain Object. Each getter
 * casts and reads one field, and build assembles a new state from separate values. The nested
 * CustomAction class does the same for custom actions, and its create result is the element type
 * that build's list takes.
 */
package o;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

/**
 * Static helpers over PlaybackState that take and return Object. Passing anything else throws
 * ClassCastException.
 */
public class PlaybackStateCompatApi21 {
    private PlaybackStateCompatApi21() {
    }

    public static int getState(Object obj) {
        // Returns one of the PlaybackState STATE_ constants, such as STATE_PLAYING.
        return ((PlaybackState) obj).getState();
    }

    public static long getPosition(Object obj) {
        // Combine with getLastPositionUpdateTime and getPlaybackSpeed to estimate the current
        // position: 10000 ms at speed 1.0, updated 2000 ms ago, is about 12000 ms.
        return ((PlaybackState) obj).getPosition();
    }

    public static long getBufferedPosition(Object obj) {
        return ((PlaybackState) obj).getBufferedPosition();
    }

    public static float getPlaybackSpeed(Object obj) {
        return ((PlaybackState) obj).getPlaybackSpeed();
    }

    public static long getActions(Object obj) {
        // A bit mask of ACTION_ flags; test one with a bitwise AND.
        return ((PlaybackState) obj).getActions();
    }

    public static CharSequence getErrorMessage(Object obj) {
        return ((PlaybackState) obj).getErrorMessage();
    }

    public static long getLastPositionUpdateTime(Object obj) {
        return ((PlaybackState) obj).getLastPositionUpdateTime();
    }

    public static List<Object> getCustomActions(Object obj) {
        // Unchecked cast: the elements are PlaybackState.CustomAction.
        return (List<Object>) (List) ((PlaybackState) obj).getCustomActions();
    }

    public static long getActiveQueueItemId(Object obj) {
        return ((PlaybackState) obj).getActiveQueueItemId();
    }

    /**
     * customActions must be non-null and hold only PlaybackState.CustomAction elements; anything
     * else fails inside the loop.
     */
    public static Object build(int state, long position, long bufferedPosition, float playbackSpeed, long actions, CharSequence errorMessage, long lastPositionUpdateTime, List<Object> customActions, long activeQueueItemId) {
        // A fresh builder on every call, so each build returns its own PlaybackState.
        PlaybackState.Builder stateObj = new PlaybackState.Builder();
        // State, position, speed and update time can only be set together through this one call.
        stateObj.setState(state, position, playbackSpeed, lastPositionUpdateTime);
        stateObj.setBufferedPosition(bufferedPosition);
        stateObj.setActions(actions);
        stateObj.setErrorMessage(errorMessage);
        // Actions are added in list order, and an empty list adds none.
        for (PlaybackState.CustomAction customAction : (List<PlaybackState.CustomAction>) (List) customActions) {
            stateObj.addCustomAction(customAction);
        }
        stateObj.setActiveQueueItemId(activeQueueItemId);
        // The returned Object is a PlaybackState, so it can be passed back to the getters above.
        return stateObj.build();
    }

    /**
     * Same Object-in, Object-out pattern for PlaybackState.CustomAction; the private constructor
     * keeps the class from being instantiated.
     */
    public static final class CustomAction {
        private CustomAction() {
        }

        public static String getAction(Object obj) {
            // Each getter here throws ClassCastException for anything other than a
            // PlaybackState.CustomAction.
            return ((PlaybackState.CustomAction) obj).getAction();
        }

        public static CharSequence getName(Object obj) {
            return ((PlaybackState.CustomAction) obj).getName();
        }

        public static int getIcon(Object obj) {
            return ((PlaybackState.CustomAction) obj).getIcon();
        }

        public static Bundle getExtras(Object obj) {
            return ((PlaybackState.CustomAction) obj).getExtras();
        }

        /**
         * The action, name and icon go to the builder constructor, and the extras are added
         * afterwards.
         */
        public static Object create(String action, CharSequence name, int icon, Bundle extras) {
            PlaybackState.CustomAction.Builder builderObj = new PlaybackState.CustomAction.Builder(action, name, icon);
            // extras is passed on as given, with no null check here.
            builderObj.setExtras(extras);
            // The result is a PlaybackState.CustomAction, the element type that build's
            // customActions list needs.
            return builderObj.build();
        }
    }
}
