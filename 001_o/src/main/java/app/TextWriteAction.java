/*
 * When executed, resets the CacheManager instance and then saves 0 as a long setting under the
 * stored text key.
 */
package app;

import o.SettingsStore;

public class TextWriteAction implements PendingOperation {
    private final String text;

    public TextWriteAction(String str) {
        this.text = str;
    }

    @Override
    public void execute() {
        CacheManager.getInstance().reset();
        SettingsStore.saveLong(this.text, 0L);
    }
}
