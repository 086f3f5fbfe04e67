/*
 * Wraps another Module so its result is passed through DirectoryOps.normalize. apply casts its
 * input and hands it to resolve, which asks the delegate first and normalizes only a non-null
 * result.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.internal.filestore.Directory;

public final class NormalizingDirectoryResolver implements Module {

    private final Module delegate;

    public NormalizingDirectoryResolver(Module delegate) {
        // Checked at construction, so a null delegate fails here rather than at the first resolve.
        Intrinsics.checkNotNull(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public Object apply(Object root) {
        // Input must be a Directory; other types throw ClassCastException.
        return resolve((Directory) root);
    }

    /**
     * Resolves a directory into another output directory according to a pre-defined rules.
     *
     * @param root root directory.
     * @return resolved Directory.
     */
    public Directory resolve(Directory root) {
        // The root is checked before the delegate sees it, so a null input never reaches the
        // delegate.
        Intrinsics.checkNotNull(root, "");
        Directory dir = (Directory) this.delegate.apply(root);
        // The delegate must return a Directory or null; null is returned without normalizing.
        return dir != null ? DirectoryOps.normalize(dir) : null;

    }
}
