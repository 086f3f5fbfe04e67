/*
 * Holds four lookup tables, created empty, relating views to their ViewValues, integer ids and
 * string names.
 */
package app;

import android.util.SparseArray;
import android.view.View;

class ViewRegistry {
    final SmallMap<View, ViewValues> viewToLabel = new SmallMap<>();
    final SparseArray<View> idToView = new SparseArray<>();

    final KeyedArray<View> viewSet = new KeyedArray<>();
    final SmallMap<String, View> nameToView = new SmallMap<>();
}
