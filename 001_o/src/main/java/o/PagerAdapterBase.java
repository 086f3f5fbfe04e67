/*
 * Base adapter for a paging view: subclasses supply the page count, view matching and page
 * creation. Each ViewGroup callback forwards to a deprecated View overload, so a subclass may
 * override either form. Data changes go first to one package-private observer set by
 * setViewPagerObserver and then to every observer registered on the shared DataSetObservable.
 */
package o;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapterBase {
    /**
     * Sentinel results for getItemPosition; the default implementation returns -1, which is
     * POSITION_UNCHANGED.
     */
    public static final int POSITION_NONE = -2;
    public static final int POSITION_UNCHANGED = -1;
    private DataSetObserver observer;
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object obj);

    public void startUpdate(ViewGroup container) {
        // The cast selects the View overload at compile time; without it this call would resolve
        // to itself and recurse.
        startUpdate((View) container);
    }

    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateItem((View) container, position);
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem((View) container, position, object);
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        setPrimaryItem((View) container, position, object);
    }

    public void finishUpdate(ViewGroup container) {
        finishUpdate((View) container);
    }

    @Deprecated
    public void startUpdate(View container) {
    }

    @Deprecated
    public Object instantiateItem(View container, int position) {
        // Reached only if a subclass overrides neither instantiateItem overload; destroyItem
        // behaves the same way.
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    @Deprecated
    public void destroyItem(View container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    @Deprecated
    public void setPrimaryItem(View container, int position, Object object) {
    }

    @Deprecated
    public void finishUpdate(View container) {
    }

    /**
     * By default no state is saved, and restoreState ignores whatever it is given.
     */
    public Parcelable saveState() {
        return null;
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public void notifyDataSetChanged() {
        // The single observer is read under the same lock that setViewPagerObserver writes under,
        // while the registered observers are notified outside it.
        synchronized (this) {
            if (this.observer != null) {
                this.observer.onChanged();
            }
        }
        this.observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        this.observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        this.observable.unregisterObserver(observer);
    }

    void setViewPagerObserver(DataSetObserver observer) {
        synchronized (this) {
            this.observer = observer;
        }
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public float getPageWidth(int position) {
        return 1.0f;
    }

    public int getItemPosition(Object object) {
        return -1;
    }
}
