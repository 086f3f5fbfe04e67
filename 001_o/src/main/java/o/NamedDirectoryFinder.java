/*
 * Selects, from a SpanDirectoryGroup's old span directories, the first one whose name equals the
 * name given at construction, or null when none matches.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.instabug.library.internal.filestore.Directory;
import com.instabug.library.internal.filestore.SpanDirectoryGroup;

import java.util.Iterator;

public final class NamedDirectoryFinder implements DirectorySelector {

	private final String directoryName;

	public NamedDirectoryFinder(String directoryName) {
		// A null name throws at once, so a lookup never searches for a null name.
		Intrinsics.checkNotNull((Object) directoryName, "");
		this.directoryName = directoryName;
	}

	@Override
	public Object select(Object listing) {
		// The listing is cast to SpanDirectoryGroup, so any other type throws ClassCastException.
		return this.findByName((SpanDirectoryGroup) listing);
	}

	public Directory findByName(SpanDirectoryGroup listing) {
		Intrinsics.checkNotNull(listing, "");
		Iterator iterator = listing.getOldSpanDirectories().iterator();
		while (iterator.hasNext()) {
			Object next = iterator.next();
			Directory it = (Directory) next;
			// areEqual copes with a null directory name without throwing; the first match in list
			// order wins.
			if (Intrinsics.areEqual((Object) it.getName(), (Object) this.directoryName)) {
				return (Directory) next;
			}
		}

		return null;
	}

}
