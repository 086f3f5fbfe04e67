/*
 * Dashboard screen for special features that loads its data through the shared feature presenter
 * with auto refresh on, and moves to a status screen when a status message arrives.
 */
package o;

import android.os.Bundle;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.model.SpecialFeaturesDashboard;

public class SpecialFeaturesActivity extends BaseFeatureActivity<SpecialFeaturesDashboard> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is attached before super.onCreate, and the lines below call presenter
        // directly after it.
        attachPresenter( this );
        super.onCreate( savedInstanceState );
        setTitle( getResources().getString( R.string.str_p6_page_title ), true, 59800 );
        presenter.loadData( "SpecialFeatureDashboard", "UpdateFeatureIntoFavorites", SpecialFeaturesDashboard.class, getResources().getString( R.string.str_n1_page_title ) );
        presenter.setAutoRefresh( "True" );
    }
    @Override
    public void onStatusReceived(String message) {
        Bundle data = new Bundle();
        data.putString( "StatusMessage", message );
        transitionTo( StatusActivity.class, data );
        // finish removes this screen after starting StatusActivity, so going back skips the
        // dashboard.
        finish();
    }
}
