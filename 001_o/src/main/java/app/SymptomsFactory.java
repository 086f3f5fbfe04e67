/*
 * Builds a Symptoms object from an array of menu items.
 */
package app;

public interface SymptomsFactory {
  Symptoms createSymptoms(MenuManagerMenuItem[] menuItems);
}
