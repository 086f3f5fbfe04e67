/*
 * Singleton converter that ignores the response status and always returns null.
 */
package app;

final class NullResultCallback implements ResponseConverter {
    static final NullResultCallback INSTANCE = new NullResultCallback();

    @Override
    public final Object convert(ApiResponse status) {
        ServiceApi api = ServiceApis.API;
        return null;
    }

    private NullResultCallback() {
    }
}
