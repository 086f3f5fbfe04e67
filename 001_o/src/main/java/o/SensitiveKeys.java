/*
 * Exposes two static sets from SetFactory and a fixed list of credential-style key names.
 */
package o;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class SensitiveKeys {
    /**
     * Created once at class load and returned by reference from the getters, so every caller
     * shares the same instances.
     */
    private static final Set firstSet = SetFactory.newSet();
    private static final Set secondSet = SetFactory.newSet();
    
    public static final Set getFirstSet() {
        return SensitiveKeys.firstSet;
    }
    
    public static final Set getSensitiveKeys() {
        // Builds a new read-only set on each call; lookups use String equality, so case matters.
        return SetsKt.setOf(new String[] { "Authorization", "authorization_token", "auth_token", "auth", "access_token", "token", "oauth_token", "bearer_token", "refresh_token", "jwt_token", "jwt", "Username", "password", "pwd", "api_key", "apikey", "secret", "client_secret", "app_secret", "consumer_secret" });
    }
    
    public static final Set getSecondSet() {
        return SensitiveKeys.secondSet;
    }
}
