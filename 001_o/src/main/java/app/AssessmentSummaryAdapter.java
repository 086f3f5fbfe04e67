/*
 * Renders an assessment summary in a RecyclerView: position 0 becomes a header built from the
 * ViewAssessment, and every later position becomes a row built from the DataLine at that index,
 * laid out by its row type. onCreateViewHolder picks one of two layouts from getItemViewType, and
 * onBindViewHolder fills it. Each bind also checks its line for the service-time labels of the
 * current language and records any hit in two adapter-wide flags; the last row reads those flags
 * to decide whether to show a disclaimer footer with a clickable span. Taps on the job summary and
 * on that span are passed to the AssessmentListener.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.assessment.model.DataLine;
import com.draravel.guidanz.ui.features.assessment.model.ViewAssessment;

import java.util.List;

public class AssessmentSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns this value only for position 0, and onCreateViewHolder switches on
     * the same two constants to pick a layout.
     */
    public static final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    // IF the view under inflation and population is header or Item
    public static final int TYPE_ROW = 1;
    /**
     * Set to true by onBindViewHolder when a bound line's key contains the estimated-service-time
     * label for the current language. No shown code clears it, so once set it stays set for the
     * adapter's life. The footer on the last row can only reflect lines that were bound before
     * that row.
     */
    boolean hasEstimatedServiceTime = false;
    /**
     * Same as the flag above, but set from a line's text containing the typical-service-time
     * label. When both flags are set, the footer shows the typical-service-time warning.
     */
    boolean hasTypicalServiceTime = false;
    /**
     * When false, the job summary link is hidden at first even if a job order exists. A later
     * non-null status other than "Failed" shows it again regardless of this flag.
     */
    private boolean jobOrderClickable;
    /**
     * The caller's list, kept by reference and never copied. Index 0 is never drawn as a row; the
     * header uses it only for the data-plate check. KeyValue rows write their measurement results
     * back into these DataLine objects.
     */
    private List<DataLine> lines;

    /**
     * Supplies strings, the theme, display metrics for dpToPx, and the context passed to
     * ViewStyler in both holders.
     */
    private Context context;

    /**
     * Sole source of the header's content: severity, ABR banner, capture details, IAS number, job
     * order, status and error message.
     */
    private ViewAssessment assessment;

    /**
     * Receives job-order taps from the header and disclaimer taps from the footer span. Only
     * onJobOrderClick and onClickDisclaimer are called here.
     */
    private AssessmentListener listener;

    /**
     * Stores its arguments as given; nothing is validated or copied, so a null list or assessment
     * fails only later, on bind or on getItemCount.
     */
    public AssessmentSummaryAdapter(Context context, List<DataLine> lines, AssessmentListener listener, ViewAssessment assessment, boolean jobOrderClickable) {
        this.lines = lines;
        this.listener = listener;
        this.context = context;
        this.assessment = assessment;
        this.jobOrderClickable = jobOrderClickable;
    }

    /**
     * Inflates the header layout for TYPE_HEADER and the row layout for TYPE_ROW, passing false so
     * RecyclerView attaches the view itself. getItemViewType returns only those two values, so the
     * exception branch is reached only if that method changes.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_HEADER:
                View hvw =  LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_d17_immediate_assessment_summary_header, parent, false);
                HeaderViewHolder headerViewHolder =  new HeaderViewHolder(hvw);

                return headerViewHolder;

            case TYPE_ROW:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_d17_immediate_assessment_summary, parent, false);
                ItemViewHolder itemViewHolder = new ItemViewHolder(v);
                return itemViewHolder;

            default:
                throw new IllegalArgumentException("Invalid index: " + viewType);
        }
    }

    /**
     * Only delegates to the superclass and does no cleanup of its own.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Works in three stages. It resolves the localized service-time labels and updates the
     * adapter-wide flags, then fills either the header or a row. For a row it may also attach the
     * disclaimer footer, and at the end it marks the holder non-recyclable. Several branches only
     * hide views and never show them again, so that last step matters for correctness.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final int viewType = getItemViewType(position);

        // Picks the label fragments that are searched for in keys and texts. The comparison
        // ignores case, so "FR" and "fr" both select the French strings.
        String languageCode = LanguageManager.getInstance().getLanguageCode();
        String estimatedServiceTimeTxt, typicalServiceTimeTxt;
        if (languageCode.equalsIgnoreCase("fr")) {
            estimatedServiceTimeTxt = "Temps estimé de service";
            typicalServiceTimeTxt = "Temps de service typique pour défaut\u00a0:";
        } else if (languageCode.equalsIgnoreCase("es")) {
            estimatedServiceTimeTxt = "Tiempo de servicio estimado";
            typicalServiceTimeTxt = "Tiempos típicos de servicio de fallas:";
        } else if (languageCode.equalsIgnoreCase("hi")) {
            estimatedServiceTimeTxt = "Estimated service time";
            typicalServiceTimeTxt = "Typical service time for fault:";
        } else if (languageCode.equalsIgnoreCase("zh")) {
            estimatedServiceTimeTxt = "评估维修时间";
            typicalServiceTimeTxt = "故障的标准维修时间：";
        } else {
            estimatedServiceTimeTxt = "Estimated service time";
            typicalServiceTimeTxt = "Typical service time for fault:";
        }
        // The size guard keeps the lookup inside the list. The match is by substring: with English
        // selected, a key such as "Estimated service time (hours)" contains "Estimated service
        // time" and sets the flag.
        if (position < lines.size() && lines.get(position).getKey() != null && lines.get(position).getKey().contains(estimatedServiceTimeTxt)) {
            hasEstimatedServiceTime = true;
        }
        // Same check as above, but on the line's text and against the typical-service-time label,
        // which includes the trailing colon in every language branch.
        if (position < lines.size() && lines.get(position).getText() != null && lines.get(position).getText().contains(typicalServiceTimeTxt)) {
            hasTypicalServiceTime = true;
        }

        // The view type was fixed by getItemViewType, so the holder cast in each case matches the
        // layout that onCreateViewHolder inflated.
        switch (viewType) {
            case TYPE_HEADER:
                // Setting the View of Header
                if (assessment.getSeverity().isEmpty()) {
                    ((HeaderViewHolder) holder).severityLayout.setVisibility(View.GONE);
                } else {
                    ((HeaderViewHolder) holder).severityLayout.setVisibility(View.VISIBLE);
                    ((HeaderViewHolder) holder).severityText.setText(" " + assessment.getSeverity());

                    // Reached only when a severity is present. The type picks the banner's
                    // background color, text color and icon. A type matching none of the four
                    // cases keeps whatever colors and icon the layout or an earlier bind left.
                    switch (assessment.getSeverityType()) {
                        // Blue banner with white text.
                        case "Information":
                            ((HeaderViewHolder) holder).severityLayout.setBackgroundColor(Color.parseColor(ColorHelper.getHexColor(R.color.color_blue)));
                            ((HeaderViewHolder) holder).severityText.setTextColor(Color.parseColor(ColorHelper.getHexColor(R.color.color_white)));
                            ((HeaderViewHolder) holder).severityIcon.setText("\u2139");//Setting IAS icons dynamically
                            break;
                        // The only case that also changes the icon's text appearance, switching to
                        // a black style so the icon stays readable on the dark yellow background.
                        case "ServiceSoon":
                            ((HeaderViewHolder) holder).severityLayout.setBackgroundColor(Color.parseColor(ColorHelper.getHexColor(R.color.color_dark_yellow)));
                            ((HeaderViewHolder) holder).severityText.setTextColor(Color.parseColor(ColorHelper.getHexColor(R.color.color_black)));
                            ((HeaderViewHolder) holder).severityIcon.setTextAppearance(context, R.style.CMIMobileIconTextViewStyleMediumBlack);
                            ((HeaderViewHolder) holder).severityIcon.setText("\ud83d\udcc5"); //Setting IAS icons dynamically
                            break;
                        // Amber banner with white text.
                        case "ServiceNow":
                            ((HeaderViewHolder) holder).severityLayout.setBackgroundColor(Color.parseColor(ColorHelper.getHexColor(R.color.color_amber)));
                            ((HeaderViewHolder) holder).severityText.setTextColor(Color.parseColor(ColorHelper.getHexColor(R.color.color_white)));
                            ((HeaderViewHolder) holder).severityIcon.setText("\u26a0"); //Setting IAS icons dynamically
                            break;
                        // Red banner with white text.
                        case "StopNow":
                            ((HeaderViewHolder) holder).severityLayout.setBackgroundColor(Color.parseColor(ColorHelper.getHexColor(R.color.color_red)));
                            ((HeaderViewHolder) holder).severityText.setTextColor(Color.parseColor(ColorHelper.getHexColor(R.color.color_white)));
                            ((HeaderViewHolder) holder).severityIcon.setText("\ud83d\uded1"); //Setting IAS icons dynamically
                            break;
                    }
                }

                // The data-plate section needs two things: the string form of the DataLine at
                // position 0 must contain the localized data-plate label, and the severity must be
                // non-empty. Either one missing hides the section.
                if (lines.get(position).toString().contains(context.getString(R.string.str_d17_Equipment_Dataplate)) && !assessment.getSeverity().isEmpty()) {
                    ((HeaderViewHolder) holder).equipmentDataPlateLayout.setVisibility(View.VISIBLE);
                    ((HeaderViewHolder) holder).equipmentDataPlateText.setTypeface(null, Typeface.BOLD);

                } else {
                    ((HeaderViewHolder) holder).equipmentDataPlateLayout.setVisibility(View.GONE);

                }

                // Shows the ABR banner with its title, prefixed by a space, when the assessment
                // reports ABR as available; otherwise the banner is hidden.
                if (assessment.getABRInfo().isIsABRAvailable()) {
                    ((HeaderViewHolder) holder).abrLayout.setVisibility(View.VISIBLE);
                    ((HeaderViewHolder) holder).abrText.setText(" " + assessment.getABRInfo().getABRBannerTitle());
                } else {
                    ((HeaderViewHolder) holder).abrLayout.setVisibility(View.GONE);
                }

                // A non-null capture time is shown after a leading space. Null hides the whole row
                // rather than showing an empty label. The same pattern follows for ECM time,
                // engine hours and notes.
                if (assessment.getCapturedOn() != null) {
                    ((HeaderViewHolder) holder).capturedOnText.setText(" " + assessment.getCapturedOn());
                } else {
                    ((HeaderViewHolder) holder).capturedOnLayout.setVisibility(View.GONE);
                }

                // Null ECM time hides its row; any non-null value, including an empty string, is
                // shown as is.
                if (assessment.getECMTime() != null) {
                    ((HeaderViewHolder) holder).ecmTimeText.setText(assessment.getECMTime());
                } else {
                    ((HeaderViewHolder) holder).ecmTimeLayout.setVisibility(View.GONE);
                }

                // Null engine hours hides the row; otherwise the value is set without a prefix.
                if (assessment.getEngineHours() != null) {
                    ((HeaderViewHolder) holder).engineHoursText.setText(assessment.getEngineHours());
                } else {
                    ((HeaderViewHolder) holder).engineHoursLayout.setVisibility(View.GONE);
                }

                // Null notes hides the notes block.
                if (assessment.getNotes() != null) {
                    ((HeaderViewHolder) holder).notesView.setText(assessment.getNotes());
                } else {
                    ((HeaderViewHolder) holder).notesLayout.setVisibility(View.GONE);
                }

                // The IAS number must be non-null and non-empty. It is set in bold while keeping
                // the view's current typeface family.
                if (assessment.getIASNumber() != null && assessment.getIASNumber().length() > 0) {
                    ((HeaderViewHolder) holder).immediateAssessmentText.setText(assessment.getIASNumber());
                    ((HeaderViewHolder) holder).immediateAssessmentText.setTypeface(((HeaderViewHolder) holder).immediateAssessmentText.getTypeface(), Typeface.BOLD);
                } else {
                    ((HeaderViewHolder) holder).immediateAssessmentLayout.setVisibility(View.GONE);
                }

                // A null or empty job order hides the job-order row. The status branch below can
                // show the row again and then hide it again by this same rule.
                if (assessment.getJobOrder() != null && !assessment.getJobOrder().equals("")) {
                    ((HeaderViewHolder) holder).jobOrderText.setText(assessment.getJobOrder());
                } else {
                    ((HeaderViewHolder) holder).jobOrderLayout.setVisibility(View.GONE);
                }

                // The summary link needs a non-empty job order and jobOrderClickable. The status
                // handling below can override this result.
                if (assessment.getJobOrder() != null && !assessment.getJobOrder().isEmpty() && jobOrderClickable) {
                    ((HeaderViewHolder) holder).jobSummaryLayout.setVisibility(View.VISIBLE);
                    ((HeaderViewHolder) holder).jobSummaryLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The job order is read when the tap happens, not when the view is
                            // bound, so the listener gets the assessment's value at that moment.
                            listener.onJobOrderClick(view, assessment.getJobOrder());
                        }
                    });
                } else {
                    ((HeaderViewHolder) holder).jobSummaryLayout.setVisibility(View.GONE);
                }

                // Status null hides both the error and the success blocks. "Failed" shows the
                // error block. Any other non-null status shows the job-order-created block and the
                // clickable job summary, even when jobOrderClickable is false.
                if (assessment.getStatus() == null) {
                    ((HeaderViewHolder) holder).errorMessageLayout.setVisibility(View.GONE);
                    ((HeaderViewHolder) holder).jobOrderCreatedLayout.setVisibility(View.GONE);
                } else if (assessment.getStatus().equals("Failed")) {
                    ((HeaderViewHolder) holder).errorMessageLayout.setVisibility(View.VISIBLE);
                    ((HeaderViewHolder) holder).jobOrderCreatedLayout.setVisibility(View.GONE);
                    ((HeaderViewHolder) holder).errorTitle.setVisibility((View.VISIBLE));
                    // With no error message object, the whole error block is hidden, although the
                    // status is "Failed".
                    if (assessment.getErrorMessage() != null) {
                        // A missing title hides only the title view; the rest of the error block
                        // stays visible.
                        if (assessment.getErrorMessage().getTitle() != null) {
                            ((HeaderViewHolder) holder).errorTitle.setText(assessment.getErrorMessage().getTitle());
                        } else {
                            ((HeaderViewHolder) holder).errorTitle.setVisibility(View.GONE);
                        }

                        // The message, rendered from HTML, and the code are shown only as a pair.
                        // If either is null, only the message view is hidden, and the code view
                        // keeps its earlier text.
                        if (assessment.getErrorMessage().getMessage() != null && assessment.getErrorMessage().getCode() != null) {
                            ((HeaderViewHolder) holder).errorMessage.setText(Html.fromHtml(assessment.getErrorMessage().getMessage()));
                            ((HeaderViewHolder) holder).errorCode.setText(assessment.getErrorMessage().getCode());

                        } else {
                            ((HeaderViewHolder) holder).errorMessage.setVisibility(View.GONE);
                        }
                    } else {
                        ((HeaderViewHolder) holder).errorMessageLayout.setVisibility(View.GONE);
                    }
                } else {
                    ((HeaderViewHolder) holder).errorMessageLayout.setVisibility(View.GONE);
                    ((HeaderViewHolder) holder).jobOrderLayout.setVisibility(View.VISIBLE);
                    ((HeaderViewHolder) holder).jobOrderCreatedLayout.setVisibility(View.VISIBLE);
                    ((HeaderViewHolder) holder).jobSummaryLayout.setVisibility(View.VISIBLE);
                    ((HeaderViewHolder) holder).jobSummaryLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onJobOrderClick(view, assessment.getJobOrder());
                        }
                    });

                    // Runs after the job-order row was forced visible above, so an empty or null
                    // job order hides it again.
                    if (assessment.getJobOrder() != null && !assessment.getJobOrder().equals("")) {
                        ((HeaderViewHolder) holder).jobOrderText.setText(assessment.getJobOrder());
                    } else {
                        ((HeaderViewHolder) holder).jobOrderLayout.setVisibility(View.GONE);
                    }

                }

                // Ends the header case; execution continues to setIsRecyclable below the switch.
                break;

            // Rows start at position 1, and each shows lines.get(position), so the row at position
            // 1 draws the second DataLine.
            case TYPE_ROW:

                // Setting the View of Item Row
                DataLine line = lines.get(position);
                // Dispatches on the string value of the row type. A value matching no case leaves
                // the row as inflated, but the footer check below still runs.
                switch (line.getRowType().value()) {
                    // Uses setHeaderTitle so the title also gets the bold subtitle style, which
                    // the plain-text cases do not apply.
                    case "Header":
                        setHeaderTitle((ItemViewHolder) holder, line.getHeaderTitle());
                        // Section-style rows show only the name column; the value column and the
                        // blank spacer are hidden.
                        ItemViewHolder.getParameterValue((ItemViewHolder) holder).setVisibility(View.GONE);
                        ((ItemViewHolder) holder).blankLayout.setVisibility(View.GONE);

                        break;

                    // Shows the line's text in the name view without extra styling.
                    case "SubSection":
                        ItemViewHolder.getParameterName((ItemViewHolder) holder).setText(line.getText());
                        ItemViewHolder.getParameterValue((ItemViewHolder) holder).setVisibility(View.GONE);
                        ((ItemViewHolder) holder).blankLayout.setVisibility(View.GONE);

                        break;

                    // Takes the section title, not the text or key, as the row label.
                    case "Section":
                        ItemViewHolder.getParameterName((ItemViewHolder) holder).setText(line.getSectionTitle());
                        ItemViewHolder.getParameterValue((ItemViewHolder) holder).setVisibility(View.GONE);
                        ((ItemViewHolder) holder).blankLayout.setVisibility(View.GONE);

                        break;

                    // Indented key/value row. The value goes into assessmentValue, the single-line
                    // slot, in bold, and parameterValue is hidden. No measuring is done here,
                    // unlike KeyValue.
                    case "KeyValueLevel2":
                        ItemViewHolder.getAssessmentValue((ItemViewHolder) holder).setVisibility(View.VISIBLE);
                        ItemViewHolder.getParameterValue((ItemViewHolder) holder).setVisibility(View.GONE);
                        ItemViewHolder.getParameterName((ItemViewHolder) holder).setText(line.getKey());
                        ItemViewHolder.getAssessmentValue((ItemViewHolder) holder).setText(line.getValue());
                        ItemViewHolder.getAssessmentValue((ItemViewHolder) holder).setTypeface(ItemViewHolder.getAssessmentValue((ItemViewHolder) holder).getTypeface(), Typeface.BOLD);
                        // New layout params replace whatever the name view had, so the indent is
                        // set fresh on each bind, not added to an earlier indent.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // A 24 dp left indent. On a screen with density 2.625 this is 63 pixels.
                        params.setMargins(dpToPx(24), 0, 0, 0);
                        ItemViewHolder.getParameterName((ItemViewHolder) holder).setLayoutParams(params);
                        break;

                    // Deeper indented key/value row. It uses parameterValue, the second value
                    // slot, and hides assessmentValue, the reverse of KeyValueLevel2.
                    case "KeyValueLevel3":
                        ItemViewHolder.getAssessmentValue((ItemViewHolder) holder).setVisibility(View.GONE);
                        ItemViewHolder.getParameterValue((ItemViewHolder) holder).setVisibility(View.VISIBLE);
                        ItemViewHolder.getParameterName((ItemViewHolder) holder).setText(line.getKey());
                        ItemViewHolder.getParameterValue((ItemViewHolder) holder).setText(line.getValue());
                        // The bold style starts from assessmentValue's typeface, which is hidden
                        // in this case, and is applied to parameterValue.
                        ItemViewHolder.getParameterValue((ItemViewHolder) holder).setTypeface(ItemViewHolder.getAssessmentValue((ItemViewHolder) holder).getTypeface(), Typeface.BOLD);
                        LinearLayout.LayoutParams params24 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // A 48 dp indent, twice the level-2 indent.
                        params24.setMargins(dpToPx(48), 0, 0, 0);
                        ItemViewHolder.getParameterName((ItemViewHolder) holder).setLayoutParams(params24);
                        break;

                    // Plain text row. One fixed English phrase is swapped for its localized
                    // resource.
                    case "Text":
                        // Matches by substring, so any text containing "Fast Track Repair:" is
                        // replaced entirely by the localized label plus a colon, and the rest of
                        // the text is dropped.
                        if (line.getText().contains("Fast Track Repair:")) {
                            ItemViewHolder.getParameterName((ItemViewHolder) holder).setText((context.getResources().getString(R.string.str_fast_track_repair))+ ":");
                        } else {
                            ItemViewHolder.getParameterName((ItemViewHolder) holder).setText(line.getText());
                        }
                        ItemViewHolder.getParameterValue((ItemViewHolder) holder).setVisibility(View.GONE);
                        ((ItemViewHolder) holder).blankLayout.setVisibility(View.GONE);

                        break;

                    // Same as Text but indented 24 dp and without the fast-track substitution.
                    case "TextLevel2":
                        ItemViewHolder.getParameterName((ItemViewHolder) holder).setText(line.getText());
                        ItemViewHolder.getParameterValue((ItemViewHolder) holder).setVisibility(View.GONE);
                        ((ItemViewHolder) holder).blankLayout.setVisibility(View.GONE);

                        // Sets the indent like the key/value levels, with fresh params on each
                        // bind.
                        LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        marginParams.setMargins(dpToPx(24), 0, 0, 0);
                        ItemViewHolder.getParameterName((ItemViewHolder) holder).setLayoutParams(marginParams);
                        break;

                    // Text indented 48 dp, optionally followed by a document link shown in its own
                    // view.
                    case "TextLevel3":
                        ItemViewHolder.getParameterName((ItemViewHolder) holder).setText(line.getText());
                        ItemViewHolder.getParameterValue((ItemViewHolder) holder).setVisibility(View.GONE);
                        ((ItemViewHolder) holder).blankLayout.setVisibility(View.GONE);

                        LinearLayout.LayoutParams marginParams16 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        marginParams16.setMargins(dpToPx(48), 0, 0, 0);
                        ItemViewHolder.getParameterName((ItemViewHolder) holder).setLayoutParams(marginParams16);

                        // A null or empty link hides the link view; otherwise it is filled and
                        // made tappable.
                        if (line.getLink() != null && !line.getLink().equalsIgnoreCase("")) {
                            ItemViewHolder.getParameterLink((ItemViewHolder) holder).setVisibility(View.VISIBLE);
                            ItemViewHolder.getParameterLink((ItemViewHolder) holder).setClickable(true);
                            // LinkMovementMethod makes the anchor built below open when tapped;
                            // without it the text would only look like a link.
                            ItemViewHolder.getParameterLink((ItemViewHolder) holder).setMovementMethod(LinkMovementMethod.getInstance());

                            // The link is wrapped in single quotes to form the href attribute. For
                            // a link of doc.pdf and link text Manual, the markup becomes <a
                            // href='doc.pdf'>Manual</a>.
                            String docLink = "'" + line.getLink() + "'";
                            String strLineLink = "<a href=" + docLink + ">" + line.getLinkText() + "</a>";
                            ItemViewHolder.getParameterLink((ItemViewHolder) holder).setText(Html.fromHtml(strLineLink, Html.FROM_HTML_MODE_COMPACT));

                            // Gives the link view the same 48 dp indent as the text above it, so
                            // the two line up.
                            LinearLayout.LayoutParams marginParams17 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            marginParams17.setMargins(dpToPx(48), 0, 0, 0);
                            ItemViewHolder.getParameterLink((ItemViewHolder) holder).setLayoutParams(marginParams17);
                        } else {
                            ItemViewHolder.getParameterLink((ItemViewHolder) holder).setVisibility(View.GONE);
                        }

                        break;
                    // Shows the bullet layout with the line's value as its text, and hides the
                    // regular name and value views and the parent layout.
                    case "Bulleted":

                        ((ItemViewHolder) holder).bulletedLayout.setVisibility(View.VISIBLE);
                        ItemViewHolder.getAbrSolution((ItemViewHolder) holder).setText(line.getValue());
                        ItemViewHolder.getBulletText((ItemViewHolder) holder).setText("\u2022");
                        // A 30 sp bullet character, sized in scaled pixels so it follows the
                        // user's font-size setting.
                        ItemViewHolder.getBulletText((ItemViewHolder) holder).setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                        ((ItemViewHolder) holder).blankLayout.setVisibility(View.GONE);
                        ItemViewHolder.getAssessmentValue((ItemViewHolder) holder).setVisibility(View.GONE);
                        ItemViewHolder.getParameterValue((ItemViewHolder) holder).setVisibility(View.GONE);
                        // The name view is hidden as well as its parent layout.
                        ItemViewHolder.getParameterName((ItemViewHolder) holder).setVisibility(View.GONE);
                        ((ItemViewHolder) holder).parentLayout.setVisibility(View.GONE);
                        break;
                    // A separator row shows only the blank spacer and hides the content layout.
                    // Blank rows below render the same way.
                    case "RuleSeperator":
                        ((ItemViewHolder) holder).blankLayout.setVisibility(View.VISIBLE);
                        ((ItemViewHolder) holder).parentLayout.setVisibility(View.GONE);
                        break;

                    // Same rendering as RuleSeperator.
                    case "Blank":
                        ((ItemViewHolder) holder).blankLayout.setVisibility(View.VISIBLE);
                        ((ItemViewHolder) holder).parentLayout.setVisibility(View.GONE);
                        break;
                    // Like Text, but with no phrase substitution.
                    case "SingleItem":
                        ItemViewHolder.getParameterName((ItemViewHolder) holder).setText(line.getText());
                        ItemViewHolder.getParameterValue((ItemViewHolder) holder).setVisibility(View.GONE);
                        ((ItemViewHolder) holder).blankLayout.setVisibility(View.GONE);
                        break;
                    // Main key/value row. It swaps known English keys for localized labels, then
                    // chooses between a single-line and a multi-line value view by measuring the
                    // value.
                    case "KeyValue":
                        // Both value views are made visible first. assessmentValue must be visible
                        // and laid out for its line count to mean anything when the posted
                        // measurement runs.
                        ItemViewHolder.getAssessmentValue((ItemViewHolder) holder).setVisibility(View.VISIBLE);
                        ItemViewHolder.getParameterValue((ItemViewHolder) holder).setVisibility(View.VISIBLE);
                        // Keys containing the localized fast-track label, in any letter case, are
                        // rendered as HTML so any markup in the key is applied.
                        if (line.getKey().toLowerCase().contains(context.getResources().getString(R.string.str_fast_track_repair).toLowerCase())) {
                            ItemViewHolder.getParameterName((ItemViewHolder) holder).setText(Html.fromHtml(line.getKey()));
                        } else {
                            // Checked top to bottom, and the first substring hit wins. A key
                            // containing both "Fault Code" and "Description" gets the fault-code
                            // label. Keys with none of these phrases are shown unchanged.
                            if (line.getKey().contains("0-2 hours")) {
                                ItemViewHolder.getParameterName((ItemViewHolder) holder).setText(context.getResources().getString(R.string.str_0_2_hours));
                            } else if (line.getKey().contains("2-4 hours")) {
                                ItemViewHolder.getParameterName((ItemViewHolder) holder).setText(context.getResources().getString(R.string.str_2_4_hours));
                            } else if (line.getKey().contains("4-6 hours")) {
                                ItemViewHolder.getParameterName((ItemViewHolder) holder).setText(context.getResources().getString(R.string.str_4_6_hours));
                            } else if (line.getKey().contains("Over 6 hours")) {
                                ItemViewHolder.getParameterName((ItemViewHolder) holder).setText(context.getResources().getString(R.string.str_over_6_hours));
                            } else if (line.getKey().contains("Fault Code")) {
                                ItemViewHolder.getParameterName((ItemViewHolder) holder).setText(context.getResources().getString(R.string.str_fault_code));
                            } else if (line.getKey().contains("Description")) {
                                ItemViewHolder.getParameterName((ItemViewHolder) holder).setText(context.getResources().getString(R.string.str_description));
                            } else if (line.getKey().contains("ECM Time")) {
                                ItemViewHolder.getParameterName((ItemViewHolder) holder).setText(context.getResources().getString(R.string.str_ecm_time_d17));
                            } else if (line.getKey().contains("Engine Hours")) {
                                ItemViewHolder.getParameterName((ItemViewHolder) holder).setText(context.getResources().getString(R.string.str_engine_hours));
                            } else if (line.getKey().contains("Key Offs")) {
                                ItemViewHolder.getParameterName((ItemViewHolder) holder).setText(context.getResources().getString(R.string.str_keyoffs));
                            } else if (line.getKey().contains("Status")) {
                                ItemViewHolder.getParameterName((ItemViewHolder) holder).setText(context.getResources().getString(R.string.str_device_dashboard_status));
                            } else {
                                ItemViewHolder.getParameterName((ItemViewHolder) holder).setText(line.getKey());
                            }
                        }

                        // Both value views get the same bold text, so whichever one the
                        // measurement keeps already shows the value.
                        ItemViewHolder.getAssessmentValue((ItemViewHolder) holder).setText(line.getValue());
                        ItemViewHolder.getAssessmentValue((ItemViewHolder) holder).setTypeface(ItemViewHolder.getAssessmentValue((ItemViewHolder) holder).getTypeface(), Typeface.BOLD);
                        ItemViewHolder.getParameterValue((ItemViewHolder) holder).setText(line.getValue());
                        ItemViewHolder.getParameterValue((ItemViewHolder) holder).setTypeface(ItemViewHolder.getParameterValue((ItemViewHolder) holder).getTypeface(), Typeface.BOLD);


                        // The DataLine, not the holder, stores the measurement result, so
                        // measuring runs only on the first bind of each line. Later binds pick the
                        // value view straight from isMultiLine, without waiting for layout.
                        if (!lines.get(position).isMeasured()) {
                            // Measure once after layout: multi-line values use the second text view
                            ItemViewHolder.getAssessmentValue((ItemViewHolder) holder).post(new Runnable() {
                                @Override
                                public void run() {
                                    // getLineCount reflects the width assessmentValue was actually
                                    // given. A value that wraps to 2 lines hides this view and
                                    // keeps parameterValue. A value on 1 line keeps this view and
                                    // hides parameterValue.
                                    int numberOfLines = ItemViewHolder.getAssessmentValue((ItemViewHolder) holder).getLineCount();
                                    if (numberOfLines > 1) {
                                        ItemViewHolder.getAssessmentValue((ItemViewHolder) holder).setVisibility(View.GONE);
                                        lines.get(position).setMultiLine(true);
                                    } else {
                                        ItemViewHolder.getParameterValue((ItemViewHolder) holder).setVisibility(View.GONE);
                                        lines.get(position).setMultiLine(false);
                                    }
                                    // Setting measured after the choice lets later binds take the
                                    // isMultiLine branch directly.
                                    lines.get(position).setMeasured(true);
                                }
                            });

                        } else if (lines.get(position).isMultiLine()) {
                            ItemViewHolder.getAssessmentValue((ItemViewHolder) holder).setVisibility(View.GONE);

                        } else {
                            // A line already measured as single-line hides the second value view.
                            ItemViewHolder.getParameterValue((ItemViewHolder) holder).setVisibility(View.GONE);

                        }
                        break;
                }
                // Show disclaimer at the bottom of the immediate assessment screen based on condition
                if ((position == (lines.size() - 1)) && (hasEstimatedServiceTime || hasTypicalServiceTime)) {
                    ((ItemViewHolder) holder).notesFooterLayout.setVisibility(View.VISIBLE);
                    // The footer's params are replaced with full width, so the warning text can
                    // span the row.
                    LinearLayout.LayoutParams params50 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // The bottom margin of 450 is given in raw pixels, not passed through dpToPx,
                    // so its physical height gets smaller on denser screens.
                    params50.setMargins(0, 0, 0, 450);
                    ((ItemViewHolder) holder).notesFooterLayout.setLayoutParams(params50);
                    // The typical-service-time warning takes priority; the estimated-service-time
                    // warning is used only when the typical flag is false.
                    if (hasTypicalServiceTime) {
                        // The span range is found in the HTML-stripped warning, the same plain
                        // text the view shows after the next setText. If the phrase starts at
                        // index 120 and is 10 characters long, the span covers 120 to 130. The
                        // phrase must appear in the stripped text, since indexOf returns -1 when
                        // it is missing.
                        String learnMoreText = context.getString(R.string.str_f2_learn_more);
                        int startIndex = android.text.Html.fromHtml(context.getString(R.string.str_f2_lbhr_estimate_warning)).toString().indexOf(learnMoreText);
                        int endIndex = startIndex + learnMoreText.length();
                        ItemViewHolder.getNotesText((ItemViewHolder) holder).setText(Html.fromHtml(context.getResources().getString(R.string.str_f2_lbhr_estimate_warning)));

                        // Wrapping the view's current text in a SpannableString gives a mutable
                        // copy, so the click and color spans can be added.
                        Spannable spanned = new SpannableString(ItemViewHolder.getNotesText((ItemViewHolder) holder).getText());

                        // Tapping the learn-more phrase sends the widget to the listener's
                        // disclaimer handler.
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                listener.onClickDisclaimer(widget);
                            }
                        };

                        // Exclusive-exclusive bounds keep the span from growing when text is
                        // inserted at either edge.
                        spanned.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // The span color comes from the theme attribute, resolved with references
                        // followed, so it follows the active theme and not a fixed color resource.
                        TypedValue typedValue = new TypedValue();
                        Resources.Theme theme = context.getTheme();
                        theme.resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
                        int foregroundColor = typedValue.data;

                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(foregroundColor);
                        // Flags of 0 use the platform's default span behavior for the color.
                        spanned.setSpan(foregroundColorSpan, startIndex, endIndex, 0);

                        // The spanned text replaces the plain HTML text set above, and
                        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
                        ItemViewHolder.getNotesText((ItemViewHolder) holder).setText(spanned);
                        ItemViewHolder.getNotesText((ItemViewHolder) holder).setMovementMethod(LinkMovementMethod.getInstance());

                    } else if (hasEstimatedServiceTime) {
                        // Same steps as the branch above, using the estimated-service-time warning
                        // string.
                        String learnMoreText = context.getString(R.string.str_f2_learn_more);
                        // Must find the learn-more phrase in the stripped estimated-service-time
                        // warning; the resulting range is applied to the text set on the next
                        // line.
                        int startIndex = android.text.Html.fromHtml(context.getString(R.string.str_f2_estimate_warning)).toString().indexOf(learnMoreText);
                        int endIndex = startIndex + learnMoreText.length();
                        ItemViewHolder.getNotesText((ItemViewHolder) holder).setText(Html.fromHtml(context.getResources().getString(R.string.str_f2_estimate_warning)));

                        Spannable spanned = new SpannableString(ItemViewHolder.getNotesText((ItemViewHolder) holder).getText());

                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                listener.onClickDisclaimer(widget);
                            }
                        };

                        // Same exclusive bounds as the typical-warning span.
                        spanned.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        TypedValue typedValue = new TypedValue();
                        Resources.Theme theme = context.getTheme();
                        // Resolves the same theme color as the other branch, so both warnings
                        // style the phrase alike.
                        theme.resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);
                        int foregroundColor = typedValue.data;

                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(foregroundColor);
                        spanned.setSpan(foregroundColorSpan, startIndex, endIndex, 0);

                        ItemViewHolder.getNotesText((ItemViewHolder) holder).setText(spanned);
                        ItemViewHolder.getNotesText((ItemViewHolder) holder).setMovementMethod(LinkMovementMethod.getInstance());

                    }
                } else {
                    ((ItemViewHolder) holder).notesFooterLayout.setVisibility(View.GONE);
                    // Rows that are not the last row, or that come before any service-time line
                    // has been bound, hide both the footer layout and its text.
                    ItemViewHolder.getNotesText((ItemViewHolder) holder).setVisibility(View.GONE);
                }
                break;
        }
        // Marking every holder non-recyclable keeps RecyclerView from reusing it for another
        // position. Views that a branch hid, and row params it replaced, therefore never carry
        // over to a different line.
        holder.setIsRecyclable(false);
    }

    /**
     * Counts every DataLine, including index 0, which the header occupies. An empty list shows
     * nothing, not even the header.
     */
    @Override
    public int getItemCount() {
        return lines.size();
    }

    /**
     * Delegates to the base adapter, which gives no stable IDs.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Sets the title and applies the bold subtitle text appearance through the Context-taking
     * overload.
     */
    public void setHeaderTitle(ItemViewHolder holder, String title) {
        ItemViewHolder.getParameterName(holder).setText(title);
        ItemViewHolder.getParameterName(holder).setTextAppearance(context, R.style.SubTitleBoldTextStyle);
    }

    /**
     * Converts density-independent pixels to whole pixels using the context's display metrics; the
     * fraction is dropped. On a density of 2.0, 24 dp becomes 48 pixels.
     */
    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Position 0 is always the header, and every other position is a row. This is why lines.get(0)
     * is never drawn as a row.
     */
    @Override
    public int getItemViewType(int position) {
        // Checking the View that is under Drawing for Header or for Item

        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ROW;

    }

    /**
     * Holds the views of one row layout. The row cases in onBindViewHolder show or hide different
     * subsets of them. Some fields are reached through the static accessors and others directly as
     * package-private fields.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView parameterName;
        private TextView parameterValue;
        private TextView assessmentValue;
        LinearLayout parentLayout;
        LinearLayout blankLayout;
        private TextView notesText;
        LinearLayout notesFooterLayout;
        LinearLayout bulletedLayout;
        private TextView abrSolution;
        private TextView bulletText;
        private TextView parameterLink;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // ViewStyler is applied to the whole inflated row once, at creation, using the outer
            // adapter's context.
            ViewStyler.apply(context.getApplicationContext(), (ViewGroup) itemView);

            // Parent and blank layouts swap visibility for spacer rows; the footer layout is used
            // only on the last row.
            parentLayout = itemView.findViewById(R.id.layoutParent);
            blankLayout = itemView.findViewById(R.id.layoutBlank);
            notesFooterLayout = itemView.findViewById(R.id.layoutNotesFooter);

            parameterName = itemView.findViewById(R.id.txtvwParameterName);
            // parameterValue is the second value slot, used by KeyValueLevel3 and by KeyValue rows
            // measured as multi-line.
            parameterValue = itemView.findViewById(R.id.txtvwParameterValue);
            // assessmentValue is the single-line value slot, used by KeyValueLevel2 and by
            // KeyValue rows that fit on one line.
            assessmentValue = itemView.findViewById(R.id.txtvwAssessmentValue);
            notesText = itemView.findViewById(R.id.txtvwNotes);
            // Views of the bulleted layout, which Bulleted rows show instead of the regular name
            // and value views.
            bulletedLayout = itemView.findViewById(R.id.LyoutBulleted);
            abrSolution = itemView.findViewById(R.id.txtvwABRsolution);
            bulletText = itemView.findViewById(R.id.txtvwbullet);
            // Link view that only TextLevel3 rows with a non-empty link fill in.
            parameterLink = itemView.findViewById(R.id.txtvwParameterLink);
        }

        /**
         * The static accessors take the holder as an argument and return its private views, so
         * onBindViewHolder can reach them through the class name.
         */
        static TextView getBulletText(ItemViewHolder holder) {
            return holder.bulletText;
        }

        static TextView getParameterValue(ItemViewHolder holder) {
            return holder.parameterValue;
        }

        static TextView getParameterName(ItemViewHolder holder) {
            return holder.parameterName;
        }

        static TextView getParameterLink(ItemViewHolder holder) {
            return holder.parameterLink;
        }

        static TextView getNotesText(ItemViewHolder holder) {
            return holder.notesText;
        }

        static TextView getAssessmentValue(ItemViewHolder holder) {
            return holder.assessmentValue;
        }

        static TextView getAbrSolution(ItemViewHolder holder) {
            return holder.abrSolution;
        }
    }

    /**
     * Holds the views of the header layout: severity and ABR banners, capture details, IAS number,
     * job-order blocks and the error block. Each text view has a wrapping layout, which the header
     * case hides when its data is missing.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        LinearLayout abrLayout;
        LinearLayout severityLayout;
        TextView severityText;
        TextView abrText;
        TextView severityIcon;
        TextView errorTitle;
        TextView errorCode;
        TextView errorMessage;
        TextView equipmentDataPlateText;
        TextView jobOrderText;
        TextView immediateAssessmentText;
        TextView capturedOnText;
        TextView ecmTimeText;
        TextView engineHoursText;
        TextView notesView;
        LinearLayout capturedOnLayout;
        LinearLayout ecmTimeLayout;
        LinearLayout engineHoursLayout;
        LinearLayout notesLayout;
        LinearLayout immediateAssessmentLayout;
        LinearLayout jobSummaryLayout;
        LinearLayout jobOrderLayout;
        LinearLayout jobOrderCreatedLayout;
        LinearLayout equipmentDataPlateLayout;
        LinearLayout errorMessageLayout;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // Applies ViewStyler to the header at creation, the same way ItemViewHolder does for
            // rows.
            ViewStyler.apply(context.getApplicationContext(), (ViewGroup) itemView);
            errorTitle = itemView.findViewById(R.id.txtvwErrorTitle);
            severityIcon = itemView.findViewById(R.id.imgSeverityNotification);
            severityText = itemView.findViewById(R.id.txtSeverityNotification);
            abrText = itemView.findViewById(R.id.txtABRNotification);
            abrLayout = itemView.findViewById(R.id.layoutABRNotification);
            severityLayout = itemView.findViewById(R.id.layoutSeverityNotification);
            errorMessage = itemView.findViewById(R.id.txtvwErrorMesasge);
            errorCode = itemView.findViewById(R.id.txtvwErrorCode);
            jobOrderText = itemView.findViewById(R.id.txtvwGuidanzJobOrder);
            immediateAssessmentText = itemView.findViewById(R.id.txtvwImmediateAssessment);
            capturedOnText = itemView.findViewById(R.id.txtvwCapturedOn);
            ecmTimeText = itemView.findViewById(R.id.txtvwECMTime);
            engineHoursText = itemView.findViewById(R.id.txtvwEngineHour);
            // Uses the same view ID as the row's notes text, but it is looked up in the header
            // layout, so it refers to a different view.
            notesView = itemView.findViewById(R.id.txtvwNotes);
            immediateAssessmentLayout = itemView.findViewById(R.id.layoutImmediateAsssessment);
            jobSummaryLayout = itemView.findViewById(R.id.layoutViewGuidanzJobSummary);
            jobOrderLayout = itemView.findViewById(R.id.layoutGuidanzJobOrder);
            jobOrderCreatedLayout = itemView.findViewById(R.id.layoutJobOrderCreatedSuccessfully);
            errorMessageLayout = itemView.findViewById(R.id.layoutAssessmentErrorMessage);
            capturedOnLayout = itemView.findViewById(R.id.layoutCapturedOn);
            ecmTimeLayout = itemView.findViewById(R.id.layoutECMTime);
            engineHoursLayout = itemView.findViewById(R.id.layoutEngineHours);
            notesLayout = itemView.findViewById(R.id.layoutNotes);
            equipmentDataPlateLayout = itemView.findViewById(R.id.EquipmentDataPlateLayout);
            // The data-plate text is set to bold on each bind where the data-plate section is
            // shown.
            equipmentDataPlateText = itemView.findViewById(R.id.EquipmentDataPlateTextView);
        }


    }
}
