/*
 * Base Fragment with the same observer defaults and shared progress dialog as the base dialog. It
 * adds HTML error text whose underlined parts become tappable links, and a direct fetch of the
 * current state. setTextViewHTML turns each underlined run into a link. A tap then routes on the
 * exception's link type to one of several destinations: the contact screen, the contact screen
 * with mail opened, a job summary dialog, the customer information screen, or an external web
 * page. isErrorShown must be set before the text is built, because it chooses the link colour.
 */
package com.draravel.guidanz.ui.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.GenericDataOM;
import com.draravel.guidanz.pic.Header;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericRecyclerAdapter;
import com.draravel.guidanz.ui.features.dataintake.view.B22CustomerInformationActivity;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.uihelper.chyron.jobtab.view.D4JobSummaryDialog;
import com.draravel.guidanz.ui.uihelper.customview.CustomProgressDialog;
import com.draravel.guidanz.ui.uihelper.menu.MenuArgsConstants;
import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;
import com.draravel.guidanz.utils.Constant;

/**
 * Base Fragment class using PIC core functionalities.
 */
public class GuidanzBaseFragment<T extends IModelDataOM> extends Fragment implements IDataObserver<T> {
    /**
     * Public adapter slot; nothing in this class assigns it.
     */
    public GenericRecyclerAdapter mGenericRecyclerAdapter;
    public CustomProgressDialog customProgressDialog = null;
    private Boolean isRegisteredUser = true;
    private Boolean isEULAAccepted = true;
    private Boolean isConnected = true;
    /**
     * True gives the links a yellow colour and false gives black. It is read only when each link
     * is built.
     */
    public Boolean isErrorShown = false;
    /**
     * Holds the colour span made for the most recent link; each link overwrites it.
     */
    public ForegroundColorSpan fcs;

    public Boolean getRegisteredUser() {
        return isRegisteredUser;
    }

    public void setRegisteredUser(Boolean registeredUser) {
        isRegisteredUser = registeredUser;
    }

    public Boolean getEULAAccepted() {
        return isEULAAccepted;
    }

    public void setEULAAccepted(Boolean EULAAccepted) {
        isEULAAccepted = EULAAccepted;
    }

    public Boolean getConnected() {
        return isConnected;
    }

    public void setConnected(Boolean connected) {
        isConnected = connected;
    }

    public GuidanzBaseFragment() {
        // Required empty public constructor
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onDataAvailable(T data) {

    }

    @Override
    public void showDelayIndicator() {
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(getActivity());
        }
        customProgressDialog.setMessage(getResources().getString(R.string.delay_ind_retrieving_data));
        customProgressDialog.setCancelable(false);
        customProgressDialog.show();
    }

