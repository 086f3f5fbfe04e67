package o;

/**
 * Callback handed a FragmentContract implementation of type T.
 */
public interface ViewCallback<T extends FragmentContract> {
    void onFragment(T t);
}
