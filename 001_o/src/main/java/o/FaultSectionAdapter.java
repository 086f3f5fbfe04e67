/*
 * Turns a FaultsInfo result into the rows of one section of a fault dashboard list in a
 * RecyclerView. The constructor picks which layouts the DashboardSection superclass gets, or which
 * inherited has*Section flags are set. The superclass then calls the onCreate* and onBind* hooks
 * here. Each fault row goes to one of three binders, chosen by the mode of faultsInfo. Clicks go
 * to a FaultClickListener or a FaultDashboardObserver, or start an activity. Several paths cast
 * the context to FaultsDashboardActivity, and banner binding reads and advances the shared
 * AdbrExtractionState singleton.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.CountDownTimerService;
import com.draravel.guidanz.ui.features.faults.model.Fault;
import com.draravel.guidanz.ui.features.faults.model.FaultsGroup;
import com.draravel.guidanz.ui.features.faults.model.FaultsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance backs one dashboard section. The fields hold the data for every row the superclass
 * asks this adapter to bind, so rows are rebuilt from them on each bind rather than stored per
 * view.
 */
class FaultSectionAdapter extends DashboardSection {

    /**
     * Fault rows are bound by adapter position, as an index into this list. It stays null when the
     * section is built through the constructor that takes a header message, and getItemCount then
     * reports a single item.
     */
    private List<Fault> faults;
    private FaultsGroup faultsGroup;
    private FaultsInfo faultsInfo;
    private Context context;
    /**
     * Scratch value shared by all three row binders and overwritten on every fault bind. It holds
     * String.valueOf of the fault status, so a null status arrives here as the text null rather
     * than as a null reference.
     */
    private String status = null;
    /**
     * When true, the last fault row (and, under its own position test, the footer) may show the
     * notes area.
     */
    private boolean showNotes = false;
    /**
     * Chooses the estimate warning for the notes text. It is checked only after showLbhrWarning,
     * so it is shown only when that flag is false.
     */
    private boolean showEstimateWarning = false;
    /**
     * Takes priority over showEstimateWarning when the last row's notes text is chosen. The fourth
     * constructor never sets it, so it stays false there.
     */
    private boolean showLbhrWarning = false;
    /**
     * Text for the message row. A non-empty value passed to the constructor that takes it is what
     * turns the message section on.
     */
    private String headerMessage;
    /**
     * Receives row, pcode, notes and service-time clicks, each with the adapter position or fault
     * identifiers captured when the row was bound.
     */
    private FaultClickListener stoppedListener;
    /**
     * Receives fault help requests by code and the add-faults request from the diagnostic row.
     */
    private FaultDashboardObserver observer;

    /**
     * Gives the superclass the header, footer and fault row layouts, so this section has a group
     * title, fault rows and a summary footer. The group object is passed in directly, so
     * faultsInfo is not used to locate it.
     */
    public FaultSectionAdapter(FaultDashboardObserver observer, FaultClickListener listener, Context context, FaultsGroup faultsGroup, List<Fault> faults, FaultsInfo faultsInfo, boolean showNotes, boolean showEstimateWarning, boolean showLbhrWarning) {
        super(R.layout.listitem_f1_fault_dashboard_header, R.layout.listitem_f1_fault_dashboard_footer, R.layout.listitem_f1_fault_dashboard);
        this.stoppedListener = listener;
        this.context = context;
        this.faultsInfo = faultsInfo;
        this.faultsGroup = faultsGroup;
        this.faults = faults;
        this.showNotes = showNotes;
        this.observer = observer;
        this.showEstimateWarning = showEstimateWarning;
        this.showLbhrWarning = showLbhrWarning;
    }

    /**
     * Same as the first constructor but without a footer layout. The group is looked up by index,
     * so faultsInfo must be non-null and groupIndex must lie within getGroups(); otherwise
     * List.get throws.
     */
    public FaultSectionAdapter(FaultDashboardObserver observer, FaultClickListener listener, Context context, FaultsInfo faultsInfo,
                               int groupIndex, List<Fault> faults, boolean showNotes, boolean showEstimateWarning, boolean showLbhrWarning) {
        super(R.layout.listitem_f1_fault_dashboard_header, R.layout.listitem_f1_fault_dashboard);
        this.stoppedListener = listener;
        this.context = context;
        this.faultsInfo = faultsInfo;
        this.faultsGroup = faultsInfo.getGroups().get(groupIndex);
        this.faults = faults;
        this.showNotes = showNotes;
        this.observer = observer;
        this.showEstimateWarning = showEstimateWarning;
        this.showLbhrWarning = showLbhrWarning;
    }

    /**
     * Builds a section with no fault list or layouts; it only sets the inherited flags for the
     * special rows from faultsInfo. A null faultsInfo skips every flag, so only the message row
     * can appear. The later bind methods read faultsInfo without null checks and rely on these
     * flags to decide whether they are called at all.
     */
    public FaultSectionAdapter(FaultDashboardObserver observer, FaultClickListener listener, FaultsInfo faultsInfo, int groupIndex, Context context, String headerMessage) {
        if (faultsInfo != null) {
            // The error row's binder dereferences getInternalError() directly, so it depends on
            // this check having enabled the section only for a non-null error.
            if (faultsInfo.getInternalError() != null) {
                hasErrorSection = true;
            }
            // The severity row is wanted only for a non-null, non-empty severity string. Its
            // binder repeats the emptiness check but not the null check.
            if (faultsInfo.getSeverity() != null && !faultsInfo.getSeverity().isEmpty()) {
                hasServiceNowSection = true;
            }
            // Three things must hold for the diagnostic row: session info must exist, it must
            // allow session creation, and the current state's core engine type must not be exactly
            // "NA". The cast means this constructor needs a FaultsDashboardActivity as its context
            // whenever session info allows creation.
            if (faultsInfo.getDiagnosticSessionInfo() != null && faultsInfo.getDiagnosticSessionInfo().isCanCreateDiagnosticSession() &&
                    !((FaultsDashboardActivity) context).getGetCurrentState().getCoreIIEngineType().equals("NA")) {
                hasDiagnosticSection = true;
            }
            // The banner appears if any one of three things holds: ADBR faults, available ABR
            // info, or prognostics. A null ABR info counts as unavailable rather than failing.
            if (faultsInfo.isHasADBRFaults() ||
                    (faultsInfo.getABRInfo() != null &&
                            faultsInfo.getABRInfo().isIsABRAvailable()) ||
                    faultsInfo.isHasPrognosticsInfo()) {
                hasBannerSection = true;
            }
        }

        this.headerMessage = headerMessage;
        // An empty string is treated like null, so "" adds no message row.
        if (headerMessage != null && !headerMessage.isEmpty()) {
            hasMessageSection = true;
        }
        this.stoppedListener = listener;
        this.context = context;
        this.faultsInfo = faultsInfo;
        this.observer = observer;
    }

    /**
     * Gives the superclass only the fault row layout, so the section has no header or footer.
     * showLbhrWarning keeps its false default, so the estimate warning is the only notes text this
     * variant can show.
     */
    public FaultSectionAdapter(FaultDashboardObserver observer, FaultClickListener listener, FaultsInfo faultsInfo, int groupIndex, List<Fault> faults, boolean showNotes, boolean showEstimateWarning, Context context) {
        super(R.layout.listitem_f1_fault_dashboard);
        this.stoppedListener = listener;
        this.context = context;
        this.faultsInfo = faultsInfo;
        faultsGroup = faultsInfo.getGroups().get(groupIndex);
        this.faults = faults;
        this.showNotes = showNotes;
        this.observer = observer;
        this.showEstimateWarning = showEstimateWarning;
    }

    /**
     * Changes only the stored text. Whether a message row exists was decided by hasMessageSection
     * in the constructor, so calling this on a section built without a message adds no row.
     */
    public void setHeaderMessage(String headerMessage) {
        this.headerMessage = headerMessage;
    }

