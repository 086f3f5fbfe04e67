/*
 * Declares an empty package-private interface, so it adds a type only.
 */
package model;

interface Marker {
}
