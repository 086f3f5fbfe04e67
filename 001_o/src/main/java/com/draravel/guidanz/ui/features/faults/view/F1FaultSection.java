/*
 * Binds one section of the F1 fault dashboard list. Which constructor is used decides what the
 * section holds: either a block of banners built from FaultsInfo, or a fault group with an
 * optional header and footer over a list of Fault rows. The StatelessSection base calls the
 * get...ViewHolder factories to wrap inflated views and the onBind... methods to fill them. Row
 * binding branches on FaultsInfo.getMode() into one of three per-mode renderers. Taps go to the
 * IF1FaultAndAnalysisObserver or the F1FaultsAndAnalysisPresenter, while banners may start other
 * activities or a countdown service and update a stored extraction status in PreferenceHelper. The
 * diagnostic-session and analytical-repairs paths cast the Context to F1FaultAndAnalysisActivity,
 * so the Context must be that activity wherever those paths run.
 */
package com.draravel.guidanz.ui.features.faults.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.CountDownTimerService;
import com.draravel.guidanz.ui.features.diagnosticsession.view.DS5ResumeDiagnosticSessionActivity;
import com.draravel.guidanz.ui.features.faults.model.Fault;
import com.draravel.guidanz.ui.features.faults.model.FaultsGroup;
import com.draravel.guidanz.ui.features.faults.model.FaultsInfo;
import com.draravel.guidanz.ui.features.faults.presenter.F1FaultsAndAnalysisPresenter;
import com.draravel.guidanz.ui.features.settings.view.Q4ContactCumminsActivity;
import com.draravel.guidanz.ui.uihelper.customview.ImageTextCustomView;
import com.draravel.guidanz.utils.CustomNotificationManager;
import com.draravel.guidanz.utils.InsiteUtil;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.draravel.guidanz.utils.StringProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * class for the section view in f1 screen, will handle display logic to show data corresponding to all modes.
 */


// class overrides to provide groups view & fault list view in single

class F1FaultSection extends StatelessSection {
    /**
     * Used for string, color and style resources and to start activities and services. The
     * diagnostic-session and analytical-repairs logic casts it to F1FaultAndAnalysisActivity to
     * read engine and extraction state, so any other Context type makes those paths throw
     * ClassCastException.
     */
    private Context context;
    /**
     * Every row bind reads getMode() from this object, and every banner bind reads from it.
     * Sections that show rows therefore need a non-null value, even though the banner-only
     * constructor tolerates null.
     */
    private FaultsInfo faultsInfo;
    /**
     * Supplies the header name and the footer's summary and disclaimer. In IAS mode its name also
     * decides whether service-time data is shown for a row. The banner-only constructor leaves it
     * null, so header and footer binds must not run for such a section.
     */
    private FaultsGroup faultGroup;
    /**
     * The rows of this section, indexed by the position handed to the bind methods. The
     * banner-only constructor never sets it, and the remaining null is what makes
     * getContentItemsTotal report a single item.
     */
    private List<Fault> faultList;
    /**
     * Scratch value that each row bind overwrites before reading it back, so it carries no meaning
     * between binds and must not be read elsewhere.
     */
    private String status = null;
    /**
     * Marks the section whose final row, and whose footer, may reveal the notes block. Both checks
     * pair it with position == faultList.size() - 1, so faultList must be non-null whenever this
     * is true.
     */
    private boolean lastFooter = false;
    /**
     * Chooses the estimate warning for the last row's notes. When both disclaimer flags are true,
     * the probability text checked first wins and this one is not shown.
     */
    private boolean isFooterDisclaimerToBeShown = false;
    private boolean isProbabilityDiscliamershown = false;
    /**
     * Receives row, notes, service-time and fault-selection taps, each reported with the position
     * captured at bind time.
     */
    private IF1FaultAndAnalysisObserver if1FaultAndAnalysisObserver;
    /**
     * Receives the FIS request from code and fast-track taps, and the add-faults request from the
     * diagnostic-session banner.
     */
    private F1FaultsAndAnalysisPresenter f1FaultsAndAnalysisPresenter;
    /**
     * Text for the clear-faults success banner. Only the banner-only constructor derives the
     * banner flag from it; the setter below only changes what the bind shows.
     */
    private String clearFaultsStatusMessage;

    /**
     * Builds a row-only section: the base gets the item layout alone, so no header or footer is
     * produced. The group is looked up by index in faultsInfo, which must therefore be non-null.
     */
    public F1FaultSection(F1FaultsAndAnalysisPresenter f1FaultsAndAnalysisPresenter, IF1FaultAndAnalysisObserver if1FaultAndAnalysisObserver, FaultsInfo faultsInfo, int groupIndex, List<Fault> faultList,
                   boolean lastFooter, boolean isFooterDisclaimerToBeShown, Context context) {
        super(R.layout.listitem_f1_fault_dashboard);
        this.if1FaultAndAnalysisObserver = if1FaultAndAnalysisObserver;
        this.context = context;
        this.faultsInfo = faultsInfo;
        // get(groupIndex) throws IndexOutOfBoundsException if the index is outside the groups
        // list, so callers must pass a valid group index.
        this.faultGroup = faultsInfo.getGroups().get(groupIndex);
        this.faultList = faultList;
        this.lastFooter = lastFooter;
        this.f1FaultsAndAnalysisPresenter = f1FaultsAndAnalysisPresenter;
        this.isFooterDisclaimerToBeShown = isFooterDisclaimerToBeShown;
    }

    /**
     * Same as the row-only constructor, but it also passes a header layout and records the
     * probability-disclaimer flag.
     */
    public F1FaultSection(F1FaultsAndAnalysisPresenter f1FaultsAndAnalysisPresenter, IF1FaultAndAnalysisObserver if1FaultAndAnalysisObserver,
                   Context context, FaultsInfo faultsInfo, int groupIndex, List<Fault> faultList,
                   boolean lastFooter, boolean isFooterDisclaimerToBeShown, boolean isProbabilityDiscliamershown) {
        // Layout order for the base is header first, then item.
        super(R.layout.listitem_f1_fault_dashboard_header, R.layout.listitem_f1_fault_dashboard);
        this.if1FaultAndAnalysisObserver = if1FaultAndAnalysisObserver;
        this.context = context;
        this.faultsInfo = faultsInfo;
        this.faultGroup = faultsInfo.getGroups().get(groupIndex);
        this.faultList = faultList;
        this.lastFooter = lastFooter;
        this.f1FaultsAndAnalysisPresenter = f1FaultsAndAnalysisPresenter;
        this.isFooterDisclaimerToBeShown = isFooterDisclaimerToBeShown;
        this.isProbabilityDiscliamershown = isProbabilityDiscliamershown;
    }

    /**
     * Takes the FaultsGroup object directly instead of an index, and adds a footer layout, making
     * this the only constructor whose sections have a footer.
     */
    public F1FaultSection(F1FaultsAndAnalysisPresenter f1FaultsAndAnalysisPresenter, IF1FaultAndAnalysisObserver if1FaultAndAnalysisObserver,
                   Context context, FaultsGroup faultGroup, List<Fault> faultList,
                   FaultsInfo faultsInfo, boolean lastFooter, boolean isFooterDisclaimerToBeShown, boolean isProbabilityDiscliamershown) {
        // The base receives header, footer and item layouts in this order. onBindFooterViewHolder
        // is wired only for sections built this way.
        super(R.layout.listitem_f1_fault_dashboard_header, R.layout.listitem_f1_fault_dashboard_footer, R.layout.listitem_f1_fault_dashboard);
        this.if1FaultAndAnalysisObserver = if1FaultAndAnalysisObserver;
        this.context = context;
        this.faultsInfo = faultsInfo;
        this.faultGroup = faultGroup;
        this.faultList = faultList;
        this.lastFooter = lastFooter;
        this.f1FaultsAndAnalysisPresenter = f1FaultsAndAnalysisPresenter;
        this.isFooterDisclaimerToBeShown = isFooterDisclaimerToBeShown;
        this.isProbabilityDiscliamershown = isProbabilityDiscliamershown;
    }

    /**
     * Builds a banner-only section. No layout ids are passed to the base, and faultList and
     * faultGroup stay null. Each banner is switched on through flags declared in StatelessSection,
     * not in this class, and the tests here decide which banners the section offers. A null
     * faultsInfo leaves every flag off except the clear-faults one.
     */
    public F1FaultSection(F1FaultsAndAnalysisPresenter f1FaultsAndAnalysisPresenter, IF1FaultAndAnalysisObserver if1FaultAndAnalysisObserver,
                   FaultsInfo faultsInfo, int groupName,
                   Context context, String clearFaultsStatusMessage) {
        if (faultsInfo != null) {
            // The error banner is offered only when an internal error object exists.
            // onBindErrorBannerViewHolder dereferences it without its own check and relies on this
            // guard.
            if (faultsInfo.getInternalError() != null) {
                hasErrorBanner = true;
            }

            // Both null and empty severity keep the service banner off. The bind later calls
            // isEmpty() directly and so depends on this non-null check.
            if (faultsInfo.getSeverity() != null && !faultsInfo.getSeverity().isEmpty()) {
                hasBannerServiceNow = true;
            }

            // Requires session info, permission to create a session, and a core engine type other
            // than "NA". The engine type is read from the activity's current state, so the cast to
            // F1FaultAndAnalysisActivity already happens while the section is constructed.
            if (null != faultsInfo.getDiagnosticSessionInfo() && faultsInfo.getDiagnosticSessionInfo().isCanCreateDiagnosticSession()
                    && !((F1FaultAndAnalysisActivity) context).getGetCurrentState().getCoreIIEngineType().equals("NA"))
                    hasBannerDiagnosticSession = true;

            // && binds tighter than ||, so this reads as: ADBR faults, OR (ABR info present AND
            // ABR available), OR prognostics info. The bind method for this banner treats a
            // missing ABR info as ABR not available.
            if (faultsInfo.isHasADBRFaults()
                    || (faultsInfo.getABRInfo() != null && faultsInfo.getABRInfo().isIsABRAvailable() || faultsInfo.isHasPrognosticsInfo())) {
                hasBannerAnalyticalRepairs = true;
            }
        }
        // Stored whether or not it is empty, because the bind re-checks it; only a non-empty
        // message turns the success banner flag on.
        this.clearFaultsStatusMessage = clearFaultsStatusMessage;
        if (clearFaultsStatusMessage != null && !clearFaultsStatusMessage.isEmpty()) {
            this.hasBannerClearFaultsSuccess = true;
        }

        // These assignments come after the flag tests but before any bind, so binds see the same
        // faultsInfo the flags were computed from.
        this.if1FaultAndAnalysisObserver = if1FaultAndAnalysisObserver;
        this.context = context;
        this.faultsInfo = faultsInfo;
        this.f1FaultsAndAnalysisPresenter = f1FaultsAndAnalysisPresenter;
    }


