/*
 * Contract for a source of display text, items and user attributes; implementations supply every
 * value, as there are no defaults.
 */
package o;

import com.instabug.library.model.UserAttributes;

import java.util.List;

public interface DataFormatReadersMatch {
    int getCount();
    String formatItems(List p0);
    String getDisplayName(UserAttributes p0);
    String getTitle();
    String getSubtitle();
    boolean isEnabled();
    List getItems();
    String getLabel();
    UserAttributes getAttributes();
}
