/*
 * Abstract subtype of SectionTypes.BaseSection with no members of its own.
 */
package o;

public abstract class InputSectionBase extends SectionTypes.BaseSection {
}
