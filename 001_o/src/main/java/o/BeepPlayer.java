/*
 * Plays a short notification beep that is switched on and off by the activate-tone flag of
 * controls, tracked per control id. updateTone records in activeIds which ids have turned the tone
 * on, then calls setBeeping, which starts or stops one shared MediaPlayer.
 */
package o;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;

import java.util.HashSet;
import java.util.Set;

public class BeepPlayer {
    /**
     * Ids whose tone is on. An id is added only on a "true" that is not already recorded, so
     * repeated "true" updates for one id make no new start request.
     */
    private final Set<String> activeIds = new HashSet<>();
    private final Context context;
    private MediaPlayer player;

    public BeepPlayer(Context context) {
        this.context = context;
    }

    private void startBeep() {
        // A beep that is still playing is left to run, so a second start request never layers a
        // second player over it.
        if (this.player != null) {
            if (this.player.isPlaying()) {
                return;
            }
        }

        this.player = MediaPlayer.create(this.context, com.draravel.guidanz.R.raw.sound_beep2sec);
        this.player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
        this.player.start();
        this.player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.i("MediaPlayer", "onError: " + what);
                return false;
            }
        });
    }

    private void stopBeep() {
        if ((this.player != null) &&
                (this.player.isPlaying())) {
            this.player.stop();
            this.player.release();
            this.player = null;
        }
    }

    public void setBeeping(boolean isBeeping) {
        if (isBeeping) {
            startBeep();
        } else {
            stopBeep();
        }
    }

    public void updateTone(ControlInfo info) {
        String id = info.getId();
        String tone = info.getActivateTone();

        // Tone values other than exactly "true" or "false", null included, leave both the set and
        // the sound unchanged. One id turning "false" stops the single shared player.
        if (("true".equals(tone)) && (!this.activeIds.contains(id))) {
            setBeeping(true);
            this.activeIds.add(id);
        } else if (("false".equals(tone)) && (this.activeIds.contains(id))) {
            setBeeping(false);
            this.activeIds.remove(id);
        }
    }

    public void clear() {
        // Forgets every id but does not stop a sound that is already playing.
        this.activeIds.clear();
    }
}
