/*
 * Final class whose private constructor blocks outside instantiation; it has no members.
 */
package o;

public final class NoInstances {
    private NoInstances() {
    }
}
