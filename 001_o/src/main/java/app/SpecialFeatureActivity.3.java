package app;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.DiagnosticTestConstants;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ComplexData;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;
import com.draravel.guidanz.ui.features.specialfeatures.model.LoadSpecialFeature;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen that builds a special feature's input buttons, sends their clicks to the presenter, and
 * handles the image-import round trip.
 */
public class SpecialFeatureActivity extends BaseActivity<FeatureResponse> implements SpecialFeatureView, FeatureListener {
    private static final String TAG;
    TextView headerTextView;
    LinearLayout mainLayout;
    LinearLayout outputLayout;
    ListView listView;
    ArrayList<String> valueList;
    LoadSpecialFeature pendingFeature;
    TextView statusTextView;
    Button actionButton;
    SpecialFeaturePresenter presenter;
    LoadSpecialFeature specialFeature;
    LinearLayout inputSectionLayout;
    LinearLayout buttonContainer;
    LinearLayout buttonPanel;
    private TextView resultView;
    List<ComplexData> complexDataList = new ArrayList();
    LinearLayout extraLayout = null;
    ArrayList<Uri> imageUris = new ArrayList<>();
    private String featureIdKey = "FeatureId";
    private MessageDialog importDialog = null;
    private MessageDialog.Builder importDialogBuilder = null;
    private boolean bitmapSaved = false;
    String currentValue = "";

