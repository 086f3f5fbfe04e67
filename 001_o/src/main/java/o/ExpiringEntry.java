/*
 * Contract for an entry that exposes an expiry time plus validity and expiry checks.
 */
package o;

public interface ExpiringEntry {

    long getExpiryTime();

    boolean isValid();

    boolean isExpired();
}
