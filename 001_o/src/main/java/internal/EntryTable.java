/*
 * Contract for a table keyed by long index: write, check presence of, query and remove entries.
 */
package internal;

public interface EntryTable {
	void write(long index, Writer rendererToBeApplied);

	boolean contains(long index);

	boolean hasEntry(long index);

	void remove(long index);
}
