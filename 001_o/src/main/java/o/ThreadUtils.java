package o;

import android.os.Looper;

/**
 * Class to hold thread-related utility methods
 */

public final class ThreadUtils{


    /**
     * Tell whether or not the code is running on the main UI thread.
     *
     * @return  A Boolean on whether or not the code is running on the main UI Thread
     */
    public static boolean isMainThread(){
        // myLooper is null on a thread without a Looper, so the result is false there.
        return Looper.getMainLooper() == Looper.myLooper();
    }

}
