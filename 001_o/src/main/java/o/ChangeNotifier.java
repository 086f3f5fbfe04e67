/*
 * Declares one callback, onChange, which is handed a changeProperties event.
 */
package o;

public interface ChangeNotifier extends BeanSerializerBuilder {
    void onChange(changeProperties eventInfoRoot);
}
