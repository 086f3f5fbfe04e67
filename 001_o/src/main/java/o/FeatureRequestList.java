/*
 * Keeps one lazily created, process-wide list of items behind the add, clear, get-by-index and
 * count hooks it overrides. Callers get the object through getInstance, and every hook works on
 * the same backing ArrayList.
 */
package o;

import com.instabug.featuresrequest.models.b;

import java.util.ArrayList;
import java.util.List;

public class FeatureRequestList extends FeatureRequestListBase {
    private static volatile FeatureRequestList instance = null;
    private List items;

    @Override
    protected void addItems(List list) {
        items.addAll(list);
    }

    @Override
    protected void clearItems() {
        items.clear();
    }

    @Override
    protected b getItem(int i) {
        // The cast is unchecked. An index outside 0 to getCount()-1 throws
        // IndexOutOfBoundsException.
        return (b) items.get(i);
    }

    @Override
    protected int getCount() {
        return items.size();
    }

    @Override
    public List getItems() {
        // Returns the backing list itself, so changes made by callers change this list.
        return items;
    }

    public static FeatureRequestList getInstance() {
        // Double-checked locking: the volatile field publishes a fully built instance, and the
        // second check stops two threads both creating one.
        if (instance == null) {
            synchronized (FeatureRequestList.class) {
                if (instance == null) {
                    instance = new FeatureRequestList();
                }
            }
        }
        return instance;
    }

    private FeatureRequestList() {
        // Refuses a second construction once the singleton exists, for example through reflection.
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class");
        } else {
            items = new ArrayList<>();
        }
    }
}
