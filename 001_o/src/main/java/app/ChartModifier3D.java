/*
 * Declares a 3D chart modifier exposing its current, default and override ModifierProperty values.
 */
package app;
import o.Attachable;

public interface ChartModifier3D extends ModifierCore, Attachable, ThemeAware, ErrorListener {
    ModifierProperty getProperty();

    ModifierProperty getDefaultProperty();

    ModifierProperty getOverrideProperty();
}
