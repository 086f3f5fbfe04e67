/*
 * Base fragment that supplies default behaviour for the loading-indicator, navigation and
 * error-link callbacks its interface requires. One loading dialog is created lazily, reused by
 * every showDelayIndicator overload and dismissed by hideDelayIndicator, so show and hide calls
 * always act on the same dialog. setLinkedText and applyLinkSpan turn underlined HTML text into
 * tappable links whose target depends on the error's link type. getCurrentState asks a shared
 * adapter for the current state and returns it only on success. The remaining overrides are empty
 * hooks for subclasses.
 */
package o;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;
import com.draravel.guidanz.utils.Constant;

public class BaseFragment<T extends FileSharingAware> extends Fragment implements DelayIndicator<T>  {

    /**
     * Null until the first show, then kept, so repeated shows reuse one dialog instead of stacking
     * new ones.
     */
    public LoadingDialog progressDialog = null;
    private Boolean primaryFlag = true;
    private Boolean secondaryFlag = true;
    private Boolean tertiaryFlag = true;
    public ForegroundColorSpan colorSpan;
    public Boolean highlighted = false;
    public FeatureSettings settings;

    public Boolean getPrimaryFlag() {
        return primaryFlag;
    }
    public void setPrimaryFlag(Boolean value) {
        this.primaryFlag = value;
    }
    public Boolean getSecondaryFlag() {
        return secondaryFlag;
    }
    public void setSecondaryFlag(Boolean value) {
        this.secondaryFlag = value;
    }
    public Boolean getTertiaryFlag() {
        return tertiaryFlag;
    }
    public void setTertiaryFlag(Boolean value) {
        this.tertiaryFlag = value;
    }


    @Override
    public void refreshView() {

    }
    @Override
    public void showDelayIndicator() {

        if (progressDialog == null) {
            progressDialog = new LoadingDialog(U_());
        }
        progressDialog.setMessage(MediaBrowserCompatItemReceiver().getString(R.string.delay_ind_retrieving_data));

        // Not cancelable, so back presses and outside taps do not close it; only
        // hideDelayIndicator removes it.
        progressDialog.setCancelable(false);

        progressDialog.show();
    }

    @Override
    public void showDelayIndicator(String message) {

        if (progressDialog == null) {
            progressDialog = new LoadingDialog(U_());
        }
        progressDialog.setMessage(message);

        progressDialog.setCancelable(false);

        progressDialog.show();
    }

