/*
 * Builds a cancelable dialog that either closes or opens the support web page in a browser. Cancel
 * only dismisses it, while Download dismisses it and hands a browsable intent to launchIntent.
 */
package app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.draravel.guidanz.R;

import java.util.regex.Matcher;

public class RpmMapDownloadDialog extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog dialog;

        View deleteDialogView = getHostActivity().getLayoutInflater().inflate(R.layout.rpm_map_download_dailog, null);

        AppUtils.applyFonts(getHostActivity().getApplicationContext(), (ViewGroup) deleteDialogView);
        setDialogCancelable(true);

        final Button btnCancel = (Button) deleteDialogView.findViewById(R.id.btnCancel);
        final Button btnDownLoadMap = (Button) deleteDialogView.findViewById(R.id.btnDownload);

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getHostActivity());
        dialog = dialogBuilder.setView(deleteDialogView).create();
        dialog.setCancelable(true);
        // Touches outside the dialog are ignored, but the back key can still cancel it because
        // setCancelable(true) stays in effect.
        dialog.setCanceledOnTouchOutside(false);


        btnCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

        btnDownLoadMap.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String supportWebSite = "https://support.example/service-tools";
                        Intent intent = new Intent();
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);

                        // Each match found in the support address overwrites the intent data, so
                        // the last match wins. With no match the intent is launched without data.
                        Matcher matcher = Patterns.WEB_URL.matcher(supportWebSite);
                        while (matcher.find()) {
                            intent.setData(Uri.parse(matcher.group()));
                        }

                        // Dismissing before the launch keeps the dialog from staying open once the
                        // browser starts.
                        dialog.dismiss();

                        launchIntent(intent);
                    }
                });

        // ADJUST_RESIZE lets the dialog window resize when a soft keyboard appears, instead of
        // being covered by it.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return dialog;

    }
}
