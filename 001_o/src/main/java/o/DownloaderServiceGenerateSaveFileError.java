/*
 * Base relay that sits between an upstream source and a downstream observer. SolveRo(upstream)
 * keeps the upstream as current, and also as subscription when it is a ReviewException. If
 * shouldStart allows, it hands itself downstream and then calls the onStart hook. The handled flag
 * lets the error and completion signals reach downstream at most once between them. Cancel and
 * status calls go straight to current, and fusion requests go to subscription.
 */
package o;

import io.reactivexport.internal.disposables.d;

public abstract class DownloaderServiceGenerateSaveFileError implements setSelectedTabIndicatorGravity, ReviewException {

    protected final setSelectedTabIndicatorGravity downstream;

    protected ReviewException subscription;

    protected setupWithViewPager current;

    protected boolean handled;

    protected int lastResult;

    public DownloaderServiceGenerateSaveFileError(setSelectedTabIndicatorGravity observer) {
        downstream = observer;
    }

    public final void SolveRo(setupWithViewPager upstream) {
        // Setup goes ahead only when d.JNIDtsCfgAndr_getApkName accepts the stored and incoming
        // upstream. Otherwise the fields stay as they were and downstream is not notified.
        if(d.JNIDtsCfgAndr_getApkName(current, upstream))
        {
            current = upstream;
            if(upstream instanceof ReviewException)
                subscription = (ReviewException)upstream;
            if(shouldStart())
            {
                // Downstream receives this relay first and onStart runs afterwards, so a subclass
                // hook sees a downstream that has already been wired.
                downstream.SolveRo(this);
                onStart();
            }
        }
    }

    /**
     * Needs subscription to have been set in SolveRo(upstream).
     */
    public boolean SolveRo() {
        return subscription.SolveRo();
    }

    public void JNIDtsCfgAndr_getApkName()
    {
        subscription.JNIDtsCfgAndr_getApkName();
    }

    public void JNIDtsCfgAndr_getDtsInstallPath(Throwable throwable) {
        // Once an error or a completion has been delivered, later errors go to
        // unSubscribeFromEvents and not to downstream.
        if(handled)
        {
            unSubscribeFromEvents.JNIDtsCfgAndr_getDtsInstallPath(throwable);
        } else
        {
            handled = true;
            downstream.JNIDtsCfgAndr_getDtsInstallPath(throwable);
        }
    }

    public final boolean JNIDtsCfgAndr_getNativeLibPath(Object obj) {
        // Values must come through a subclass path, so a direct call always throws.
        throw new UnsupportedOperationException("Should not be called!");
    }

    public void JNIDtsCfgAndr_getPduApiInstallPath() {
        if(handled) {
            return;
        } else
        {
            handled = true;
            downstream.JNIDtsCfgAndr_getPduApiInstallPath();
        }
    }

    public void ab_() {
        current.ab_();
    }

    public boolean az_() {
        return current.az_();
    }

    protected final int requestFusion(int i) {
        // Forwards the mode only when a subscription exists and bit 4 of it is clear. For example,
        // i=3 is passed to subscription, and a non-zero reply is stored in lastResult. A value of
        // i=4 or 6, or a null subscription, returns 0 without asking.
        if(subscription != null && (i & 4) == 0)
        {
            i = subscription.JNIDtsCfgAndr_getPduApiInstallPath(i);
            if(i != 0)
                lastResult = i;
            return i;
        } else
        {
            return 0;
        }
    }

    protected final void fail(Throwable throwable) {
        // The throwable is reported and current is cancelled before the error goes downstream,
        // which needs current to be set already.
        setBoxCornerRadii.JNIDtsCfgAndr_getApkName(throwable);
        current.ab_();
        JNIDtsCfgAndr_getDtsInstallPath(throwable);
    }

    protected void onStart() {
    }

    protected boolean shouldStart() {
        return true;
    }
}
