/*
 * Callback with one method, accept, that receives an onLocaleChanged value.
 */
package o;

public interface LocaleChangedCallback {
    void accept(onLocaleChanged value);
}
