/*
 * Callback that receives a loaded GraphChartItems object.
 */
package o;

public interface ItemsCallback {
	public void onItems(GraphChartItems object);
}
