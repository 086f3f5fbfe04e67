/*
 * Shows the controls for starting and stopping a special-feature test and mirrors the feature
 * status the server reports. A ViewFlipper holds two pages: child 0 has the Start and Stop
 * buttons, and child 1 has the pre-test instructions with Prepare-Start and Cancel. refreshView
 * reads the host's chyron items and fills whichever page is shown, and it runs on creation, when
 * the fragment becomes visible and after flipping pages. Clicks pass the host's selected feature
 * to the presenter. Server responses arrive through onDataAvailable and are applied on the UI
 * thread. The host activity is cast to both SpecialFeatureHost and ChyronHost, so it must
 * implement both.
 */
package app;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;

public class AdvanceFeatureControlFragment extends BaseDataFragment<BaseResponseModel> implements View.OnClickListener, BOResponseInfo {
    private TextView startTestText, stopTestText, prepareCancelText, prepareStartText, closeDrawerText, messageText;
    private LinearLayout startTestLayout, stopTestLayout, prepareStartLayout, sfCancelLayout;
    private ImageView startTestImage, stopTestImage, prepareStartImage;
    /**
     * Cached by refreshView and read by onClick, so a refresh with non-null host items must happen
     * before the Start click can be handled.
     */
    private com.draravel.guidanz.ui.features.specialfeatures.model.ChyronItems chyronItems;
    /**
     * Child 0 is the Start/Stop page and child 1 is the pre-test instructions page; refreshView
     * branches on which one is displayed.
     */
    private ViewFlipper flipper;
    /**
     * Passed to loadDataWithBaseURL for the instructions HTML.
     */
    String mimeType = "text/html", encoding = "utf-8";
    private WebView instructionsWebView;
    /**
     * Built in onCreateView with this fragment as its callback, so responses come back through
     * onDataAvailable, onReset and showErrorView.
     */
    private AdvanceFeaturePresenter presenter;
    AnimatedGifView testStartGif;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View rootView = inflater.inflate(R.layout.tab5_advance_feature_control, container, false);
        bindViews(rootView);
        // Created after bindViews, so the first refreshView runs before any presenter exists; the
        // click handlers are the first to use the presenter.
        presenter = new AdvanceFeaturePresenter(this);
        return rootView;
    }

    private void bindViews(View rootView) {
        startTestText = rootView.findViewById(R.id.txtvwTab5AdvanceFeatureStartTest);
        stopTestText = rootView.findViewById(R.id.txtvwTab5AdvanceFeatureStopTest);
        prepareCancelText = rootView.findViewById(R.id.txtvwTab5SFPrepareCancel);
        prepareStartText = rootView.findViewById(R.id.txtvwTab5SFPrepareStartTest);
        instructionsWebView = rootView.findViewById(R.id.wbvwTab5SFInstructions);
        startTestImage = rootView.findViewById(R.id.imgTab5AdvanceFeatureStartTest);
        stopTestImage = rootView.findViewById(R.id.imgTab5AdvanceFeatureStopTest);
        prepareStartImage = rootView.findViewById(R.id.imgTab5SFPrepareStartTest);
        flipper = rootView.findViewById(R.id.viewFlipperAdvanceFeatureTest);

        startTestLayout = rootView.findViewById(R.id.layoutStartTest);
        startTestLayout.setOnClickListener(this);
        stopTestLayout = rootView.findViewById(R.id.layoutStopTest);
        stopTestLayout.setOnClickListener(this);
        prepareStartLayout = rootView.findViewById(R.id.layoutSFPrepareStartTest);
        prepareStartLayout.setOnClickListener(this);
        sfCancelLayout = rootView.findViewById(R.id.layoutSFCancel);
        sfCancelLayout.setOnClickListener(this);
        closeDrawerText = rootView.findViewById(R.id.txtvwTab5AdvanceFeatureTestCloseDrawer);
        messageText = rootView.findViewById(R.id.txtvwTab5AdvanceFeatureMessage);
        testStartGif = rootView.findViewById(R.id.gifvwTab5AdvanceFeatureTestStart);
        // Runs last because it touches every field assigned above.
        refreshView();

    }

    @Override
    public void setMenuVisibility(final boolean menuVisible) {
        // Only refreshes when becoming visible and the view exists; before onCreateView getView()
        // is null and the view fields are still unset.
        if (menuVisible) {
            if (getView() != null) {
                refreshView();
            }
        }
        super.setMenuVisibility(menuVisible);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layoutStartTest:
                // With a pre-test condition, the first tap only flips to the instructions page and
                // refreshes so its WebView and buttons are filled; the test itself starts from
                // layoutSFPrepareStartTest.
                if (chyronItems.gethasPreTestCondition()) {
                    flipper.setDisplayedChild(1);
                    refreshView();
                } else presenter.startTest(((SpecialFeatureHost) getHostActivity()).getSelectedFeature());
                break;
            case R.id.layoutStopTest:
                presenter.stopTest(((SpecialFeatureHost) getHostActivity()).getSelectedFeature());
                break;
            case R.id.layoutSFPrepareStartTest:
                // Starts the test, then returns to page 0 so the next refresh shows the Start/Stop
                // buttons again.
                presenter.startTest(((SpecialFeatureHost) getHostActivity()).getSelectedFeature());
                flipper.setDisplayedChild(0);
                break;
            case R.id.layoutSFCancel:
                // Cancel returns to page 0 without starting anything and dismisses the host's
                // chyron.
                flipper.setDisplayedChild(0);
                ((ChyronHost) getHostActivity()).getChyronManager().dismiss();
                break;
        }
    }

    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception exception) {
        ((ChyronHost) getHostActivity()).showErrorView(exception);
    }

    @Override
    public void onDataAvailable(final BaseResponseModel data) {
        super.onDataAvailable(data);
        // The response can arrive off the main thread, so all view and activity updates are posted
        // to the UI thread.
        getHostActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only LoadSpecialFeature responses are handled, and only while the host is a
                // SpecialFeatureActivity; other data is left to the super call.
                if (data instanceof LoadSpecialFeature) {
                    if (getHostActivity() instanceof SpecialFeatureActivity) {
                        ((ChyronHost) getHostActivity()).getChyronManager().dismiss();
                        // Status is matched case-insensitively against both the literal and the
                        // localized string. For example, "ACTIVE" shows the stop message and the
                        // close-drawer text, while a status matching neither branch changes no
                        // text.
                        if (((LoadSpecialFeature) data).getFeatureStatus().equalsIgnoreCase("Active") ||
                                ((LoadSpecialFeature) data).getFeatureStatus().equalsIgnoreCase(getHostContext().getString(R.string.str_q1d1_Active))) {
                            messageText.setText(getHostContext().getString(R.string.str_q1d1_advance_feature_stop_message));
                            closeDrawerText.setVisibility(View.VISIBLE);
                            ((SpecialFeatureActivity) getHostActivity()).showFeatureActive();
                        } else if (((LoadSpecialFeature) data).getFeatureStatus().equalsIgnoreCase("Inactive") ||
                                ((LoadSpecialFeature) data).getFeatureStatus().equalsIgnoreCase(getHostContext().getString(R.string.str_q1d1_inactive))) {
                            messageText.setText(getHostContext().getString(R.string.str_q1d1_advance_feature_start_message));
                            closeDrawerText.setVisibility(View.GONE);
                            ((SpecialFeatureActivity) getHostActivity()).showFeatureInactive(true);
                        }
                        ((SpecialFeatureActivity) getHostActivity()).updateFeatureStatus((LoadSpecialFeature) data);
                    }
                }
            }
        });
    }

    @Override
    public void onReset() {
       // Dismissing the chyron touches views, so it is posted to the UI thread like
       // onDataAvailable.
       getHostActivity().runOnUiThread(new Runnable() {
           @Override
           public void run() {
               ((ChyronHost) getHostActivity()).getChyronManager().dismiss();
           }
       });
    }

    @Override
    public void onShown() {
        // setMenuVisibility(true) already refreshes when the view exists, so in that case
        // refreshView runs twice.
        setMenuVisibility(true);
        refreshView();
    }

    private void refreshView() {
        // If the host has no chyron items, nothing changes and the previously cached chyronItems
        // stay in place.
        if (((SpecialFeatureHost) getHostActivity()).getChyronItems() != null) {
            chyronItems = ((SpecialFeatureHost) getHostActivity()).getChyronItems();

            // On page 0, buttons are matched by ID case-insensitively ("start" matches "Start");
            // entries with any other ID are ignored.
            if (flipper.getDisplayedChild() == 0)
                for (ControlInfo info : chyronItems.getChyronButtons()) {
                    if (info.getID().equalsIgnoreCase("Start")) {
                        startTestLayout.setEnabled(info.getIsEnabled());
                        startTestText.setText(info.getLabel());
                        // An enabled Start shows the static image in white text, and a disabled
                        // one swaps in the GIF view with light-gray text.
                        if (info.getIsEnabled()) {
                            testStartGif.setVisibility(View.GONE);
                            startTestImage.setVisibility(View.VISIBLE);
                            startTestText.setTextColor(ColorResolver.getColor(getHostActivity(), R.color.color_white));
                        } else {
                            testStartGif.setVisibility(View.VISIBLE);
                            startTestImage.setVisibility(View.GONE);
                            startTestText.setTextColor(ColorResolver.getColor(getHostActivity(), R.color.color_light_gray));
                        }
                    } else if (info.getID().equalsIgnoreCase("Stop")) {
                        stopTestText.setText(info.getLabel());
                        // The Stop layout's clickability follows the server flag just as Start's
                        // does.
                        stopTestLayout.setEnabled(info.getIsEnabled());
                        // drawable resource ids
                        if (info.getIsEnabled()) {
                            stopTestImage.setBackgroundResource(2131231034);
                            stopTestText.setTextColor(ColorResolver.getColor(getHostActivity(), R.color.color_white));
                        } else {
                            stopTestImage.setBackgroundResource(2131231033);
                            stopTestText.setTextColor(ColorResolver.getColor(getHostActivity(), R.color.color_light_gray));
                        }
                    }
                }
            else {
                // Reads the fontFamily attribute of SubTitleTextStyle; index 0 of the TypedArray
                // matches the single entry in attrs, so the instructions use the same font as the
                // subtitles.
                int attrs[] = {android.R.attr.fontFamily};
                TypedArray typedArray = getHostActivity().obtainStyledAttributes(R.style.SubTitleTextStyle, attrs);
                String ff = typedArray.getString(0);
                instructionsWebView.getSettings().setStandardFontFamily(ff);
                instructionsWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
                // Each refresh reloads without cache, and network images are blocked even though
                // image loading itself stays on.
                instructionsWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                instructionsWebView.getSettings().setBlockNetworkImage(true);
                instructionsWebView.getSettings().setLoadsImagesAutomatically(true);
                instructionsWebView.getSettings().setGeolocationEnabled(false);
                instructionsWebView.getSettings().setNeedInitialFocus(false);
                instructionsWebView.getSettings().setSaveFormData(false);
                instructionsWebView.setBackgroundColor(Color.TRANSPARENT);
                // Loads the pre-test condition as an HTML string with a null base URL, using the
                // mimeType and encoding fields.
                instructionsWebView.loadDataWithBaseURL(null, chyronItems.getPreTestCondition(), mimeType, encoding, null);
                instructionsWebView.setVerticalScrollBarEnabled(true);
                instructionsWebView.setHorizontalScrollBarEnabled(true);
                // Same button list as page 0, but the texts here come from getControlStatus rather
                // than getLabel.
                for (ControlInfo info : chyronItems.getChyronButtons()) {
                    if (info.getID().equalsIgnoreCase("Start")) {
                        prepareStartText.setText(info.getControlStatus());
                        prepareStartLayout.setEnabled(info.getIsEnabled());
                        if (info.getIsEnabled()) {
                            prepareStartImage.setBackgroundResource(2131231032);
                            prepareStartText.setTextColor(ColorResolver.getColor(getHostActivity(), R.color.color_white));
                        } else {
                            prepareStartImage.setBackgroundResource(2131231031);
                            prepareStartText.setTextColor(ColorResolver.getColor(getHostActivity(), R.color.color_light_gray));
                        }
                    } else if (info.getID().equalsIgnoreCase("stop")) {
                        // Cancel takes its text from the "stop" entry; only its text and color are
                        // set, and sfCancelLayout's enabled state is left as it is.
                        prepareCancelText.setText(info.getControlStatus());
                        if (info.getIsEnabled()) {
                            prepareCancelText.setTextColor(ColorResolver.getColor(getHostActivity(), R.color.color_light_gray));
                        } else {
                            prepareCancelText.setTextColor(ColorResolver.getColor(getHostActivity(), R.color.color_white));
                        }
                    }
                }

            }
        }
    }
}
