/*
 * Empty ControlMarker implementation with no members of its own.
 */
package core;

final class ControlId implements ControlMarker {
}
