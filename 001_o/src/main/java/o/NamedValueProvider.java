/*
 * Declares read access to several descriptive strings plus enabled and visible flags.
 */
package o;

public interface NamedValueProvider
{
    String getDescription();

    String getHint();

    String getLabel();

    String getName();

    String getSubtitle();

    String getTag();

    String getTitle();

    boolean isEnabled();

    boolean isVisible();
}
