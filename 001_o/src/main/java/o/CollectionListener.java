/*
 * Callback interface whose single method is handed a KeyEntry.
 */
package o;

public interface CollectionListener {

    public void onKey(KeyEntry key);

}
