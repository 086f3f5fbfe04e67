package com.ixvevio.charting.modifiers;

import android.widget.Toast;

import com.ixvevio.charting.utility.SimpleTwoFingerDoubleTapDetector;
import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * This is {@link IChartModifier chart modifier} which is a group of other modifiers. Description of activation rules is available in {@link IChartModifier chart modifier docs}
 * <p/>
 * If you want to have set of modifiers some of them should route touch correctly if other modifier is active then route modifiers in different groups and switch between them
 * <p/>
 * By default telling to switch group user should double tap with two fingers
 * <p/>
 * <b>Code example:</b>
 * <pre>
 * <code>
 *       // Create two instances of ZoomPanModifier
          ZoomPanModifier simpleZoomPanModifiergroup0 = new ZoomPanModifier();
          ZoomPanModifier simpleZoomPanModifiergroup1 = new ZoomPanModifier();
          SwitchableModifierGroup switchableGroup = new SwitchableModifierGroup();
          switchableGroup.setReceiveHandledEvents(true);
          switchableGroup.addModifierWithGroup(simpleZoomPanModifiergroup0,"group0");
          switchableGroup.addModifierWithGroup(simpleZoomPanModifiergroup1,"group1");
          switchableGroup.setIsEnabled(true);
 * </code>
 * </pre>
 *
 * @ingroup groupModifiers
 */

public class SwitchableModifierGroup extends ModifierGroup implements SimpleTwoFingerDoubleTapDetector.OnTwoFingerDoubleTapListener {
    /**
     * The detector reports a two-finger double tap back to this group through
     * onTwoFingerDoubleTap.
     */
    private final SimpleTwoFingerDoubleTapDetector doubleTapDetector = new SimpleTwoFingerDoubleTapDetector(this);
    protected final GroupManager manager = new GroupManager();

    public void addModifier(IChartModifier modifier) {
        getChildModifiers().add(modifier);
    }

    public void addModifierWithGroup(IChartModifier modifier, String group) {
        addModifier(modifier);
        // A modifier added only through addModifier has no group and always passes checkGroup.
        manager.registerModifierInGroup(modifier, group);
    }

    /**
     * Remove modifier from {@link GroupManager} and remove modifier from modifiers group.
     * <p/>
     *
     * @param modifier modifier to remove.
     */
    public void removeModifigierWithGroup(IChartModifier modifier) {
        getChildModifiers().remove(modifier);
        // Only the name mapping is removed. The group stays in the rotation even when no modifier
        // is left in it.
        manager.deregisterModifierInGroup(modifier);
    }

    @Override
    public void onTouch(ModifierTouchEventArgs args) {
        super.onTouch(args);
        // process double tap detection at the end, because doubleTapDetector follows event semantic
        // even if it was handled by inner modifiers
        args.isHandled |= doubleTapDetector.onTouchEvent(args.e);
    }

    @Override
    public void onTwoFingerDoubleTap() {
        // The toast shows the name of the group that is now active.
        final String currentGroup = manager.switchGroup();
        Toast toast = Toast.makeText(getContext(), "Switching to: " + currentGroup, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    protected boolean isTouchArgsValidForModifier(ModifierTouchEventArgs args, IChartModifier childModifier) {
        // The group is checked first, so a modifier outside the active group never gets the base
        // validity check or the touch.
        return manager.checkGroup(childModifier) && super.isTouchArgsValidForModifier(args, childModifier);
    }

    /**
     * This class used to save modifiers and their group relationships
     * It allows to automatically switch group modifiers when an appropriate activation rule is given
     */
    public static class GroupManager {

        /**
         * Keyed by modifier name, so two modifiers with the same name share one entry and the
         * later registration wins.
         */
        private final HashMap<String, String> groupByModifier = new HashMap<String, String>();
        /**
         * The head of the deque is the active group. The first group registered is active until
         * the first switch.
         */
        private final Deque<String> groupOrder = new LinkedList<String>();

        public void registerModifierInGroup(IChartModifierCore modifier, String group) {
            groupByModifier.put(modifier.getName(), group);
            if (!groupOrder.contains(group)) {
                groupOrder.addLast(group);
            }
        }

        public void deregisterModifierInGroup(IChartModifierCore modifier) {
            groupByModifier.remove(modifier.getName());
        }

        public String switchGroup() {
            // we just pick next by polling first and sending next to the end
            if (!groupOrder.isEmpty()) {
                groupOrder.addLast(groupOrder.removeFirst());
            }
            return groupOrder.peekFirst();
        }

        public final boolean checkGroup(IChartModifierCore modifier) {
            final String name = modifier.getName();
            final String group = groupByModifier.get(name);
            // if no group specified then just pass through
            if (group == null) {
                return true;
            }

            // A non-null group was registered, and registration also put it into groupOrder, so
            // getFirst has an element.
            return group.equals(groupOrder.getFirst());
        }
    }
}
