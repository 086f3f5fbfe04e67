/*
 * The list is package-visible, so ItemRegistrar in the same package edits it directly.
 */
package o;

import java.util.ArrayList;

/**
 * The modifiers a surface holds, whichever collection they came in.
 */
public class ItemRegistry {
    final ArrayList<ChartModifier> items = new ArrayList<>();
}
