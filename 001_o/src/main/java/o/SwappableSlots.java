/*
 * Holds two int slots filled from explicit values or defaults, with a swap flag that crosses which
 * input lands in which slot. setValues stores the pending pair and writes it at once. setSwapped
 * rebuilds both slots from the pending pair, using defaults for UNSET entries, or from defaults
 * alone after setDefaults.
 */
package o;

class SwappableSlots {
    // Marks a value that was not provided
    public static final int UNSET = 0x80000000;
    private int slotA = 0;
    private int slotB = 0;
    private int pendingA = UNSET;
    private int pendingB = UNSET;
    private int defaultA = 0;
    private int defaultB = 0;
    private boolean swapped = false;
    private boolean hasValue = false;

    public int getSlotA() {
        return slotA;
    }

    public int getSlotB() {
        return slotB;
    }

    public int getActive() {
        return swapped ? slotB : slotA;
    }

    public int getInactive() {
        return swapped ? slotA : slotB;
    }

    public void setValues(int a, int b) {
        pendingA = a;
        pendingB = b;
        hasValue = true;
        if (swapped) {
            // When swapped, input b goes to slotA and a to slotB; an UNSET input leaves its slot
            // unchanged.
            if (b != UNSET) slotA = b;
            if (a != UNSET) slotB = a;
        } else {
            if (a != UNSET) slotA = a;
            if (b != UNSET) slotB = b;
        }
    }

    public void setDefaults(int a, int b) {
        // Clears hasValue, so a later swap uses only the defaults and ignores earlier pending
        // values.
        hasValue = false;
        if (a != UNSET) {
            defaultA = a;
            slotA = a;
        }
        if (b != UNSET) {
            defaultB = b;
            slotB = b;
        }
    }

    public void setSwapped(boolean flag) {
        // Setting the current state again changes nothing.
        if (flag == swapped) return;
        swapped = flag;
        if (hasValue) {
            if (flag) {
                int v = pendingB;
                // With pending a=5 and b=UNSET and defaults 1 and 2, swapping on gives slotA=1 and
                // slotB=5.
                slotA = (v == UNSET) ? defaultA : v;
                v = pendingA;
                slotB = (v == UNSET) ? defaultB : v;
            } else {
                int v = pendingA;
                slotA = (v == UNSET) ? defaultA : v;
                v = pendingB;
                slotB = (v == UNSET) ? defaultB : v;
            }
        } else {
            slotA = defaultA;
            slotB = defaultB;
        }
    }
}
