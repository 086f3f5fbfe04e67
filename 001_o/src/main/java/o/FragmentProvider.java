package o;

import androidx.fragment.app.Fragment;

public interface FragmentProvider {
    /**
     * Returns the fragment for the given position.
     */
    Fragment createFragment(int position);
}
