/*
 * Deferred operation that, when executed, saves the index as an int setting under the given name
 * through SettingsStore.
 */
package app;

public class MapCloseAction implements PendingOperation {
    private final String name;
    private final int index;

    public MapCloseAction(String name, int index) {
        this.name = name;
        this.index = index;
    }

    @Override
    public void execute() {
        SettingsStore.saveInt(this.name, this.index);
    }
}
