/*
 * Single-method factory that builds an ItemViewHolder for a parent ViewGroup.
 */
package o;

import android.view.ViewGroup;

public interface ViewHolderFactory {
    ItemViewHolder createViewHolder(ViewGroup viewGroup);
}
