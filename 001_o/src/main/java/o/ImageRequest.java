/*
 * Base for requests that place a placeholder or a loaded bitmap into some target, with subclasses
 * deciding how a drawable is shown through applyDrawable. Each request holds the source Uri
 * wrapped in an ImageSource and a placeholder resource id.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class ImageRequest {

	/**
	 * Zero means no placeholder, in which case applyPlaceholder passes a null drawable.
	 */
	protected int placeholderId = 0;
	final ImageSource source;
	
	final void applyPlaceholder(Context context, ImageLoader jniDebugManager, boolean immediate){
		Drawable placeholderDrawable = placeholderId != 0 ? context.getResources().getDrawable(placeholderId) : null;
		applyDrawable(placeholderDrawable, immediate, false, false);
	}
	
	final void applyBitmap(Context context, Bitmap bitmap, boolean requestUri) {
		BitmapHelper.checkBitmap(bitmap);
		// Wraps the bitmap with the context's resources and reports it as cached, without a
		// transition.
		applyDrawable(new BitmapDrawable(context.getResources(), bitmap), false, false, true);
	}
	
	protected abstract void applyDrawable(Drawable drawable, boolean transition, boolean uri, boolean cached);

	public ImageRequest(final Uri contentUri, final int placeholderId) {
		source = new ImageSource(contentUri);
		this.placeholderId = placeholderId;
	}

}
