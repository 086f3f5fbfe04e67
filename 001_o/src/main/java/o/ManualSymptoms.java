/*
 * Holds a composable name and six item slots, all empty at construction. Equality and hash use
 * only the name, so two instances with different items are equal.
 */
package o;

public final class ManualSymptoms {

    private final String composableName;
    private final MenuManagerMenuItem[] items;

    public final String getComposableName() {
        return this.composableName;
    }

    /**
     * Returns the internal array itself, so writes through it change this object.
     */
    public final MenuManagerMenuItem[] getItems() {
        return this.items;
    }

    public final void setItem(int index, MenuManagerMenuItem item) {
        Preconditions.checkNotNull(item, "");
        // Out-of-range indexes such as -1 or 6 are ignored without error; a null item is rejected
        // before that check.
        if (index >= 0 && index < this.items.length) {
            this.items[index] = item;
        }
    }

    /**
     * True only when all six slots are non-null.
     */
    public final boolean isFull() {
        for (MenuManagerMenuItem element : this.items) {
            if (element == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "ComposeSpansModel(composableName=" + this.composableName + ")";
    }

    @Override
    public int hashCode() {
        return this.composableName.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ManualSymptoms)) {
            return false;
        } else {
            ManualSymptoms symptoms = (ManualSymptoms) other;
            if (!Preconditions.areEqual(this.composableName, symptoms.composableName)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public ManualSymptoms(String composableName) {
        // A null name is rejected here, which also keeps hashCode and equals from failing on it.
        Preconditions.checkNotNull(composableName, "");
        this.composableName = composableName;
        this.items = new MenuManagerMenuItem[6];
        for (int i = 0; i < 6; i++) {
            this.items[i] = null;
        }
    }
}
