/*
 * Holds a Releasable through a weak reference and releases it on demand, doing nothing if the
 * reference is missing or already cleared.
 */
package o;

import java.lang.ref.Reference;
import com.google.android.gms.common.api.Releasable;

class ReleasableHolder extends WeakReferenceHolder {

	public void release() {
		Reference reference = releasableRef;
		if (reference != null) {
			Releasable releasable = (Releasable) reference.get();
			if (releasable != null) {
				releasable.release();
			}
		}
	}

	public ReleasableHolder(Releasable itemView) {
		super(itemView);
	}
}
