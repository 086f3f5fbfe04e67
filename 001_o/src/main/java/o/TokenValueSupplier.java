/*
 * Value provider that reads the app token from CoreSettings each time it is asked.
 */
package o;

public final class TokenValueSupplier implements ValueProvider {

    TokenValueSupplier() {
    }

    @Override // o.ValueProvider
    public String provideValue() {
        return CoreSettings.getAppToken();
    }
}