    /**
     * Builds one button per input-section control. The input section is hidden when the control
     * list is null or empty, or when an ECM image is connected. When the feature id equals
     * NO_BUTTON_FEATURE_ID, nothing is built and visibility is left unchanged.
     */
    private void setupInputButtons() {
        if (this.specialFeature.getFeatureSections().getInputSection().getSectionButtons() != null && this.specialFeature.getFeatureSections().getInputSection().getSectionButtons().length > 0) {
            LinearLayout linearLayout = new LinearLayout(this);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. This vertical holder is used only when
            // a list view exists, where it becomes the list footer.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.setMargins(0, 10, 0, 0);
            linearLayout.setOrientation(1);
            linearLayout.setLayoutParams(layoutParams);
            int i = 0;
            if (AppState.getECMImageConnected()) {
                this.inputSectionLayout.setVisibility(8);
            } else if (!this.featureIdKey.equals(FeatureKeys.NO_BUTTON_FEATURE_ID)) {
                this.buttonPanel.setVisibility(0);
                for (ControlInfo controlInfo : this.specialFeature.getFeatureSections().getInputSection().getSectionButtons()) {
                    this.actionButton.setText(controlInfo.getLabel());
                    // A leading divider goes in only before the first button, and only when there
                    // is no extra layout. After that, each button brings its own trailing divider.
                    if (i == 0 && this.extraLayout == null) {
                        if (this.listView != null) {
                            linearLayout.addView(createDivider());
                        } else {
                            this.buttonContainer.addView(createDivider());
                        }
                    }
                    i++;
                    // 1 is CENTER_HORIZONTAL. Text size unit 2 is SP, and typeface style 0 is
                    // NORMAL.
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
                    layoutParams2.setMargins(20, 20, 20, 20);
                    layoutParams2.gravity = 1;
                    Button button = new Button(this);
                    button.setLayoutParams(layoutParams2);
                    button.setPadding(40, 0, 40, 0);
                    button.setAllCaps(false);
                    button.setText(controlInfo.getLabel());
                    button.setTextColor(ColorUtils.getColor(this, R.color.color_white));
                    button.setTypeface(null, 0);
                    button.setTextSize(2, 18.0f);
                    // The tag holds the control ID, so a button can be matched back to its
                    // control.
                    button.setTag(controlInfo.getID());
                    // Disabled controls still get a button, grayed out and not clickable.
                    if (controlInfo.getIsEnabled()) {
                        button.setEnabled(true);
                        button.setBackgroundColor(getResources().getColor(R.color.color_teal));
                    } else {
                        button.setEnabled(false);
                        button.setBackgroundColor(getResources().getColor(R.color.color_gray));
                    }
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (controlInfo.getID().equals("ResetButtonData")) {
                                // The reset flag is set before the action is sent.
                                SpecialFeatureActivity.setResetPending(SpecialFeatureActivity.this, true);
                                SpecialFeatureActivity.this.presenter.sendControlAction(controlInfo.getID(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), "", "");
                            } else if (controlInfo.getID().equals("CancelSelectionButton")) {
                                SpecialFeatureActivity.this.presenter.sendControlAction(controlInfo.getID(), controlInfo.getType(), DiagnosticTestConstants.ControlAction.CLICKED.toString(), "", "");
                            } else if (controlInfo.getID().equals("ImportButton")) {
                                // If the adapter is null, or has no items, nothing happens.
                                if (SpecialFeatureActivity.getBarcodeAdapter(SpecialFeatureActivity.this) != null) {
                                    BarcodeItem[] items = SpecialFeatureActivity.getBarcodeAdapter(SpecialFeatureActivity.this).getItems();
                                    if (items != null && items.length > 0) {
                                        // If any item still lacks a new barcode value, the import
                                        // screen opens at once with no prompt. Request code 100
                                        // must match the check in onActivityResult.
                                        for (int i = 0; i < items.length; i++) {
                                            String value = items[i].getBarcode().getNewBarcode().getValue();
                                            if (value == null || value.isEmpty()) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString(FeatureKeys.EXTRA_TITLE, SpecialFeatureActivity.this.specialFeature.getTitle());
                                                Intent intent = new Intent(SpecialFeatureActivity.this, ImageImportActivity.class);
                                                intent.putExtras(bundle);
                                                SpecialFeatureActivity.this.startActivityForResult(intent, 100);
                                                return;
                                            }
                                        }
                                        // This point is reached only when every item already has a
                                        // new value. The user must confirm before the import
                                        // screen opens, and the dialog cannot be cancelled by
                                        // tapping outside it.
                                        SpecialFeatureActivity.this.importDialogBuilder = new MessageDialog.Builder(SpecialFeatureActivity.this);
                                        SpecialFeatureActivity.this.importDialogBuilder.setCancelable(false);
                                        SpecialFeatureActivity.this.importDialogBuilder.setMessage(SpecialFeatureActivity.this.getString(R.string.str_n4_hpcr_clear_new_barcodes_msg));
                                        SpecialFeatureActivity.this.importDialogBuilder.setNegativeButton(SpecialFeatureActivity.this.getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        });
                                        SpecialFeatureActivity.this.importDialogBuilder.setPositiveButton(SpecialFeatureActivity.this.getString(R.string.str_f5_ok), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString(FeatureKeys.EXTRA_TITLE, SpecialFeatureActivity.this.specialFeature.getTitle());
                                                Intent intent = new Intent(SpecialFeatureActivity.this, ImageImportActivity.class);
                                                intent.putExtras(bundle);
                                                SpecialFeatureActivity.this.startActivityForResult(intent, 100);
                                                dialogInterface.dismiss();
                                            }
                                        });
                                        SpecialFeatureActivity.this.importDialog = SpecialFeatureActivity.this.importDialogBuilder.create();
                                        SpecialFeatureActivity.this.importDialog.show();
                                    }
                                }
                            } else if (controlInfo.getID().equals("ApplyButton")) {
                                if (SpecialFeatureActivity.getBarcodeAdapter(SpecialFeatureActivity.this) != null) {
                                    // Builds two parallel comma-separated lists that skip items
                                    // with a null or empty new value, so both lists keep the same
                                    // order. For example, items A "123", B "" and C "456" give
                                    // values "123,456" and descriptions "A,C".
                                    StringBuilder stringBuilder = new StringBuilder();
                                    StringBuilder stringBuilder2 = new StringBuilder();
                                    BarcodeItem[] items = SpecialFeatureActivity.getBarcodeAdapter(SpecialFeatureActivity.this).getItems();
                                    for (int i = 0; i < items.length; i++) {
                                        String value = items[i].getBarcode().getNewBarcode().getValue();
                                        if (!(value == null || value.isEmpty())) {
                                            stringBuilder.append(items[i].getDescription());
                                            stringBuilder.append(",");
                                            stringBuilder2.append(value);
                                            stringBuilder2.append(",");
                                        }
                                    }
                                    // Drop the trailing comma, if anything was appended
                                    String values = stringBuilder2.length() > 0 ? stringBuilder2.substring(0, stringBuilder2.length() - 1) : "";
                                    String descriptions = stringBuilder.length() > 0 ? stringBuilder.substring(0, stringBuilder.length() - 1) : "";
                                    SpecialFeatureActivity.this.presenter.sendControlAction(controlInfo.getID(), SpecialFeatureConstants.InputSectionType.Button.toString(), SpecialFeatureConstants.ControlAction.CLICKED.toString(), values, descriptions);
                                }
                            } else if (controlInfo.getID().equals("GetData")) {
                                // The control's own value goes as the last argument, unlike the
                                // other buttons, which send an empty string or descriptions.
                                SpecialFeatureActivity.this.presenter.sendControlAction(controlInfo.getID(), SpecialFeatureConstants.InputSectionType.Button.toString(), SpecialFeatureConstants.ControlAction.CLICKED.toString(), "", controlInfo.getValue());
                                if (SpecialFeatureActivity.this.listView != null) {
                                    // setListEnabled is called with false after the request is
                                    // sent.
                                    SpecialFeatureActivity.setListEnabled(SpecialFeatureActivity.this.listView, false);
                                }
                            } else {
                                // Any control ID not matched above is passed to
                                // handleDefaultButton.
                                SpecialFeatureActivity.this.handleDefaultButton();
                            }
                        }
                    });
                    // With a list view, buttons go into the footer holder. Without one, they go
                    // straight into buttonContainer.
                    if (this.listView != null) {
                        linearLayout.addView(button, layoutParams2);
                        linearLayout.addView(createDivider());
                    } else {
                        this.buttonContainer.addView(button, layoutParams2);
                        this.buttonContainer.addView(createDivider());
                    }
                }
                // The footer is attached only after all buttons are in it, and only when a list
                // view exists.
                ListView listView = this.listView;
                if (listView != null) {
                    listView.addFooterView(linearLayout);
                }
            }
        } else {
            this.inputSectionLayout.setVisibility(8);
        }
    }

    // Thin full-width separator tinted with the theme's text color
    private View createDivider() {
        // The divider height comes from a dimension resource. Its width matches the parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.e1_next_img_padding));
        layoutParams.setMargins(0, 10, 0, 0);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(layoutParams);
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
        linearLayout.setBackgroundColor(typedValue.data);
        return linearLayout;
    }

    /**
     * Renders the view at 1280x1024 and writes it as a PNG named str under Android/data/<package>
     * in external storage. It then records a content URI for the file.
     */
    public void saveScreenshot(CaptureView captureView, String str) {
        Bitmap bitmap;
        ViewUtils.layoutView(captureView, 1280, 1024);
        bitmap = captureView.getBitmap();
        // The flag is set before the write, so it is true even if writing fails.
        this.bitmapSaved = true;
        File file = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName() + File.separator + str);
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
        }
        // This runs whether or not the write above succeeded. Any failure here is logged, and no
        // URI is added.
        try {
            this.imageUris.add(UriHelper.getUriForFile(this, getApplication().getPackageName(), file));
        } catch (Throwable th) {
            Log.e(TAG, "Exception occurred: ", th);
        }
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // The result is acted on only for request code 100 (the import screen), result code 101,
        // and an intent carrying ECMImageName.
        if (i == 100 && i2 == 101 && intent != null && intent.hasExtra("ECMImageName")) {
            this.importDialogBuilder = new MessageDialog.Builder(this);
            this.importDialogBuilder.setCancelable(false);
            this.importDialogBuilder.setMessage(getString(R.string.str_n4_hpcr_clear_new_barcodes_msg));
            this.importDialogBuilder.setNegativeButton(getString(R.string.str_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            // Only on confirmation is the image name sent as IMPORTBUTTON, with a progress message
            // shown. Cancel just closes the dialog.
            this.importDialogBuilder.setPositiveButton(getString(R.string.str_f5_ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    SpecialFeatureActivity.this.presenter.sendControlActionWithProgress("IMPORTBUTTON", SpecialFeatureConstants.InputSectionType.Button.toString(), SpecialFeatureConstants.ControlAction.CLICKED.toString(), intent.getStringExtra("ECMImageName"), "", SpecialFeatureActivity.this.getString(R.string.str_n4_hpcr_extracting_barcode_msg));
                    dialogInterface.dismiss();
                }
            });
            // The new dialog replaces any earlier one stored in these fields.
            this.importDialog = this.importDialogBuilder.create();
            this.importDialog.show();
        }
    }
}
