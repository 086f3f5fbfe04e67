/*
 * An ImageLoadRequest that places the loaded Drawable into an ImageView. The view is held only
 * through a WeakReference, so a pending request does not keep the view alive, and a load that
 * finishes after the view is gone does nothing. Unless z or z2 is set, the new image cross-fades
 * in from the view's current one. Two targets are equal when they refer to equal live views.
 */
package o;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public final class ImageViewTarget extends ImageLoadRequest {
    /**
     * get() returns null once the view has been garbage collected, and both onDrawableLoaded and
     * equals check for this.
     */
    private final WeakReference viewRef;

    public ImageViewTarget(ImageView imageView, int i) {
        // This constructor uses Uri.EMPTY with the given int, while the Uri constructor below
        // passes 0 as the int.
        super(Uri.EMPTY, i);
        Assertions.checkNotNull(imageView);
        this.viewRef = new WeakReference(imageView);
    }

    @Override // o.ImageLoadRequest
    protected final void onDrawableLoaded(Drawable drawable, boolean z, boolean z2, boolean z3) {
        boolean z4;
        Drawable drawable2;
        Drawable drawable3;
        ImageView imageView = (ImageView) this.viewRef.get();
        if (imageView != null) {
            if (!z2 && !z3) {
                if (imageView instanceof LoadingImageView) {
                    LoadingImageView loadingImageView = (LoadingImageView) imageView;
                    throw null;
                }
            }
            // A cross-fade happens only when z and z2 are both false. For example, z=false and
            // z2=false give z4=true, while z=true skips the fade.
            if (z2 || z) {
                z4 = false;
            } else {
                z4 = true;
            }
            if (z4) {
                Drawable drawable4 = imageView.getDrawable();
                if (drawable4 != null) {
                    // If an earlier fade is still installed, its start drawable becomes the new
                    // start, so fades are not nested inside one another.
                    if (drawable4 instanceof CrossFadeDrawable) {
                        drawable3 = ((CrossFadeDrawable) drawable4).getStartDrawable();
                    } else {
                        drawable3 = drawable4;
                    }
                } else {
                    // A view with no current image fades from a null start drawable.
                    drawable3 = null;
                }
                drawable2 = new CrossFadeDrawable(drawable3, drawable);
            } else {
                drawable2 = drawable;
            }
            imageView.setImageDrawable(drawable2);
            if (imageView instanceof LoadingImageView) {
                LoadingImageView loadingImageView = (LoadingImageView) imageView;
                throw null;
            } else if (drawable2 != null && z4) {
                ((CrossFadeDrawable) drawable2).startTransition(250);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageViewTarget)) {
            return false;
        }
        ImageViewTarget imageViewTarget = (ImageViewTarget) obj;
        ImageView imageView = (ImageView) this.viewRef.get();
        ImageView imageView2 = (ImageView) imageViewTarget.viewRef.get();
        // A target whose view has been collected is equal only to itself, because the identity
        // check above runs before these null checks.
        if (imageView2 == null || imageView == null || !LoadTest.areEqual(imageView2, imageView)) {
            return false;
        }
        return true;
    }

    public ImageViewTarget(ImageView imageView, Uri uri) {
        super(uri, 0);
        Assertions.checkNotNull(imageView);
        this.viewRef = new WeakReference(imageView);
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals however the weak references change, but
        // every target lands in the same hash bucket.
        return 0;
    }
}
