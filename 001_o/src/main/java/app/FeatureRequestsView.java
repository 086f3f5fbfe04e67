/*
 * Declares the callbacks a feature request list screen implements: loading, refreshing, paging,
 * empty and error states, and showing, counting or clearing b items. It extends
 * BaseContract.BaseView, so implementers also meet that contract.
 */
package app;

import com.instabug.featuresrequest.models.b;

public interface FeatureRequestsView extends BaseContract.BaseView {

    void showLoading();

    void setLoadingMore(boolean hasMorePages);

    void showEmptyState();

    void showErrorState();

    void hideErrorState();

    void onFeatureRequestAdded();

    void showFeatureRequest(b featureRequest);

    void showTotalCount(int count);

    void hideLoading();

    void showRefreshing();

    void hideRefreshing();

    void showLoadingMore();

    void hideLoadingMore();

    void clearFeatureRequests();

    boolean hasMorePages();

    void notifyFeatureRequestsChanged();

    void hideEmptyState();
}
