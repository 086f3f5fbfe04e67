/*
 * Fragment that shows text taken from an object passed in its arguments. newInstance stores that
 * object under the "disclaimer" key. initViews reads it back, keeps it in a field and writes
 * String.valueOf of its SolveRo() result into the details text view.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import com.instabug.bug.R;

public class DisclaimerDetailsFragment extends BaseFragment {
    TextView detailsView;
    com.instabug.bug.view.disclaimer.a disclaimer;

    @Override
    protected int getLayoutId() {
        return R.layout.instabug_lyt_disclaimer_details;
    }

    public static DisclaimerDetailsFragment newInstance(com.instabug.bug.view.disclaimer.a bugDisclaimer) {
        Bundle bundle = new Bundle();
        // The key used here must match the one initViews reads back.
        bundle.putSerializable("disclaimer", bugDisclaimer);
        DisclaimerDetailsFragment disclaimerDetailsFragment = new DisclaimerDetailsFragment();
        disclaimerDetailsFragment.setFragmentArguments(bundle);
        return disclaimerDetailsFragment;
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        this.detailsView = (TextView) findView(R.id.instabug_disclaimer_details);
        if (getFragmentArguments() != null) {
            com.instabug.bug.view.disclaimer.a bugDisclaimer = (com.instabug.bug.view.disclaimer.a) getFragmentArguments().getSerializable("disclaimer");
            this.disclaimer = bugDisclaimer;
            // If the arguments lack the object or the layout lacks the view, the text is left
            // untouched.
            if (bugDisclaimer != null && this.detailsView != null) {
                this.detailsView.setText(String.valueOf(bugDisclaimer.SolveRo()));
            }
        }
    }
}
