/*
 * Abstract base for a paged list of b items: subclasses supply item storage, lookup and change
 * notification, while this class keeps the page number.
 */
package app;

import com.instabug.featuresrequest.models.b;
import java.util.List;

public abstract class FeatureRequestPager {
    /**
     * Starts at 1; incrementPage is the only code here that changes it.
     */
    protected int page = 1;

    protected abstract List getItems();

    protected abstract void setItems(List theItems);

    protected void incrementPage() {
        page++;
    }

    protected abstract int getItemCount();

    protected abstract b getFeatureRequest(int position);

    protected abstract void notifyDataChanged();

}
