/*
 * Runnable that, when run, reports a BucketError built with code 4 to the loader's listener.
 */
package o;

final class BucketsTask implements Runnable {
    final BucketsLoader loader;

    @Override // java.lang.Runnable
    public final void run() {
        BucketsLoader.getListener(this.loader).onError(new BucketError(4));
    }

    BucketsTask(BucketsLoader loader) {
        this.loader = loader;
    }
}
