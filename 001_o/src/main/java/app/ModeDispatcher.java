/*
 * Singleton that reports whether mode 1, 2 or 3 is active according to the current ModeSettings.
 * It answers either directly, or on a BackgroundExecutor through a callback. A single volatile
 * listener receives a snapshot of all three flags whenever notifyListener is called.
 */
package app;

import o.BackgroundExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class ModeDispatcher implements LevelPolicy {
   public static final ModeDispatcher INSTANCE = new ModeDispatcher();
   private static volatile ModeStateListener listener;

   private ModeDispatcher() {
   }

   public void dispatch(int mode, ModeResultCallback callback) {
      Intrinsics.checkNotNull(callback, "");
      // Settings are read when the background task runs, not at the moment dispatch is called.
      BackgroundExecutor.execute(() -> applyMode(callback, mode));
   }

   public boolean isModeActive(int mode) {
      return this.resolveMode(mode);
   }

   private static final void applyMode(ModeResultCallback callback, int mode) {
      Intrinsics.checkNotNull(callback, "");
      callback.onResult(INSTANCE.resolveMode(mode));
   }

   private final ModeState currentState() {
      ModeSettings settings = ModeSettingsProvider.getSettings();
      // Arguments follow the order mode one, mode two, mode three.
      return new ModeState(settings.isModeOneActive(), settings.isModeTwoActive(), settings.isModeThreeActive());
   }

   public void setListener(ModeStateListener newListener) {
      listener = newListener;
   }

   @Override
   public void notifyListener() {
      // Copied to a local so that a concurrent setListener cannot change it between the null check
      // and the call.
      ModeStateListener current = listener;
      if (current != null) {
         current.onModeStateChanged(this.currentState());
      }
   }

   private final boolean resolveMode(int mode) {
      ModeSettings settings = ModeSettingsProvider.getSettings();
      // modes 1 to 3 map to their own settings flag, any other mode is inactive
      if (mode == 1) {
         return settings.isModeOneActive();
      } else if (mode == 2) {
         return settings.isModeTwoActive();
      } else if (mode == 3) {
         return settings.isModeThreeActive();
      }

      return false;
   }
}