    /**
     * Replaces the text the clear-faults bind will show. It does not touch
     * hasBannerClearFaultsSuccess, so a banner that was off at construction is not turned on. An
     * empty or null message makes the bind hide the view instead.
     */
    public void setClearFaultsStatusMessage(String clearFaultsStatusMessage) {
        this.clearFaultsStatusMessage = clearFaultsStatusMessage;
    }

    /**
     * One content item per fault. Banner-only sections have no list and report one item, for
     * example a list of 4 faults gives 4, and a null list gives 1.
     */
    @Override
    public int getContentItemsTotal() {
        if (faultList != null) {
            return faultList.size();
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    /**
     * Binds one fault row. It first wires and sets up the notes block, then hands the row to the
     * renderer for the current mode.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;

        // The notes tap forwards the position this bind received, captured as a final for the
        // listener.
        itemHolder.layoutNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if1FaultAndAnalysisObserver.onItemClickListener(view, position);
            }
        });

        // Only the final row of the section marked lastFooter touches the notes block. With three
        // faults that is position 2. The probability warning is checked before the estimate
        // warning, and each is HTML-formatted from a string resource. Rows that fail this test
        // keep the notes visibility of the inflated layout.
        if (lastFooter && position == faultList.size() - 1) {
            if (isProbabilityDiscliamershown) {
                itemHolder.layoutNotes.setVisibility(View.VISIBLE);
                itemHolder.txtvwNotes.setText(Html.fromHtml(context.getString(R.string.str_f2_lbhr_estimate_warning)));
            } else if (isFooterDisclaimerToBeShown) {
                itemHolder.layoutNotes.setVisibility(View.VISIBLE);
                itemHolder.txtvwNotes.setText(Html.fromHtml(context.getString(R.string.str_f1_estimate_warning)));
            } else {
                itemHolder.layoutNotes.setVisibility(View.GONE);
            }
        }

        // Each renderer reads faultList.get(position) by itself. A mode outside IAS, RAW and
        // FCA_ONLY falls to default, and the row then keeps its inflated views apart from the
        // notes handling above.
        switch (faultsInfo.getMode()) {
            case IAS:
                viewWIthIAS(itemHolder, position);
                break;
            case RAW:
                viewWIthRAW(itemHolder, position);
                break;
            case FCA_ONLY:
                viewWIthFCA(itemHolder, position);
                break;
            default:
                break;
        }
        // Marks the holder non-recyclable so RecyclerView does not hand this view to another row.
        // The renderers hide some views on one branch and do not show them again on others, so a
        // reused view could carry hidden fields or old listeners into an unrelated fault.
        itemHolder.setIsRecyclable(false);

    }

    /**
     * The factories below each wrap an inflated view in the holder type that the matching onBind
     * method casts back. A mismatch between factory and bind would fail with ClassCastException.
     */
    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return new FooterViewHolder(view);
    }

    /**
     * Banner holders are created only for the banners whose flags the banner-only constructor set.
     * Each one looks up its own child views.
     */
    @Override
    public RecyclerView.ViewHolder getBannerClearFaultsSuccessViewHolder(View view) {
        return new BannerClearFaultsSuccessViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getErrorBannerViewHolder(View view) {
        return new ErrorBannerViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getBannerServiceNowViewHolder(View view) {
        return new BannerServiceNowViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getBannerDiagnosticSessionViewHolder(View view) {
        return new BannerDiagnosticSessionViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getBannerAnalyticalRepairsViewHolder(View view) {
        return new BannerAnalyticalRepairsViewHolder(view);
    }

    /**
     * Shows the group name only. faultGroup must be non-null, which holds for the three grouped
     * constructors but not for the banner-only one.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

        headerHolder.txtvwGroupName.setText(faultGroup.getName());

        // Header views are likewise kept out of recycling, matching the row and footer binds.
        headerHolder.setIsRecyclable(false);

    }

    /**
     * A group with no summary hides the whole footer and sets no listener. Otherwise the summary
     * value is paired with the localized total-estimated-time label and the group's disclaimer.
     */
    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final FooterViewHolder footerHolder = (FooterViewHolder) holder;

        if (faultGroup.getSummary() == null) {
            footerHolder.layoutFooterParent.setVisibility(View.GONE);
        } else {
            footerHolder.txtvwEstrimateValue.setText(faultGroup.getSummary());
            footerHolder.txtvwDesc.setText(context.getString(R.string.str_f1_total_estimated_time));
            footerHolder.txtvwDisclaimer.setText(faultGroup.getDisclaimer());

            // The footer notes row reports taps through the same observer method as the item
            // notes, using the footer's own position.
            footerHolder.layoutNotesFooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if1FaultAndAnalysisObserver.onItemClickListener(view, position);
                }
            });
            // The footer's notes row is revealed under the same last-section and last-position
            // test used for items. If the test fails, its visibility is left as inflated.
            if (lastFooter && position == faultList.size() - 1) {
                footerHolder.layoutNotesFooter.setVisibility(View.VISIBLE);
            }
        }

        footerHolder.setIsRecyclable(false);

    }

    /**
     * Checks the stored message again at bind time, so a message cleared through the setter hides
     * the success view even though the banner slot exists.
     */
    @Override
    public void onBindBannerClearFaultsSuccessViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BannerClearFaultsSuccessViewHolder bannerClearFaultsSuccessViewHolder = (BannerClearFaultsSuccessViewHolder) holder;
        if (clearFaultsStatusMessage != null && !clearFaultsStatusMessage.isEmpty()) {
            bannerClearFaultsSuccessViewHolder.imgtxtvwSuccessMessageForClearFaults.setVisibility(View.VISIBLE);
            bannerClearFaultsSuccessViewHolder.imgtxtvwSuccessMessageForClearFaults.setText(clearFaultsStatusMessage);
            bannerClearFaultsSuccessViewHolder.imgtxtvwSuccessMessageForClearFaults.setImage(10004);
        } else {
            bannerClearFaultsSuccessViewHolder.imgtxtvwSuccessMessageForClearFaults.setVisibility(View.GONE);
        }
    }

    /**
     * internalError is used without a null check. The error-banner flag is set only when
     * getInternalError() was non-null at construction, and this bind relies on that. All four
     * parts of the banner are forced visible on each bind.
     */
    @Override
    public void onBindErrorBannerViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ErrorBannerViewHolder bannerViewHolder = (ErrorBannerViewHolder) holder;

        com.draravel.guidanz.pic.Exception internalError = faultsInfo.getInternalError();

        bannerViewHolder.layoutErrorHeader.setVisibility(View.VISIBLE);
        bannerViewHolder.txtvwErrorTitle.setVisibility(View.VISIBLE);
        bannerViewHolder.txtvwErrorMesasge.setVisibility(View.VISIBLE);
        bannerViewHolder.txtvwErrorCode.setVisibility(View.VISIBLE);

