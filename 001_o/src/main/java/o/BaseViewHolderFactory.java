package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Abstract base class for the {@link ViewHolderFactory}. This class links the {@link ViewHolder} and the
 * {@link ViewBindingHolder} into a single unit.
 *
 */
public abstract class BaseViewHolderFactory implements ViewHolderFactory
{

    @Override
    public final ViewHolder onCreateViewHolder(final ViewGroup parent)
    {
        // Final, so every factory inflates first and then wraps the view. Subclasses customise
        // only through the two hooks below.
        return createViewHolder(inflateItemView(parent));
    }

    /**
     * Method that creates the {@link ViewBindingHolder} that contains all views for the single item instance.
     *
     * @param itemView inflated view for the single item of the adapter.
     * @return new instance of the {@link ViewBindingHolder} for this {@link ViewHolderFactory}.
     */
    protected abstract ViewBindingHolder createViewHolder(final View itemView);

    /**
     * Inflate the view for a {@link ViewHolder}.
     *
     * @param parent parent view to use for inflating the view.
     * @return new inflated view.
     */
    protected View inflateItemView(ViewGroup parent)
    {
        // The parent supplies only the context. The view is inflated without a root, so it is not
        // attached here.
        return LayoutInflater.from(parent.getContext()).inflate(ItemLayouts.ITEM.layoutId, null);
    }
}
