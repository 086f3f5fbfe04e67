package com.ixtatia.cebid.zenzefi.client.auth;

import com.ixtatia.cebid.zenzefi.client.Pair;

import java.util.List;
import java.util.Map;

/**
 * Implementations add credentials by changing the given query list and header map in place.
 * Nothing is returned.
 */
public interface Authentication {
    /**
     * Apply authentication settings to header and query params.
     * @param queryParams hasMap with query parameters
     * @param headerParams hasMap with header parameters
     */
    void applyToParams(List<Pair> queryParams, Map<String, String> headerParams);
}
