/*
 * Content exposing a title and its ChyronItems on top of ContentBase.
 */
package o;

import com.draravel.guidanz.ui.features.diagnostictests.model.ChyronItems;

public interface ChyronContent extends ContentBase {
    String getTitle();

    ChyronItems getItems();
}
