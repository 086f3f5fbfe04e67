/*
 * Holds an OAuth scope string constant; the private constructor blocks instances.
 */
package app;

public class ScopeConstants {
    public static final String FIRST_PARTY_SCOPE = "https://www.googleapis.com/auth/games.firstparty";

    private ScopeConstants() {
    }
}
