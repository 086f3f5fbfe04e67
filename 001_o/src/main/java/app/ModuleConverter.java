/*
 * Rewrites a network request using a configuration looked up for it. The source supplies the
 * request's config, the resolver turns it into a RequestConfig, and RequestModifier applies it.
 * The result is kept only if it still has a URL. The generic transform entry point casts its
 * argument and delegates to transformRequest.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleConverter implements RequestTransformer {

    private final ConfigResolver resolver;
    private final RequestConfigSource source;
    private final AppLogger logger;

    /**
     * Each dependency is checked with Kotlin's Intrinsics, so a null argument throws
     * NullPointerException.
     */
    public ModuleConverter(ConfigResolver resolver, RequestConfigSource source, AppLogger logger) {
        Intrinsics.checkNotNull(resolver, "");
        Intrinsics.checkNotNull(source, "");
        Intrinsics.checkNotNull(logger, "");
        this.resolver = resolver;
        this.source = source;
        this.logger = logger;
    }

    @Override
    public Object transform(Object networkRequest) {
        // An argument that is not a NetworkRequest fails here with ClassCastException.
        return this.transformRequest((NetworkRequest) networkRequest);
    }

    public NetworkRequest transformRequest(NetworkRequest networkRequest) {
        Intrinsics.checkNotNull(networkRequest, "");
        RequestConfig configuration = resolver.resolve((RequestConfig) source.getConfig(networkRequest));
        final NetworkRequest updatedRequest;
        if (configuration != null) {
            NetworkRequest clonedRequest2 = RequestModifier.apply(networkRequest, configuration);
            // a request whose URL was removed is rejected
            NetworkRequest modifiedRequest = clonedRequest2.getUrl() != null ? clonedRequest2 : null;
            if (modifiedRequest == null) {
                updatedRequest = null;
                logger.warn("Removing URL property from the network request is not allowed. Please contact support for more information.");
            } else {
                updatedRequest = modifiedRequest;
            }
            if (updatedRequest != null) {
                return updatedRequest;
            }
        }
        // Reached when no configuration resolves or when the applied configuration removed the
        // URL, so both cases yield null.
        return null;
    }

}
