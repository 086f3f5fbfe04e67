package o;

import java.util.List;

/**
 * A simple repository interface.
 */
public interface SessionRepository {

	/**
	 * Returns the items for the given filter.
	 *
	 * @param filter the filter
	 * @return the list of items
	 */
	public List getItems(String filter);

	/**
	 * Sets the name.
	 *
	 * @param name the name
	 */
	public void setName(String name);

	/**
	 * Clears the items.
	 */
	public void clear();

}