    @Override
    public void showDelayIndicator(int resourceId) {
        String delayIndicatorText;
        // Any failure to resolve the id, such as an unknown id, is caught, and both that case and
        // an empty string fall back to the default retrieving-data text.
        try {
            delayIndicatorText = MediaBrowserCompatItemReceiver().getString(resourceId);
        }
        catch (Exception ex)
        {
            delayIndicatorText = null;
        }
        if (delayIndicatorText == null || delayIndicatorText.isEmpty())
            delayIndicatorText = MediaBrowserCompatItemReceiver().getString(R.string.delay_ind_retrieving_data);
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(U_());
        }
        progressDialog.setMessage(delayIndicatorText);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void hideDelayIndicator() {
        // Guards against a hide before any show (null dialog) and against hiding a dialog that is
        // already gone, so extra hide calls do nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    @Override
    public void onDataAvailable(T dataOM) {

    }

    @Override
    public String getStringFromId(int resId, String... args) {
        // The cast passes the strings as separate format arguments rather than as one array
        // argument.
        return MediaBrowserCompatItemReceiver().getString(resId, (Object[]) args);
    }

    @Override
    public void transitionTo(Class activityClass) {
        Intent intent = new Intent(U_(), activityClass);
        startActivity(intent);
    }

    @Override
    public void transitionTo(Class activityClass, final Bundle bundle) {
        Intent intent = new Intent(U_(), activityClass);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Html.fromHtml marks u tags with UnderlineSpan; only those spans become links, while other
     * spans such as URLSpan from a tags are left unchanged. LinkMovementMethod is needed for the
     * clickable spans to receive taps.
     */
    protected void setLinkedText(TextView tv, String text, final com.draravel.guidanz.pic.Exception error) {
        Spanned htmlTxt = Html.fromHtml(text);
        SpannableStringBuilder ssb = new SpannableStringBuilder(htmlTxt);
        // getSpans returns an array, so removing each underline span inside the loop does not
        // disturb the iteration.
        UnderlineSpan[] urlSpans = ssb.getSpans(0, htmlTxt.length(), UnderlineSpan.class);
        for (final UnderlineSpan span : urlSpans) {
            applyLinkSpan(ssb, span, error);
        }
        tv.setText(ssb);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Copies the original span's start, end and flags onto a new ClickableSpan, adds a color span
     * over the same range and then removes the underline span, so the text keeps its position but
     * loses its underline.
     */
    protected void applyLinkSpan(SpannableStringBuilder ssb, UnderlineSpan originalUrlSpan, final com.draravel.guidanz.pic.Exception error) {
        int start = ssb.getSpanStart(originalUrlSpan);
        int end = ssb.getSpanEnd(originalUrlSpan);
        int flags = ssb.getSpanFlags(originalUrlSpan);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The link type is compared by its string form against each known ErrorLinks value
                // in turn; a type that matches none makes the tap do nothing.
                if (error.getErrorLinkType().toString().equals(Constant.ErrorLinks.CONTACTCUMMINS.toString())) {
                    transitionTo(ContactActivity.class);

                } else if (error.getErrorLinkType().toString().equals(Constant.ErrorLinks.CONTACTCUMMINSEMAIL.toString())) {
                    Intent intent = new Intent(U_(), ContactActivity.class);
                    // Opens the same screen as the first branch, but with the openMail extra set
                    // to true.
                    intent.putExtra("openMail", true);
                    startActivity(intent);
                } else if (error.getErrorLinkType().toString().equals(Constant.ErrorLinks.GUIDANZWEB.toString())) {
                    SummaryEmailDialog summaryEmailDialog = new SummaryEmailDialog();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isAssessmentType", true);
                    summaryEmailDialog.GetApkName(bundle);
                    summaryEmailDialog.JNIDtsCfgAndr_getPduApiInstallPath(U_().getSupportFragmentManager(), "D4JobSummaryDialog");
                } else if(error.getErrorLinkType().toString().equals(Constant.ErrorLinks.CHECKESN.toString())){
                    transitionTo(EsnCheckActivity.class);
                }else if(error.getErrorLinkType().toString().equals(Constant.ErrorLinks.ADEPT.toString())){
                    String url = "https://www.vendor.example/support/electronic-service-tools-support/adept-support";
                    Uri adeptSupportLink = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, adeptSupportLink);
                    startActivity(intent);
                }
            }
        }, start, end, flags);

        // The highlighted flag is read when the span is built, so changing it later does not
        // recolor text that is already set.
        if (highlighted) {
            colorSpan = new ForegroundColorSpan( MediaBrowserCompatItemReceiver().getColor(R.color.color_yellow));
        } else {
            colorSpan = new ForegroundColorSpan( MediaBrowserCompatItemReceiver().getColor(R.color.color_black));
        }

        // colorSpan is overwritten for each link, so after several links it holds only the last
        // one created.
        ssb.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.removeSpan(originalUrlSpan);
    }

    @Override
    public void isSearchResultFound(boolean searchByKeywordsHasResults) {

    }

    @Override
    public void isSearchPage() {

    }

    public void clearState() {

    }

    public GetCurrentState getCurrentState() {
        // Sends a CURRENT_STATE request through the shared adapter and uses the reply it returns.
        // The state is returned only when the header status is SUCCESS; any other status gives
        // null, which callers must handle.
        GetCurrentStateRequest request = new GetCurrentStateRequest(RequestType.CURRENT_STATE);

        GenericDataOM getCurrentStateDataOM = PICAdapter.getInstance().send(request, GetCurrentState.class);
        if (com.draravel.guidanz.pic.Header.Status.SUCCESS == getCurrentStateDataOM.getHeader().getStatus()) {
            return (GetCurrentState) getCurrentStateDataOM.getDataOM();
        }
        return null;
    }

    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception error) {

    }

    @Override
    public void onDomainUnlocked(int numberOfSegments, String domainType) {

    }

    @Override
    public void onModulesInfoAvailable(ModulesInfo modulesInfo) {

    }

    public void reportMessage(String message) {

    }

}
