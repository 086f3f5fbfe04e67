/*
 * Activity base whose content layout holds a toolbar and a ViewStub. onInitViews styles the
 * toolbar, swaps the stub for the subclass's inner layout, then calls onContentInflated.
 */
package app;

import o.BaseActivity;

import android.view.ViewStub;

public abstract class BaseToolbarActivity<P extends BaseContract.Presenter> extends BaseActivity<P> {
    protected AppToolbar toolbar;

    private void setupToolbar() {
        this.toolbar = findViewById(com.instabug.library.R.id.instabug_toolbar);
        AppToolbar bar = this.toolbar;
        // The toolbar may be absent from the layout, and all styling is skipped in that case.
        if (bar != null) {
            bar.setBackgroundColor(SdkSettings.getInstance().getPrimaryColor());
            setSupportActionBar(this.toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            this.toolbar.setNavigationIcon(com.instabug.library.R.drawable.ibg_core_ic_close);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return com.instabug.library.R.layout.instabug_toolbar_activity;
    }

    @Override
    protected void onInitViews() {
        setupToolbar();
        // The stub must exist in the content layout, otherwise setLayoutResource fails.
        // onContentInflated runs only after the inner views exist.
        ViewStub viewStub = (ViewStub) findViewById(com.instabug.library.R.id.instabug_content);
        viewStub.setLayoutResource(getInnerLayoutId());
        viewStub.inflate();
        onContentInflated();
    }

    protected abstract int getInnerLayoutId();

    protected abstract void onContentInflated();
}
