/*
 * A handler gets a view plus an Arguments object. Each Arguments subclass reads fixed keys from
 * the bundle handed to setBundle, so setBundle must run before any getter. When a key is absent,
 * the getters return the Bundle defaults: 0, false, 0f or null.
 */
package o;

import android.os.Bundle;
import android.view.View;

// Typed accessors for accessibility action arguments held in a Bundle.
public interface ActionArgumentsHandler {

    boolean onActionArguments(View view, Arguments args);

    public abstract class Arguments {
        /**
         * Package-private and null until setBundle is called; every subclass getter dereferences
         * it, so an early call throws NullPointerException.
         */
        Bundle bundle;
        public void setBundle(Bundle bundle) {this.bundle = bundle;}

    }

    public final class MovementArguments extends Arguments{
        public int getGranularity() {
            return bundle.getInt("ACTION_ARGUMENT_MOVEMENT_GRANULARITY_INT");
        }

        public boolean isExtendSelection() {
            return bundle.getBoolean("ACTION_ARGUMENT_EXTEND_SELECTION_BOOLEAN");
        }
    }

    public final class HtmlArguments extends Arguments{
        public String getHtmlElement() {
            return bundle.getString("ACTION_ARGUMENT_HTML_ELEMENT_STRING");
        }
    }

    public final class WindowPositionArguments extends Arguments {
        public int getX() {
            return bundle.getInt("ACTION_ARGUMENT_MOVE_WINDOW_X");
        }

        public int getY() {
            return bundle.getInt("ACTION_ARGUMENT_MOVE_WINDOW_Y");
        }
    }

    public final class RowColumnArguments extends Arguments {
        public int getRow() {
            // Row and column use fully qualified key names, unlike the movement, selection and
            // text keys, so the two styles cannot be swapped.
            return bundle.getInt("android.view.accessibility.action.ARGUMENT_ROW_INT");
        }

        public int getColumn() {
            return bundle.getInt("android.view.accessibility.action.ARGUMENT_COLUMN_INT");
        }
    }

    public final class ProgressArguments extends Arguments {
        public float getProgressValue() {
            return bundle.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE");
        }
    }

    public final class SelectionArguments extends Arguments {
        /**
         * Start and end are read independently; nothing here checks that start does not exceed
         * end.
         */
        public int getSelectionStart() { return bundle.getInt("ACTION_ARGUMENT_SELECTION_START_INT");}

        public int getSelectionEnd() { return bundle.getInt("ACTION_ARGUMENT_SELECTION_END_INT"); }
    }

    public final class TextArguments extends Arguments {
        /**
         * Reads a CharSequence rather than a String, so a non-String text value is returned as it
         * was stored.
         */
        public CharSequence getText() { return bundle.getCharSequence("ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE");}
    }
}
