/*
 * Lazily produces a byte array from the subclass and holds it only through a weak reference, so
 * the garbage collector can reclaim it and a later read computes it again.
 */
package o;

import java.lang.ref.WeakReference;

abstract class WeakCachedBytes extends ByteArrayHolder {
	/**
	 * This shared empty reference makes the first getBytes call compute the bytes.
	 */
	private static final WeakReference EMPTY_REF = new WeakReference(null);
	private WeakReference cacheRef = WeakCachedBytes.EMPTY_REF;

	WeakCachedBytes(final byte[] bytes) {
		super(bytes);
	}

	// Recomputes the bytes whenever the weakly cached copy has been collected.
	@Override
	final byte[] getBytes() {
		synchronized (this) {
			byte[] computeBytes = (byte[]) this.cacheRef.get();
			if (computeBytes == null) {
				computeBytes = this.computeBytes();
				this.cacheRef = new WeakReference(computeBytes);
			}
			return computeBytes;
		}
	}

	protected abstract byte[] computeBytes();
}
