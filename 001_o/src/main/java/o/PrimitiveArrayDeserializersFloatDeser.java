/*
 * Static microphone helpers: one checks that a current activity holds the RECORD_AUDIO permission,
 * and three use AudioManager to mute, unmute or read the mute state. Each AudioManager helper
 * first sets the audio mode to 0, the normal mode, before reading or changing the mute flag.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

public class PrimitiveArrayDeserializersFloatDeser {
    public static boolean JNIDtsCfgAndr_getDtsInstallPath() {
        Activity activity = SetterlessProperty.JNIDtsCfgAndr_getApkName().SolveRo();
        // Returns false when no activity is current. Otherwise the permission result is compared
        // with 0, the value of PERMISSION_GRANTED.
        return activity != null && setSupportImageTintList.JNIDtsCfgAndr_getApkName(activity, "android.permission.RECORD_AUDIO") == 0;
    }

    public static void JNIDtsCfgAndr_getNativeLibPath(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        audioManager.setMode(0);
        if (audioManager.isMicrophoneMute()) {
            return;
        }
        // Muting only happens when the microphone is not already muted.
        audioManager.setMicrophoneMute(true);
    }

    public static void JNIDtsCfgAndr_getPduApiInstallPath(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        audioManager.setMode(0);
        if (audioManager.isMicrophoneMute()) {
            audioManager.setMicrophoneMute(false);
        }
    }

    public static boolean SolveRo(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService("audio");
        audioManager.setMode(0);
        return audioManager.isMicrophoneMute();
    }
}
