/*
 * Abstract entry point for managing data loaders keyed by id, bound to an owner that is both a
 * lifecycle host and a view-model store host. getInstance returns a new LoaderControllerImpl built
 * from the owner's view-model store on every call. setDebug sets a static flag on
 * LoaderControllerImpl.
 */
package o;

import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderController {
    /**
     * The intersection bound guarantees that the cast to ViewModelStoreHost succeeds.
     */
    public static <T extends LifecycleHost & ViewModelStoreHost> LoaderController getInstance(T owner) {
        return new LoaderControllerImpl(owner, ((ViewModelStoreHost)owner).getViewModelStore());
    }

    public static void setDebug(boolean debug) {
        LoaderControllerImpl.debugEnabled = debug;
    }

    public abstract <D> DataLoader<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callbacks);

    public abstract <D> DataLoader<D> restartLoader(int id, Bundle args, LoaderCallbacks<D> callbacks);

    public abstract void destroyLoader(int id);

    public abstract <D> DataLoader<D> getLoader(int id);

    public abstract void markForRestart();

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    /**
     * The base implementation reports no running loaders; subclasses may override it.
     */
    public boolean hasRunningLoaders() {
        return false;
    }

    public interface LoaderCallbacks<D> {
        DataLoader<D> onCreateLoader(int id, Bundle args);

        void onLoadFinished(DataLoader<D> loader, D data);

        void onLoaderReset(DataLoader<D> loader);
    }
}
