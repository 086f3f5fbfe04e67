/*
 * Declares setting a Comparable key and reading a property changer.
 */
package o;

public interface MapSerializerHolder extends ErrorDialogSource {
    void setKey(Comparable key);
    PropertyChanger getPropertyChanger();
}
