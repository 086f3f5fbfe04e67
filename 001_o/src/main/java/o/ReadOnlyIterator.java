/*
 * Base for iterators whose remove always throws UnsupportedOperationException, so traversal cannot
 * change the underlying data.
 */
package o;

import java.util.Iterator;

import org.jspecify.nullness.NullMarked;

@NullMarked
public abstract class ReadOnlyIterator implements Iterator
{
	@Deprecated
	@Override
	public final void remove()
	{
		throw new UnsupportedOperationException();
	}

	protected ReadOnlyIterator()
	{
	}

}