    /**
     * Counts only fault rows; the superclass adds any header, footer or special rows. With a null
     * list it reports 1, the single item of a section built only for special rows.
     */
    @Override
    public int getItemCount() {
        if (faults != null) {
            return faults.size();
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateFaultViewHolder(View view) {
        return new FaultViewHolder(view);
    }

    @Override
    public void onBindFaultViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FaultViewHolder faultViewHolder = (FaultViewHolder) viewHolder;
        // The anonymous listener captures this bind's position. A row that later moves without
        // being rebound would report its old position to onNotesClicked.
        faultViewHolder.notesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stoppedListener.onNotesClicked(v, position);
            }
        });
        // Only the row whose position is the last index gets a notes decision. With three faults
        // that is position 2. Rows at other positions, or any row when showNotes is false, leave
        // the notes visibility as it was.
        if (showNotes && position == faults.size() - 1) {
            if (showLbhrWarning) {
                faultViewHolder.notesLayout.setVisibility(View.VISIBLE);
                // The warning string resources are read as HTML, so markup inside them is rendered
                // instead of shown literally.
                faultViewHolder.notesText.setText(Html.fromHtml(context.getString(R.string.str_f2_lbhr_estimate_warning)));
            } else if (showEstimateWarning) {
                faultViewHolder.notesLayout.setVisibility(View.VISIBLE);
                faultViewHolder.notesText.setText(Html.fromHtml(context.getString(R.string.str_f1_estimate_warning)));
            } else {
                faultViewHolder.notesLayout.setVisibility(View.GONE);
            }
        }

        // The row layout depends on the mode of the faults info
        switch (faultsInfo.getMode().name()) {
            case "FCA_ONLY":
                bindFcaFaultRow(faultViewHolder, position);
                break;
            case "IAS":
                bindIasFaultRow(faultViewHolder, position);
                break;
            case "RAW":
                bindRawFaultRow(faultViewHolder, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(View view) {
        return new GroupViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(View view) {
        return new FooterViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateMessageViewHolder(View view) {
        return new MessageViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateErrorViewHolder(View view) {
        return new ErrorViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateServiceNowViewHolder(View view) {
        return new ServiceNowViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateDiagnosticViewHolder(View view) {
        return new DiagnosticViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateBannerViewHolder(View view) {
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GroupViewHolder groupViewHolder = (GroupViewHolder) viewHolder;
        groupViewHolder.groupName.setText(faultsGroup.getName());
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
        if (faultsGroup.getSummary() == null) {
            footerViewHolder.footerParent.setVisibility(View.GONE);
        } else {
            footerViewHolder.estimateValue.setText(faultsGroup.getSummary());
            footerViewHolder.description.setText(context.getString(R.string.str_f1_total_estimated_time));
            footerViewHolder.disclaimer.setText(faultsGroup.getDisclaimer());
            footerViewHolder.notesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stoppedListener.onNotesClicked(v, position);
                }
            });
            // The notes area is only ever made visible here, never hidden. It needs showNotes and
            // a footer position equal to the last fault index, so for three faults the position
            // passed in must be 2.
            if (showNotes && position == (faults.size() - 1)) {
                footerViewHolder.notesLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBindMessageViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) viewHolder;

        if (headerMessage != null && !headerMessage.isEmpty()) {
            messageViewHolder.messageView.setVisibility(View.VISIBLE);
            messageViewHolder.messageView.setText(headerMessage);
            messageViewHolder.messageView.setImage(0x00002714);
        } else {
            messageViewHolder.messageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindErrorViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ErrorViewHolder errorViewHolder = (ErrorViewHolder) viewHolder;
        com.draravel.guidanz.pic.Exception exception = faultsInfo.getInternalError();

        errorViewHolder.errorHeaderLayout.setVisibility(View.VISIBLE);
        errorViewHolder.errorTitle.setVisibility(View.VISIBLE);
        errorViewHolder.errorMessage.setVisibility(View.VISIBLE);
        errorViewHolder.errorCode.setVisibility(View.VISIBLE);
        errorViewHolder.errorTitle.setText(exception.getTitle());

        // The message becomes tappable only when it contains the text of the str_q4_title
        // resource. Otherwise it is set as plain text below, with no movement method installed.
        if (!exception.getMessage().equals("") && exception.getMessage().contains(context.getString(R.string.str_q4_title))) {
            String errorMsg = exception.getMessage();

            // The underline tags are stripped before the SpannableString is built. That keeps the
            // indexOf offsets below in step with the displayed text, and the underline comes back
            // as a span over the same range.
            if (errorMsg.contains("<u>") || errorMsg.contains("</u>")) {
                errorMsg = errorMsg.replace("<u>", "").replace("</u>", "");
            }

            SpannableString ss = new SpannableString(errorMsg);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    context.startActivity(new Intent(context, ErrorHelpActivity.class));
                }
            };
            String spanText = context.getString(R.string.str_q4_title);

            // The offsets come from the first occurrence of the resource text. For a message "See
            // Help now" with span text "Help", spanStart is 4 and spanEnd is 8, so characters 4 to
            // 7 become the link.
            int spanStart = errorMsg.indexOf(spanText);
            int spanEnd = spanStart + spanText.length();

            // The click, underline and black color spans all cover the same range.
            // Exclusive-exclusive means text inserted at either edge would not join the link.
            ss.setSpan(clickableSpan, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_black));
            ss.setSpan(foregroundColorSpan, spanStart, spanEnd, 0);

            errorViewHolder.errorMessage.setText(ss);
            // A ClickableSpan only receives taps when the TextView has LinkMovementMethod. Without
            // this line the span would be drawn but do nothing.
            errorViewHolder.errorMessage.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            errorViewHolder.errorMessage.setText(exception.getMessage());
        }

        // The error code is shown with a lowercase e in front, so code 42 is displayed as e42.
        errorViewHolder.errorCode.setText("e" + exception.getErrorCode());
    }

    @Override
    public void onBindServiceNowViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ServiceNowViewHolder serviceNowViewHolder = (ServiceNowViewHolder) viewHolder;

        if (!faultsInfo.getSeverity().isEmpty()) {
            serviceNowViewHolder.serviceNowLayout.setVisibility(View.VISIBLE);
            serviceNowViewHolder.serviceNowText.setText(faultsInfo.getSeverity());

            // Switching on a String compares with equals, so the case must match exactly. A type
            // outside these four keeps the layout's default background and icon while the severity
            // text is still shown.
            switch (faultsInfo.getSeverityType()) {
                case "Information":
                    serviceNowViewHolder.serviceNowLayout.setBackgroundColor(context.getResources().getColor(R.color.color_medium_blue_graph));
                    serviceNowViewHolder.serviceNowIcon.setText(new String(Character.toChars(8505)));
                    break;
                case "ServiceSoon":
                    // Only ServiceSoon turns the text and icon black, matching its yellow
                    // background; the other types keep the layout's default text colors.
                    serviceNowViewHolder.serviceNowText.setTextColor(Color.parseColor(ColorHelper.getColorHex(R.color.color_black)));
                    serviceNowViewHolder.serviceNowLayout.setBackgroundColor(context.getResources().getColor(R.color.color_dark_yellow));
                    serviceNowViewHolder.serviceNowIcon.setText(new String(Character.toChars(128197)));
                    serviceNowViewHolder.serviceNowIcon.setTextColor(Color.parseColor(ColorHelper.getColorHex(R.color.color_black)));
                    break;
                case "StopNow":
                    serviceNowViewHolder.serviceNowLayout.setBackgroundColor(context.getResources().getColor(R.color.color_red));
                    serviceNowViewHolder.serviceNowIcon.setText(new String(Character.toChars(128721)));
                    break;
                case "ServiceNow":
                    serviceNowViewHolder.serviceNowLayout.setBackgroundColor(context.getResources().getColor(R.color.color_amber));
                    serviceNowViewHolder.serviceNowIcon.setText(new String(Character.toChars(9888)));
                    break;
            }
        } else {
            serviceNowViewHolder.serviceNowLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindDiagnosticViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DiagnosticViewHolder diagnosticViewHolder = (DiagnosticViewHolder) viewHolder;
        if (faultsInfo.getDiagnosticSessionInfo().isCanCreateDiagnosticSession()
                && !((FaultsDashboardActivity) context).getGetCurrentState().getCoreIIEngineType().equals("NA")) {
            // The session mode is compared ignoring case. AddFaults notifies the observer, while
            // CreateDS opens DiagnosticSessionActivity. Any other mode leaves the row as the
            // layout defines it.
            if (faultsInfo.getDiagnosticSessionInfo().getDiagnosticSessionMode().equalsIgnoreCase("AddFaults")) {
                diagnosticViewHolder.diagnosticText.setText(context.getResources().getString(R.string.str_f1_add_faults_diagnostic_session));
                diagnosticViewHolder.diagnosticLayout.setVisibility(View.VISIBLE);
                // When the session state is false, the row is only tinted gray and no click
                // listener is attached here.
                if (faultsInfo.getDiagnosticSessionInfo().isDiagnosticSessionState()) {
                    diagnosticViewHolder.diagnosticLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((FaultsDashboardActivity) context).addFaultsRequested = true;
                            observer.onAddFaultsClicked();
                        }
                    });
                } else {
                    diagnosticViewHolder.diagnosticLayout.setBackgroundColor(Color.parseColor(ColorHelper.getColorHex(R.color.color_gray)));
                }
            } else if (faultsInfo.getDiagnosticSessionInfo().getDiagnosticSessionMode().equalsIgnoreCase("CreateDS")) {
                diagnosticViewHolder.diagnosticText.setText(context.getResources().getString(R.string.str_f1_start_diagnostic_session));
                diagnosticViewHolder.diagnosticLayout.setVisibility(View.VISIBLE);
                if (faultsInfo.getDiagnosticSessionInfo().isDiagnosticSessionState()) {
                    diagnosticViewHolder.diagnosticLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, DiagnosticSessionActivity.class));
                        }
                    });
                } else {
                    diagnosticViewHolder.diagnosticLayout.setBackgroundColor(Color.parseColor(ColorHelper.getColorHex(R.color.color_gray)));
                }
            }
        } else {
            diagnosticViewHolder.diagnosticLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindBannerViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
        bannerViewHolder.smartServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, SmartServiceActivity.class));
            }
        });

        // A null getABRInfo() is treated as fast-track being unavailable.
        if (faultsInfo.isHasADBRFaults() || (faultsInfo.getABRInfo() != null && faultsInfo.getABRInfo().isIsABRAvailable()) || (faultsInfo.isHasPrognosticsInfo() &&
                !faultsInfo.getPrognosticsInfoTitle().isEmpty())) {
            bannerViewHolder.analyticalLayout.setVisibility(View.VISIBLE);
        } else {
            bannerViewHolder.analyticalLayout.setVisibility(View.GONE);
        }

        // The fast-track separator appears only when fast-track and prognostics are both present,
        // so a single item has no line under it.
        if (faultsInfo.getABRInfo() != null && faultsInfo.getABRInfo().isIsABRAvailable() && faultsInfo.isHasPrognosticsInfo()) {
            bannerViewHolder.fastTrackRulesLine.setVisibility(View.VISIBLE);
        } else {
            bannerViewHolder.fastTrackRulesLine.setVisibility(View.GONE);
        }

        // The prognostics separator needs both prognostics and ADBR faults, the two items it sits
        // between.
        if (faultsInfo.isHasPrognosticsInfo() && faultsInfo.isHasADBRFaults()) {
            bannerViewHolder.prognosticsRulesLine.setVisibility(View.VISIBLE);
        } else {
            bannerViewHolder.prognosticsRulesLine.setVisibility(View.GONE);
        }

        if (faultsInfo.getABRInfo() != null && faultsInfo.getABRInfo().isIsABRAvailable()) {
            String abrBannerValue = faultsInfo.getABRInfo().getABRBannerTitle();
            // The banner title is split at its first space: the part before it is the red count
            // and the rest is the label. "3 repairs available" gives 3 and "repairs available". A
            // title without a space makes the count substring end at -1, which throws.
            bannerViewHolder.abrLabelText.setText(abrBannerValue.substring(abrBannerValue.indexOf(" ") + 1));
            bannerViewHolder.abrValueText.setText(abrBannerValue.substring(0, abrBannerValue.indexOf(" ")));
            bannerViewHolder.abrValueText.setTextAppearance(context, R.style.BoldLargeTextStyle);
            bannerViewHolder.abrValueText.setTextColor(context.getResources().getColor(R.color.color_red));
            bannerViewHolder.fastTrackLayout.setVisibility(View.VISIBLE);
        } else {
            bannerViewHolder.fastTrackLayout.setVisibility(View.GONE);
        }

        // The prognostics title is split the same way as the ABR title. Nothing here hides the
        // prognostics layout when the condition fails, so its visibility then stays as it was.
        if (faultsInfo.isHasPrognosticsInfo() && !faultsInfo.getPrognosticsInfoTitle().isEmpty()) {
            bannerViewHolder.prognosticsLayout.setVisibility(View.VISIBLE);
            String prognosticsInfoTitle = faultsInfo.getPrognosticsInfoTitle();
            bannerViewHolder.prognosticsLabelText.setText(prognosticsInfoTitle.substring(prognosticsInfoTitle.indexOf(" ") + 1));
            bannerViewHolder.prognosticsCountText.setText(prognosticsInfoTitle.substring(0, prognosticsInfoTitle.indexOf(" ")));
            bannerViewHolder.prognosticsCountText.setTextAppearance(context, R.style.BoldLargeTextStyle);
            bannerViewHolder.prognosticsCountText.setTextColor(context.getResources().getColor(R.color.color_red));
        }

        // Extraction state 1 only keeps the extraction layout visible; it is the state that the
        // block at the end of this method sets when it starts the countdown.
        if (faultsInfo.isHasADBRFaults() && !((FaultsDashboardActivity) context).getGetCurrentState().geteFPAExtractionState().equalsIgnoreCase("NotSupported")
                && AdbrExtractionState.getInstance().getState() == 1) {
            bannerViewHolder.smartExtractionLayout.setVisibility(View.VISIBLE);
        }

        // State 2 switches the progress bar to the success text and completion message. If
        // notifications are enabled, all current notifications are cancelled before the completion
        // notification is posted, so only that one remains.
        if (faultsInfo.isHasADBRFaults() && !((FaultsDashboardActivity) context).getGetCurrentState().geteFPAExtractionState().equalsIgnoreCase("NotSupported")
                && AdbrExtractionState.getInstance().getState() == 2) {
            bannerViewHolder.smartExtractionLayout.setVisibility(View.VISIBLE);
            AdbrExtractionState.getInstance().setState(2);
            bannerViewHolder.adbrProgress.setVisibility(View.GONE);
            bannerViewHolder.successText.setVisibility(View.VISIBLE);
            bannerViewHolder.smartExtractionText.setText(context.getResources().getString(R.string.str_f1_adbr_banner_complete));
            if (ViewHelper.isNotificationEnabled(context.getApplicationContext())) {
                NotificationHelper.getInstance().cancelAll();
                NotificationHelper.getInstance().showNotification(
                        FaultsDashboardActivity.class, context.getApplicationContext(),
                        context.getResources().getString(R.string.str_f1_analytics_repair_s0018_notification));
            }
        }

        // A Completed extraction state from the activity forces singleton state 2 and the
        // completed view, whatever state the singleton held. The comparison ignores case.
        if (faultsInfo.isHasADBRFaults() && ((FaultsDashboardActivity) context).getGetCurrentState().geteFPAExtractionState().equalsIgnoreCase("Completed")) {
            bannerViewHolder.smartExtractionLayout.setVisibility(View.VISIBLE);
            bannerViewHolder.smartExtractionLayout.setVisibility(View.VISIBLE);
            AdbrExtractionState.getInstance().setState(2);
            bannerViewHolder.adbrProgress.setVisibility(View.GONE);
            bannerViewHolder.successText.setVisibility(View.VISIBLE);
            bannerViewHolder.smartExtractionText.setText(context.getResources().getString(R.string.str_f1_adbr_banner_complete));
            if (ViewHelper.isNotificationEnabled(context.getApplicationContext())) {
                NotificationHelper.getInstance().cancelAll();
                NotificationHelper.getInstance().showNotification(
                        FaultsDashboardActivity.class, context.getApplicationContext(),
                        context.getResources().getString(R.string.str_f1_analytics_repair_s0018_notification));
            }
        }

        // Extraction not started yet: mark it as running and start the countdown service
        if (faultsInfo.isHasADBRFaults() && !((FaultsDashboardActivity) context).getGetCurrentState().geteFPAExtractionState().equalsIgnoreCase("NotSupported")
                && AdbrExtractionState.getInstance().getState() == 0) {
            // The state is set to 1 before the service starts, so later rebinds of this banner
            // fail the state-0 test and do not start a second countdown.
            AdbrExtractionState.getInstance().setState(1);
            ((FaultsDashboardActivity) context).runInBackground();
            Intent countDownTimerService = new Intent(context, CountDownTimerService.class);
            Bundle bundle = new Bundle();
            // The countdown length goes to the service in a Bundle under the key "Milliseconds";
            // 300000 ms is five minutes.
            bundle.putLong("Milliseconds", 300000);
            countDownTimerService.putExtras(bundle);
            context.startService(countDownTimerService);
            ((FaultsDashboardActivity) context).isADBRDisplayed = true;
            bannerViewHolder.smartExtractionLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses the code layout from substring tests on the fault type. A type containing EATONCODE
     * uses the eaton layout. Any other type without DTC shows one code, the pcode if the type
     * contains PCODE. Types containing DTC show SPN and FMI.
     */
    public void bindIasFaultRow(FaultViewHolder faultViewHolder, int position) {

        if (faults.get(position).getFaultType().contains("EATONCODE")) {
            faultViewHolder.faultValuesLayout.setVisibility(View.GONE);
            faultViewHolder.faultCodeText.setVisibility(View.GONE);
            faultViewHolder.eatonLayout.setVisibility(View.VISIBLE);
            faultViewHolder.faultCodeEatonText.setText(String.valueOf(faults.get(position).getFaultCode()));
            faultViewHolder.fmiValueEatonText.setText(String.valueOf(faults.get(position).getFaultFMI()));
            if (faults.get(position).getIsServiceOnlyFault()) {
                faultViewHolder.serviceOnlyIconEaton.setVisibility(View.VISIBLE);
                faultViewHolder.serviceOnlyEatonText.setVisibility(View.VISIBLE);
            } else {
                faultViewHolder.serviceOnlyIconEaton.setVisibility(View.GONE);
                faultViewHolder.serviceOnlyEatonText.setVisibility(View.GONE);
            }
        } else if (!faults.get(position).getFaultType().contains("DTC")) {
            faultViewHolder.eatonLayout.setVisibility(View.GONE);
            faultViewHolder.faultValuesLayout.setVisibility(View.GONE);
            faultViewHolder.faultCodeText.setVisibility(View.VISIBLE);
            if (faults.get(position).getFaultType().contains("PCODE")) {
                faultViewHolder.faultCodeText.setText(String.valueOf(faults.get(position).getPcode()));
            } else {
                faultViewHolder.faultCodeText.setText(String.valueOf(faults.get(position).getFaultCode()));
            }
        } else {
            faultViewHolder.eatonLayout.setVisibility(View.GONE);
            faultViewHolder.faultCodeText.setVisibility(View.GONE);
            faultViewHolder.faultValuesLayout.setVisibility(View.VISIBLE);
            faultViewHolder.spnValueText.setText(String.valueOf(faults.get(position).getFaultSPN()));
            faultViewHolder.fmiValueText.setText(String.valueOf(faults.get(position).getFaultFMI()));
        }

        // ADBR is checked before ABR, so a fault with both gets the ADBR form, which also sets the
        // repair text. Either way the repair text opens help only when help is available for the
        // fault.
        if (faults.get(position).isADBRAvailable()) {
            faultViewHolder.fastTrackLayout.setVisibility(View.VISIBLE);
            faultViewHolder.fastTrackRepairText.setVisibility(View.VISIBLE);
            faultViewHolder.fastTrackIcon.setVisibility(View.VISIBLE);
            faultViewHolder.fastTrackRepairText.setText(context.getResources().getString(R.string.str_f1_analytics_repair));
            if (faults.get(position).getIsHelpAvailable()) {
                faultViewHolder.fastTrackRepairText.setClickable(true);

                faultViewHolder.fastTrackRepairText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selected code is stored on the activity before the observer is asked
                        // for help. The observer gets the code as a decimal string, and a null
                        // fault code would fail at intValue().
                        FaultsDashboardActivity.setSelectedFaultCode(faults.get(position).getFaultCode());
                        observer.onFaultHelpRequested(String.valueOf(faults.get(position).getFaultCode().intValue()));
                    }
                });
            } else {
                faultViewHolder.fastTrackRepairText.setClickable(false);
            }
        } else if (faults.get(position).isABRAvailable()) {
            faultViewHolder.fastTrackLayout.setVisibility(View.VISIBLE);
            faultViewHolder.fastTrackRepairText.setVisibility(View.VISIBLE);
            faultViewHolder.fastTrackIcon.setVisibility(View.VISIBLE);
            if (faults.get(position).getIsHelpAvailable()) {
                faultViewHolder.fastTrackRepairText.setClickable(true);
                faultViewHolder.fastTrackRepairText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FaultsDashboardActivity.setSelectedFaultCode(faults.get(position).getFaultCode());
                        observer.onFaultHelpRequested(String.valueOf(faults.get(position).getFaultCode().intValue()));
                    }
                });
            } else {
                faultViewHolder.fastTrackRepairText.setClickable(false);
            }
        } else {
            faultViewHolder.fastTrackLayout.setVisibility(View.GONE);
            faultViewHolder.fastTrackRepairText.setVisibility(View.GONE);
            faultViewHolder.fastTrackIcon.setVisibility(View.GONE);
        }
        // Underlining is added with a bitwise OR on the paint flags and removed with AND NOT, so
        // the other paint flags stay as they were. Bold is set only in the help branch.
        if (faults.get(position).getIsHelpAvailable()) {
            faultViewHolder.faultCodeText.setClickable(true);
            faultViewHolder.faultCodeText.setPaintFlags(faultViewHolder.faultCodeText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            faultViewHolder.faultCodeText.setTypeface(null, Typeface.BOLD);
            faultViewHolder.faultCodeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FaultsDashboardActivity.setSelectedFaultCode(faults.get(position).getFaultCode());
                    observer.onFaultHelpRequested(String.valueOf(faults.get(position).getFaultCode().intValue()));
                }
            });
        } else {
            faultViewHolder.faultCodeText.setOnClickListener(null);
            faultViewHolder.faultCodeText.setClickable(false);
            faultViewHolder.faultCodeText.setPaintFlags(faultViewHolder.faultCodeText.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
        // The probability strip is hidden first and shown again only by the primary-group
        // probability branch below.
        faultViewHolder.serviceTimeProbabilityLayout.setVisibility(View.GONE);
        faultViewHolder.faultTitleText.setText(faults.get(position).getFaultTitle());
        faultViewHolder.faultTitleText.setTypeface(null, Typeface.BOLD);
        faultViewHolder.faultDescriptionText.setText(faults.get(position).getDescription());
        if (faults.get(position).getCount() != null) {
            faultViewHolder.faultCountText.setText(String.valueOf(faults.get(position).getCount()));
        } else {
            faultViewHolder.faultCountText.setVisibility(View.GONE);
            faultViewHolder.faultCountLabelText.setVisibility(View.GONE);
        }

        // The status branches below compare against str_f2_active ignoring case. An active fault
        // shows three glyph layers in medium blue; any other non-blank status shows a single glyph
        // in light blue.
        status = String.valueOf(faults.get(position).getStatus());
        if (status != null && !status.trim().equals("")) {
            faultViewHolder.faultStatusText.setText(status);

            if (status.equalsIgnoreCase(context.getResources().getString(R.string.str_f2_active))) {
                faultViewHolder.statusImage.setVisibility(View.VISIBLE);
                faultViewHolder.statusDot.setVisibility(View.VISIBLE);
                faultViewHolder.statusBorder.setVisibility(View.VISIBLE);
                faultViewHolder.statusImage.setText("\ue911");
                faultViewHolder.statusImage.setTextColor(context.getResources().getColor(R.color.color_medium_blue));
                faultViewHolder.statusDot.setText("\ue914");
                faultViewHolder.statusBorder.setText("\ue913");
            } else {
                faultViewHolder.statusImage.setVisibility(View.VISIBLE);
                faultViewHolder.statusDot.setVisibility(View.GONE);
                faultViewHolder.statusBorder.setVisibility(View.GONE);
                faultViewHolder.statusImage.setText("\ue915");
                faultViewHolder.statusImage.setTextColor(context.getResources().getColor(R.color.color_light_blue));
            }
        }

        // A null or empty estimated service time hides the field. Nothing here makes it visible
        // again when a later fault has a value.
        if (faults.get(position).getEstServiceTime() != null && !faults.get(position).getEstServiceTime().equals("")) {
            faultViewHolder.faultServiceTimeText.setText(faults.get(position).getEstServiceTime());
        } else {
            faultViewHolder.faultServiceTimeText.setVisibility(View.GONE);
        }

        // Service time details are built only for the group whose name equals the
        // str_f1_primary_faults resource text. Every other group hides the whole service-time
        // layout.
        if (faultsGroup.getName().equals(context.getResources().getString(R.string.str_f1_primary_faults))) {
            String serviceTime = faults.get(position).getEstServiceTime();
            // A non-null 0-2 value selects the probability strip. Each non-empty bucket becomes
            // one item in order 0-2, 2-4, 4-6 and the resource bucket label. For "40", "30", ""
            // and "10" the list is 40 at 0-2, 30 at 2-4 and 10 under the label. Non-numeric text
            // makes new Integer throw NumberFormatException.
            if (faults.get(position).getProbability0To2() != null) {
                ArrayList<ServiceTimeProbability> serviceTimeList = new ArrayList<>();
                if (!faults.get(position).getProbability0To2().equalsIgnoreCase("")) {
                    serviceTimeList.add(new ServiceTimeProbability(new Integer(faults.get(position).getProbability0To2()), "0-2"));
                    // Only the 0-2 value decides whether the probability caption shows; the later
                    // buckets never change it.
                    faultViewHolder.serviceTimeProbabilityText.setVisibility(View.VISIBLE);
                } else {
                    faultViewHolder.serviceTimeProbabilityText.setVisibility(View.GONE);
                }
                if (!faults.get(position).getProbability2To4().equalsIgnoreCase("")) {
                    serviceTimeList.add(new ServiceTimeProbability(new Integer(faults.get(position).getProbability2To4()), "2-4"));
                }
                if (!faults.get(position).getProbability4To6().equalsIgnoreCase("")) {
                    serviceTimeList.add(new ServiceTimeProbability(new Integer(faults.get(position).getProbability4To6()), "4-6"));
                }
                if (!faults.get(position).getProbabilityBucket().equalsIgnoreCase("")) {
                    serviceTimeList.add(new ServiceTimeProbability(new Integer(faults.get(position).getProbabilityBucket()), context.getResources().getString(R.string.str_faults_bucket_label)));
                }
                // Each bind creates a new horizontal layout manager and a new adapter for the
                // nested list.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context.getApplicationContext(), RecyclerView.HORIZONTAL, false);
                faultViewHolder.serviceTimeProbabilityList.setLayoutManager(layoutManager);
                faultViewHolder.serviceTimeProbabilityList.setAdapter(new ServiceTimeProbabilityAdapter(serviceTimeList));
                faultViewHolder.serviceTimeProbabilityLayout.setVisibility(View.VISIBLE);
            } else if (serviceTime != null && !serviceTime.isEmpty()) {
                faultViewHolder.serviceTimeDesc.setVisibility(View.VISIBLE);
                faultViewHolder.serviceTimeDesc.setText(context.getResources().getString(R.string.str_f1_estimated_time));
            } else {
                // When the code can be changed, both the caption and the arrow report the same
                // captured position to onServiceTimeClicked, so either can be tapped.
                if (faults.get(position).getCanChangeCode()) {
                    faultViewHolder.serviceTimeDesc.setVisibility(View.VISIBLE);
                    faultViewHolder.serviceTimeDesc.setText(context.getResources().getString(R.string.str_f1_no_service_data));
                    faultViewHolder.serviceTimeArrow.setVisibility(View.VISIBLE);
                    faultViewHolder.serviceTimeDesc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stoppedListener.onServiceTimeClicked(v, position);
                        }
                    });
                    faultViewHolder.serviceTimeArrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stoppedListener.onServiceTimeClicked(v, position);
                        }
                    });
                } else {
                    faultViewHolder.serviceTimeDesc.setVisibility(View.VISIBLE);
                    faultViewHolder.serviceTimeDesc.setText(context.getResources().getString(R.string.str_f1_no_estimated_time));
                }
            }
        } else {
            faultViewHolder.serviceTimeLayout.setVisibility(View.GONE);
        }

        // Row taps test the type with exact equalsIgnoreCase, while layout selection above used
        // contains. Public and DTC pass code, SPN and FMI, and PCODE and EATONCODE pass only the
        // pcode. Every other type passes the code with zeros for SPN and FMI.
        faultViewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (faults.get(position).getFaultType().equalsIgnoreCase("Public") || faults.get(position).getFaultType().equalsIgnoreCase("DTC")) {
                    stoppedListener.onFaultClicked(v, faults.get(position).getFaultCode(), faults.get(position).getFaultSPN(), faults.get(position).getFaultFMI());
                } else if (faults.get(position).getFaultType().equalsIgnoreCase("PCODE") || faults.get(position).getFaultType().equalsIgnoreCase("EATONCODE")) {
                    stoppedListener.onPcodeFaultClicked(v, faults.get(position).getPcode());
                } else {
                    stoppedListener.onFaultClicked(v, faults.get(position).getFaultCode(), 0, 0);
                }
            }
        });
    }

    /**
     * The outer test uses Public instead of DTC. Types containing Public show SPN and FMI and get
     * no fast-track or help setup here. Other types get the ABR fast-track link only, since ADBR
     * is not checked, before the code layout is chosen.
     */
    public void bindRawFaultRow(FaultViewHolder faultViewHolder, int position) {
        if (faults.get(position).getFaultType().contains("EATONCODE")) {
            faultViewHolder.faultValuesLayout.setVisibility(View.GONE);
            faultViewHolder.faultCodeText.setVisibility(View.GONE);
            faultViewHolder.eatonLayout.setVisibility(View.VISIBLE);
            faultViewHolder.faultCodeEatonText.setText(String.valueOf(faults.get(position).getFaultCode()));
            faultViewHolder.fmiValueEatonText.setText(String.valueOf(faults.get(position).getFaultFMI()));
            if (faults.get(position).getIsServiceOnlyFault()) {
                faultViewHolder.serviceOnlyIconEaton.setVisibility(View.VISIBLE);
                faultViewHolder.serviceOnlyEatonText.setVisibility(View.VISIBLE);
            } else {
                faultViewHolder.serviceOnlyIconEaton.setVisibility(View.GONE);
                faultViewHolder.serviceOnlyEatonText.setVisibility(View.GONE);
            }
        } else if (!faults.get(position).getFaultType().contains("Public")) {
            faultViewHolder.eatonLayout.setVisibility(View.GONE);
            if (faults.get(position).isABRAvailable()) {
                faultViewHolder.faultCodeText.setVisibility(View.VISIBLE);
                faultViewHolder.fastTrackLayout.setVisibility(View.VISIBLE);
                faultViewHolder.fastTrackRepairText.setVisibility(View.VISIBLE);
                faultViewHolder.fastTrackIcon.setVisibility(View.VISIBLE);
                if (faults.get(position).getIsHelpAvailable()) {
                    faultViewHolder.fastTrackRepairText.setClickable(true);

                    faultViewHolder.fastTrackRepairText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FaultsDashboardActivity.setSelectedFaultCode(faults.get(position).getFaultCode());
                            observer.onFaultHelpRequested(String.valueOf(faults.get(position).getFaultCode().intValue()));
                        }
                    });
                } else {
                    faultViewHolder.fastTrackRepairText.setClickable(false);
                }
            } else {
                faultViewHolder.fastTrackLayout.setVisibility(View.GONE);
                faultViewHolder.fastTrackRepairText.setVisibility(View.GONE);
                faultViewHolder.fastTrackIcon.setVisibility(View.GONE);
            }

            if (faults.get(position).getFaultType().contains("EATONCODE")) {
                faultViewHolder.faultValuesLayout.setVisibility(View.GONE);
                faultViewHolder.faultCodeText.setVisibility(View.GONE);
                faultViewHolder.eatonLayout.setVisibility(View.VISIBLE);
                faultViewHolder.faultCodeEatonText.setText(String.valueOf(faults.get(position).getFaultCode()));
                faultViewHolder.fmiValueEatonText.setText(String.valueOf(faults.get(position).getFaultFMI()));
                if (faults.get(position).getIsServiceOnlyFault()) {
                    faultViewHolder.serviceOnlyIconEaton.setVisibility(View.VISIBLE);
                    faultViewHolder.serviceOnlyEatonText.setVisibility(View.VISIBLE);
                } else {
                    faultViewHolder.serviceOnlyIconEaton.setVisibility(View.GONE);
                    faultViewHolder.serviceOnlyEatonText.setVisibility(View.GONE);
                }
            } else if (faults.get(position).getFaultType().contains("DTC")) {
                faultViewHolder.eatonLayout.setVisibility(View.GONE);
                faultViewHolder.faultCodeText.setVisibility(View.GONE);
                faultViewHolder.faultValuesLayout.setVisibility(View.VISIBLE);
                faultViewHolder.spnValueText.setText(String.valueOf(faults.get(position).getFaultSPN()));
                faultViewHolder.fmiValueText.setText(String.valueOf(faults.get(position).getFaultFMI()));
            } else {
                faultViewHolder.eatonLayout.setVisibility(View.GONE);
                faultViewHolder.faultValuesLayout.setVisibility(View.GONE);
                faultViewHolder.faultCodeText.setVisibility(View.VISIBLE);
                if (faults.get(position).getFaultType().contains("PCODE")) {
                    faultViewHolder.faultCodeText.setText(String.valueOf(faults.get(position).getPcode()));
                } else {
                    faultViewHolder.faultCodeText.setText(String.valueOf(faults.get(position).getFaultCode()));
                }
            }
            if (faults.get(position).getIsHelpAvailable()) {
                faultViewHolder.faultCodeText.setClickable(true);
                faultViewHolder.faultCodeText.setPaintFlags(faultViewHolder.faultCodeText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                faultViewHolder.faultCodeText.setTypeface(null, Typeface.BOLD);
                faultViewHolder.faultCodeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FaultsDashboardActivity.setSelectedFaultCode(faults.get(position).getFaultCode());
                        observer.onFaultHelpRequested(String.valueOf(faults.get(position).getFaultCode().intValue()));
                    }
                });
            } else {
                faultViewHolder.faultCodeText.setOnClickListener(null);
                faultViewHolder.faultCodeText.setClickable(false);
                faultViewHolder.faultCodeText.setPaintFlags(faultViewHolder.faultCodeText.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            }
        } else {
            faultViewHolder.eatonLayout.setVisibility(View.GONE);
            faultViewHolder.faultCodeText.setVisibility(View.GONE);
            faultViewHolder.faultValuesLayout.setVisibility(View.VISIBLE);
            faultViewHolder.spnValueText.setText(String.valueOf(faults.get(position).getFaultSPN()));
            faultViewHolder.fmiValueText.setText(String.valueOf(faults.get(position).getFaultFMI()));
        }
        // Raw rows never show service time, so the whole service-time layout is hidden whatever
        // the group.
        faultViewHolder.serviceTimeLayout.setVisibility(View.GONE);
        faultViewHolder.faultTitleText.setText(faults.get(position).getFaultTitle());
        faultViewHolder.faultTitleText.setTypeface(null, Typeface.BOLD);
        faultViewHolder.faultDescriptionText.setText(faults.get(position).getDescription());
        if (faults.get(position).getCount() != null) {
            faultViewHolder.faultCountText.setText(String.valueOf(faults.get(position).getCount()));
        } else {
            faultViewHolder.faultCountText.setVisibility(View.GONE);
            faultViewHolder.faultCountLabelText.setVisibility(View.GONE);
        }

        status = String.valueOf(faults.get(position).getStatus());
        if (status != null && !status.trim().equals("")) {
            faultViewHolder.faultStatusText.setText(status);

            if (status.equalsIgnoreCase(context.getResources().getString(R.string.str_f2_active))) {
                faultViewHolder.statusImage.setVisibility(View.VISIBLE);
                faultViewHolder.statusDot.setVisibility(View.VISIBLE);
                faultViewHolder.statusBorder.setVisibility(View.VISIBLE);
                faultViewHolder.statusImage.setText("\ue911");
                faultViewHolder.statusImage.setTextColor(context.getResources().getColor(R.color.color_medium_blue));
                faultViewHolder.statusDot.setText("\ue914");
                faultViewHolder.statusBorder.setText("\ue913");
            } else {
                faultViewHolder.statusImage.setVisibility(View.VISIBLE);
                faultViewHolder.statusDot.setVisibility(View.GONE);
                faultViewHolder.statusBorder.setVisibility(View.GONE);
                faultViewHolder.statusImage.setText("\ue915");
                faultViewHolder.statusImage.setTextColor(context.getResources().getColor(R.color.color_light_blue));
            }
        } else if (status != null && status.trim().equals("")) {
            faultViewHolder.faultStatusText.setText(context.getResources().getString(R.string.str_f2_inactive_ui));
        }

        faultViewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (faults.get(position).getFaultType().equalsIgnoreCase("Public") || faults.get(position).getFaultType().equalsIgnoreCase("DTC")) {
                    stoppedListener.onFaultClicked(v, faults.get(position).getFaultCode(), faults.get(position).getFaultSPN(), faults.get(position).getFaultFMI());
                } else if (faults.get(position).getFaultType().equalsIgnoreCase("PCODE") || faults.get(position).getFaultType().equalsIgnoreCase("EATONCODE")) {
                    stoppedListener.onPcodeFaultClicked(v, faults.get(position).getPcode());
                } else {
                    stoppedListener.onFaultClicked(v, faults.get(position).getFaultCode(), 0, 0);
                }
            }
        });

        // The last row gets new LinearLayout params with a 350-pixel bottom margin, so it can
        // scroll clear of whatever covers the bottom of the list. These params replace any others
        // set on the parent layout.
        if (position == (faults.size() - 1)) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(0, 0, 0, 350);
            faultViewHolder.parentLayout.setLayoutParams(layoutParams);
        }
        faultViewHolder.serviceTimeProbabilityLayout.setVisibility(View.GONE);
    }

    /**
     * Follows the IAS binder's order but checks only ABR for the fast-track link, and always hides
     * service time and the probability strip. In its non-DTC branch the type already failed the
     * EATONCODE test, so it always ends in the single-code layout.
     */
    public void bindFcaFaultRow(FaultViewHolder faultViewHolder, int position) {

        if (faults.get(position).getFaultType().contains("EATONCODE")) {
            faultViewHolder.faultValuesLayout.setVisibility(View.GONE);
            faultViewHolder.faultCodeText.setVisibility(View.GONE);
            faultViewHolder.eatonLayout.setVisibility(View.VISIBLE);
            faultViewHolder.faultCodeEatonText.setText(String.valueOf(faults.get(position).getFaultCode()));
            faultViewHolder.fmiValueEatonText.setText(String.valueOf(faults.get(position).getFaultFMI()));
            if (faults.get(position).getIsServiceOnlyFault()) {
                faultViewHolder.serviceOnlyIconEaton.setVisibility(View.VISIBLE);
                faultViewHolder.serviceOnlyEatonText.setVisibility(View.VISIBLE);
            } else {
                faultViewHolder.serviceOnlyIconEaton.setVisibility(View.GONE);
                faultViewHolder.serviceOnlyEatonText.setVisibility(View.GONE);
            }
        } else if (!faults.get(position).getFaultType().contains("DTC")) {
            faultViewHolder.eatonLayout.setVisibility(View.GONE);
            if (faults.get(position).getFaultType().contains("EATONCODE")) {
                faultViewHolder.faultValuesLayout.setVisibility(View.GONE);
                faultViewHolder.faultCodeText.setVisibility(View.GONE);
                faultViewHolder.eatonLayout.setVisibility(View.VISIBLE);
                faultViewHolder.faultCodeEatonText.setText(String.valueOf(faults.get(position).getFaultCode()));
                faultViewHolder.fmiValueEatonText.setText(String.valueOf(faults.get(position).getFaultFMI()));
                if (faults.get(position).getIsServiceOnlyFault()) {
                    faultViewHolder.serviceOnlyIconEaton.setVisibility(View.VISIBLE);
                    faultViewHolder.serviceOnlyEatonText.setVisibility(View.VISIBLE);
                } else {
                    faultViewHolder.serviceOnlyIconEaton.setVisibility(View.GONE);
                    faultViewHolder.serviceOnlyEatonText.setVisibility(View.GONE);
                }
            } else {
                faultViewHolder.eatonLayout.setVisibility(View.GONE);
                faultViewHolder.faultValuesLayout.setVisibility(View.GONE);
                faultViewHolder.faultCodeText.setVisibility(View.VISIBLE);
                if (faults.get(position).getFaultType().contains("PCODE")) {
                    faultViewHolder.faultCodeText.setText(String.valueOf(faults.get(position).getPcode()));
                } else {
                    faultViewHolder.faultCodeText.setText(String.valueOf(faults.get(position).getFaultCode()));
                }
            }
        } else {
            faultViewHolder.eatonLayout.setVisibility(View.GONE);
            faultViewHolder.faultCodeText.setVisibility(View.GONE);
            faultViewHolder.faultValuesLayout.setVisibility(View.VISIBLE);
            faultViewHolder.spnValueText.setText(String.valueOf(faults.get(position).getFaultSPN()));
            faultViewHolder.fmiValueText.setText(String.valueOf(faults.get(position).getFaultFMI()));
        }

        if (faults.get(position).isABRAvailable()) {
            faultViewHolder.fastTrackLayout.setVisibility(View.VISIBLE);
            faultViewHolder.fastTrackRepairText.setVisibility(View.VISIBLE);
            faultViewHolder.fastTrackIcon.setVisibility(View.VISIBLE);
            if (faults.get(position).getIsHelpAvailable()) {
                faultViewHolder.fastTrackRepairText.setClickable(true);

                faultViewHolder.fastTrackRepairText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FaultsDashboardActivity.setSelectedFaultCode(faults.get(position).getFaultCode());
                        observer.onFaultHelpRequested(String.valueOf(faults.get(position).getFaultCode().intValue()));
                    }
                });
            } else {
                faultViewHolder.fastTrackRepairText.setClickable(false);
            }

        } else {
            faultViewHolder.fastTrackLayout.setVisibility(View.GONE);
            faultViewHolder.fastTrackRepairText.setVisibility(View.GONE);
            faultViewHolder.fastTrackIcon.setVisibility(View.GONE);
        }
        if (faults.get(position).getIsHelpAvailable()) {
            faultViewHolder.faultCodeText.setClickable(true);
            faultViewHolder.faultCodeText.setPaintFlags(faultViewHolder.faultCodeText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            faultViewHolder.faultCodeText.setTypeface(null, Typeface.BOLD);
            faultViewHolder.faultCodeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FaultsDashboardActivity.setSelectedFaultCode(faults.get(position).getFaultCode());
                    observer.onFaultHelpRequested(String.valueOf(faults.get(position).getFaultCode().intValue()));
                }
            });
        } else {
            faultViewHolder.faultCodeText.setOnClickListener(null);
            faultViewHolder.faultCodeText.setClickable(false);
            faultViewHolder.faultCodeText.setPaintFlags(faultViewHolder.faultCodeText.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
        faultViewHolder.serviceTimeLayout.setVisibility(View.GONE);
        faultViewHolder.faultTitleText.setText(faults.get(position).getFaultTitle());
        faultViewHolder.faultTitleText.setTypeface(null, Typeface.BOLD);
        faultViewHolder.faultDescriptionText.setText(faults.get(position).getDescription());
        if (faults.get(position).getCount() != null) {
            faultViewHolder.faultCountText.setText(String.valueOf(faults.get(position).getCount()));
        } else {
            faultViewHolder.faultCountText.setVisibility(View.GONE);
            faultViewHolder.faultCountLabelText.setVisibility(View.GONE);
        }

        status = String.valueOf(faults.get(position).getStatus());

        if (status != null && !status.trim().equals("")) {
            faultViewHolder.faultStatusText.setText(status);

            if (status.equalsIgnoreCase(context.getResources().getString(R.string.str_f2_active))) {
                faultViewHolder.statusImage.setVisibility(View.VISIBLE);
                faultViewHolder.statusDot.setVisibility(View.VISIBLE);
                faultViewHolder.statusBorder.setVisibility(View.VISIBLE);
                faultViewHolder.statusImage.setText("\ue911");
                faultViewHolder.statusImage.setTextColor(context.getResources().getColor(R.color.color_medium_blue));
                faultViewHolder.statusDot.setText("\ue914");
                faultViewHolder.statusBorder.setText("\ue913");
            } else {
                faultViewHolder.statusImage.setVisibility(View.VISIBLE);
                faultViewHolder.statusDot.setVisibility(View.GONE);
                faultViewHolder.statusBorder.setVisibility(View.GONE);
                faultViewHolder.statusImage.setText("\ue915");
                faultViewHolder.statusImage.setTextColor(context.getResources().getColor(R.color.color_light_blue));
            }
        }

        faultViewHolder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (faults.get(position).getFaultType().equalsIgnoreCase("Public") || faults.get(position).getFaultType().equalsIgnoreCase("DTC")) {
                    stoppedListener.onFaultClicked(v, faults.get(position).getFaultCode(), faults.get(position).getFaultSPN(), faults.get(position).getFaultFMI());
                } else if (faults.get(position).getFaultType().equalsIgnoreCase("PCODE") || faults.get(position).getFaultType().equalsIgnoreCase("EATONCODE")) {
                    stoppedListener.onPcodeFaultClicked(v, faults.get(position).getPcode());
                } else {
                    stoppedListener.onFaultClicked(v, faults.get(position).getFaultCode(), 0, 0);
                }
            }
        });
        faultViewHolder.serviceTimeProbabilityLayout.setVisibility(View.GONE);
    }

    @Override
    public int getItemId(int position) {
        Log.d("GuidanzLog", "F1FaultSection.getFaultId called for position =" + position);
        if (position >= faults.size() || position < 0) {
            return 0;
        }

        if (faults.get(position).getFaultType().contains("PCODE")) {
            return Integer.parseInt(faults.get(position).getPcode());
        } else if (faults.get(position).getFaultType().contains("DTC")) {
            return faults.get(position).getFaultFMI();
        } else if (faults.get(position).getFaultType().contains("Public")) {
            return faults.get(position).getFaultFMI();
        } else {
            return faults.get(position).getFaultCode();
        }
    }

    /**
     * Resolves every view of a fault row once, when the holder is created, so the binders can
     * change visibility and text without new lookups.
     */
    class FaultViewHolder extends RecyclerView.ViewHolder {

        TextView faultCodeText;
        TextView faultCodeEatonText;
        TextView serviceOnlyIconEaton;
        TextView serviceOnlyEatonText;
        TextView fastTrackRepairText;
        TextView faultTitleText;
        TextView faultDescriptionText;
        TextView faultCountText;
        TextView faultCountLabelText;
        TextView faultStatusText;
        TextView faultServiceTimeText;
        TextView statusImage;
        TextView statusDot;
        TextView statusBorder;
        TextView fastTrackIcon;
        TextView serviceTimeDesc;
        TextView serviceTimeArrow;
        TextView serviceTimeProbabilityText;
        RelativeLayout serviceTimeLayout;
        LinearLayout faultValuesLayout;
        LinearLayout fastTrackLayout;
        LinearLayout eatonLayout;
        LinearLayout parentLayout;
        LinearLayout serviceTimeProbabilityLayout;
        TextView notesText;
        LinearLayout notesLayout;
        TextView spnValueText;
        TextView fmiValueText;
        TextView fmiValueEatonText;
        androidx.recyclerview.widget.RecyclerView serviceTimeProbabilityList;

        public FaultViewHolder(View itemView) {
            super(itemView);
            // The outer adapter's context supplies the font. The cast requires the row's root view
            // to be a ViewGroup.
            ViewHelper.applyFont(context.getApplicationContext(), (ViewGroup) itemView);
            serviceTimeProbabilityText = (TextView) itemView.findViewById(R.id.txtvwServiceTimeDescProbability);
            faultCodeText = (TextView) itemView.findViewById(R.id.txtxvwfaultcode);
            faultCodeEatonText = (TextView) itemView.findViewById(R.id.txtxvwfaultcodeEaton);
            serviceOnlyIconEaton = (TextView) itemView.findViewById(R.id.txtvwServiceOnlyIconEaton);
            serviceOnlyEatonText = (TextView) itemView.findViewById(R.id.txtvwServiceOnlyEaton);
            fastTrackRepairText = (TextView) itemView.findViewById(R.id.txtvwFastTrackRepair);
            faultTitleText = (TextView) itemView.findViewById(R.id.txtvwFaultTitle);
            faultDescriptionText = (TextView) itemView.findViewById(R.id.txtvwFaultCodeDescription);
            faultCountText = (TextView) itemView.findViewById(R.id.txtvwFaultCount);
            faultCountLabelText = (TextView) itemView.findViewById(R.id.txtvwFaultCountText);
            faultStatusText = (TextView) itemView.findViewById(R.id.txtvwFaultCodeStatus);
            faultServiceTimeText = (TextView) itemView.findViewById(R.id.txtvwFaultServiceTime);
            statusImage = (TextView) itemView.findViewById(R.id.imgvwFaultStautsImage);
            statusDot = (TextView) itemView.findViewById(R.id.imgvwFaultStautsImageDot);
            statusBorder = (TextView) itemView.findViewById(R.id.imgvwFaultStautsImageBorder);
            fastTrackIcon = (TextView) itemView.findViewById(R.id.imgvwFastTrackRepair);
            serviceTimeDesc = (TextView) itemView.findViewById(R.id.txtvwServiceTimeDesc);
            serviceTimeArrow = (TextView) itemView.findViewById(R.id.txtvwServiceTimeDescArrow);
            serviceTimeLayout = (RelativeLayout) itemView.findViewById(R.id.layoutFaultServiceTime);
            faultValuesLayout = (LinearLayout) itemView.findViewById(R.id.layoutFaultValues);
            fastTrackLayout = (LinearLayout) itemView.findViewById(R.id.layoutFastTrackRepair);
            eatonLayout = (LinearLayout) itemView.findViewById(R.id.layoutEaton);
            parentLayout = (LinearLayout) itemView.findViewById(R.id.layoutParentView);
            notesText = (TextView) itemView.findViewById(R.id.txtvwNotes);
            notesLayout = (LinearLayout) itemView.findViewById(R.id.layoutNotes);
            spnValueText = (TextView) itemView.findViewById(R.id.txtvwSPNValue);
            fmiValueText = (TextView) itemView.findViewById(R.id.txtvwFmiValue);
            fmiValueEatonText = (TextView) itemView.findViewById(R.id.txtvwFmiValueEaton);
            serviceTimeProbabilityList = (androidx.recyclerview.widget.RecyclerView) itemView.findViewById(R.id.rvServiceTimeProbability);
            serviceTimeProbabilityLayout = (LinearLayout) itemView.findViewById(R.id.layoutFaultServiceTimeProbability);

            // Code, SPN, FMI and eaton values are made bold once here; only the help branches of
            // the binders set faultCodeText bold again.
            faultCodeText.setTypeface(null, Typeface.BOLD);
            spnValueText.setTypeface(null, Typeface.BOLD);
            fmiValueText.setTypeface(null, Typeface.BOLD);
            faultCodeEatonText.setTypeface(null, Typeface.BOLD);
            fmiValueEatonText.setTypeface(null, Typeface.BOLD);
            serviceOnlyEatonText.setTypeface(null, Typeface.BOLD);
            // The service-time caption and arrow start hidden; only the IAS binder for the primary
            // group makes them visible.
            serviceTimeDesc.setVisibility(View.GONE);
            serviceTimeArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the group title view that onBindGroupViewHolder fills with faultsGroup's name.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView groupName;

        public GroupViewHolder(View itemView) {
            super(itemView);
            ViewHelper.applyFont(context.getApplicationContext(), (ViewGroup) itemView);
            groupName = (TextView) itemView.findViewById(R.id.txtvwGroupName);
        }
    }

    /**
     * Holds the footer's estimate, description, disclaimer and notes views, plus the parent layout
     * that is hidden when the group has no summary.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView estimateValue;
        TextView description;
        TextView disclaimer;
        LinearLayout notesLayout;
        LinearLayout footerParent;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ViewHelper.applyFont(context.getApplicationContext(), (ViewGroup) itemView);
            estimateValue = (TextView) itemView.findViewById(R.id.txtvwEstrimateValue);
            description = (TextView) itemView.findViewById(R.id.txtvwDesc);
            disclaimer = (TextView) itemView.findViewById(R.id.txtvwDisclaimer);
            notesLayout = (LinearLayout) itemView.findViewById(R.id.layoutNotesFooter);
            footerParent = (LinearLayout) itemView.findViewById(R.id.layoutFooterParent);
        }
    }

    /**
     * Holds the error header, title, message and code views, which the error binder always makes
     * visible.
     */
    class ErrorViewHolder extends RecyclerView.ViewHolder {
        TextView errorTitle;
        TextView errorMessage;
        TextView errorCode;
        RelativeLayout errorHeaderLayout;

        public ErrorViewHolder(View itemView) {
            super(itemView);
            ViewHelper.applyFont(context.getApplicationContext(), (ViewGroup) itemView);
            errorTitle = (TextView) itemView.findViewById(R.id.txtvwErrorTitle);
            errorMessage = (TextView) itemView.findViewById(R.id.txtvwErrorMesasge);
            errorCode = (TextView) itemView.findViewById(R.id.txtvwErrorCode);
            errorHeaderLayout = (RelativeLayout) itemView.findViewById(R.id.layoutErrorHeader);
        }
    }

    /**
     * Holds the severity text, icon and background layout, which the severity binder colors by
     * severity type.
     */
    class ServiceNowViewHolder extends RecyclerView.ViewHolder {
        TextView serviceNowText;
        RelativeLayout serviceNowLayout;
        TextView serviceNowIcon;

        public ServiceNowViewHolder(View itemView) {
            super(itemView);
            ViewHelper.applyFont(context.getApplicationContext(), (ViewGroup) itemView);
            serviceNowText = (TextView) itemView.findViewById(R.id.txtvwServiceNow);
            serviceNowLayout = (RelativeLayout) itemView.findViewById(R.id.layoutServiceNow);
            serviceNowIcon = (TextView) itemView.findViewById(R.id.imgServiceNow);
        }
    }

    /**
     * Holds the diagnostic action text and its tappable layout, which the diagnostic binder shows,
     * grays or hides.
     */
    class DiagnosticViewHolder extends RecyclerView.ViewHolder {
        TextView diagnosticText;
        LinearLayout diagnosticLayout;

        public DiagnosticViewHolder(View itemView) {
            super(itemView);
            ViewHelper.applyFont(context.getApplicationContext(), (ViewGroup) itemView);
            diagnosticText = (TextView) itemView.findViewById(R.id.txtvwDiagnosticSession);
            diagnosticLayout = (LinearLayout) itemView.findViewById(R.id.layoutDiagnosticSession);
        }
    }

    /**
     * Holds every part of the analytics banner: the ABR and prognostics count and label pairs,
     * their separator lines, the extraction progress, success and status views, and the Smart
     * Service link.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        TextView abrValueText;
        TextView abrLabelText;
        TextView prognosticsCountText;
        TextView prognosticsLabelText;
        TextView successText;
        TextView smartExtractionText;
        LinearLayout fastTrackLayout;
        LinearLayout prognosticsLayout;
        LinearLayout smartExtractionLayout;
        LinearLayout analyticalLayout;
        LinearLayout prognosticsRulesLine;
        ProgressBar adbrProgress;
        RelativeLayout smartServiceLayout;
        LinearLayout fastTrackRulesLine;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ViewHelper.applyFont(context.getApplicationContext(), (ViewGroup) itemView);
            abrValueText = (TextView) itemView.findViewById(R.id.txtvwFastTrackRepairCount);
            abrLabelText = (TextView) itemView.findViewById(R.id.txtvwFastTrackRepairAvailable);
            prognosticsCountText = (TextView) itemView.findViewById(R.id.txtvwPrognosticsRepairsCount);
            prognosticsLabelText = (TextView) itemView.findViewById(R.id.txtvwPrognosticsRepairs);
            successText = (TextView) itemView.findViewById(R.id.txtvwSuccess);
            smartExtractionText = (TextView) itemView.findViewById(R.id.txtvwSmartAnalyticExtraction);
            fastTrackLayout = (LinearLayout) itemView.findViewById(R.id.layoutFastTrackRepairAvailable);
            prognosticsLayout = (LinearLayout) itemView.findViewById(R.id.layoutPrognosticsRepairs);
            smartExtractionLayout = (LinearLayout) itemView.findViewById(R.id.layoutSmartAnalyticExtraction);
            analyticalLayout = (LinearLayout) itemView.findViewById(R.id.layoutAnalyticalRepairs);
            prognosticsRulesLine = (LinearLayout) itemView.findViewById(R.id.rulesLinePrognosticsRepairs);
            adbrProgress = (ProgressBar) itemView.findViewById(R.id.pgbarADBR);
            fastTrackRulesLine = (LinearLayout) itemView.findViewById(R.id.rulesLineFastTrackRepairs);
            smartServiceLayout = (RelativeLayout) itemView.findViewById(R.id.layoutSmartService);
        }
    }

    /**
     * Holds the one ImageTextView that shows the header message and its image.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {
        ImageTextView messageView;

        public MessageViewHolder(View itemView) {
            super(itemView);
            ViewHelper.applyFont(context.getApplicationContext(), (ViewGroup) itemView);
            messageView = (ImageTextView) itemView.findViewById(R.id.imgtxtvwSuccessMessageForClearFaults);
        }
    }
}
