package app;

/**
 * Token provider that returns the string given at construction on every call.
 */
public final class EarlyCrashRequestFactory$StaticToken implements TokenProvider {
    final String val$token;

    EarlyCrashRequestFactory$StaticToken(String s) {
        val$token = s;
    }

    @Override
    public String getToken() {
        return val$token;
    }
}
