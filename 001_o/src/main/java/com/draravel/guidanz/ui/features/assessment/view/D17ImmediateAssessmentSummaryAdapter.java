/*
 * Feeds a RecyclerView with an assessment summary. Position 0 is a header built from the
 * ViewAssessment: the severity and ABR banners, capture details, the job order, and the success or
 * error state. Every later position renders one DataLine according to its row type. Clicks on the
 * job-summary link and on the disclaimer's learn-more span go to the observer passed to the
 * constructor. During binding, rows whose key or text contains a language-specific service-time
 * phrase set two adapter-wide flags, and the last row reads those flags to decide whether to show
 * a disclaimer footer. The result of measuring key/value rows is cached back into each DataLine.
 */
package com.draravel.guidanz.ui.features.assessment.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.draravel.guidanz.ui.features.assessment.model.ViewAssessment;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

import java.util.List;

/**
 * Has two view types only. List element 0 sits at the header position, so its own row type is
 * never rendered as an item row.
 */
public class D17ImmediateAssessmentSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type returned by getItemViewType for position 0.
     */
    public static final int LIST_ITEM_HEADER = 0;
    /**
     * View type returned for every position from 1 up.
     */
    public static final int LIST_ITEM = 1;

    /**
     * Supplies both the row count and each item row. Binding writes back into these DataLine
     * objects (the calledOnce and populated flags), so they carry state between binds.
     */
    private List<DataLine> dataLineList;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Receives the job-summary link clicks and the disclaimer learn-more clicks.
     */
    private ID17ImmediateAssessmentSummaryObserver id17ImmediateAssessmentSummaryObserver;
    /**
     * Source of every header field; it is read again on each bind of position 0.
     */
    private ViewAssessment viewAssessment;
    /**
     * Only gates the job-summary link in the first job-order check. The non-failed status branch
     * shows that link regardless of this value.
     */
    private boolean isGlobalRegion;
    /**
     * Becomes true when any bound row's key contains the localized estimated-service-time phrase.
     * Nothing in the adapter sets it back to false, so it stays true for the adapter's lifetime.
     */
    boolean isDisclaimerToBeShown = false;
    /**
     * Becomes true when any bound row's text contains the localized typical-service-time phrase.
     * It is never reset, and it selects the alternate footer wording.
     */
    boolean isDisclaimerToBeShownForProbability = false;



    /**
     * Stores the arguments by reference. The adapter reads dataLineList and viewAssessment at bind
     * time, so changes made to them later show up on the next bind.
     */
    public D17ImmediateAssessmentSummaryAdapter(Context context, List<DataLine> dataLineList, ID17ImmediateAssessmentSummaryObserver id17ImmediateAssessmentSummaryObserver, ViewAssessment viewAssessment, boolean isGlobalRegion) {
        this.dataLineList = dataLineList;
        this.id17ImmediateAssessmentSummaryObserver = id17ImmediateAssessmentSummaryObserver;
        this.context = context;
        this.viewAssessment = viewAssessment;
        this.isGlobalRegion =isGlobalRegion;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case LIST_ITEM_HEADER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_d17_immediate_assessment_summary_header, parent, false);
                return new ListHeaderViewHolder(view);
            case LIST_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_d17_immediate_assessment_summary, parent, false);
                return new ListItemViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        // Language codes are compared case-insensitively. Any code other than fr, es, hi or zh
        // falls back to the English phrases, and hi uses the English phrases as well.
        String languageCode = PreferenceHelper.getInstance().getAppLanguage();
        String stringSlowIdentifier;
        String estimateStringSlowIdentifier;

        if (languageCode.equalsIgnoreCase("fr")) {
            stringSlowIdentifier = "Temps estimé de service";
            estimateStringSlowIdentifier = "Temps de service typique pour défaut\u00a0:";
        } else if (languageCode.equalsIgnoreCase("es")) {
            stringSlowIdentifier = "Tiempo de servicio estimado";
            estimateStringSlowIdentifier = "Tiempos típicos de servicio de fallas:";
        } else if (languageCode.equalsIgnoreCase("hi")) {
            stringSlowIdentifier = "Estimated service time";
            estimateStringSlowIdentifier = "Typical service time for fault:";
        } else if (languageCode.equalsIgnoreCase("zh")) {
            stringSlowIdentifier = "评估维修时间";
            estimateStringSlowIdentifier = "故障的标准维修时间：";
        } else {
            stringSlowIdentifier = "Estimated service time";
            estimateStringSlowIdentifier = "Typical service time for fault:";
        }

        // This is a substring match on the key. For example, with the app in English, a key such
        // as 'Estimated service time (hrs)' sets the flag. Rows with a null key are skipped rather
        // than matched.
        if(position < dataLineList.size() && (dataLineList.get(position).getKey()!=null) && dataLineList.get(position).getKey().contains(stringSlowIdentifier)){
            isDisclaimerToBeShown  = true;
        }

        // Applies the same substring test to the row text, using the typical-service-time phrase.
        // This flag decides which footer wording is used.
        if(position < dataLineList.size() && (dataLineList.get(position).getText()!=null) && dataLineList.get(position).getText().contains(estimateStringSlowIdentifier)){
            isDisclaimerToBeShownForProbability  = true;
        }


        switch (viewType) {
            // Each header block either fills a field or hides its layout. The status block runs
            // last, so it can show the job-order and summary layouts again after the earlier
            // checks hid them.
            case LIST_ITEM_HEADER:
                //Show / hide Severity notification
                if(viewAssessment.getSeverity().isEmpty()){
                    ((ListHeaderViewHolder) holder).layoutSeverityNotification.setVisibility(View.GONE);
                }else {
                    ((ListHeaderViewHolder) holder).layoutSeverityNotification.setVisibility(View.VISIBLE);
                    ((ListHeaderViewHolder) holder).txtSeverityNotification.setText(" "+viewAssessment.getSeverity());


//                  Assign Defined colors to severity banners
                    switch (viewAssessment.getSeverityType()){
                        // Each listed severity type sets a background from a colour resource,
                        // parsed by Color.parseColor, and a glyph in imgSeverityNotification. A
                        // type not listed here leaves the banner background and glyph as inflated.
                        case "ServiceNow": ((ListHeaderViewHolder) holder).layoutSeverityNotification.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_amber)));
                                           ((ListHeaderViewHolder) holder).imgSeverityNotification.setText("\u26A0");
                            break;
                        case "StopNow": ((ListHeaderViewHolder) holder).layoutSeverityNotification.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_red)));
                                        ((ListHeaderViewHolder) holder).imgSeverityNotification.setText("\uD83D\uDED1");
                            break;
                        // ServiceSoon also switches the message and icon to black text on the
                        // dark-yellow background. Holders are never reused, so these colour
                        // changes stay on this one holder.
                        case "ServiceSoon": ((ListHeaderViewHolder) holder).layoutSeverityNotification.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_dark_yellow)));
                                            ((ListHeaderViewHolder) holder).txtSeverityNotification.setTextColor(Color.parseColor(StringProvider.getString(R.color.color_black)));
                                                ((ListHeaderViewHolder) holder).imgSeverityNotification.setTextAppearance(context, R.style.CMIMobileIconTextViewStyleMediumBlack);
                                            ((ListHeaderViewHolder) holder).imgSeverityNotification.setText("\uD83D\uDCC5");
                            break;
                        case "Information": ((ListHeaderViewHolder) holder).layoutSeverityNotification.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_blue)));
                                            ((ListHeaderViewHolder) holder).imgSeverityNotification.setText("\u2139");
                            break;
                    }
                }

                //Show / hide ABR notification
                if(viewAssessment.getABRInfo().isIsABRAvailable()){
                    ((ListHeaderViewHolder) holder).layoutABRNotification.setVisibility(View.VISIBLE);
                    ((ListHeaderViewHolder) holder).txtABRNotification.setText(" "+viewAssessment.getABRInfo().getABRBannerTitle());
                }else {
                    ((ListHeaderViewHolder) holder).layoutABRNotification.setVisibility(View.GONE);
                }

                // A null captured-on time hides the whole row. An empty string still shows the
                // row, holding only the leading space.
                if (viewAssessment.getCapturedOn() != null){
                    ((ListHeaderViewHolder) holder).txtvwCapturedOn.setText(" "+viewAssessment.getCapturedOn());
                }else{
                    ((ListHeaderViewHolder) holder).layoutCapturedOn.setVisibility(View.GONE);

                }
                // ECM time, engine hours and notes follow the same rule: null hides the row, and
                // any non-null value, including an empty one, is shown.
                if (viewAssessment.getECMTime() != null){
                    ((ListHeaderViewHolder) holder).txtvwECMTime.setText(viewAssessment.getECMTime());
                }else{
                    ((ListHeaderViewHolder) holder).layoutECMTime.setVisibility(View.GONE);
                }
                if (viewAssessment.getEngineHours() != null){
                    ((ListHeaderViewHolder) holder).txtvwEngineHour.setText(viewAssessment.getEngineHours());
                }else{
                    ((ListHeaderViewHolder) holder).layoutEngineHours.setVisibility(View.GONE);
                }
                if (viewAssessment.getNotes() != null){
                    ((ListHeaderViewHolder) holder).txtvwNotes.setText(viewAssessment.getNotes());
                }else{
                    ((ListHeaderViewHolder) holder).layoutNotes.setVisibility(View.GONE);
                }

                // Unlike the fields above, the assessment number row is hidden when the value is
                // empty as well as when it is null.
                if (viewAssessment.getIASNumber() != null && viewAssessment.getIASNumber().length() > 0){
                    ((ListHeaderViewHolder) holder).txtvwImmediateAssessment.setText(viewAssessment.getIASNumber());
                    ((ListHeaderViewHolder) holder).txtvwImmediateAssessment.setTypeface(((ListHeaderViewHolder) holder).txtvwImmediateAssessment.getTypeface(), Typeface.BOLD);
                }else{
                    ((ListHeaderViewHolder) holder).layoutImmediateAsssessment.setVisibility(View.GONE);
                }


                // The job-order row is shown only when the job order is non-null and non-empty.
                if (viewAssessment.getJobOrder() != null && !viewAssessment.getJobOrder().equals("")) {
                    ((ListHeaderViewHolder) holder).txtvwGuidanzJobOrder.setText(viewAssessment.getJobOrder());
                }else{
                    ((ListHeaderViewHolder) holder).layoutGuidanzJobOrder.setVisibility(View.GONE);
                }

                // The summary link needs a non-empty job order and the global region. Its listener
                // reads the job order at click time, not at bind time.
                if (viewAssessment.getJobOrder() != null && !viewAssessment.getJobOrder().isEmpty() && isGlobalRegion) {
                    ((ListHeaderViewHolder) holder).layoutViewGuidanzJobSummary.setVisibility(View.VISIBLE);
                    ((ListHeaderViewHolder) holder).layoutViewGuidanzJobSummary.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            id17ImmediateAssessmentSummaryObserver.onViewGuidanzJobSummaryClickListerner(v, viewAssessment.getJobOrder());
                        }
                    });

                } else {
                    ((ListHeaderViewHolder) holder).layoutViewGuidanzJobSummary.setVisibility(View.GONE);
                }

                // There are three outcomes. A null status hides both the error and success
                // layouts; 'Failed' shows the error layout; any other value is treated as success.
                if (viewAssessment.getStatus() == null) {
                    ((ListHeaderViewHolder) holder).layoutAssessmentErrorMessage.setVisibility(View.GONE);
                    ((ListHeaderViewHolder) holder).layoutJobOrderCreatedSuccessfully.setVisibility(View.GONE);
                } else if ((viewAssessment.getStatus().equals("Failed"))) {
                    ((ListHeaderViewHolder) holder).layoutAssessmentErrorMessage.setVisibility(View.VISIBLE);
                    ((ListHeaderViewHolder) holder).layoutJobOrderCreatedSuccessfully.setVisibility(View.GONE);
                    ((ListHeaderViewHolder) holder).txtvwErrorTitle.setVisibility(View.VISIBLE);

                    // If there is no error message object, the whole error layout is hidden even
                    // though the status is Failed.
                    if(viewAssessment.getErrorMessage() != null){
                        if(viewAssessment.getErrorMessage().getTitle() != null) {
                            ((ListHeaderViewHolder) holder).txtvwErrorTitle.setText(viewAssessment.getErrorMessage().getTitle());
                        }else{
                            ((ListHeaderViewHolder) holder).txtvwErrorTitle.setVisibility(View.GONE);
                        }

                        // The message and the error code are shown only as a pair. If either is
                        // null, the message view is hidden and the code view is left unset.
                        if(viewAssessment.getErrorMessage().getMessage() != null && viewAssessment.getErrorMessage().getErrorCode() != null){
                            ((ListHeaderViewHolder) holder).txtvwErrorMesasge.setText(Html.fromHtml(viewAssessment.getErrorMessage().getMessage()));
                            ((ListHeaderViewHolder) holder).txtvwErrorCode.setText(viewAssessment.getErrorMessage().getErrorCode());
                        }else{
                            ((ListHeaderViewHolder) holder).txtvwErrorMesasge.setVisibility(View.GONE);
                        }
                    }else{
                        ((ListHeaderViewHolder) holder).layoutAssessmentErrorMessage.setVisibility(View.GONE);
                    }
                } else {
                    ((ListHeaderViewHolder) holder).layoutAssessmentErrorMessage.setVisibility(View.GONE);
                    ((ListHeaderViewHolder) holder).layoutGuidanzJobOrder.setVisibility(View.VISIBLE);
                    ((ListHeaderViewHolder) holder).layoutJobOrderCreatedSuccessfully.setVisibility(View.VISIBLE);
                    ((ListHeaderViewHolder) holder).layoutViewGuidanzJobSummary.setVisibility(View.VISIBLE);
                    ((ListHeaderViewHolder) holder).layoutViewGuidanzJobSummary.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            id17ImmediateAssessmentSummaryObserver.onViewGuidanzJobSummaryClickListerner(v, viewAssessment.getJobOrder());
                        }
                    });

                    // In the success branch, the job-order row was just made visible and is hidden
                    // again here if the job order is null or empty. The summary link stays visible
                    // either way and passes that same job-order value to the observer.
                    if (viewAssessment.getJobOrder() != null && !viewAssessment.getJobOrder().equals("")) {
                        ((ListHeaderViewHolder) holder).txtvwGuidanzJobOrder.setText(viewAssessment.getJobOrder());
                    }else{
                        ((ListHeaderViewHolder) holder).layoutGuidanzJobOrder.setVisibility(View.GONE);
                    }

                }

                break;
            // Position indexes dataLineList directly, so item rows show list elements 1 through
            // size−1.
            case LIST_ITEM:
                final DataLine dataLine = dataLineList.get(position);
                // Dispatches on the string value of the row type. A value with no matching case
                // leaves the row as inflated, apart from the footer handling below.
                switch (dataLine.getRowType().value()) {
                    // KeyValue first puts the value into both the inline view and the second view.
                    // It then keeps only one of them, chosen by whether the inline value wraps.
                    case "KeyValue":
                        ((ListItemViewHolder) holder).txtvwAssessmentValue.setVisibility(View.VISIBLE);
                        ((ListItemViewHolder) holder).txtvwParameterValue.setVisibility(View.VISIBLE);
                        ((ListItemViewHolder) holder).txtvwParameterName.setText(dataLine.getKey());
                        ((ListItemViewHolder) holder).txtvwAssessmentValue.setText(dataLine.getValue());
                        ((ListItemViewHolder) holder).txtvwAssessmentValue.setTypeface(((ListItemViewHolder) holder).txtvwAssessmentValue.getTypeface(), Typeface.BOLD);

                        ((ListItemViewHolder) holder).txtvwParameterValue.setText(dataLine.getValue());
                        ((ListItemViewHolder) holder).txtvwParameterValue.setTypeface(((ListItemViewHolder) holder).txtvwParameterValue.getTypeface(), Typeface.BOLD);

                        //This check is to add a runnable at very first render.
                        if (!dataLineList.get(position).isCalledOnce()) {
                            ((ListItemViewHolder) holder).txtvwAssessmentValue.post(new Runnable() {
                                // Runs after layout, when getLineCount reflects real wrapping. If
                                // the value wraps to more than one line, for example a long value
                                // that takes 2 lines, the inline view is hidden and populated is
                                // set to true. If it fits on one line, the second view is hidden
                                // and populated is set to false.
                                @Override
                                public void run() {
                                    //This will check if the textview exceeds the number of lines.
                                    if (((ListItemViewHolder) holder).txtvwAssessmentValue.getLineCount() > 1) {
                                        ((ListItemViewHolder) holder).txtvwAssessmentValue.setVisibility(View.GONE);
                                        // populated=true means the value is shown in
                                        // txtvwParameterValue. The cached branch below relies on
                                        // this meaning.
                                        dataLineList.get(position).setPopulated(true);
                                    } else {
                                        ((ListItemViewHolder) holder).txtvwParameterValue.setVisibility(View.GONE);
                                        dataLineList.get(position).setPopulated(false);
                                    }
                                    // Set after either outcome, so the measurement happens once
                                    // per DataLine rather than once per bind.
                                    dataLineList.get(position).setCalledOnce(true);
                                }
                            });
                        } else {
                            // Replays the cached choice directly instead of posting again, so the
                            // row's final layout is decided within the bind itself.
                            if (dataLineList.get(position).isPopulated()) {
                                ((ListItemViewHolder) holder).txtvwAssessmentValue.setVisibility(View.GONE);
                            } else {
                                ((ListItemViewHolder) holder).txtvwParameterValue.setVisibility(View.GONE);
                            }
                        }

                        break;
                    // Text, SingleItem and SubSection render identically: the text goes into the
                    // name view, and the value and blank layouts are hidden.
                    case "Text":
                        ((ListItemViewHolder) holder).txtvwParameterName.setText(dataLine.getText());
                        ((ListItemViewHolder) holder).txtvwParameterValue.setVisibility(View.GONE);
                        ((ListItemViewHolder) holder).layoutBlank.setVisibility(View.GONE);
                        break;
                    case "SingleItem":
                        ((ListItemViewHolder) holder).txtvwParameterName.setText(dataLine.getText());
                        ((ListItemViewHolder) holder).txtvwParameterValue.setVisibility(View.GONE);
                        ((ListItemViewHolder) holder).layoutBlank.setVisibility(View.GONE);
                        break;
                    case "SubSection":
                        ((ListItemViewHolder) holder).txtvwParameterName.setText(dataLine.getText());
                        ((ListItemViewHolder) holder).txtvwParameterValue.setVisibility(View.GONE);
                        ((ListItemViewHolder) holder).layoutBlank.setVisibility(View.GONE);
                        break;
                    // Section rows show the section title instead of the text field.
                    case "Section":
                        ((ListItemViewHolder) holder).txtvwParameterName.setText(dataLine.getSectionTitle());
                        ((ListItemViewHolder) holder).txtvwParameterValue.setVisibility(View.GONE);
                        ((ListItemViewHolder) holder).layoutBlank.setVisibility(View.GONE);
                        break;
                    // Blank and RuleSeperator both show only the blank layout and hide the main
                    // row layout.
                    case "Blank":
                        ((ListItemViewHolder) holder).layoutBlank.setVisibility(View.VISIBLE);
                        ((ListItemViewHolder) holder).layoutParent.setVisibility(View.GONE);
                        break;
                    case "RuleSeperator":
                        ((ListItemViewHolder) holder).layoutBlank.setVisibility(View.VISIBLE);
                        ((ListItemViewHolder) holder).layoutParent.setVisibility(View.GONE);
                        break;
                    // Header rows are styled through setHeaderData, then the value and blank views
                    // are hidden.
                    case "Header":
                        setHeaderData((ListItemViewHolder) holder,dataLine.getHeaderTitle());
                        ((ListItemViewHolder) holder).txtvwParameterValue.setVisibility(View.GONE);
                        ((ListItemViewHolder) holder).layoutBlank.setVisibility(View.GONE);
                        break;
                    // Bulleted rows use their own layout. The value goes into the solution text,
                    // and the bullet glyph is drawn at 30sp. Every other part of the row is
                    // hidden, including the parent layout.
                    case "Bulleted":
                        ((ListItemViewHolder) holder).LyoutBulleted.setVisibility(View.VISIBLE);
                        ((ListItemViewHolder) holder).txtvwABRsolution.setText(dataLine.getValue());
                        ((ListItemViewHolder) holder).txtvwbullet.setText("\u2022");
                        ((ListItemViewHolder) holder).txtvwbullet.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);

                        //Set visibility to GONE for other views
                        ((ListItemViewHolder) holder).layoutBlank.setVisibility(View.GONE);
                        ((ListItemViewHolder) holder).txtvwAssessmentValue.setVisibility(View.GONE);
                        ((ListItemViewHolder) holder).txtvwParameterValue.setVisibility(View.GONE);
                        ((ListItemViewHolder) holder).txtvwParameterName.setVisibility(View.GONE);
                        ((ListItemViewHolder) holder).layoutParent.setVisibility(View.GONE);
                        break;
                    // Level 2 key/values always keep the bold inline value and indent the name by
                    // 24dp. Unlike KeyValue, there is no line-count measurement.
                    case "KeyValueLevel2":
                        ((ListItemViewHolder) holder).txtvwAssessmentValue.setVisibility(View.VISIBLE);
                        ((ListItemViewHolder) holder).txtvwParameterValue.setVisibility(View.GONE);

                        ((ListItemViewHolder) holder).txtvwParameterName.setText(dataLine.getKey());

                        ((ListItemViewHolder) holder).txtvwAssessmentValue.setText(dataLine.getValue());
                        ((ListItemViewHolder) holder).txtvwAssessmentValue.setTypeface(((ListItemViewHolder) holder).txtvwAssessmentValue.getTypeface(), Typeface.BOLD);
                        // Fresh WRAP_CONTENT params replace the name view's inflated ones, so the
                        // new params carry zero weight and default gravity, whatever the layout
                        // had.
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        param.setMargins(ConvertDpToPixels(24), 0, 0, 0);
                        ((ListItemViewHolder) holder).txtvwParameterName.setLayoutParams(param);
                        break;
                    // Level 3 key/values show the value in the second view instead of inline, with
                    // a 48dp indent. The bold typeface is derived from the inline value view's
                    // typeface.
                    case "KeyValueLevel3":
                        ((ListItemViewHolder) holder).txtvwAssessmentValue.setVisibility(View.GONE);
                        ((ListItemViewHolder) holder).txtvwParameterValue.setVisibility(View.VISIBLE);

                        ((ListItemViewHolder) holder).txtvwParameterName.setText(dataLine.getKey());
                        ((ListItemViewHolder) holder).txtvwParameterValue.setText(dataLine.getValue());
                        ((ListItemViewHolder) holder).txtvwParameterValue.setTypeface(((ListItemViewHolder) holder).txtvwAssessmentValue.getTypeface(), Typeface.BOLD);
                        LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        param1.setMargins(ConvertDpToPixels(48), 0, 0, 0);
                        ((ListItemViewHolder) holder).txtvwParameterName.setLayoutParams(param1);

                        break;

                    // TextLevel2 shows the text like Text rows, indented by 24dp.
                    case "TextLevel2":
                        ((ListItemViewHolder) holder).txtvwParameterName.setText(dataLine.getText());
                        ((ListItemViewHolder) holder).txtvwParameterValue.setVisibility(View.GONE);
                        ((ListItemViewHolder) holder).layoutBlank.setVisibility(View.GONE);
                        LinearLayout.LayoutParams paramLevel2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        paramLevel2.setMargins(ConvertDpToPixels(24), 0, 0, 0);
                        ((ListItemViewHolder) holder).txtvwParameterName.setLayoutParams(paramLevel2);
                        break;

                    // TextLevel3 indents the text by 48dp and may add a tappable link line below
                    // it.
                    case "TextLevel3":
                        ((ListItemViewHolder) holder).txtvwParameterName.setText(dataLine.getText());
                        ((ListItemViewHolder) holder).txtvwParameterValue.setVisibility(View.GONE);
                        ((ListItemViewHolder) holder).layoutBlank.setVisibility(View.GONE);

                        LinearLayout.LayoutParams paramLevel3 = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        paramLevel3.setMargins(ConvertDpToPixels(48), 0, 0, 0);
                        ((ListItemViewHolder) holder).txtvwParameterName.setLayoutParams(paramLevel3);

                        // A null or empty link hides the link view. Otherwise LinkMovementMethod
                        // is set so that the URL span produced from the HTML anchor responds to
                        // taps.
                        if (dataLine.getLink() != null && !dataLine.getLink().equalsIgnoreCase("")) {
                            ((ListItemViewHolder) holder).txtvwParameterLink.setVisibility(View.VISIBLE);
                            ((ListItemViewHolder) holder).txtvwParameterLink.setClickable(true);
                            ((ListItemViewHolder) holder).txtvwParameterLink.setMovementMethod(LinkMovementMethod.getInstance());

                            // Wraps the URL in single quotes to form the href attribute. A link
                            // value L with link text T becomes <a href='L'>T</a> before
                            // Html.fromHtml turns it into a URL span.
                            String link = "\'"+dataLine.getLink()+"\'";
                            String text = "<a href="+link+">"+dataLine.getLinkText()+"</a>";

                            ((ListItemViewHolder) holder).txtvwParameterLink.setText(Html.fromHtml(text,Html.FROM_HTML_MODE_COMPACT));

                            // The link gets the same 48dp indent as the text above it.
                            LinearLayout.LayoutParams paramLink = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            paramLink.setMargins(ConvertDpToPixels(48), 0, 0, 0);
                            ((ListItemViewHolder) holder).txtvwParameterLink.setLayoutParams(paramLink);
                        }else{
                            ((ListItemViewHolder) holder).txtvwParameterLink.setVisibility(View.GONE);
                        }
                        break;
                }

                // The footer goes only on the last position, and only when at least one disclaimer
                // flag is set. Otherwise both the footer layout and its notes view are hidden.
                if (position == dataLineList.size() - 1 && (isDisclaimerToBeShown ||isDisclaimerToBeShownForProbability)) {
                    ((ListItemViewHolder) holder).layoutNotesFooter.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The 450 bottom margin is in raw pixels; unlike the indents, it is not passed
                    // through ConvertDpToPixels.
                    param.setMargins(0, 0, 0, 450);
                    ((ListItemViewHolder) holder).layoutNotesFooter.setLayoutParams(param);

                    // The probability wording wins when both flags are set. The two branches
                    // differ only in which warning string resource they render.
                    if (isDisclaimerToBeShownForProbability){
                        String learnMore = context.getString(R.string.str_f2_learn_more);
                        String disclaimerText = Html.fromHtml(context.getString(R.string.str_f2_lbhr_estimate_warning)).toString();
                        // The span bounds come from the HTML-rendered plain text, which matches
                        // the characters the TextView shows after setText(Html.fromHtml(...)). The
                        // warning must contain the learn-more string, because indexOf returns -1
                        // otherwise and setSpan rejects a negative start. Example: if the
                        // learn-more text starts at index 40 and is 10 characters long, the span
                        // covers 40 to 50.
                        final int learnMoreStartIndex = disclaimerText.indexOf(learnMore);
                        final int learnMoreEndIndex = learnMoreStartIndex + learnMore.length();

                        String message = context.getResources().getString(R.string.str_f2_lbhr_estimate_warning);

                        ((ListItemViewHolder) holder).txtvwNotes.setText(Html.fromHtml(message));
                        // Copies the rendered text into a SpannableString so spans can be added
                        // and the result set back on the view.
                        SpannableString spannableString = new SpannableString(((ListItemViewHolder) holder).txtvwNotes.getText());

                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                id17ImmediateAssessmentSummaryObserver.onClickDisclaimer(widget);
                            }
                        };

                        // The clickable span forwards taps to the observer. The LinkMovementMethod
                        // set below is what lets the TextView deliver those taps.
                        spannableString.setSpan(clickableSpan, learnMoreStartIndex, learnMoreEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TypedValue typedValue = new TypedValue();
                        Resources.Theme theme = context.getTheme();
                        // Resolves the theme's text colour attribute, following references.
                        // typedValue.data is then used directly as the ARGB colour of the
                        // learn-more span.
                        theme.resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);

                        spannableString.setSpan(new ForegroundColorSpan(typedValue.data), learnMoreStartIndex, learnMoreEndIndex, 0);
                        ((ListItemViewHolder) holder).txtvwNotes.setText(spannableString);
                        ((ListItemViewHolder) holder).txtvwNotes.setMovementMethod(LinkMovementMethod.getInstance());

                    }else {

                        // Builds the footer the same way as above, but with the general estimate
                        // warning string.
                        String learnMore = context.getString(R.string.str_f2_learn_more);

                        String disclaimerText = Html.fromHtml(context.getString(R.string.str_f2_estimate_warning)).toString();
                        final int learnMoreStartIndex = disclaimerText.indexOf(learnMore);
                        final int learnMoreEndIndex = learnMoreStartIndex + learnMore.length();

                        String message = context.getResources().getString(R.string.str_f2_estimate_warning);
                        ((ListItemViewHolder) holder).txtvwNotes.setText(Html.fromHtml(message));
                        SpannableString spannableString = new SpannableString(((ListItemViewHolder) holder).txtvwNotes.getText());
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                id17ImmediateAssessmentSummaryObserver.onClickDisclaimer(widget);
                            }
                        };

                        spannableString.setSpan(clickableSpan, learnMoreStartIndex, learnMoreEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        TypedValue typedValue = new TypedValue();
                        Resources.Theme theme = context.getTheme();
                        theme.resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);

                        spannableString.setSpan(new ForegroundColorSpan(typedValue.data), learnMoreStartIndex, learnMoreEndIndex, 0);
                        ((ListItemViewHolder) holder).txtvwNotes.setText(spannableString);
                        ((ListItemViewHolder) holder).txtvwNotes.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }else{
                    ((ListItemViewHolder) holder).layoutNotesFooter.setVisibility(View.GONE);
                    ((ListItemViewHolder) holder).txtvwNotes.setVisibility(View.GONE);
                }
                break;
        }
        // Binding hides many views without always showing them again, and it replaces layout
        // params. Marking every holder non-recyclable keeps each holder tied to the row it was
        // bound for, so that state does not carry over to another row type.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return dataLineList.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Looks up each header view once when the holder is created. The fields are package-visible so
     * onBindViewHolder can reach them through a cast.
     */
    public class ListHeaderViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutImmediateAsssessment;
        LinearLayout layoutViewGuidanzJobSummary;
        LinearLayout layoutGuidanzJobOrder;
        LinearLayout layoutJobOrderCreatedSuccessfully;
        LinearLayout layoutAssessmentErrorMessage;
        LinearLayout layoutCapturedOn;
        LinearLayout layoutECMTime;
        LinearLayout layoutEngineHours;
        LinearLayout layoutNotes;
        LinearLayout layoutSeverityNotification;
        LinearLayout layoutABRNotification;


        TextView txtvwImmediateAssessment;
        TextView txtvwGuidanzJobOrder;
        TextView txtvwErrorTitle;
        TextView txtvwErrorMesasge;
        TextView txtvwErrorCode;
        TextView txtvwCapturedOn;
        TextView txtvwECMTime;
        TextView txtvwEngineHour;
        TextView txtvwNotes;
        TextView txtSeverityNotification;
        TextView txtABRNotification;


        TextView imgSeverityNotification;

        public ListHeaderViewHolder(View itemView) {
            super(itemView);
            // InsiteUtil.setAllTextView is applied to the whole inflated tree, using the
            // application context, before any view is looked up.
            InsiteUtil.setAllTextView(context.getApplicationContext(),(ViewGroup) itemView);
            txtvwErrorTitle = (TextView) itemView.findViewById(R.id.txtvwErrorTitle);
            imgSeverityNotification = (TextView) itemView.findViewById(R.id.imgSeverityNotification);
            txtSeverityNotification = (TextView) itemView.findViewById(R.id.txtSeverityNotification);
            txtABRNotification = (TextView) itemView.findViewById(R.id.txtABRNotification);

            layoutABRNotification = (LinearLayout) itemView.findViewById(R.id.layoutABRNotification);
            layoutSeverityNotification = (LinearLayout) itemView.findViewById(R.id.layoutSeverityNotification);

            txtvwErrorMesasge = (TextView) itemView.findViewById(R.id.txtvwErrorMesasge);
            txtvwErrorCode = (TextView) itemView.findViewById(R.id.txtvwErrorCode);
            txtvwGuidanzJobOrder = (TextView) itemView.findViewById(R.id.txtvwGuidanzJobOrder);
            txtvwImmediateAssessment = (TextView) itemView.findViewById(R.id.txtvwImmediateAssessment);
            txtvwCapturedOn = (TextView) itemView.findViewById(R.id.txtvwCapturedOn);
            txtvwECMTime = (TextView) itemView.findViewById(R.id.txtvwECMTime);
            txtvwEngineHour = (TextView) itemView.findViewById(R.id.txtvwEngineHour);
            txtvwNotes = (TextView) itemView.findViewById(R.id.txtvwNotes);
            layoutImmediateAsssessment = (LinearLayout) itemView.findViewById(R.id.layoutImmediateAsssessment);
            layoutViewGuidanzJobSummary = (LinearLayout) itemView.findViewById(R.id.layoutViewGuidanzJobSummary);
            layoutGuidanzJobOrder = (LinearLayout) itemView.findViewById(R.id.layoutGuidanzJobOrder);
            layoutJobOrderCreatedSuccessfully = (LinearLayout) itemView.findViewById(R.id.layoutJobOrderCreatedSuccessfully);
            layoutAssessmentErrorMessage = (LinearLayout) itemView.findViewById(R.id.layoutAssessmentErrorMessage);
            layoutCapturedOn = (LinearLayout) itemView.findViewById(R.id.layoutCapturedOn);
            layoutECMTime = (LinearLayout) itemView.findViewById(R.id.layoutECMTime);
            layoutEngineHours = (LinearLayout) itemView.findViewById(R.id.layoutEngineHours);
            layoutNotes = (LinearLayout) itemView.findViewById(R.id.layoutNotes);
        }
    }

    /**
     * Holds every view that any item row type might use. Each bind shows the views its row type
     * needs and hides some of the others.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        private TextView txtvwParameterName;
        private TextView txtvwParameterValue;
        private TextView txtvwAssessmentValue;
        private TextView txtvwNotes;
        private TextView txtvwABRsolution;
        private TextView txtvwbullet;
        private TextView txtvwParameterLink;

        LinearLayout layoutParent;
        LinearLayout layoutBlank;

        LinearLayout LyoutBulleted;
        LinearLayout layoutABRSolutionTitle;
        LinearLayout layoutNotesFooter;



        public ListItemViewHolder(View itemView) {
            super(itemView);
            // Applies the same InsiteUtil.setAllTextView pass as the header holder before the
            // lookups.
            InsiteUtil.setAllTextView(context.getApplicationContext(),(ViewGroup) itemView);

            layoutParent = (LinearLayout) itemView.findViewById(R.id.layoutParent);
            layoutBlank = (LinearLayout) itemView.findViewById(R.id.layoutBlank);
            layoutNotesFooter = (LinearLayout) itemView.findViewById(R.id.layoutNotesFooter);

            txtvwParameterName = (TextView) itemView.findViewById(R.id.txtvwParameterName);
            txtvwParameterValue = (TextView) itemView.findViewById(R.id.txtvwParameterValue);
            txtvwAssessmentValue = (TextView) itemView.findViewById(R.id.txtvwAssessmentValue);
            txtvwNotes = (TextView) itemView.findViewById(R.id.txtvwNotes);


            LyoutBulleted = (LinearLayout) itemView.findViewById(R.id.LyoutBulleted);
            layoutABRSolutionTitle = (LinearLayout) itemView.findViewById(R.id.layoutABRSolutionTitle);
            txtvwABRsolution = (TextView) itemView.findViewById(R.id.txtvwABRsolution);
            txtvwbullet = (TextView) itemView.findViewById(R.id.txtvwbullet);
            txtvwParameterLink = (TextView) itemView.findViewById(R.id.txtvwParameterLink);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        int viewType;
        if (position == 0) {
            viewType = LIST_ITEM_HEADER;
        } else {
            viewType = LIST_ITEM;
        }
        return viewType;
    }

    /**
     * Sets the title and applies SubTitleBoldTextStyle to the name view. The style stays on this
     * holder, which is not reused for other rows.
     */
    public void setHeaderData(final ListItemViewHolder holder, String headerTitle) {
        holder.txtvwParameterName.setText(headerTitle);
        holder.txtvwParameterName.setTextAppearance(context, R.style.SubTitleBoldTextStyle);

    }

    /**
     * Multiplies dp by the display density and truncates the result. For example, at density 2.75,
     * 24dp gives 66.0, so 66 px, and 48dp gives 132 px; at density 1.75, 24dp gives 42 px.
     */
    private int ConvertDpToPixels(float dp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }
}
