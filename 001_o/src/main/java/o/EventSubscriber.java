/*
 * Waits for a source to finish and delivers only the last item it produced, or a fallback value if
 * it produced none. Each subscription wraps the downstream observer in a nested observer that
 * overwrites one field with every item. On completion it forwards that item, else the fallback,
 * else a NoSuchElementException, while errors pass straight through. Terminal events mark the
 * stored upstream handle as disposed.
 */
package o;

import java.util.NoSuchElementException;

public final class EventSubscriber extends lambdasubscribeToCoreEvents0cominstabugbugBugPlugin {
    final subscribeToCoreEvents JNIDtsCfgAndr_getNativeLibPath;
    /**
     * Fallback for an empty source; when it is null, an empty source ends in
     * NoSuchElementException.
     */
    final Object JNIDtsCfgAndr_getDtsInstallPath;

    public EventSubscriber(subscribeToCoreEvents source, Object defaultValue) {
        this.JNIDtsCfgAndr_getNativeLibPath = source;
        this.JNIDtsCfgAndr_getDtsInstallPath = defaultValue;
    }

    @Override
    protected void JNIDtsCfgAndr_getDtsInstallPath(retrieveIntentFromPermissionsActivity observer) {
        // A new nested observer per subscription keeps each subscriber's last item separate.
        this.JNIDtsCfgAndr_getNativeLibPath.SolveRo(new JNIDtsCfgAndr_getPduApiInstallPath(observer, this.JNIDtsCfgAndr_getDtsInstallPath));
    }

    static final class JNIDtsCfgAndr_getPduApiInstallPath implements setSelectedTabIndicatorGravity, setupWithViewPager {
        /**
         * Latest item received; null means none has arrived yet.
         */
        Object SolveRo;
        setupWithViewPager JNIDtsCfgAndr_getPduApiInstallPath;
        final retrieveIntentFromPermissionsActivity JNIDtsCfgAndr_getNativeLibPath;
        final Object JNIDtsCfgAndr_getApkName;

        JNIDtsCfgAndr_getPduApiInstallPath(retrieveIntentFromPermissionsActivity observer, Object defaultValue) {
            this.JNIDtsCfgAndr_getNativeLibPath = observer;
            this.JNIDtsCfgAndr_getApkName = defaultValue;
        }

        @Override
        public void SolveRo(setupWithViewPager disposable) {
            // The upstream handle is stored and this observer handed downstream only when the
            // helper check returns true.
            if (io.reactivexport.internal.disposables.DisposableHelper.JNIDtsCfgAndr_getApkName(this.JNIDtsCfgAndr_getPduApiInstallPath, disposable)) {
                this.JNIDtsCfgAndr_getPduApiInstallPath = disposable;
                this.JNIDtsCfgAndr_getNativeLibPath.SolveRo(this);
            }
        }

        @Override
        public void JNIDtsCfgAndr_getDtsInstallPath(Throwable t) {
            this.JNIDtsCfgAndr_getPduApiInstallPath = io.reactivexport.internal.disposables.DisposableHelper.DISPOSED;
            this.SolveRo = null;
            this.JNIDtsCfgAndr_getNativeLibPath.JNIDtsCfgAndr_getDtsInstallPath(t);
        }

        @Override
        public void JNIDtsCfgAndr_getPduApiInstallPath() {
            // Example: items 1, 2, 3 then completion delivers 3; no items with a fallback of 0
            // delivers 0; no items and no fallback delivers the exception.
            this.JNIDtsCfgAndr_getPduApiInstallPath = io.reactivexport.internal.disposables.DisposableHelper.DISPOSED;
            Object last = this.SolveRo;
            if (last != null) {
                this.SolveRo = null;
                this.JNIDtsCfgAndr_getNativeLibPath.JNIDtsCfgAndr_getDtsInstallPath(last);
                return;
            }
            Object defaultValue = this.JNIDtsCfgAndr_getApkName;
            if (defaultValue != null) {
                this.JNIDtsCfgAndr_getNativeLibPath.JNIDtsCfgAndr_getDtsInstallPath(defaultValue);
            } else {
                this.JNIDtsCfgAndr_getNativeLibPath.JNIDtsCfgAndr_getDtsInstallPath(new NoSuchElementException());
            }
        }

        @Override
        public void JNIDtsCfgAndr_getPduApiInstallPath(Object v) {
            // Each item overwrites the previous one, so only the final item survives.
            this.SolveRo = v;
        }

        @Override
        public boolean isDisposed() {
            return this.JNIDtsCfgAndr_getPduApiInstallPath == io.reactivexport.internal.disposables.DisposableHelper.DISPOSED;
        }

        @Override
        public void dispose() {
            this.JNIDtsCfgAndr_getPduApiInstallPath.dispose();
            this.JNIDtsCfgAndr_getPduApiInstallPath = io.reactivexport.internal.disposables.DisposableHelper.DISPOSED;
        }
    }
}
