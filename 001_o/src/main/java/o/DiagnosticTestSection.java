/*
 * Main-thread completion step for one image load: it takes the URI's request holder out of the
 * loader, hands the bitmap or a failure to each waiting target, then counts down the latch and
 * drops the URI from the shared loading set under the ImageLoader lock.
 */
package o;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

final class DiagnosticTestSection implements Runnable {
    final ImageLoader values;
    private final CountDownLatch latch;
    private final Bitmap bitmap;
    private final Uri uri;

    public DiagnosticTestSection(ImageLoader values, Uri uri, Bitmap bitmap, boolean bitmapIsInCache, CountDownLatch latch) {
        this.values = values;
        this.uri = uri;
        this.bitmap = bitmap;
        this.latch = latch;
    }

    @Override
    public final void run() {
        ThreadChecks.checkMainThread("OnBitmapLoadedRunnable must be executed in the main thread");
        // Removing the holder up front means its targets are notified once; a later run for the
        // same URI finds null and only does the cleanup below.
        ImageLoader.RequestHolder requestHolder = (ImageLoader.RequestHolder) ImageLoader.getRequestHolders(this.values).remove(this.uri);
        if (requestHolder != null) {
            ArrayList targets = ImageLoader.RequestHolder.getTargets(requestHolder);
            int N = targets.size();
            for (int i = 0; i < N; i++) {
                ImageTarget target = (ImageTarget) targets.get(i);
                Bitmap loadedBitmap = this.bitmap;
                // A null bitmap counts as failure: the current elapsedRealtime is recorded for the
                // URI and the target receives the loader's fallback.
                if (loadedBitmap != null) {
                    target.onLoaded(ImageLoader.getContext(this.values), loadedBitmap, false);
                } else {
                    ImageLoader.getFailureTimes(this.values).put(this.uri, Long.valueOf(SystemClock.elapsedRealtime()));
                    target.onFailed(ImageLoader.getContext(this.values), ImageLoader.getFallback(this.values), false);
                }
                // GetTestState targets stay in the pending-target collection; every other target
                // is dropped once notified.
                if (!(target instanceof GetTestState)) {
                    ImageLoader.getPendingTargets(this.values).remove(target);
                }
            }
        }
        // Counted down whether or not a holder existed, so a thread waiting on the latch is not
        // left blocked when no request was pending.
        this.latch.countDown();
        synchronized (ImageLoader.getLock()) {
            ImageLoader.getLoadingUris().remove(this.uri);
        }
    }
}
