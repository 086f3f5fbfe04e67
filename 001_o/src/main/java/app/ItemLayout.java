/*
 * Stacks measured items along one axis. Each item's slot is its start margin, size and end margin,
 * and each slot begins where the previous one ended. Both helpers pass the same cross-axis value
 * and width spec to every item and vary only the main-axis span.
 */
package app;

import java.util.List;

public abstract class ItemLayout extends ItemLayoutBase {

    // Places the items one after another, moving forward from the given start position.
    protected static void layoutForward(int originalBoundsLeft, int top, int widthSpec,
            List<LayoutItem> itemInfos) {
        int count = itemInfos.size();
        for (int i = 0; i < count; i++) {
            LayoutItem info = itemInfos.get(i);
            ItemMeasurement margins = info.getMeasurement();

            // Example: top 10, marginStart 2, size 20 and marginEnd 3 give end 35. The item is
            // laid out from 12 to 32, and the next slot starts at 35.
            int end = margins.size + top + margins.marginEnd + margins.marginStart;

            info.layout(
                    originalBoundsLeft,
                    top + margins.marginStart,
                    widthSpec,
                    end - margins.marginEnd);

            // Advancing by the full slot keeps margins from overlapping between neighbours.
            top = end;
        }
    }

    // Places the items one after another, moving backward from the given end position.
    protected static void layoutBackward(int originalBoundsRight, int bottom, int widthSpec,
            List<LayoutItem> itemInfos) {
        int count = itemInfos.size();
        for (int i = 0; i < count; i++) {
            LayoutItem info = itemInfos.get(i);
            ItemMeasurement margins = info.getMeasurement();

            // Example: bottom 100, marginEnd 3, size 20 and marginStart 2 give start 75. The item
            // spans 77 to 97, and the next item ends at 75, so list index 0 sits nearest the end.
            int start = bottom - margins.size - margins.marginEnd - margins.marginStart;

            info.layout(
                    originalBoundsRight,
                    margins.marginStart + start,
                    widthSpec,
                    bottom - margins.marginEnd);

            bottom = start;
        }
    }

    /**
     * The full space an item takes, which is the same amount each layout step moves.
     */
    protected static int totalSize(ItemMeasurement margins) {
        return margins.size + margins.marginStart + margins.marginEnd;
    }

    @Override
    public void measure(LayoutItem info) {
        super.measure(info);

        // The offset is reset to 0 after the base measurement.
        info.setOffset(0);
    }

}