        bannerViewHolder.txtvwErrorTitle.setText(internalError.getTitle());
        // Only a non-empty message that contains the localized Q4 title gets a link. Any other
        // message, including an empty one, is shown as plain text in the else branch.
        if (!internalError.getMessage().equals("") && internalError.getMessage().contains(context.getString(R.string.str_q4_title))) {
            String errorMesages = internalError.getMessage();
            // The underline tags are stripped because the text is set as a plain Spannable and not
            // parsed as HTML. The span indices below are computed on the stripped text, and the
            // title is underlined by UnderlineSpan instead.
            if (errorMesages.contains("<u>") || errorMesages.contains("</u>")) {
                errorMesages = errorMesages.replace("<u>", "");
                errorMesages = errorMesages.replace("</u>", "");
            }

            Spannable spannable = new SpannableString(errorMesages);
            // Tapping the linked title opens Q4ContactCumminsActivity from the section's Context.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View textView) {
                    context.startActivity(new Intent(context, Q4ContactCumminsActivity.class));

                }

            };

            String contactTitle = context.getString(R.string.str_q4_title);

            // Only the first occurrence of the title is linked. With the stripped message "Please
            // Contact Us" and the title "Contact Us", startIndex is 7 and endIdex is 17, so the
            // click, underline and color spans cover exactly the ten title characters.
            int startIndex = errorMesages.indexOf(contactTitle);
            int endIdex = startIndex + contactTitle.length();
            spannable.setSpan(clickableSpan, startIndex, endIdex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new UnderlineSpan(), startIndex, endIdex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_black)), startIndex, endIdex, 0);
            bannerViewHolder.txtvwErrorMesasge.setText(spannable);
            // LinkMovementMethod routes taps on the TextView to the ClickableSpan. Without it the
            // span would be drawn but would not respond.
            bannerViewHolder.txtvwErrorMesasge.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            bannerViewHolder.txtvwErrorMesasge.setText(internalError.getMessage());
        }
        // The error code is prefixed with a lower-case e, so a code of 503 is shown as "e503".
        bannerViewHolder.txtvwErrorCode.setText("e" + internalError.getErrorCode());

    }

    /**
     * Shows the severity text in a colored strip, or hides the strip when the severity is empty.
     * getSeverity() must be non-null here, which the constructor's flag guarantees.
     */
    @Override
    public void onBindBannerServiceNowViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BannerServiceNowViewHolder bannerViewHolder = (BannerServiceNowViewHolder) holder;

        if (!faultsInfo.getSeverity().isEmpty()) {
            bannerViewHolder.layoutServiceNow.setVisibility(View.VISIBLE);
            bannerViewHolder.txtvwServiceNow.setText(faultsInfo.getSeverity());
            // The switch on the severity type string is case-sensitive. A type not listed here
            // still shows the severity text, with the layout's default background and icon.
            switch (faultsInfo.getSeverityType()) {
                case "StopNow":
                    bannerViewHolder.layoutServiceNow.setBackgroundColor(context.getResources().getColor(R.color.color_red));
                    bannerViewHolder.imgServiceNow.setText("\uD83D\uDED1");
                    break;
                case "ServiceNow":
                    bannerViewHolder.layoutServiceNow.setBackgroundColor(context.getResources().getColor(R.color.color_amber));
                    bannerViewHolder.imgServiceNow.setText(new String(Character.toChars(0x26A0)));
                    break;
                case "ServiceSoon":
                    // Only ServiceSoon switches the text and icon to black. The color resource is
                    // read as a string through StringProvider and parsed with Color.parseColor,
                    // while the backgrounds use Resources.getColor.
                    bannerViewHolder.txtvwServiceNow.setTextColor(Color.parseColor(StringProvider.getString(R.color.color_black)));
                    bannerViewHolder.layoutServiceNow.setBackgroundColor(context.getResources().getColor(R.color.color_dark_yellow));
                    bannerViewHolder.imgServiceNow.setText("\uD83D\uDCC5");
                    bannerViewHolder.imgServiceNow.setTextColor(Color.parseColor(StringProvider.getString(R.color.color_black)));
                    break;
                case "Information":
                    bannerViewHolder.layoutServiceNow.setBackgroundColor(context.getResources().getColor(R.color.color_medium_blue_graph));
                    bannerViewHolder.imgServiceNow.setText(new String(Character.toChars(0x2139)));
                    break;
            }
        } else {
            bannerViewHolder.layoutServiceNow.setVisibility(View.GONE);
        }
    }

    /**
     * Repeats the constructor's test, except for the null check on the session info, which must be
     * non-null here. A failing test hides the banner.
     */
    @Override
    public void onBindBannerDiagnosticSessionViewHolder(RecyclerView.ViewHolder holder, int relativePosition) {
        final BannerDiagnosticSessionViewHolder bannerViewHolder = (BannerDiagnosticSessionViewHolder) holder;

        if (faultsInfo.getDiagnosticSessionInfo().isCanCreateDiagnosticSession() && !((F1FaultAndAnalysisActivity) context).getGetCurrentState().getCoreIIEngineType().equals("NA")) {
            // Mode names are compared case-insensitively. A mode other than AddFaults or CreateDS
            // leaves the banner as inflated: no text, no visibility change and no listener.
            if (faultsInfo.getDiagnosticSessionInfo().getDiagnosticSessionMode().equalsIgnoreCase("AddFaults")) {
                bannerViewHolder.txtvwDiagnosticSession.setText(context.getResources().getString(R.string.str_f1_add_faults_diagnostic_session));
                bannerViewHolder.layoutDiagnosticSession.setVisibility(View.VISIBLE);
                if (faultsInfo.getDiagnosticSessionInfo().isDiagnosticSessionState()) {
                    // When the session state allows it, the tap first sets isFromAddFault on the
                    // activity, so that flag is already true while the presenter's addFaults runs.
                    bannerViewHolder.layoutDiagnosticSession.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((F1FaultAndAnalysisActivity) context).isFromAddFault = true;
                            f1FaultsAndAnalysisPresenter.addFaults();
                        }
                    });
                } else {
                    // With the session state false, the banner stays visible but gets a gray
                    // background and no click listener, so taps do nothing.
                    bannerViewHolder.layoutDiagnosticSession.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_gray)));
                }
            } else if (faultsInfo.getDiagnosticSessionInfo().getDiagnosticSessionMode().equalsIgnoreCase("CreateDS")) {
                // CreateDS uses the start-session label. When enabled, a tap opens
                // DS5ResumeDiagnosticSessionActivity without calling the presenter.
                bannerViewHolder.txtvwDiagnosticSession.setText(context.getResources().getString(R.string.str_f1_start_diagnostic_session));
                bannerViewHolder.layoutDiagnosticSession.setVisibility(View.VISIBLE);
                if (faultsInfo.getDiagnosticSessionInfo().isDiagnosticSessionState()) {
                    bannerViewHolder.layoutDiagnosticSession.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            context.startActivity(new Intent(context, DS5ResumeDiagnosticSessionActivity.class));
                        }
                    });
                } else {
                    bannerViewHolder.layoutDiagnosticSession.setBackgroundColor(Color.parseColor(StringProvider.getString(R.color.color_gray)));
                }
            }
        } else {
            bannerViewHolder.layoutDiagnosticSession.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the analytical-repairs banner. It shows the ABR and prognostics counts and the rule
     * lines between them, and it steps the stored extraction status from 0 through 1 to 2 across
     * repeated binds.
     */
    @Override
    public void onBindBannerAnalyticalRepairsViewHolder(RecyclerView.ViewHolder holder, int relativePosition) {
        final BannerAnalyticalRepairsViewHolder analyticalRepairsViewHolder = (BannerAnalyticalRepairsViewHolder) holder;
        // The smart-service row is wired to open F7SmartServiceViewActivity on every bind,
        // whatever parts of the banner end up visible.
        analyticalRepairsViewHolder.layoutSmartService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               context.startActivity(new Intent(context, F7SmartServiceViewActivity.class));
            }
        });

        // Unlike the constructor flag, prognostics alone counts here only with a non-empty title,
        // and a missing ABR info counts as ABR not available.
        if (faultsInfo.isHasADBRFaults() || (faultsInfo.getABRInfo() != null && faultsInfo.getABRInfo().isIsABRAvailable()) ||
                (faultsInfo.isHasPrognosticsInfo() && !faultsInfo.getPrognosticsInfoTitle().isEmpty())) {
            analyticalRepairsViewHolder.layoutAnalyticalRepairs.setVisibility(View.VISIBLE);
        } else {
            analyticalRepairsViewHolder.layoutAnalyticalRepairs.setVisibility(View.GONE);
        }

        // The fast-track rule line appears only when ABR info exists and is available and
        // prognostics info is present as well.
        if (faultsInfo.getABRInfo() != null && faultsInfo.getABRInfo().isIsABRAvailable() && faultsInfo.isHasPrognosticsInfo()){
            analyticalRepairsViewHolder.rulesLineFastTrackRepairs.setVisibility(View.VISIBLE);
        } else {
            analyticalRepairsViewHolder.rulesLineFastTrackRepairs.setVisibility(View.GONE);
        }

        // The prognostics rule line needs both prognostics info and ADBR faults.
        if (faultsInfo.isHasPrognosticsInfo() && faultsInfo.isHasADBRFaults()){
            analyticalRepairsViewHolder.rulesLinePrognosticsRepairs.setVisibility(View.VISIBLE);
        } else {
            analyticalRepairsViewHolder.rulesLinePrognosticsRepairs.setVisibility(View.GONE);
        }

        // Both ABR tests guard against null ABR info before reading isIsABRAvailable.
        if (faultsInfo.getABRInfo() != null && faultsInfo.getABRInfo().isIsABRAvailable()) {
            String abrBannerTitle = faultsInfo.getABRInfo().getABRBannerTitle();
            // The title must start with a count followed by a space. For example "3 repairs
            // available" gives the count "3" and the text "repairs available". With no space,
            // indexOf returns -1, so the text gets the whole title and substring(0, -1) throws
            // StringIndexOutOfBoundsException.
            analyticalRepairsViewHolder.txtvwFastTrackRepairAvailable.setText(abrBannerTitle.substring(abrBannerTitle.indexOf(" ") + 1));
            analyticalRepairsViewHolder.txtvwFastTrackRepairCount.setText(abrBannerTitle.substring(0, abrBannerTitle.indexOf(" ")));
            // The color is applied after the text appearance, because applying the style can
            // replace the text color that was set before it.
            analyticalRepairsViewHolder.txtvwFastTrackRepairCount.setTextAppearance(context, R.style.BoldLargeTextStyle);
            analyticalRepairsViewHolder.txtvwFastTrackRepairCount.setTextColor(context.getResources().getColor(R.color.color_red));
            analyticalRepairsViewHolder.layoutFastTrackRepairAvailable.setVisibility(View.VISIBLE);
        } else {
            analyticalRepairsViewHolder.layoutFastTrackRepairAvailable.setVisibility(View.GONE);
        }

        // The prognostics title follows the same count-space-text rule and must be non-null once
        // prognostics info is flagged. When this test fails, the prognostics layout's visibility
        // is left unchanged.
        if (faultsInfo.isHasPrognosticsInfo() && !faultsInfo.getPrognosticsInfoTitle().isEmpty()) {
            analyticalRepairsViewHolder.layoutPrognosticsRepairs.setVisibility(View.VISIBLE);
            String prognosticsInfoTitle = faultsInfo.getPrognosticsInfoTitle();
            analyticalRepairsViewHolder.txtvwPrognosticsRepairs.setText(prognosticsInfoTitle.substring(prognosticsInfoTitle.indexOf(" ") + 1));
            analyticalRepairsViewHolder.txtvwPrognosticsRepairsCount.setText(prognosticsInfoTitle.substring(0, prognosticsInfoTitle.indexOf(" ")));
            analyticalRepairsViewHolder.txtvwPrognosticsRepairsCount.setTextAppearance(context, R.style.BoldLargeTextStyle);
            analyticalRepairsViewHolder.txtvwPrognosticsRepairsCount.setTextColor(context.getResources().getColor(R.color.color_red));
        }

        // Status 1, stored by the start step below, only shows the extraction layout with its
        // inflated progress content. This happens when there are ADBR faults and the activity's
        // eFPA extraction state is not NotSupported, compared case-insensitively.
        if (faultsInfo.isHasADBRFaults() && !((F1FaultAndAnalysisActivity) context).getGetCurrentState().geteFPAExtractionState().equalsIgnoreCase("NotSupported")
                && (PreferenceHelper.getInstance().getExtrationStatus() == 1)) {
            analyticalRepairsViewHolder.layoutSmartAnalyticExtraction.setVisibility(View.VISIBLE);
        }

        // Status 2 shows the completed state: the progress bar is hidden, the success mark appears
        // and the completed label replaces the progress text.
        if (faultsInfo.isHasADBRFaults() && !((F1FaultAndAnalysisActivity) context).getGetCurrentState().geteFPAExtractionState().equalsIgnoreCase("NotSupported")
                && PreferenceHelper.getInstance().getExtrationStatus() == 2) {
            analyticalRepairsViewHolder.layoutSmartAnalyticExtraction.setVisibility(View.VISIBLE);
            // Writing 2 when the stored value is already 2 leaves the stored status unchanged.
            PreferenceHelper.getInstance().setExtractionStatus(2);
            analyticalRepairsViewHolder.pgbarADBR.setVisibility(View.GONE);
            analyticalRepairsViewHolder.txtvwSuccess.setVisibility(View.VISIBLE);
            analyticalRepairsViewHolder.txtvwSmartAnalyticExtraction.setText(context.getResources().getString(R.string.str_f1_adbr_banner_complete));
            // The completion notification is raised only while the app is in the background. Any
            // earlier notification is cancelled first, then one that leads back to
            // F1FaultAndAnalysisActivity is sent.
            if (InsiteUtil.isAppBackground(context.getApplicationContext())) {
                CustomNotificationManager.getInstance().cancelNotification();
                CustomNotificationManager.getInstance().sendNotificationActivityRunning(F1FaultAndAnalysisActivity.class, context.getApplicationContext(), context.getResources().getString(R.string.str_f1_analytics_repair_s0018_notification));
            }
        }

        // A Completed extraction state forces the completed view and stores 2 whatever the stored
        // status was. Because of this, the start step below, which needs status 0, cannot start
        // the timer again in the same bind.
        if (faultsInfo.isHasADBRFaults() && ((F1FaultAndAnalysisActivity) context).getGetCurrentState().geteFPAExtractionState().equalsIgnoreCase("Completed")) {
            analyticalRepairsViewHolder.layoutSmartAnalyticExtraction.setVisibility(View.VISIBLE);
            analyticalRepairsViewHolder.layoutSmartAnalyticExtraction.setVisibility(View.VISIBLE);
            PreferenceHelper.getInstance().setExtractionStatus(2);
            analyticalRepairsViewHolder.pgbarADBR.setVisibility(View.GONE);
            analyticalRepairsViewHolder.txtvwSuccess.setVisibility(View.VISIBLE);
            analyticalRepairsViewHolder.txtvwSmartAnalyticExtraction.setText(context.getResources().getString(R.string.str_f1_adbr_banner_complete));
            if (InsiteUtil.isAppBackground(context.getApplicationContext())) {
                CustomNotificationManager.getInstance().cancelNotification();
                CustomNotificationManager.getInstance().sendNotificationActivityRunning(F1FaultAndAnalysisActivity.class, context.getApplicationContext(), context.getResources().getString(R.string.str_f1_analytics_repair_s0018_notification));
            }
        }

        // Status 0 starts extraction. Being last, this check runs after the blocks above have
        // looked at the old status. On a first bind at 0, the status-1 and status-2 blocks are
        // skipped, 1 is stored here and the countdown starts. The next bind sees 1 and only shows
        // the layout, so the service is not started twice.
        if (faultsInfo.isHasADBRFaults() && !((F1FaultAndAnalysisActivity) context).getGetCurrentState().geteFPAExtractionState().equalsIgnoreCase("NotSupported")
                && PreferenceHelper.getInstance().getExtrationStatus() == 0) {
            PreferenceHelper.getInstance().setExtractionStatus(1);
            ((F1FaultAndAnalysisActivity) context).runInBackground();
            // The countdown runs as CountDownTimerService, started from the section's Context with
            // its duration in the extras bundle.
            Intent countDownTimer = new Intent(context, CountDownTimerService.class);
            Bundle b = new Bundle();
            // The duration is passed under the Milliseconds key as 300000, which is five minutes.
            b.putLong("Milliseconds", 300000L);
            countDownTimer.putExtras(b);
            context.startService(countDownTimer);
            ((F1FaultAndAnalysisActivity) context).isADBRDisplayed = true;
            // isADBRDisplayed is set on the activity before the layout is shown, so the activity's
            // flag records that the extraction banner was displayed in this bind.
            analyticalRepairsViewHolder.layoutSmartAnalyticExtraction.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Renders a row in IAS mode. It chooses the code layout by fault type, shows fast-track chips
     * for ADBR or ABR faults, links the code when help exists, sets the status icons, and for
     * primary-group rows adds service-time data or a hint.
     */
    public void viewWIthIAS(final ItemViewHolder holder, final int position) {
        // Type checks use case-sensitive contains and run in order. A type that holds more than
        // one tested word takes the first branch that matches.
        if (faultList.get(position).getFaultType().contains("EATONCODE")) {
            holder.layoutFaultValues.setVisibility(View.GONE);
            holder.txtxvwfaultcode.setVisibility(View.GONE);
            holder.layoutEaton.setVisibility(View.VISIBLE);
            // The alternate layout shows the fault code and FMI and can also show the service-only
            // marker.
            holder.txtxvwfaultcodeEaton.setText(String.valueOf(faultList.get(position).getFaultCode()));
            holder.txtvwFmiValueEaton.setText(String.valueOf(faultList.get(position).getFaultFMI()));
            if (faultList.get(position).getIsServiceOnlyFault()) {
                holder.txtvwServiceOnlyIconEaton.setVisibility(View.VISIBLE);
                holder.txtvwServiceOnlyEaton.setVisibility(View.VISIBLE);
            } else {
                holder.txtvwServiceOnlyIconEaton.setVisibility(View.GONE);
                holder.txtvwServiceOnlyEaton.setVisibility(View.GONE);
            }
        } else if (faultList.get(position).getFaultType().contains("DTC")) {
            // DTC types show SPN and FMI values in their own layout and hide the plain code text.
            holder.layoutEaton.setVisibility(View.GONE);
            holder.txtxvwfaultcode.setVisibility(View.GONE);
            holder.layoutFaultValues.setVisibility(View.VISIBLE);
            holder.txtvwSPNValue.setText(String.valueOf(faultList.get(position).getFaultSPN()));
            holder.txtvwFMIValue.setText(String.valueOf(faultList.get(position).getFaultFMI()));
        } else {
            // Every other type shows a single code line: the pcode for types containing PCODE,
            // otherwise the numeric fault code turned into text.
            holder.layoutEaton.setVisibility(View.GONE);
            holder.layoutFaultValues.setVisibility(View.GONE);
            holder.txtxvwfaultcode.setVisibility(View.VISIBLE);
            if (faultList.get(position).getFaultType().contains("PCODE")) {
                holder.txtxvwfaultcode.setText(String.valueOf(faultList.get(position).getPcode()));
            } else {
                holder.txtxvwfaultcode.setText(String.valueOf(faultList.get(position).getFaultCode()));
            }
        }
        // ADBR is checked before ABR. An ADBR fault gets the analytics-repair label on its chip,
        // while an ABR-only fault keeps the chip text from the layout.
        if (faultList.get(position).isADBRAvailable()) {
            holder.layoutFastTrackRepair.setVisibility(View.VISIBLE);
            holder.txtvwFastTrackRepair.setVisibility(View.VISIBLE);
            holder.imgvwFastTrackRepair.setVisibility(View.VISIBLE);
            holder.txtvwFastTrackRepair.setText(context.getResources().getString(R.string.str_f1_analytics_repair));
            if (faultList.get(position).getIsHelpAvailable()) {
                holder.txtvwFastTrackRepair.setClickable(true);
                holder.txtvwFastTrackRepair.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tap first stores the fault code statically on the activity, then
                        // asks the presenter for FIS with the code's intValue as text, so a code
                        // of 1234 is sent as "1234".
                        F1FaultAndAnalysisActivity.setFaultCodeOnF1ForFIS(faultList.get(position).getFaultCode());
                        f1FaultsAndAnalysisPresenter.requestFIS(String.valueOf(faultList.get(position).getFaultCode().intValue()));
                    }
                });
            } else {
                holder.txtvwFastTrackRepair.setClickable(false);
            }
        } else if (faultList.get(position).isABRAvailable()) {
            // The ABR chip uses the same visibility and FIS wiring as the ADBR chip, just without
            // setting its label.
            holder.layoutFastTrackRepair.setVisibility(View.VISIBLE);
            holder.txtvwFastTrackRepair.setVisibility(View.VISIBLE);
            holder.imgvwFastTrackRepair.setVisibility(View.VISIBLE);
            if (faultList.get(position).getIsHelpAvailable()) {
                holder.txtvwFastTrackRepair.setClickable(true);
                holder.txtvwFastTrackRepair.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        F1FaultAndAnalysisActivity.setFaultCodeOnF1ForFIS(faultList.get(position).getFaultCode());
                        f1FaultsAndAnalysisPresenter.requestFIS(String.valueOf(faultList.get(position).getFaultCode().intValue()));
                    }
                });
            } else {
                holder.txtvwFastTrackRepair.setClickable(false);
            }
        } else {
            // A fault with neither ADBR nor ABR hides the chip, its text and its icon together.
            holder.layoutFastTrackRepair.setVisibility(View.GONE);
            holder.txtvwFastTrackRepair.setVisibility(View.GONE);
            holder.imgvwFastTrackRepair.setVisibility(View.GONE);
        }

        // When help is available the code is shown bold, underlined and clickable. Without help
        // the link, its underline and its listener are removed.
        if (faultList.get(position).getIsHelpAvailable()) {
            holder.txtxvwfaultcode.setClickable(true);
            holder.txtxvwfaultcode.setPaintFlags(holder.txtxvwfaultcode.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.txtxvwfaultcode.setTypeface(null, Typeface.BOLD);
            holder.txtxvwfaultcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    F1FaultAndAnalysisActivity.setFaultCodeOnF1ForFIS(faultList.get(position).getFaultCode());
                    f1FaultsAndAnalysisPresenter.requestFIS(String.valueOf(faultList.get(position).getFaultCode().intValue()));
                }
            });
        } else {
            holder.txtxvwfaultcode.setOnClickListener(null);
            holder.txtxvwfaultcode.setClickable(false);
            holder.txtxvwfaultcode.setPaintFlags(holder.txtxvwfaultcode.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }

        // The probability strip starts hidden. Only the primary-group branch below reveals it,
        // when bucket data exists.
        holder.layoutFaultServiceTimeProbability.setVisibility(View.GONE);

        holder.txtvwFaultTitle.setText(faultList.get(position).getFaultTitle());
        holder.txtvwFaultTitle.setTypeface(null, Typeface.BOLD);
        holder.txtvwFaultCodeDescription.setText(faultList.get(position).getDescription());

        // A null count hides both the count value and its caption. A non-null count is turned into
        // text.
        if (faultList.get(position).getCount() != null) {
            holder.txtvwFaultCount.setText(String.valueOf(faultList.get(position).getCount()));
        } else {
            holder.txtvwFaultCount.setVisibility(View.GONE);
            holder.txtvwFaultCountText.setVisibility(View.GONE);
        }

        status = String.valueOf(faultList.get(position).getStatus());

        if (status != null && !status.trim().equals("")) {
            holder.txtvwFaultCodeStatus.setText(status);

            // An active status, matched case-insensitively against the localized str_f2_active
            // text, shows the main icon together with the dot and border icons in medium blue. Any
            // other status shows only the main icon in light blue.
            if (status.equalsIgnoreCase(context.getResources().getString(R.string.str_f2_active))) {
                holder.imgvwFaultStautsImage.setVisibility(View.VISIBLE);
                holder.imgvwFaultStautsImageDot.setVisibility(View.VISIBLE);
                holder.imgvwFaultStautsImageBorder.setVisibility(View.VISIBLE);
                holder.imgvwFaultStautsImage.setText("\uE911");
                holder.imgvwFaultStautsImage.setTextColor(context.getResources().getColor(R.color.color_medium_blue));
                holder.imgvwFaultStautsImageDot.setText("\uE914");
                holder.imgvwFaultStautsImageBorder.setText("\uE913");
            } else {
                holder.imgvwFaultStautsImage.setVisibility(View.VISIBLE);
                holder.imgvwFaultStautsImageDot.setVisibility(View.GONE);
                holder.imgvwFaultStautsImageBorder.setVisibility(View.GONE);
                holder.imgvwFaultStautsImage.setText("\uE915");
                holder.imgvwFaultStautsImage.setTextColor(context.getResources().getColor(R.color.color_light_blue));
            }
        }

        // A null or empty estimated service time hides the time text. Otherwise the raw string is
        // shown as it is.
        if (faultList.get(position).getEstServiceTime() != null && !faultList.get(position).getEstServiceTime().equals("")) {
            holder.txtvwFaultServiceTime.setText(faultList.get(position).getEstServiceTime());
        } else {
            holder.txtvwFaultServiceTime.setVisibility(View.GONE);
        }
        // The service-time block is kept only for the group whose name equals the localized
        // primary-faults label. Rows of any other group hide the whole block.
        if (faultGroup.getName().equals(context.getResources().getString(R.string.str_f1_primary_faults))) {
            String estimatedTime = faultList.get(position).getEstServiceTime();
            // The branches are checked in order: bucket probabilities when the first one is
            // non-null, then an estimated-time label, then a tappable no-service-data hint when
            // the code can be changed, and finally a no-estimated-time label.
            if (faultList.get(position).getLbhrProbability1() != null) {
                List<ServiceTimeProbability> listFaultsWithProbability = new ArrayList<>();
                if (!faultList.get(position).getLbhrProbability1().equalsIgnoreCase("")) {
                    // Each non-empty probability is parsed with new Integer, which throws
                    // NumberFormatException for text that is not an integer. The first bucket also
                    // controls the probability caption.
                    listFaultsWithProbability.add(new ServiceTimeProbability(new Integer(faultList.get(position).getLbhrProbability1()), "0-2"));
                    holder.txtvwServiceTimeDescProbability.setVisibility(View.VISIBLE);
                } else {
                    holder.txtvwServiceTimeDescProbability.setVisibility(View.GONE);
                }
                // Probabilities 2 to 4 are read only when probability 1 is non-null, and each must
                // then be non-null itself. An empty string simply drops its bucket. For example
                // "40", "35", "", "5" give the entries 40 for 0-2, 35 for 2-4, and 5 for the
                // localized last label.
                if (!faultList.get(position).getLbhrProbability2().equalsIgnoreCase(""))
                    listFaultsWithProbability.add(new ServiceTimeProbability(new Integer(faultList.get(position).getLbhrProbability2()), "2-4"));
                if (!faultList.get(position).getLbhrProbability3().equalsIgnoreCase(""))
                    listFaultsWithProbability.add(new ServiceTimeProbability(new Integer(faultList.get(position).getLbhrProbability3()), "4-6"));
                if (!faultList.get(position).getLbhrProbability4().equalsIgnoreCase(""))
                    listFaultsWithProbability.add(new ServiceTimeProbability(new Integer(faultList.get(position).getLbhrProbability4()), context.getResources().getString(R.string.str_faults_bucket_label)));

                // The strip scrolls horizontally, and each bind attaches a fresh layout manager
                // and adapter built from this row's bucket list.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                holder.rvServiceTimeProbability.setLayoutManager(linearLayoutManager);
                FaultsServiceTimeProbabilityGoupingAdapter faultsServiceTimeProbabilityGoupingAdapter = new FaultsServiceTimeProbabilityGoupingAdapter(listFaultsWithProbability);
                holder.rvServiceTimeProbability.setAdapter(faultsServiceTimeProbabilityGoupingAdapter);
                holder.layoutFaultServiceTimeProbability.setVisibility(View.VISIBLE);
            } else if (estimatedTime != null && !estimatedTime.isEmpty()) {
                // An estimated time without bucket data shows the estimated-time caption next to
                // the time text set above.
                holder.txtvwServiceTimeDesc.setVisibility(View.VISIBLE);
                holder.txtvwServiceTimeDesc.setText(context.getResources().getString(R.string.str_f1_estimated_time));
            } else if (faultList.get(position).getCanChangeCode()) {
                // A fault whose code can be changed shows the no-service-data hint with an arrow.
                // Both views report taps to onSelectAccessibilityCodeListerner with this row's
                // position.
                holder.txtvwServiceTimeDesc.setVisibility(View.VISIBLE);
                holder.txtvwServiceTimeDesc.setText(context.getResources().getString(R.string.str_f1_no_service_data));
                holder.txtvwServiceTimeDescArrow.setVisibility(View.VISIBLE);
                holder.txtvwServiceTimeDesc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if1FaultAndAnalysisObserver.onSelectAccessibilityCodeListerner(view, position);
                    }
                });
                holder.txtvwServiceTimeDescArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if1FaultAndAnalysisObserver.onSelectAccessibilityCodeListerner(view, position);
                    }
                });
            } else {
                holder.txtvwServiceTimeDesc.setVisibility(View.VISIBLE);
                holder.txtvwServiceTimeDesc.setText(context.getResources().getString(R.string.str_f1_no_estimated_time));
            }
        } else {
            // Rows outside the primary group drop the service-time block entirely, including any
            // time text set above.
            holder.layoutFaultServiceTime.setVisibility(View.GONE);
        }
        // A tap on the row sends the fault to onSelectFaultSection, choosing the arguments by
        // fault type.
        holder.layoutParentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These checks use whole-string, case-insensitive equality, unlike the
                // case-sensitive contains used for display. For example the type "dtc" is
                // displayed as a plain code line but is reported with code, SPN and FMI.
                if (faultList.get(position).getFaultType().equalsIgnoreCase("Public") || faultList.get(position).getFaultType().equalsIgnoreCase("DTC")) {
                    if1FaultAndAnalysisObserver.onSelectFaultSection(view, faultList.get(position).getFaultCode(), faultList.get(position).getFaultSPN(), faultList.get(position).getFaultFMI());

                } else if (faultList.get(position).getFaultType().equalsIgnoreCase("PCODE") || faultList.get(position).getFaultType().equalsIgnoreCase("EATONCODE")) {
                    // The PCODE type and the other code type named here report only the pcode.
                    if1FaultAndAnalysisObserver.onSelectFaultSection(view, faultList.get(position).getPcode());
                } else {
                    // Any other type reports the fault code with SPN and FMI both given as 0.
                    if1FaultAndAnalysisObserver.onSelectFaultSection(view, faultList.get(position).getFaultCode(), 0, 0);

                }
            }
        });

    }

    /**
     * Renders a row in RAW mode. In this mode no service-time data is shown. The fast-track chip
     * follows ABR alone, and the last row of the section gets extra bottom space.
     */
    public void viewWIthRAW(final ItemViewHolder holder, final int position) {
        if (faultList.get(position).getFaultType().contains("EATONCODE")) {
            holder.layoutFaultValues.setVisibility(View.GONE);
            holder.txtxvwfaultcode.setVisibility(View.GONE);
            holder.layoutEaton.setVisibility(View.VISIBLE);
            holder.txtxvwfaultcodeEaton.setText(String.valueOf(faultList.get(position).getFaultCode()));
            holder.txtvwFmiValueEaton.setText(String.valueOf(faultList.get(position).getFaultFMI()));
            if (faultList.get(position).getIsServiceOnlyFault()) {
                holder.txtvwServiceOnlyIconEaton.setVisibility(View.VISIBLE);
                holder.txtvwServiceOnlyEaton.setVisibility(View.VISIBLE);
            } else {
                holder.txtvwServiceOnlyIconEaton.setVisibility(View.GONE);
                holder.txtvwServiceOnlyEaton.setVisibility(View.GONE);
            }
        } else if (faultList.get(position).getFaultType().contains("Public")) {
            // In RAW mode the Public type takes the SPN/FMI layout. DTC types reach it later
            // through the fallback branch.
            holder.layoutEaton.setVisibility(View.GONE);
            holder.txtxvwfaultcode.setVisibility(View.GONE);
            holder.layoutFaultValues.setVisibility(View.VISIBLE);
            holder.txtvwSPNValue.setText(String.valueOf(faultList.get(position).getFaultSPN()));
            holder.txtvwFMIValue.setText(String.valueOf(faultList.get(position).getFaultFMI()));
        } else {
            holder.layoutEaton.setVisibility(View.GONE);
            // The chip and the code-link styling below are set only for rows that reach this
            // fallback branch. Rows in the first two branches keep the chip and link state of the
            // inflated layout.
            if (faultList.get(position).isABRAvailable()) {
                holder.txtxvwfaultcode.setVisibility(View.VISIBLE);
                holder.layoutFastTrackRepair.setVisibility(View.VISIBLE);
                holder.txtvwFastTrackRepair.setVisibility(View.VISIBLE);
                holder.imgvwFastTrackRepair.setVisibility(View.VISIBLE);
                if (faultList.get(position).getIsHelpAvailable()) {
                    holder.txtvwFastTrackRepair.setClickable(true);
                    holder.txtvwFastTrackRepair.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            F1FaultAndAnalysisActivity.setFaultCodeOnF1ForFIS(faultList.get(position).getFaultCode());
                            f1FaultsAndAnalysisPresenter.requestFIS(String.valueOf(faultList.get(position).getFaultCode().intValue()));
                        }
                    });
                } else {
                    holder.txtvwFastTrackRepair.setClickable(false);
                }
            } else {
                holder.layoutFastTrackRepair.setVisibility(View.GONE);
                holder.txtvwFastTrackRepair.setVisibility(View.GONE);
                holder.imgvwFastTrackRepair.setVisibility(View.GONE);
            }
            if (faultList.get(position).getFaultType().contains("EATONCODE")) {
                holder.layoutFaultValues.setVisibility(View.GONE);
                holder.txtxvwfaultcode.setVisibility(View.GONE);
                holder.layoutEaton.setVisibility(View.VISIBLE);
                holder.txtxvwfaultcodeEaton.setText(String.valueOf(faultList.get(position).getFaultCode()));
                holder.txtvwFmiValueEaton.setText(String.valueOf(faultList.get(position).getFaultFMI()));
                if (faultList.get(position).getIsServiceOnlyFault()) {
                    holder.txtvwServiceOnlyIconEaton.setVisibility(View.VISIBLE);
                    holder.txtvwServiceOnlyEaton.setVisibility(View.VISIBLE);
                } else {
                    holder.txtvwServiceOnlyIconEaton.setVisibility(View.GONE);
                    holder.txtvwServiceOnlyEaton.setVisibility(View.GONE);
                }
            } else if (faultList.get(position).getFaultType().contains("DTC")) {
                // Inside the fallback branch DTC types also get SPN and FMI, so in RAW both Public
                // and DTC rows show those values, each through its own branch.
                holder.layoutEaton.setVisibility(View.GONE);
                holder.txtxvwfaultcode.setVisibility(View.GONE);
                holder.layoutFaultValues.setVisibility(View.VISIBLE);
                holder.txtvwSPNValue.setText(String.valueOf(faultList.get(position).getFaultSPN()));
                holder.txtvwFMIValue.setText(String.valueOf(faultList.get(position).getFaultFMI()));
            } else {
                holder.layoutEaton.setVisibility(View.GONE);
                holder.layoutFaultValues.setVisibility(View.GONE);
                holder.txtxvwfaultcode.setVisibility(View.VISIBLE);
                if (faultList.get(position).getFaultType().contains("PCODE")) {
                    holder.txtxvwfaultcode.setText(String.valueOf(faultList.get(position).getPcode()));
                } else {
                    holder.txtxvwfaultcode.setText(String.valueOf(faultList.get(position).getFaultCode()));
                }
            }
            // The link styling matches the IAS renderer: bold, underlined and clickable with help,
            // and with no listener and no underline without it.
            if (faultList.get(position).getIsHelpAvailable()) {
                holder.txtxvwfaultcode.setClickable(true);
                holder.txtxvwfaultcode.setPaintFlags(holder.txtxvwfaultcode.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                holder.txtxvwfaultcode.setTypeface(null, Typeface.BOLD);
                holder.txtxvwfaultcode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        F1FaultAndAnalysisActivity.setFaultCodeOnF1ForFIS(faultList.get(position).getFaultCode());
                        f1FaultsAndAnalysisPresenter.requestFIS(String.valueOf(faultList.get(position).getFaultCode().intValue()));
                    }
                });
            } else {
                holder.txtxvwfaultcode.setOnClickListener(null);
                holder.txtxvwfaultcode.setClickable(false);
                holder.txtxvwfaultcode.setPaintFlags(holder.txtxvwfaultcode.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            }
        }
        // RAW rows hide the service-time block whatever group they belong to.
        holder.layoutFaultServiceTime.setVisibility(View.GONE);

        holder.txtvwFaultTitle.setText(faultList.get(position).getFaultTitle());
        holder.txtvwFaultTitle.setTypeface(null, Typeface.BOLD);
        holder.txtvwFaultCodeDescription.setText(faultList.get(position).getDescription());

        if (faultList.get(position).getCount() != null) {
            holder.txtvwFaultCount.setText(String.valueOf(faultList.get(position).getCount()));
        } else {
            holder.txtvwFaultCount.setVisibility(View.GONE);
            holder.txtvwFaultCountText.setVisibility(View.GONE);
        }

        // Status text and icons are chosen exactly as in the IAS renderer.
        status = String.valueOf(faultList.get(position).getStatus());

        if (status != null && !status.trim().equals("")) {
            holder.txtvwFaultCodeStatus.setText(status);

            if (status.equalsIgnoreCase(context.getResources().getString(R.string.str_f2_active))) {
                holder.imgvwFaultStautsImage.setVisibility(View.VISIBLE);
                holder.imgvwFaultStautsImageDot.setVisibility(View.VISIBLE);
                holder.imgvwFaultStautsImageBorder.setVisibility(View.VISIBLE);
                holder.imgvwFaultStautsImage.setText("\uE911");
                holder.imgvwFaultStautsImage.setTextColor(context.getResources().getColor(R.color.color_medium_blue));
                holder.imgvwFaultStautsImageDot.setText("\uE914");
                holder.imgvwFaultStautsImageBorder.setText("\uE913");
            } else {
                holder.imgvwFaultStautsImage.setVisibility(View.VISIBLE);
                holder.imgvwFaultStautsImageDot.setVisibility(View.GONE);
                holder.imgvwFaultStautsImageBorder.setVisibility(View.GONE);
                holder.imgvwFaultStautsImage.setText("\uE915");
                holder.imgvwFaultStautsImage.setTextColor(context.getResources().getColor(R.color.color_light_blue));
            }
        }

        // The row tap uses the same type-to-arguments rules as the IAS renderer.
        holder.layoutParentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (faultList.get(position).getFaultType().equalsIgnoreCase("Public") || faultList.get(position).getFaultType().equalsIgnoreCase("DTC")) {
                    if1FaultAndAnalysisObserver.onSelectFaultSection(view, faultList.get(position).getFaultCode(), faultList.get(position).getFaultSPN(), faultList.get(position).getFaultFMI());

                } else if (faultList.get(position).getFaultType().equalsIgnoreCase("PCODE") || faultList.get(position).getFaultType().equalsIgnoreCase("EATONCODE")) {
                    if1FaultAndAnalysisObserver.onSelectFaultSection(view, faultList.get(position).getPcode());
                } else {
                    if1FaultAndAnalysisObserver.onSelectFaultSection(view, faultList.get(position).getFaultCode(), 0, 0);
                }
            }
        });
        // Only the final row of a RAW section gets a 350-pixel bottom margin, since setMargins
        // takes pixels. The new LayoutParams replaces the params the layout inflated, so that row
        // loses any other margins or weights it had.
        if (position == faultList.size() - 1) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 350);
            holder.layoutParentView.setLayoutParams(layoutParams);
        }
        // The probability strip is hidden at the end, after the margin change.
        holder.layoutFaultServiceTimeProbability.setVisibility(View.GONE);
    }

    /**
     * Renders a row in FCA_ONLY mode. The code layout is chosen as in IAS, the chip follows ABR
     * only, the code is linked when help exists, and service time is not shown.
     */
    public void viewWIthFCA(final ItemViewHolder holder, final int position) {
        if (faultList.get(position).getFaultType().contains("EATONCODE")) {
            holder.layoutFaultValues.setVisibility(View.GONE);
            holder.txtxvwfaultcode.setVisibility(View.GONE);
            holder.layoutEaton.setVisibility(View.VISIBLE);
            holder.txtxvwfaultcodeEaton.setText(String.valueOf(faultList.get(position).getFaultCode()));
            holder.txtvwFmiValueEaton.setText(String.valueOf(faultList.get(position).getFaultFMI()));
            if (faultList.get(position).getIsServiceOnlyFault()) {
                holder.txtvwServiceOnlyIconEaton.setVisibility(View.VISIBLE);
                holder.txtvwServiceOnlyEaton.setVisibility(View.VISIBLE);
            } else {
                holder.txtvwServiceOnlyIconEaton.setVisibility(View.GONE);
                holder.txtvwServiceOnlyEaton.setVisibility(View.GONE);
            }
        } else if (faultList.get(position).getFaultType().contains("DTC")) {
            holder.layoutEaton.setVisibility(View.GONE);
            holder.txtxvwfaultcode.setVisibility(View.GONE);
            holder.layoutFaultValues.setVisibility(View.VISIBLE);
            holder.txtvwSPNValue.setText(String.valueOf(faultList.get(position).getFaultSPN()));
            holder.txtvwFMIValue.setText(String.valueOf(faultList.get(position).getFaultFMI()));
        } else {
            holder.layoutEaton.setVisibility(View.GONE);
            if (faultList.get(position).getFaultType().contains("EATONCODE")) {
                holder.layoutFaultValues.setVisibility(View.GONE);
                holder.txtxvwfaultcode.setVisibility(View.GONE);
                holder.layoutEaton.setVisibility(View.VISIBLE);
                holder.txtxvwfaultcodeEaton.setText(String.valueOf(faultList.get(position).getFaultCode()));
                holder.txtvwFmiValueEaton.setText(String.valueOf(faultList.get(position).getFaultFMI()));
                if (faultList.get(position).getIsServiceOnlyFault()) {
                    holder.txtvwServiceOnlyIconEaton.setVisibility(View.VISIBLE);
                    holder.txtvwServiceOnlyEaton.setVisibility(View.VISIBLE);
                } else {
                    holder.txtvwServiceOnlyIconEaton.setVisibility(View.GONE);
                    holder.txtvwServiceOnlyEaton.setVisibility(View.GONE);
                }
            } else {
                holder.layoutEaton.setVisibility(View.GONE);
                holder.layoutFaultValues.setVisibility(View.GONE);
                holder.txtxvwfaultcode.setVisibility(View.VISIBLE);
                if (faultList.get(position).getFaultType().contains("PCODE")) {
                    holder.txtxvwfaultcode.setText(String.valueOf(faultList.get(position).getPcode()));
                } else {
                    holder.txtxvwfaultcode.setText(String.valueOf(faultList.get(position).getFaultCode()));
                }
            }
        }
        // In FCA_ONLY an ADBR-only fault shows no chip, unlike IAS, because only isABRAvailable is
        // checked.
        if (faultList.get(position).isABRAvailable()) {
            holder.layoutFastTrackRepair.setVisibility(View.VISIBLE);
            holder.txtvwFastTrackRepair.setVisibility(View.VISIBLE);
            holder.imgvwFastTrackRepair.setVisibility(View.VISIBLE);
            if (faultList.get(position).getIsHelpAvailable()) {
                holder.txtvwFastTrackRepair.setClickable(true);
                holder.txtvwFastTrackRepair.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        F1FaultAndAnalysisActivity.setFaultCodeOnF1ForFIS(faultList.get(position).getFaultCode());
                        f1FaultsAndAnalysisPresenter.requestFIS(String.valueOf(faultList.get(position).getFaultCode().intValue()));
                    }
                });
            } else {
                holder.txtvwFastTrackRepair.setClickable(false);
            }
        } else {
            holder.layoutFastTrackRepair.setVisibility(View.GONE);
            holder.txtvwFastTrackRepair.setVisibility(View.GONE);
            holder.imgvwFastTrackRepair.setVisibility(View.GONE);
        }

        // Unlike RAW, the code-link styling here runs for every row, including those whose code
        // line is hidden.
        if (faultList.get(position).getIsHelpAvailable()) {
            holder.txtxvwfaultcode.setClickable(true);
            holder.txtxvwfaultcode.setPaintFlags(holder.txtxvwfaultcode.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.txtxvwfaultcode.setTypeface(null, Typeface.BOLD);
            holder.txtxvwfaultcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    F1FaultAndAnalysisActivity.setFaultCodeOnF1ForFIS(faultList.get(position).getFaultCode());
                    f1FaultsAndAnalysisPresenter.requestFIS(String.valueOf(faultList.get(position).getFaultCode().intValue()));
                }
            });
        } else {
            holder.txtxvwfaultcode.setOnClickListener(null);
            holder.txtxvwfaultcode.setClickable(false);
            holder.txtxvwfaultcode.setPaintFlags(holder.txtxvwfaultcode.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
        // FCA_ONLY rows hide service time without checking the group name.
        holder.layoutFaultServiceTime.setVisibility(View.GONE);

        holder.txtvwFaultTitle.setText(faultList.get(position).getFaultTitle());
        holder.txtvwFaultTitle.setTypeface(null, Typeface.BOLD);
        holder.txtvwFaultCodeDescription.setText(faultList.get(position).getDescription());

        if (faultList.get(position).getCount() != null) {
            holder.txtvwFaultCount.setText(String.valueOf(faultList.get(position).getCount()));
        } else {
            holder.txtvwFaultCount.setVisibility(View.GONE);
            holder.txtvwFaultCountText.setVisibility(View.GONE);
        }

        status = String.valueOf(faultList.get(position).getStatus());

        if (status != null && !status.trim().equals("")) {
            holder.txtvwFaultCodeStatus.setText(status);

            if (status.equalsIgnoreCase(context.getResources().getString(R.string.str_f2_active))) {
                holder.imgvwFaultStautsImage.setVisibility(View.VISIBLE);
                holder.imgvwFaultStautsImageDot.setVisibility(View.VISIBLE);
                holder.imgvwFaultStautsImageBorder.setVisibility(View.VISIBLE);
                holder.imgvwFaultStautsImage.setText("\uE911");
                holder.imgvwFaultStautsImage.setTextColor(context.getResources().getColor(R.color.color_medium_blue));
                holder.imgvwFaultStautsImageDot.setText("\uE914");
                holder.imgvwFaultStautsImageBorder.setText("\uE913");
            } else {
                holder.imgvwFaultStautsImage.setVisibility(View.VISIBLE);
                holder.imgvwFaultStautsImageDot.setVisibility(View.GONE);
                holder.imgvwFaultStautsImageBorder.setVisibility(View.GONE);
                holder.imgvwFaultStautsImage.setText("\uE915");
                holder.imgvwFaultStautsImage.setTextColor(context.getResources().getColor(R.color.color_light_blue));
            }
        }

        // The row tap uses the same type-to-arguments rules as the other two renderers.
        holder.layoutParentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (faultList.get(position).getFaultType().equalsIgnoreCase("Public") || faultList.get(position).getFaultType().equalsIgnoreCase("DTC")) {
                    if1FaultAndAnalysisObserver.onSelectFaultSection(view, faultList.get(position).getFaultCode(), faultList.get(position).getFaultSPN(), faultList.get(position).getFaultFMI());

                } else if (faultList.get(position).getFaultType().equalsIgnoreCase("PCODE") || faultList.get(position).getFaultType().equalsIgnoreCase("EATONCODE")) {
                    if1FaultAndAnalysisObserver.onSelectFaultSection(view, faultList.get(position).getPcode());
                } else {
                    if1FaultAndAnalysisObserver.onSelectFaultSection(view, faultList.get(position).getFaultCode(), 0, 0);
                }
            }
        });
        // The probability strip is hidden for every FCA_ONLY row.
        holder.layoutFaultServiceTimeProbability.setVisibility(View.GONE);
    }

    /**
     * Holds every view the three renderers may touch in a fault row, looked up once when the view
     * is created.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView txtxvwfaultcode, txtxvwfaultcodeEaton, txtvwFaultTitle, txtvwFaultCodeDescription, txtvwFaultCount, txtvwFaultCountText, txtvwFaultCodeStatus, txtvwFaultServiceTime, imgvwFaultStautsImage, imgvwFaultStautsImageDot, imgvwFaultStautsImageBorder, txtvwServiceOnlyIconEaton,
                txtvwServiceOnlyEaton, txtvwSPN, txtvwSPNValue, txtvwFMIValue, txtvwFastTrackRepair, txtvwFmiValueEaton, imgvwFastTrackRepair, txtvwServiceTimeDesc, txtvwServiceTimeDescArrow, txtvwServiceTimeDescProbability, txtvwNotes;
        LinearLayout layoutFastTrackRepair, layoutFaultValues, layoutEaton, layoutParentView, layoutNotes, layoutFaultCode;
        RelativeLayout layoutFaultServiceTime;
        RecyclerView rvServiceTimeProbability;
        LinearLayout layoutFaultServiceTimeProbability;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Each holder passes its whole view tree to setAllTextView before looking up any
            // child, so the per-field typeface and visibility settings below are applied after it.
            InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) itemView);
            txtvwServiceTimeDescProbability = (TextView) itemView.findViewById(R.id.txtvwServiceTimeDescProbability);
            txtxvwfaultcode = (TextView) itemView.findViewById(R.id.txtxvwfaultcode);
            txtxvwfaultcodeEaton = (TextView) itemView.findViewById(R.id.txtxvwfaultcodeEaton);
            txtvwServiceOnlyIconEaton = (TextView) itemView.findViewById(R.id.txtvwServiceOnlyIconEaton);
            txtvwServiceOnlyEaton = (TextView) itemView.findViewById(R.id.txtvwServiceOnlyEaton);
            txtvwFastTrackRepair = (TextView) itemView.findViewById(R.id.txtvwFastTrackRepair);
            txtvwFaultTitle = (TextView) itemView.findViewById(R.id.txtvwFaultTitle);
            txtvwFaultCodeDescription = (TextView) itemView.findViewById(R.id.txtvwFaultCodeDescription);
            txtvwFaultCount = (TextView) itemView.findViewById(R.id.txtvwFaultCount);
            txtvwFaultCountText = (TextView) itemView.findViewById(R.id.txtvwFaultCountText);
            txtvwFaultCodeStatus = (TextView) itemView.findViewById(R.id.txtvwFaultCodeStatus);
            txtvwFaultServiceTime = (TextView) itemView.findViewById(R.id.txtvwFaultServiceTime);
            imgvwFaultStautsImage = (TextView) itemView.findViewById(R.id.imgvwFaultStautsImage);
            imgvwFaultStautsImageDot = (TextView) itemView.findViewById(R.id.imgvwFaultStautsImageDot);
            imgvwFaultStautsImageBorder = (TextView) itemView.findViewById(R.id.imgvwFaultStautsImageBorder);
            imgvwFastTrackRepair = (TextView) itemView.findViewById(R.id.imgvwFastTrackRepair);
            txtvwServiceTimeDesc = (TextView) itemView.findViewById(R.id.txtvwServiceTimeDesc);
            txtvwServiceTimeDescArrow = (TextView) itemView.findViewById(R.id.txtvwServiceTimeDescArrow);
            layoutFaultServiceTime = (RelativeLayout) itemView.findViewById(R.id.layoutFaultServiceTime);
            layoutFaultValues = (LinearLayout) itemView.findViewById(R.id.layoutFaultValues);
            layoutFastTrackRepair = (LinearLayout) itemView.findViewById(R.id.layoutFastTrackRepair);
            layoutEaton = (LinearLayout) itemView.findViewById(R.id.layoutEaton);
            layoutParentView = (LinearLayout) itemView.findViewById(R.id.layoutParentView);
            txtvwNotes = (TextView) itemView.findViewById(R.id.txtvwNotes);
            layoutNotes = (LinearLayout) itemView.findViewById(R.id.layoutNotes);
            txtvwSPN = (TextView) itemView.findViewById(R.id.txtvwSPN);
            txtvwSPNValue = (TextView) itemView.findViewById(R.id.txtvwSPNValue);
            txtvwFMIValue = (TextView) itemView.findViewById(R.id.txtvwFmiValue);
            txtvwFmiValueEaton = (TextView) itemView.findViewById(R.id.txtvwFmiValueEaton);
            layoutFaultCode = (LinearLayout) itemView.findViewById(R.id.layoutFaultCode);
            rvServiceTimeProbability = (RecyclerView) itemView.findViewById(R.id.rvServiceTimeProbability);
            layoutFaultServiceTimeProbability = (LinearLayout) itemView.findViewById(R.id.layoutFaultServiceTimeProbability);

            // Code and value texts are made bold once at creation. The renderers apply bold again
            // only to the title and to a linked code.
            txtxvwfaultcode.setTypeface(null, Typeface.BOLD);
            txtvwSPNValue.setTypeface(null, Typeface.BOLD);
            txtvwFMIValue.setTypeface(null, Typeface.BOLD);
            txtxvwfaultcodeEaton.setTypeface(null, Typeface.BOLD);
            txtvwFmiValueEaton.setTypeface(null, Typeface.BOLD);
            txtvwServiceOnlyEaton.setTypeface(null, Typeface.BOLD);
            // Both service-time hints start hidden. Only the primary-group branches of the IAS
            // renderer make one visible, so RAW and FCA_ONLY rows never show them.
            txtvwServiceTimeDesc.setVisibility(View.GONE);
            txtvwServiceTimeDescArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the group header layout. onBindHeaderViewHolder writes only the group name into
     * txtvwGroupName.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView txtvwTab1JobOrderSuccess, txtvwJobOrderTitle, txtvwJobOrderValue, txtvwHeader, txtvwGroupName;
        LinearLayout layoutJobOrderCreated, layoutGuidanzOrder, layoutImmediateAsssessment, layoutJobSummary, layoutGroupName;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) itemView);
            txtvwTab1JobOrderSuccess = (TextView) itemView.findViewById(R.id.txtvwTab1JobOrderSuccess);
            txtvwJobOrderTitle = (TextView) itemView.findViewById(R.id.txtvwJobOrderTitle);
            txtvwJobOrderValue = (TextView) itemView.findViewById(R.id.txtvwJobOrderValue);
            txtvwHeader = (TextView) itemView.findViewById(R.id.txtvwHeader);
            txtvwGroupName = (TextView) itemView.findViewById(R.id.txtvwGroupName);
            layoutJobOrderCreated = (LinearLayout) itemView.findViewById(R.id.layoutJobOrderCreated);
            layoutGuidanzOrder = (LinearLayout) itemView.findViewById(R.id.layoutGuidanzOrder);
            layoutImmediateAsssessment = (LinearLayout) itemView.findViewById(R.id.layoutImmediateAsssessment);
            layoutJobSummary = (LinearLayout) itemView.findViewById(R.id.layoutJobSummary);
            layoutGroupName = (LinearLayout) itemView.findViewById(R.id.layoutGroupName);
        }
    }


    /**
     * Wraps the footer layout, which only the three-layout constructor passes to the base. It
     * holds the summary value, its label, the disclaimer and the notes row.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView txtvwEstrimateValue, txtvwDesc, txtvwDisclaimer;
        RelativeLayout layoutFaultServiceTime;
        LinearLayout layoutNotesFooter, layoutFooterParent;

        public FooterViewHolder(View itemView) {
            super(itemView);
            InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) itemView);
            layoutFaultServiceTime = (RelativeLayout) itemView.findViewById(R.id.layoutFaultServiceTime);
            txtvwEstrimateValue = (TextView) itemView.findViewById(R.id.txtvwEstrimateValue);
            txtvwDesc = (TextView) itemView.findViewById(R.id.txtvwDesc);
            txtvwDisclaimer = (TextView) itemView.findViewById(R.id.txtvwDisclaimer);
            layoutNotesFooter = (LinearLayout) itemView.findViewById(R.id.layoutNotesFooter);
            layoutFooterParent = (LinearLayout) itemView.findViewById(R.id.layoutFooterParent);
        }
    }

    /**
     * Holds the custom image-and-text view that shows the clear-faults message together with its
     * image.
     */
    private class BannerClearFaultsSuccessViewHolder extends RecyclerView.ViewHolder {

        ImageTextCustomView imgtxtvwSuccessMessageForClearFaults;

        public BannerClearFaultsSuccessViewHolder(View itemView) {
            super(itemView);
            InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) itemView);
            imgtxtvwSuccessMessageForClearFaults = (ImageTextCustomView) itemView.findViewById(R.id.imgtxtvwSuccessMessageForClearFaults);
        }
    }

    /**
     * Holds the error title, message and code views and the header container that the error bind
     * forces visible.
     */
    private class ErrorBannerViewHolder extends RecyclerView.ViewHolder {

        TextView txtvwErrorTitle, txtvwErrorMesasge, txtvwErrorCode;
        RelativeLayout layoutErrorHeader;

        public ErrorBannerViewHolder(View itemView) {
            super(itemView);
            InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) itemView);
            txtvwErrorTitle = (TextView) itemView.findViewById(R.id.txtvwErrorTitle);
            txtvwErrorMesasge = (TextView) itemView.findViewById(R.id.txtvwErrorMesasge);
            txtvwErrorCode = (TextView) itemView.findViewById(R.id.txtvwErrorCode);
            layoutErrorHeader = (RelativeLayout) itemView.findViewById(R.id.layoutErrorHeader);
        }
    }

    /**
     * Holds the severity strip: its container, which gets the background color, the severity text,
     * and a text view used as the icon.
     */
    private class BannerServiceNowViewHolder extends RecyclerView.ViewHolder {
        TextView txtvwServiceNow, imgServiceNow;
        RelativeLayout layoutServiceNow;

        public BannerServiceNowViewHolder(View itemView) {
            super(itemView);
            InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) itemView);
            txtvwServiceNow = (TextView) itemView.findViewById(R.id.txtvwServiceNow);
            layoutServiceNow = (RelativeLayout) itemView.findViewById(R.id.layoutServiceNow);
            imgServiceNow = (TextView) itemView.findViewById(R.id.imgServiceNow);
        }

    }

    /**
     * Holds the diagnostic-session banner's label and the container that carries the tap listener
     * and the gray disabled background.
     */
    private class BannerDiagnosticSessionViewHolder extends RecyclerView.ViewHolder {
        TextView txtvwDiagnosticSession;
        LinearLayout layoutDiagnosticSession;

        public BannerDiagnosticSessionViewHolder(View itemView) {
            super(itemView);
            InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) itemView);
            txtvwDiagnosticSession = (TextView) itemView.findViewById(R.id.txtvwDiagnosticSession);
            layoutDiagnosticSession = (LinearLayout) itemView.findViewById(R.id.layoutDiagnosticSession);
        }
    }

    /**
     * Holds the analytical-repairs banner: the count and text pairs for ABR and prognostics, the
     * two rule lines, the extraction area with its progress bar and success mark, and the
     * smart-service row.
     */
    private class BannerAnalyticalRepairsViewHolder extends RecyclerView.ViewHolder {
        TextView txtvwFastTrackRepairCount, txtvwFastTrackRepairAvailable, txtvwPrognosticsRepairsCount, txtvwPrognosticsRepairs, txtvwSuccess, txtvwSmartAnalyticExtraction;
        LinearLayout layoutFastTrackRepairAvailable, layoutPrognosticsRepairs, layoutSmartAnalyticExtraction, layoutAnalyticalRepairs, rulesLinePrognosticsRepairs;
        ProgressBar pgbarADBR;
        RelativeLayout layoutSmartService;
        LinearLayout rulesLineFastTrackRepairs;

        public BannerAnalyticalRepairsViewHolder(View itemView) {
            super(itemView);
            InsiteUtil.setAllTextView(context.getApplicationContext(), (ViewGroup) itemView);
            txtvwFastTrackRepairCount = (TextView) itemView.findViewById(R.id.txtvwFastTrackRepairCount);
            txtvwFastTrackRepairAvailable = (TextView) itemView.findViewById(R.id.txtvwFastTrackRepairAvailable);
            txtvwPrognosticsRepairsCount = (TextView) itemView.findViewById(R.id.txtvwPrognosticsRepairsCount);
            txtvwPrognosticsRepairs = (TextView) itemView.findViewById(R.id.txtvwPrognosticsRepairs);
            txtvwSuccess = (TextView) itemView.findViewById(R.id.txtvwSuccess);
            txtvwSmartAnalyticExtraction = (TextView) itemView.findViewById(R.id.txtvwSmartAnalyticExtraction);

            layoutFastTrackRepairAvailable = (LinearLayout) itemView.findViewById(R.id.layoutFastTrackRepairAvailable);
            layoutPrognosticsRepairs = (LinearLayout) itemView.findViewById(R.id.layoutPrognosticsRepairs);
            layoutSmartAnalyticExtraction = (LinearLayout) itemView.findViewById(R.id.layoutSmartAnalyticExtraction);
            layoutAnalyticalRepairs = (LinearLayout) itemView.findViewById(R.id.layoutAnalyticalRepairs);
            rulesLinePrognosticsRepairs = (LinearLayout) itemView.findViewById(R.id.rulesLinePrognosticsRepairs);

            // The progress bar is hidden once the stored extraction status reaches 2 or the
            // extraction state reads Completed.
            pgbarADBR = (ProgressBar) itemView.findViewById(R.id.pgbarADBR);
            rulesLineFastTrackRepairs = (LinearLayout) itemView.findViewById(R.id.rulesLineFastTrackRepairs);
            layoutSmartService = (RelativeLayout) itemView.findViewById(R.id.layoutSmartService);

        }
    }
}
