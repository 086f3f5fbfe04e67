/*
 * Keeps a per-route attempt counter for three URL patterns under the base URL, stored as regex
 * keys that all start at zero. A request is tied to the first key, in map iteration order, whose
 * regex matches its URL. increment raises that counter, record sets it back to zero, and count
 * reads it. isRecentlyRouted and weight are derived from the count. The map is static, so every
 * caller shares the same counters.
 */
package o;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.text.Regex;

public final class RouteMatcher {
    public static final RouteMatcher INSTANCE = new RouteMatcher();
    // Route pattern -> number of recorded attempts.
    private static final Map ROUTES;

    static {
        Pair[] pairs = new Pair[]{TuplesKt.to(UrlPatterns.toRegex(Endpoints.BASE_URL + "/bugs", null), 0), TuplesKt.to(UrlPatterns.toRegex(Endpoints.BASE_URL + "/bugs/:bug_token/state_logs", ":bug_token"), 0), TuplesKt.to(UrlPatterns.toRegex(Endpoints.BASE_URL + "/bugs/:bug_token/attachments", ":bug_token"), 0)};
        ROUTES = MapsKt.mutableMapOf(pairs);
    }

    private RouteMatcher() {
    }

    public static final void record(NetworkRequest request) {
        String route = INSTANCE.match(request);
        if (route != null) {
            // Sets the matched route's counter back to zero rather than raising it.
            ROUTES.put(route, 0);
        }
    }

    public static final boolean isRecentlyRouted(NetworkRequest request) {
        RouteMatcher routeMatcher = INSTANCE;
        boolean bl = routeMatcher.hasMatch(request);
        boolean bl2 = false;
        if (bl) {
            // A matched route passes while five or fewer attempts are counted; unmatched requests
            // always return false.
            if (routeMatcher.count(request) < 6) {
                bl2 = true;
            }
            return bl2;
        }
        return false;
    }

    public static final long weight(NetworkRequest request) {
        // Returns e raised to count+1, truncated: a count of 0 gives 2, 1 gives 7 and 2 gives 20.
        return (long)Math.pow(Math.E, (double)(INSTANCE.count(request) + 1));
    }

    public static final void increment(NetworkRequest request) {
        String route = INSTANCE.match(request);
        if (route != null) {
            Map map = ROUTES;
            // getValue cannot miss here, because match only returns keys already in the map.
            map.put(route, ((Number) MapsKt.getValue(map, route)).intValue() + 1);
        }
    }

    public final int count(NetworkRequest request) {
        String route = this.match(request);
        if (route != null) {
            return ((Number) MapsKt.getValue(ROUTES, route)).intValue();
        }
        return 0;
    }

    public final String match(NetworkRequest request) {
        String url = request.getUrl();
        for (String route : (Set<String>) ROUTES.keySet()) {
            // The stored pattern is compiled anew on every check.
            if (new Regex(route).SolveRo(url)) {
                return route;
            }
        }
        return null;
    }

    public final boolean hasMatch(NetworkRequest request) {
        return this.match(request) != null;
    }

}
