/*
 * Marker interface with no members, implemented by ViewWindowIdentity.
 */
package o;

interface WindowIdentity {

}
