/*
 * Callback pair that reports either a list of results or a failure.
 */
package o;

import java.util.List;

/**
 * Results come as a raw List, so element types are not checked.
 */
public interface ListResultCallback {
    void onSuccess(List results);

    void onError(Throwable error);
}
