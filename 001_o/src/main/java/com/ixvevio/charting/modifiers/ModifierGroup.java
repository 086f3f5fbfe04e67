package com.ixvevio.charting.modifiers;

import com.ixvevio.charting.model.ChartModifierCollection;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

import o.ChartModifier;

/**
 * Modifiers that act as one: attached, detached and handed touches together, in their order.
 */
public class ModifierGroup extends ChartModifierBase {
    private final ChartModifierCollection childModifiers = new ChartModifierCollection();

    public final ChartModifierCollection getChildModifiers() {
        return childModifiers;
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        for (ChartModifier modifier : childModifiers) {
            modifier.attach(services);
        }
    }

    @Override
    public void detach() {
        for (ChartModifier modifier : childModifiers) {
            modifier.detach();
        }
        super.detach();
    }

    @Override
    public void onTouch(ModifierTouchEventArgs args) {
        super.onTouch(args);
        for (ChartModifier modifier : childModifiers) {
            if (modifier instanceof ChartModifierBase) {
                ChartModifierBase child = (ChartModifierBase) modifier;
                if (child.isEnabled() && (!args.isHandled || child.getReceiveHandledEvents())) {
                    child.onTouch(args);
                }
            }
        }
    }
}
