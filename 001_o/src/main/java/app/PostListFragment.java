/*
 * Builds the general post list, optionally sorted by top votes, with a presenter that loads posts
 * through a repository on the shared API client.
 */
package app;

import android.os.Bundle;

public class PostListFragment extends BasePostListFragment {
    public static PostListFragment newInstance(boolean sortByTopVoted) {
        Bundle args = new Bundle();
        args.putBoolean("sort_by_top_voted", sortByTopVoted);
        // Fixed to false here, so instances differ only in sort order.
        args.putBoolean("my_posts", false);

        PostListFragment fragment = new PostListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public PostListPresenter createPresenter() {
        return new PostListPresenterImpl(this, new PostRepository(ApiClientProvider.getClient()));
    }
}
