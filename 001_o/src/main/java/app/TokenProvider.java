/*
 * A single-method source of the token a request carries.
 */
package app;

/**
 * Hands a request the app token it is sent with.
 */
public interface TokenProvider {
    String getToken();
}
