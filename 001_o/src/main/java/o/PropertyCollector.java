/*
 * Callback interface receiving indexed properties, an error, a creator and a mode.
 */
package o;

public interface PropertyCollector extends CollectorBase {
    void addProperty(PropertyEntry property, int index);

    void onError(Throwable error);

    void setCreator(PropertyCreator creator);

    void setMode(int mode);
}
