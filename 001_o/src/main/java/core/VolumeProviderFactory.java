/*
 * Wraps the creation of android.media.VolumeProvider. create builds a provider whose volume
 * callbacks forward to a VolumeCallback and returns it as Object. setCurrentVolume casts that
 * object back, so it must receive a value from create or it throws ClassCastException.
 */
package core;

import android.media.VolumeProvider;

class VolumeProviderFactory {

	public static  Object create(int volumeControl, int maxVolume, int currentVolume, VolumeCallback callback){
		VolumeProvider volumeProvider = new VolumeProvider(volumeControl, maxVolume, currentVolume) {
			@Override
			public void onSetVolumeTo(int volume) {
				callback.onSetVolumeTo(volume);
			}

			@Override
			public void onAdjustVolume(int direction) {
				callback.onAdjustVolume(direction);
			}
		};
		return  volumeProvider;
	}

	public static void setCurrentVolume(Object volumeProvider, int value) {
		((VolumeProvider)volumeProvider).setCurrentVolume(value);
	}

	private VolumeProviderFactory() {
	}

	public interface VolumeCallback {
		public  void onSetVolumeTo(int rating);

		public  void onAdjustVolume(int direction);
	}
}
