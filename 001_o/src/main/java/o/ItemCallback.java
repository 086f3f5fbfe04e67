package o;

/**
 * Callbacks for click, long click and action events on a list item.
 */

public interface ItemCallback {
	
	/**
	 * Only the click callback receives the item's position.
	 */
	public void onItemClick( ItemViewHolder v,  int pos);
	public void onItemLongClick( ItemViewHolder v);
	public void onItemAction( ItemViewHolder v);
}
