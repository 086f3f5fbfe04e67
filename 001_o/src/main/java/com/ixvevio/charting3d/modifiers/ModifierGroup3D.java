/*
 * Draws the group's children in list order, passing the same render context to each child that is
 * a RenderableElement and skipping the rest.
 */
package com.ixvevio.charting3d.modifiers;

import com.ixvevio.charting.modifiers.ModifierGroup;

import core.RenderableElement;
import core.RenderContext;
import internal.ChartModifier3D;
import o.ChartModifier;

/**
 * A group of a 3D chart's modifiers: attached, touched and drawn together.
 */
public class ModifierGroup3D extends ModifierGroup implements ChartModifier3D {
    @Override
    public void render(RenderContext renderContext) {
        for (ChartModifier child : getChildModifiers()) {
            if (child instanceof RenderableElement) {
                ((RenderableElement) child).render(renderContext);
            }
        }
    }
}
