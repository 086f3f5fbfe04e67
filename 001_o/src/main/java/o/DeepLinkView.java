/*
 * Declares the callbacks a view implements to receive a uri, show or hide progress, content,
 * errors and empty state, retry, and receive fetched results.
 */
package o;

import android.net.Uri;

import java.util.List;

public interface DeepLinkView extends BaseContract.BaseView {
    void onDismiss();

    void onUriReceived(final Uri uri, String str);

    void onSuccess();

    void onFailure();

    void showContent();

    void showProgress();

    void hideProgress();

    void showError();

    void onRetry();

    void onResults(final List fetchedBugs);

    void showEmptyState();
}
