package app;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.draravel.guidanz.ui.features.specialfeatures.model.ChyronItems;
import com.draravel.guidanz.ui.features.specialfeatures.model.ComplexData;
import com.draravel.guidanz.ui.features.specialfeatures.model.GraphChartItems;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;
import com.draravel.guidanz.ui.uihelper.chyron.ChyronManager;
import com.draravel.guidanz.utils.Constant;
import java.util.ArrayList;
import java.util.List;

public class SpecialFeatureActivity
    extends ShareActivity<FeatureModel>
    implements ChyronDataProvider, SpecialFeatureListener {

    public boolean isDataLoaded = false;

    ArrayList<String> labels;
    LoadSpecialFeature loadedFeature;
    CheckBox featureCheckBox;

    TextView subtitleTextView;
    TextView titleTextView;

    List<ComplexData> complexDataList = new ArrayList<>();
    GraphChartItems[] graphChartItems = null;

    LinearLayout contentLayout;
    RelativeLayout recordingLayout;
    LoadSpecialFeature specialFeature;
    private EditText statusEditText;
    RecordingController recordingController;
    private String chyronSelectionMode;
    ArrayList<Uri> attachmentUris = new ArrayList<>();

    private String featureId = "FeatureId";

    private boolean isChyronRunning = false;
    private boolean isRecording = false;
    private boolean attachFiles = false;

    String statusHistory = "";
    String lastStatus = "";
    String extraShareText = "";
    boolean stoppedBeforeFinish = false;
    private String summaryText = "";

    /**
     * Shares the feature data and status as text
     */
    @Override
    public void share() {
        // The default id uses the base share. Any other id builds the detailed report below.
        if (featureId.equals(FeatureIds.DEFAULT_SHARE_ID)) {
            super.share();
        } else {
            shareInfo = getShareHeaderFooterInformation();
            String SubjectText = buildSubjectForShare();

            StringBuilder message = new StringBuilder(shareInfo.getHeaderInfoString());
            message.append("\n");

            message.append(getLocationForShare());

            // Without model data, the message holds only the header, the location and the footer.
            if (modelDataOM != null) {

                message.append(Constant.SECTION_DIVIDER);
                message.append("\n\n");
                message.append(pageTitle);
                message.append("\n");

                // Unit name and make are skipped when null, empty or "0".
                if (null != EquipmentInfo.getCurrent().getUnitName() && !EquipmentInfo.getCurrent().getUnitName().equals("") && !EquipmentInfo.getCurrent().getUnitName().equals("0")) {
                    message.append(EquipmentInfo.getCurrent().getUnitName());
                    message.append("\n");
                }
                if (null != EquipmentInfo.getCurrent().getMake() && !EquipmentInfo.getCurrent().getMake().equals("") && !EquipmentInfo.getCurrent().getMake().equals("0")) {
                    message.append(EquipmentInfo.getCurrent().getMake());
                    // The comma keeps make and model on one line.
                    message.append(",");
                }
                if (null != EquipmentInfo.getCurrent().getModel() && !EquipmentInfo.getCurrent().getModel().equals("")) {
                    message.append(EquipmentInfo.getCurrent().getModel());
                    message.append("\n");
                }
                message.append(Constant.LINE_DIVIDER);
                message.append("\n");
                // With a subtitle, the title is printed above it. Otherwise the title is printed
                // only when it is non-empty.
                if (!specialFeature.getSubTitle().isEmpty()) {
                    message.append(specialFeature.getTitle());
                    message.append("\n");
                    message.append(Constant.LINE_DIVIDER);
                    message.append("\n");
                    message.append(specialFeature.getSubTitle());
                    message.append("\n");
                    message.append(Constant.LINE_DIVIDER);
                    message.append("\n");
                } else if (null != specialFeature.getTitle() && !specialFeature.getTitle().isEmpty()) {
                    message.append(specialFeature.getTitle());
                    message.append("\n");
                    message.append(Constant.LINE_DIVIDER);
                    message.append("\n");
                }

                if (!extraShareText.isEmpty()) {
                    message.append(extraShareText);
                    message.append("\n");
                }

                if (!summaryText.isEmpty()) {
                    message.append(summaryText);
                    message.append("\n");
                    message.append(Constant.LINE_DIVIDER);
                    message.append("\n");
                }
                // Prints one line per cylinder entry, with a closing divider only when there is at
                // least one entry.
                if (specialFeature.getFeatureSections().getCylinderData() != null && specialFeature.getFeatureSections().getCylinderData().length > 0) {
                    for (CylinderDataItem idCounts : specialFeature.getFeatureSections().getCylinderData()) {
                        message.append(idCounts.toString());
                        message.append("\n");
                    }
                    message.append(Constant.LINE_DIVIDER);
                    message.append("\n");
                }
                if (!modelDataOM.toString().isEmpty()) {
                    message.append(modelDataOM.toString());
                }
                if (statusEditText.getText() != null && !statusEditText.getText().toString().isEmpty()) {
                    message.append("Status:\n");
                    message.append(statusEditText.getText().toString());
                    message.append("\n");
                }
            }
            message.append(Constant.SECTION_DIVIDER)
                    .append("\n").append(shareInfo.getShareFooter()).append("\n");

            // SEND_MULTIPLE allows a list of streams. Attachments are added only when attachFiles
            // is set.
            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("plain/text");
            intent.putExtra(Intent.EXTRA_SUBJECT, SubjectText);
            intent.putExtra(Intent.EXTRA_TEXT, message.toString());

            if (attachFiles) {
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachmentUris);
            }
            startActivity(Intent.createChooser(intent, "Share " + pageTitle));
        }
    }
    private void updateStatusText() {
        if ( specialFeature.getFeatureSections() != null && specialFeature.getFeatureSections().getStatusSection().getValue() != null) {
            if(!specialFeature.getFeatureSections().getStatusSection().getValue().isEmpty()) {
                // An empty box restarts the history from the current value.
                if (!statusEditText.getText().toString().isEmpty() &&
                        !statusEditText.getText().toString().equals("") &&
                        statusEditText.getText() != null) {
                    // Append a changed status to the history
                    if (!specialFeature.getFeatureSections().getStatusSection().getValue().equalsIgnoreCase(lastStatus)) {

                        statusHistory = statusHistory + "\n" + specialFeature.getFeatureSections().getStatusSection().getValue();
                        statusEditText.setText(statusHistory);
                        lastStatus = specialFeature.getFeatureSections().getStatusSection().getValue();
                    } else {
                        statusEditText.setText(statusHistory);
                        lastStatus = specialFeature.getFeatureSections().getStatusSection().getValue();
                    }
                } else {
                    statusEditText.setText(specialFeature.getFeatureSections().getStatusSection().getValue());
                    statusHistory = specialFeature.getFeatureSections().getStatusSection().getValue();
                    lastStatus = specialFeature.getFeatureSections().getStatusSection().getValue();
                }
            }
            // Puts the cursor at the end so the newest status shows. This also runs when the
            // status value is empty and the text is left unchanged.
            statusEditText.setSelection(statusEditText.getText().length());
        }
    }

    /**
     * Stop display key board
     */
    public void hideKeyboard() {
        // Any failure is ignored, such as when no view has focus and getCurrentFocus returns null.
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
        } catch (java.lang.Exception ignored) {
        }
    }

    @Override
    public ChyronItems getChyronItems() {
        // Returns null until a feature has been loaded.
        if (specialFeature != null) {
            return specialFeature.getFeatureSections().getChyronItems();
        }
        return null;
    }
    /**
     * @return chyron selection mode
     */
    @Override
    public String getChyronSelectionMode() {
        return chyronSelectionMode;
    }

    private void setChyronRunning(boolean running) {
        // Running shows RUNNING on the refresh tab. Stopped shows RECORD.
        if (running) {
            isChyronRunning = true;
            getChyronManager().updateTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RUNNING);
        }
        else {
            isChyronRunning = false;
            getChyronManager().updateTabStatus(ChyronManager.GuidanzTab.TAB_REFRESH, Constant.ChyronMonitoringStatus.RECORD);
        }

    }

    public void stopRecording(boolean finished) {
        /** Recording has stopped. Re-enabling swipe to refresh */
        enableSwipeTorefresh();
        hideMenuAndBackButton(false);

        // Records whether recording ended early; a finished run clears the flag.
        if (!finished) {
            stoppedBeforeFinish = true;
        } else {
            stoppedBeforeFinish = false;
        }

        isRecording = false;
        recordingController.onRecordingStopped();
    }

    public void startRecording() {
        // Hides the menu and back button while recording. stopRecording shows them again.
        stoppedBeforeFinish = false;
        hideMenuAndBackButton(true);
        recordingController.onRecordingStarted();
    }

    @Override
    public void onFeatureLoaded(final LoadSpecialFeature feature) {
        // The callback may arrive off the main thread, and views must be touched on it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A feature that arrives while the screen is inactive or refresh is paused is
                // dropped and not queued.
                if (isScreenActive(SpecialFeatureActivity.this) && !isRefreshPaused(SpecialFeatureActivity.this)) {
                    showFeature(feature);
                }
            }
        });
    }

    @Override
    public void onKeyCycleCheck() {
        // Key cycle starts only when a feature is loaded and it asks for one.
        if (specialFeature != null && specialFeature.getHasKeyCycle()) {
            startKeyCycle();
        }
    }

    /**
     * Sizes the list to fit its rows so it can sit inside a scrolling parent; parent is the index
     * of the group being toggled, whose expanded state is read before the toggle takes effect.
     */
    private void setListViewHeight(ExpandableListView myListView, int parent) {
        ExpandableListAdapter listAdapter = myListView.getExpandableListAdapter();
        int totalHeight = 0;
        // The width matches the list exactly and the height is left unspecified, so each row
        // reports its natural height.
        int desiredWidth =
                View.MeasureSpec.makeMeasureSpec(myListView.getWidth(), View.MeasureSpec.EXACTLY);
        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            // A null convert view makes the adapter build a fresh view for measuring.
            View groupItem = listAdapter.getGroupView(i, false, null, myListView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();

            // True for a group that will show its children: expanded and not being toggled, or
            // collapsed and about to open. Its child heights then replace the running total.
            if ((myListView.isGroupExpanded(i) && i != parent)
                    || (!myListView.isGroupExpanded(i) && i == parent)) {
                totalHeight = 0;
                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null, myListView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
                    totalHeight += listItem.getMeasuredHeight();
                }
            }
        }

        ViewGroup.LayoutParams params = myListView.getLayoutParams();
        // Adds one divider between each pair of groups, e.g. 3 groups with 2 px dividers add 4 px.
        int height = totalHeight + (myListView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        // Below 10 px, including when there are no groups, the list falls back to 200 px.
        if (height < 10) height = 200;
        params.height = height;
        myListView.setLayoutParams(params);
        myListView.requestLayout();
    }
}
