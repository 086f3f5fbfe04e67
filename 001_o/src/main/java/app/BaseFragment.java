/*
 * Base fragment that inflates the layout named by the subclass, takes the shared StateHolder from
 * its presenter, then hands the new view to setupViews. The presenter field must be assigned
 * before onCreateView runs; otherwise holder stays null unless setHolder supplies it. The inflated
 * view stays in contentView for findView lookups until ac_ clears it.
 */
package app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment<P extends BaseContract.Presenter> extends Fragment implements BaseContract.Screen {
    protected View contentView;
    protected P presenter;
    protected StateHolder holder = null;

    @Override
    public void SolveRo(Bundle bundle) {
        super.SolveRo(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        this.contentView = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        P p = this.presenter;
        if (p != null) {
            this.holder = p.getState();
        }
        setupViews(this.contentView, bundle);
        return this.contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    public void setHolder(StateHolder instabugStateHolder) {
        this.holder = instabugStateHolder;
    }

    protected String getPresenterString(int i) {
        return LocalizedStrings.getString(UiSettings.getLocale(Z_()), i, Z_());
    }

    protected <T extends View> T findView(int i) {
        View view = this.contentView;
        // Returns null before inflation or after ac_ has cleared the view, so callers must check
        // the result.
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(i);
    }

    @Override
    public void JNIDtsCfgAndr_setNativeLibPath() {
        super.JNIDtsCfgAndr_setNativeLibPath();
    }

    @Override
    public void reset() {
        if (U_() != null) {
            U_().finish();
        }
    }

    @Override
    public void ac_() {
        this.contentView = null;
        super.ac_();
    }

    @Override
    public void ad_() {
        super.ad_();
    }

    @Override
    public Object getViewInstance() {
        return asFragment();
    }

    /**
     * Same lookup as the single-argument form, but the args fill the format placeholders of the
     * localized string.
     */
    protected String getPresenterString(int i, Object... args) {
        return LocalizedStrings.getFormattedString(UiSettings.getLocale(Z_()), i, Z_(), args);
    }

    protected abstract int getLayoutId();

    protected abstract void setupViews(View view, Bundle bundle);

    public Fragment asFragment() {
        return this;
    }
}
