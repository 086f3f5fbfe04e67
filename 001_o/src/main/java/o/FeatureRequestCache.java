/*
 * Keeps one shared list of b items behind the ItemList hooks. getInstance creates the single
 * instance lazily with double-checked locking on the volatile field, and each hook delegates
 * straight to the backing ArrayList.
 */
package o;

import com.instabug.featuresrequest.models.b;

import java.util.ArrayList;
import java.util.List;

public class FeatureRequestCache extends ItemList {
    private static volatile FeatureRequestCache instance;
    private List items;

    @Override
    protected void addAllItems(List list) {
        this.items.addAll(list);
    }

    @Override
    protected void clearItems() {
        this.items.clear();
    }

    @Override
    protected b getItem(int i) {
        return (b) this.items.get(i);
    }

    @Override
    protected int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns the backing list itself, so a caller's changes show up in the cache.
     */
    @Override
    public List getItems() {
        return this.items;
    }

    public static FeatureRequestCache getInstance() {
        if (instance == null) {
            synchronized (FeatureRequestCache.class) {
                if (instance == null) {
                    instance = new FeatureRequestCache();
                }
            }
        }
        return instance;
    }

    private FeatureRequestCache() {
        // A second construction, for example by reflection, throws instead of replacing the list.
        if (instance == null) {
            this.items = new ArrayList();
            return;
        }
        throw new RuntimeException("Use getInstance() method to get the single instance of this class");
    }
}
