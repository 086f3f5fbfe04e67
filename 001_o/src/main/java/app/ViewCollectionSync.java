/*
 * Mirrors collection changes onto the held ViewGroup. For each change it posts one Runnable
 * through UiThreadRunner per removed view to remove it, then one per added view to add it.
 */
package app;

import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.core.observable.CollectionChangedEventArgs;
import com.ixvevio.core.observable.ObservableCollection;

import java.util.List;

// Mirrors changes of a view collection onto a view group, on the UI thread.
final class ViewCollectionSync implements CollectionChangeListener<View> {

    private final ViewGroup viewGroup;


    ViewCollectionSync(ViewGroup viewGroup) {

        this.viewGroup = viewGroup;
    }


    @Override
    public void onCollectionChanged(ObservableCollection<View> observablecollection, CollectionChangedEventArgs<View> collectionchangedeventargs) throws java.lang.Exception {

        List<View> removedItems = collectionchangedeventargs.SolveRo();
        int size = removedItems.size();
        for (int i = 0; i < size; i++) {
            // The view is copied into a final local so that the anonymous Runnable captures this
            // view rather than the changing loop index.
            final View view = removedItems.get(i);
            UiThreadRunner.run(new Runnable() {

                @Override
                public void run() {

                    ViewCollectionSync.this.viewGroup.removeView(view);
                }
            });
        }
        // The added list is read only after all removals are posted, so a view that is both
        // removed and added in one change is posted for removal first.
        List<View> addedItems = collectionchangedeventargs.JNIDtsCfgAndr_getApkName();
        int addedCount = addedItems.size();
        for (int i = 0; i < addedCount; i++) {
            final View addedView = addedItems.get(i);
            UiThreadRunner.run(new Runnable() {

                @Override
                public void run() {

                    ViewCollectionSync.this.viewGroup.addView(addedView);
                }
            });
        }
    }
}
