/*
 * Holds one ModifierGroup made at construction; build returns that same instance on every call.
 */
package com.ixvevio.extensions.builders;

import com.ixvevio.charting.modifiers.ModifierGroup;

/**
 * Builds one group of chart modifiers ({@link ModifierGroup}).
 */
public class ModifierGroupBuilder {
    private final ModifierGroup modifierGroup = new ModifierGroup();

    public ModifierGroupBuilder() {
    }

    public ModifierGroup build() {
        return modifierGroup;
    }
}
