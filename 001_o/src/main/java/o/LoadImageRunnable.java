/*
 * First detaches the target from any earlier task. It then shows the default image if the target
 * has no uri or its uri was recorded under an hour ago. Otherwise it adds the target to the single
 * task kept per uri. Tasks are shared through the manager's uri map and tracked per target, and a
 * task starts only if its uri is not yet in the lock-guarded loading set.
 */
package o;

import android.net.Uri;
import android.os.SystemClock;

/**
 * Starts or reuses the image load for a target; must run on the main thread.
 */
final class LoadImageRunnable implements Runnable {
    final ImageRequestManager requestManager;
    private final ImageTarget target;

    public LoadImageRunnable(ImageRequestManager requestManager, ImageTarget target) {
        this.requestManager = requestManager;
        this.target = target;
    }

    @Override
    public final void run() {
        ThreadChecks.assertMainThread("LoadImageRunnable must be executed on the main thread");
        // A target maps to at most one task, so the old map entry and the task's link to the
        // target are both dropped before a new one is made.
        ImageRequestManager.ImageLoadTask manager = ImageRequestManager.getTargetTasks(requestManager).get(target);
        if (manager != null) {
            ImageRequestManager.getTargetTasks(requestManager).remove(target);
            manager.removeTarget(target);
        }

        final ImageSource bundle = target.source;
        final Uri imageUri = bundle.uri;

        if (imageUri != null) {
            Long loads = ImageRequestManager.getLoadTimes(requestManager).get(imageUri);

            if (loads != null) {
                final long now = SystemClock.elapsedRealtime();
                // Within one hour of the recorded time the uri is not loaded again
                if (now - loads < 3600000L) {
                    target.showDefault(ImageRequestManager.getContext(requestManager),
                            ImageRequestManager.getImageCache(requestManager), true);
                    return;
                } else {
                    // An entry an hour old or more is cleared, so the uri loads normally.
                    ImageRequestManager.getLoadTimes(requestManager).remove(imageUri);
                }
            }

            // Resets the target's image to null before it joins a load.
            target.setImage(null, false, true, false);

            ImageRequestManager.ImageLoadTask manager1 = ImageRequestManager.getUriTasks(requestManager).get(imageUri);

            if (manager1 == null) {
                manager1 = requestManager.new ImageLoadTask(imageUri);
                ImageRequestManager.getUriTasks(requestManager).put(imageUri, manager1);
            }

            manager1.addTarget(target);

            // Untracked targets join the task but get no target entry, so a later run cannot
            // detach them this way.
            if (!(target instanceof UntrackedImageTarget)) {
                ImageRequestManager.getTargetTasks(requestManager).put(target, manager1);
            }

            synchronized (ImageRequestManager.getLock()) {
                if (!ImageRequestManager.getLoadingUris().contains(imageUri)) {
                    ImageRequestManager.getLoadingUris().add(imageUri);
                    manager1.start();
                }
            }

            return;
        }

        target.showDefault(ImageRequestManager.getContext(requestManager),
                ImageRequestManager.getImageCache(requestManager), true);
    }
}