    @Override
    public void showDelayIndicator(String labelText) {
        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(getActivity());
        }
        customProgressDialog.setMessage(labelText);
        customProgressDialog.setCancelable(false);
        customProgressDialog.show();
    }

    @Override
    public void showDelayIndicator(int resourceId) {
        String labelText = null;
        try {
            labelText = getResources().getString(resourceId);
        } catch (Exception e) {

        }
        if (labelText == null || labelText.isEmpty()) {
            labelText=getResources().getString(R.string.delay_ind_retrieving_data);
        }

        if (customProgressDialog == null) {
            customProgressDialog = new CustomProgressDialog(getActivity());
        }
        customProgressDialog.setMessage(labelText);
        customProgressDialog.setCancelable(false);
        customProgressDialog.show();
    }

    @Override
    public void hideDelayIndicator() {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
    }

    @Override
    public void showErrorView(com.draravel.guidanz.pic.Exception e) {

    }

    @Override
    public String getStringFromId(int resourceId, String... formatArgs) {
        return getResources().getString(resourceId, (Object[]) formatArgs);
    }

    @Override
    public void transitionTo(Class cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    @Override
    public void transitionTo(Class cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void setTextViewHTML(TextView text, String html, final com.draravel.guidanz.pic.Exception exception) {
        // Html.fromHtml turns <u> into an UnderlineSpan, and those spans are what become links.
        // Anchor tags give URLSpans, which are left unchanged.
        CharSequence sequence = Html.fromHtml(html);
        // The copy into a SpannableStringBuilder allows spans to be added and removed while the
        // links are rewritten.
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // The spans are collected into an array first, so removing each one inside the loop does
        // not disturb the iteration. Example: "Please <u>contact support</u>" yields one span
        // covering "contact support".
        UnderlineSpan[] underlines = strBuilder.getSpans(0, sequence.length(), UnderlineSpan.class);
        for(UnderlineSpan span : underlines) {
            makeLinkClickable(strBuilder, span,exception);
        }
        text.setText(strBuilder);
        // LinkMovementMethod is what sends touches on the text to the ClickableSpans; without it,
        // taps do nothing.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final UnderlineSpan span, final com.draravel.guidanz.pic.Exception exception) {
        // The new spans reuse the range and flags of the underline span they replace.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                // Navigate according to the error's link type
                if(exception.getErrorLinkType().toString().equals(Constant.ErrorLinks.CONTACTCUMMINS.toString())){
                    transitionTo(Q4ContactCumminsActivity.class);
                }else if(exception.getErrorLinkType().toString().equals(Constant.ErrorLinks.CONTACTCUMMINSEMAIL.toString())){
                    Intent intent = new Intent (getActivity(), Q4ContactCumminsActivity.class);
                            // Opens the same contact screen as the branch above, but with the
                            // openMail extra set to true.
                            intent.putExtra("openMail", true);
                            startActivity(intent);
                }else if(exception.getErrorLinkType().toString().equals(Constant.ErrorLinks.GUIDANZWEB.toString())){
                    D4JobSummaryDialog dialog= new D4JobSummaryDialog();
                    Bundle bundle = new Bundle();
                    // The job summary dialog receives isAssessmentType set to true and is shown
                    // under its class name as the tag.
                    bundle.putBoolean("isAssessmentType",true);
                    dialog.setArguments(bundle);
                    dialog.show(getActivity().getSupportFragmentManager(),"D4JobSummaryDialog");
                }else if(exception.getErrorLinkType().toString().equals(Constant.ErrorLinks.CHECKESN.toString())){
                    transitionTo(B22CustomerInformationActivity.class);
                }else if(exception.getErrorLinkType().toString().equals(Constant.ErrorLinks.ADEPT.toString())){
                    String url = "https://www.vendor.example/support/electronic-service-tools-support/adept-support";
                    // ACTION_VIEW hands the parsed address to an app that can display it.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(i);
                }
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        if(isErrorShown){
            fcs = new ForegroundColorSpan(getResources().getColor(R.color.color_yellow));
        }else{
            fcs = new ForegroundColorSpan(getResources().getColor(R.color.color_black));
        }
        // With EXCLUSIVE_EXCLUSIVE, the colour does not spread to text inserted at either edge of
        // the link.
        strBuilder.setSpan(fcs, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan draws its own underline by default, so the underline remains visible after
        // the original span is removed.
        strBuilder.removeSpan(span);
    }
    @Override
    public void onDomainUnlocked(int domainId, String registrationGroup) {

    }

    @Override
    public void isSearchPage() {

    }

    @Override
    public void isSearchResultFound(boolean isResultFound) {

    }

    @Override
    public void onModulesInfoAvailable(ModulesInfo modulesInfo) {

    }

    public void setPerformanceEndTime()
    {}
    public void setPerformanceInfo(String data)
    {}
    /**
     * Unlike ExecuteAsync, the response comes back directly, so the current state is known when
     * this returns. It returns null for any status other than SUCCESS, so callers must check for
     * null.
     */
    public GetCurrentState fetchGetCurrentStateData(){
        InputBuilder inputBuilder =new InputBuilder(MenuArgsConstants.METHOD_NAME_CURRENT_STATE);
        GenericDataOM response = PICAdapter.Instance().Execute(inputBuilder, GetCurrentState.class);
        if (response.getHeader().getStatus() == Header.Status.SUCCESS){
            return (GetCurrentState) response.getDataOM();
        }
        return null;
    }
}
