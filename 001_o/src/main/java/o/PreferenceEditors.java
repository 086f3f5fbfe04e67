/*
 * Namespace that cannot be instantiated. Its nested EditorSaver is a lazily created singleton that
 * saves SharedPreferences edits through an Applier, which tries apply() and falls back to
 * commit().
 */
package o;

import android.content.SharedPreferences;

@Deprecated
public final class PreferenceEditors {

    private PreferenceEditors() {
    }

    @Deprecated
    public static final class EditorSaver {
        private static EditorSaver instance;
        private final Applier applier = new Applier();

        @Deprecated
        public static EditorSaver getInstance() {
            if (instance == null) {
                instance = new EditorSaver();
            }
            return instance;
        }

        private EditorSaver() {
        }

        @Deprecated
        public void apply(SharedPreferences.Editor editor) {
            this.applier.applyOrCommit(editor);
        }

        static class Applier {
            Applier() {
            }

            // Falls back to commit() for editors that do not implement apply()
            public void applyOrCommit(SharedPreferences.Editor editor) {
                try {
                    editor.apply();
                } catch (AbstractMethodError unused) {
                    // apply() writes in the background, while commit() writes at once and returns
                    // a boolean, which is ignored here.
                    editor.commit();
                }
            }
        }
    }
}
