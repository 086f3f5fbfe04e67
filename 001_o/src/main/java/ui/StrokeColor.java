/*
 * A holder class that cannot be instantiated and has no members.
 */
package ui;

public final class StrokeColor {

  private StrokeColor() {}
}
