/*
 * Binds an array of Section models to a RecyclerView, choosing each row's layout and holder from a
 * parallel list of tag strings: title rows that navigate, a previous/next row, an accessibility
 * checklist row, expandable WebView detail rows and feedback input rows. Every user action goes
 * out through SectionObserver as a navigation, link, selection, text, refresh or submit call. The
 * rows share state through adapter fields. The accessibility row writes the checkbox state and
 * closedFlag, and the feedback row writes the chosen option and text. updateContinueButton reads
 * all of them, so what the continue button shows depends on the order in which rows are bound and
 * changed. Bound detail rows are kept in a list, so opening one collapses the others.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Section;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.SectionContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The adapter stores the arrays it is given rather than copying them. sections and tags are read
 * by position on every create, bind and click, so changing their contents changes what later binds
 * and taps see.
 */
public class VerificationSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds every WebViewHolder bound for SOLUTION_DETAILS. collapseOthers casts each entry, so
     * only that holder type may be added.
     */
    ArrayList<RecyclerView.ViewHolder> holders = new ArrayList<>();
    /**
     * Parallel to sections: tags.get(i) names the kind of row for sections[i]. Both must have at
     * least getItemCount() entries, since the count comes from sections alone.
     */
    private List<String> tags;
    /**
     * Row models indexed by adapter position. Binds read the section name, the content array and
     * the viewed and enabled flags, and bindWebView also rewrites content text in place.
     */
    private Section[] sections;
    /**
     * Supplies resources, colours and fonts, and is used to create radio buttons. Its application
     * context is what SectionStyles.applyStyle receives.
     */
    private Context context;
    /**
     * Receives every outgoing event. It is called without any null check, so it must be supplied.
     */
    private SectionObserver observer;
    /**
     * Read both at bind time and when the continue button is clicked. Only in Open mode does the
     * button submit instead of navigating.
     */
    private String mode;
    /**
     * False until the first details row is bound. That row stays expanded and its tag becomes
     * selectedTag; later details rows start collapsed unless their tag matches selectedTag.
     */
    private boolean toggleArmed;
    /**
     * Name of the detail row that should start expanded. It is set together with toggleArmed and
     * by each header click that opens a row. Because the bind tests toggleArmed first, its initial
     * null is never compared.
     */
    private String selectedTag;
    /**
     * Latest comment or text of the feedback row, taken from content at bind or typed later. It
     * starts empty so updateContinueButton can compare it before any feedback row is bound.
     */
    private String editValue = "";
    /**
     * Type string of the chosen feedback option, or empty while nothing is chosen.
     * updateContinueButton and the click handler compare it to VerificationInSpec and
     * VerificationNotPerformed.
     */
    private String selectedValue = "";
    /**
     * Decides whether the continue button is clickable once its colour turns teal. It comes from
     * the Button content's selected flag.
     */
    private boolean buttonSelected = false;
    /**
     * Last input holder bound for a feedback row, or null until one is bound. Checkbox changes in
     * the accessibility row recompute its continue button through this.
     */
    RecyclerView.ViewHolder pendingHolder;
    /**
     * hasCheckbox, checkboxChecked and closedFlag are adapter-wide and rewritten by each bind, so
     * updateContinueButton sees whatever the most recently bound row left in them.
     */
    private boolean hasCheckbox = false;
    /**
     * Mirrors the accessibility checkbox and is also passed to submit.
     */
    private boolean checkboxChecked = false;
    /**
     * When true, updateContinueButton no longer requires the accessibility checkbox to be ticked.
     */
    private boolean closedFlag = false;

    /**
     * mode is compared ignoring case against "Open" and "Closed"; any other value skips the
     * mode-specific setup in bind.
     */
    VerificationSectionAdapter(Context context,
                   Section[] sections,
                   List<String> tags,
                   SectionObserver observer,
                   String mode) {
        // Only stores references. Nothing is read until RecyclerView asks for a count or a holder.
        this.context = context;
        this.tags = tags;
        this.observer = observer;
        this.sections = sections;
        this.mode = mode;
    }

    /**
     * Holder for the four navigation heading rows: the name text, the tappable layout and a text
     * view that shows an icon glyph.
     */
    public class TitleHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public LinearLayout titleLayout;
        public TextView titleIcon;

        public TitleHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder. Binds only write to these fields.
            titleText = itemView.findViewById(R.id.txtvwTab4_ds4_section_type);
            titleLayout = itemView.findViewById(R.id.layoutTab4_ds4_section_type);
            titleIcon = itemView.findViewById(R.id.imgTab4_ds4_section_type);

        }
    }

    /**
     * Holder for feedback rows: a radio group for options, a comment field, a read-only text with
     * icon, and the continue button. bindInputSection makes parts visible according to the
     * content.
     */
    public class InputHolder extends RecyclerView.ViewHolder {
        public TextView headerText;
        public RadioGroup radioGroup;
        public LinearLayout sectionLayout;
        public EditText editText;
        public LinearLayout textLayout;
        public TextView textView;
        public TextView iconText;
        public Button continueButton;

        public InputHolder(View itemView) {
            super(itemView);

            headerText = itemView.findViewById(R.id.txtvwTab4_ds4_section_type_header);
            radioGroup = itemView.findViewById(R.id.radioGroup);
            sectionLayout = itemView.findViewById(R.id.layoutTab4_ds4_section_type);
            editText = itemView.findViewById(R.id.edtvwTab4_ds4_section_type);
            // The hint is set once at creation, so an EditText entry whose text is null or empty
            // still shows it.
            editText.setHint(R.string.str_ds4_comments_placesholder);
            textLayout = itemView.findViewById(R.id.layoutTab4_ds4_section_txtvw);
            textView = itemView.findViewById(R.id.txtvwTab4_ds4_section_);
            iconText = itemView.findViewById(R.id.txtvwTab4_ds4_section_icon);
            continueButton = itemView.findViewById(R.id.btnContinue);
        }
    }

    /**
     * Holder for the previous/next row. Its arrows are text views, so the bind can grey them by
     * text colour.
     */
    public class NavHolder extends RecyclerView.ViewHolder {
        public TextView backIcon;
        public TextView nextIcon;
        public TextView previousText;
        public TextView nextText;

        public NavHolder(View itemView) {
            super(itemView);

            backIcon = itemView.findViewById(R.id.imgTab4backIcon);
            nextIcon = itemView.findViewById(R.id.imgTab4nextIcon);
            previousText = itemView.findViewById(R.id.txxtvwTab4_ds4_previous);
            nextText = itemView.findViewById(R.id.txxtvwTab4_ds4_next);
        }
    }

    /**
     * Holder for expandable detail rows: a header with a toggle arrow above a WebView that renders
     * the section content as HTML.
     */
    public class WebViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;
        public LinearLayout headerLayout;
        public WebView webView;
        public LinearLayout descriptionLayout;
        public TextView toggleIcon;

        public WebViewHolder(View itemView) {
            super(itemView);

            headerLayout = itemView.findViewById(R.id.layoutTab4_ds4_section_type_header);
            descriptionLayout = itemView.findViewById(R.id.layout_ds4_section_type_description);
            headerText = itemView.findViewById(R.id.txtvwTab4_ds4_section_type_header);

            webView = itemView.findViewById(R.id.wbDS4SectionContents);
            // 0 is fully transparent, so the row background shows through the page.
            webView.setBackgroundColor(0);
            toggleIcon = itemView.findViewById(R.id.imgTab4_ds4_tappable);
            // Consuming the long press and turning off long clicks and haptics keeps the WebView
            // from starting text selection or showing its context menu.
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            webView.setLongClickable(false);
            webView.setHapticFeedbackEnabled(false);

            // Lets the page's viewport meta tag set the layout width instead of the view's own
            // width.
            webView.getSettings().setUseWideViewPort(true);
            webView.setPadding(0, 0, 0, 0);

            // Each holder installs its own client once. The client calls the adapter's observer
            // when a link is tapped, so the observer in use at tap time is the one called.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true keeps the WebView from navigating by itself. Only URLs
                    // carrying linktype and linkparam are passed to the observer, and every other
                    // URL is dropped.
                    if (url != null) {
                        // The substring test only filters candidates; the values themselves come
                        // from the query parameters below, and linktitle may be absent.
                        if (url.contains("linktype") && url.contains("linkparam")) {
                            // getQueryParameter decodes percent-encoded values and returns null
                            // for a parameter missing from the query.
                            Uri uri = Uri.parse(url);
                            String linkType = uri.getQueryParameter("linktype");
                            String linkParam = uri.getQueryParameter("linkparam");
                            String linkTitle = uri.getQueryParameter("linktitle");

                            // The three values are logged as they are, and a missing one appears
                            // as the text null.
                            Log.e("DS", "Diagnostic Session : linkType - "+ linkType);
                            Log.e("DS", "Diagnostic Session : linkParam - "+ linkParam);
                            Log.e("DS", "Diagnostic Session : linkTitle - "+ linkTitle);

                            // Link types are compared ignoring case. A type that matches neither
                            // branch does nothing, but the tap is still consumed by the true
                            // returned below.
                            if (linkType.equalsIgnoreCase("childlink")) {
                                // The observer receives the child link parameter before the
                                // navigation request.
                                observer.openChildLink(linkParam);
                                observer.navigateTo("NavigateToDS4b");
                                Log.e("DS", "Diagnostic Session : Linked SOlution Link");
                            } else if (linkType.equalsIgnoreCase("procedurelink")
                                    || linkType.equalsIgnoreCase(LinkTypes.PROCEDURE_LINK_ALT_1)
                                    || linkType.equalsIgnoreCase(LinkTypes.PROCEDURE_LINK_ALT_2)
                                    || linkType.equalsIgnoreCase(LinkTypes.PROCEDURE_LINK_ALT_3)) {
                                // All four procedure spellings reach the same observer call with
                                // the original linkType, so the observer can still tell them
                                // apart.
                                observer.openProcedure(linkType, linkParam, linkTitle);
                                Log.e("DS", "Diagnostic Session : Procedure Link");
                            }
                        }
                    }
                    return true;
                }
            });

        }
    }

    /**
     * Holder for the accessibility checklist row: a title with an arrow glyph, viewed and lock
     * icons, and a checkbox with its label.
     */
    public class AccessibilityHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public RelativeLayout rowLayout;
        public CheckBox checkBox;
        public TextView checkLabel;
        public TextView arrowIcon;
        public TextView viewedIcon;
        public TextView lockIcon;

        public AccessibilityHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.txtvwTab4_ds4_ds4_accessibility);
            rowLayout = itemView.findViewById(R.id.layout_ds4_accessibility);
            checkBox = itemView.findViewById(R.id.chbxAccessibilit);
            checkLabel = itemView.findViewById(R.id.txtvwAccessibilitysChbx);
            arrowIcon = itemView.findViewById(R.id.imgTab4_ds4_accessibility);
            viewedIcon = itemView.findViewById(R.id.imgTab4_ds4_accessibility_viewed);
            lockIcon = itemView.findViewById(R.id.imgTab4_ds_accessibility);
            // Accessibility rows are never recycled, so the listeners set in bind stay with the
            // row they were created for.
            setIsRecyclable(false);
        }
    }

    /**
     * Every layout is passed to SectionStyles.applyStyle right after it is inflated, before the
     * holder constructor looks up its child views.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is a position (see getItemViewType), so the layout comes from that row's tag.
        // Unknown tags fall back to the title layout, but onBindViewHolder has no default branch
        // and leaves such rows unbound.
        switch (tags.get(viewType)) {
            // The four navigation headings share one layout and holder. Their icon, colour and
            // navigation target are applied at bind from the tag.
            case "FAULTCODE_LIST":
            case "SOLUTION_LIST":
            case "CLOSE_SESSION":
            case "VIEW_SESSION_HISTORY":
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_ds4_parent, parent, false);

                // applyStyle receives the application context and the inflated root cast to
                // ViewGroup, so each of these layouts must have a ViewGroup at its root.
                SectionStyles.applyStyle(context.getApplicationContext(), (ViewGroup) v);
                return new TitleHolder(v);

            case "SOLUTION_NAV":

                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_ds4_toggle, parent, false);

                SectionStyles.applyStyle(context.getApplicationContext(), (ViewGroup) v);
                return new NavHolder(v);

            case "ACCESSIBILITY_CHECKLIST":

                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_ds4_parents2, parent, false);
                SectionStyles.applyStyle(context.getApplicationContext(), (ViewGroup) v);
                return new AccessibilityHolder(v);

            // Detail rows get the layout that holds the WebView. WebViewHolder configures that
            // WebView once per creation, not per bind.
            case "SOLUTION_DETAILS":

                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_ds4_child, parent, false);

                SectionStyles.applyStyle(context.getApplicationContext(), (ViewGroup) v);
                return new WebViewHolder(v);

            // Both feedback kinds share the radio-section layout. bindInputSection chooses the
            // visible parts from the content formatting types.
            case "REPAIR_VALIDATION_FEEDBACK":
            case "VERIFICATION_FEEDBACK":

                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.tab4_ds4_radiosection, parent, false);

                SectionStyles.applyStyle(context.getApplicationContext(), (ViewGroup) v);
                return new InputHolder(v);

            default:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_ds4_parent, parent, false);

                SectionStyles.applyStyle(context.getApplicationContext(), (ViewGroup) v);
                return new TitleHolder(v);
        }
    }

    /**
     * Binding writes several adapter-wide fields, so bind order matters. The accessibility row
     * sets checkboxChecked and closedFlag, the feedback row sets selectedValue, editValue,
     * hasCheckbox and buttonSelected, and the continue button is computed from whatever is
     * current.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        switch (tags.get(position)) {
            case "FAULTCODE_LIST":
            case "SOLUTION_LIST":
            case "CLOSE_SESSION":
            case "VIEW_SESSION_HISTORY":
                final TitleHolder titleholder = (TitleHolder) holder;
                // The section name is the heading. The glyph and its colour are keyed on the tag,
                // not on the section.
                String str = sections[position].getSectionName();
                titleholder.titleText.setText(str);
                // iconCodePoint gives one code point. Character.toChars yields a single char, or a
                // surrogate pair above U+FFFF, so the icon string can be two chars long.
                titleholder.titleIcon.setText(new String(Character.toChars(SectionStyles.iconCodePoint(tags.get(position)))));
                titleholder.titleIcon.setTextColor(context.getResources().getColor(SectionStyles.colorRes(tags.get(position))));
                // A bind replaces any earlier listener on the layout, so the click handler uses
                // the position from the latest bind.
                titleholder.titleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag is looked up again at click time from the position captured at
                        // bind.
                        if (tags.get(position).equalsIgnoreCase("SOLUTION_LIST")) {
                            // For these four rows, the navigateTo key is the tag itself.
                            observer.navigateTo("SOLUTION_LIST");
                        } else if(tags.get(position).equalsIgnoreCase("FAULTCODE_LIST")) {
                            observer.navigateTo("FAULTCODE_LIST");
                        } else if(tags.get(position).equalsIgnoreCase("CLOSE_SESSION")) {
                            observer.navigateTo("CLOSE_SESSION");
                        } else if(tags.get(position).equalsIgnoreCase("VIEW_SESSION_HISTORY")) {
                            observer.navigateTo("VIEW_SESSION_HISTORY");
                        }
                    }
                });
                break;
            case "SOLUTION_NAV":
                // Content 0 is the previous link and content 1 the next, so both must exist. A
                // selected entry needs at least one link, whose parameter is opened on tap; an
                // unselected one is greyed out and made non-clickable.
                if (sections[position].getSectionContent()[0].getIsSelected()) {
                    ((NavHolder) holder).previousText.setText(sections[position].getSectionContent()[0].getText());
                    ((NavHolder) holder).previousText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The link is looked up when tapped, not at bind, and only the first
                            // link of the content entry is used.
                            observer.openLink(sections[position].getSectionContent()[0].getLinks()[0].getLinkParam());
                        }
                    });
                } else {
                    ((NavHolder) holder).previousText.setText(sections[position].getSectionContent()[0].getText());
                    ((NavHolder) holder).previousText.setClickable(false);
                    ((NavHolder) holder).previousText.setTextColor(Color.LTGRAY);
                    ((NavHolder) holder).backIcon.setClickable(false);
                    ((NavHolder) holder).backIcon.setTextColor(Color.LTGRAY);
                }

                // The next side repeats the previous side's rule using content 1.
                if (sections[position].getSectionContent()[1].getIsSelected()) {
                    ((NavHolder) holder).nextText.setText(sections[position].getSectionContent()[1].getText());
                    ((NavHolder) holder).nextText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            observer.openLink(sections[position].getSectionContent()[1].getLinks()[0].getLinkParam());
                        }
                    });
                } else {
                    ((NavHolder) holder).nextText.setText(sections[position].getSectionContent()[1].getText());
                    ((NavHolder) holder).nextText.setClickable(false);
                    ((NavHolder) holder).nextText.setTextColor(Color.LTGRAY);
                    ((NavHolder) holder).nextIcon.setClickable(false);
                    ((NavHolder) holder).nextIcon.setTextColor(Color.LTGRAY);
                }

                break;

            case "ACCESSIBILITY_CHECKLIST":

                // The row is filled in stages: title and arrow as for a title row, then the viewed
                // icon, the lock icon, checkbox and tap state from the section and content 0
                // flags.
                AccessibilityHolder screenHolder = (AccessibilityHolder) holder;
                screenHolder.titleText.setText(sections[position].getSectionName());
                screenHolder.arrowIcon.setText(new String(Character.toChars(SectionStyles.iconCodePoint(tags.get(position)))));
                screenHolder.arrowIcon.setTextColor(context.getResources().getColor(SectionStyles.colorRes(tags.get(position))));


                // The viewed icon follows the section's viewed flag and nothing else.
                if (sections[position].getIsViewed()) {
                    screenHolder.viewedIcon.setVisibility(View.VISIBLE);
                } else {
                    screenHolder.viewedIcon.setVisibility(View.GONE);
                }

                // In Closed mode a disabled section hides the lock, otherwise it is shown here.
                // The selected state below sets its final visibility.
                if (mode.equalsIgnoreCase("Closed") && !sections[position].getIsEnable()) {
                    screenHolder.lockIcon.setVisibility(View.GONE);
                } else {
                    screenHolder.lockIcon.setVisibility(View.VISIBLE);
                }

                // Content 0 supplies both the checkbox label and, further down, the selected and
                // enable flags, so the content array must not be empty.
                screenHolder.checkLabel.setText(sections[position].getSectionContent()[0].getText());

                // In Open mode closedFlag starts from whether the section was viewed. The
                // content's enable flag below replaces it, so that check decides.
                if (mode.equalsIgnoreCase("Open")) {
                    closedFlag = false;
                    if (sections[position].getIsViewed()) {
                        closedFlag = true;
                    } else {
                        closedFlag = false;
                    }
                }else if (mode.equalsIgnoreCase("Closed")) {
                    // Closed mode sets closedFlag so updateContinueButton does not wait for the
                    // checkbox.
                    closedFlag = true;
                    // In Closed mode the box cannot be changed whatever the content says, and its
                    // label is greyed to show that.
                    screenHolder.checkBox.setEnabled(false);
                    screenHolder.checkLabel.setTextColor(context.getResources().getColor(R.color.color_gray));
                }

                // A checked box locks the row: it can no longer be tapped to open the checklist,
                // and the lock icon is hidden.
                if (sections[position].getSectionContent()[0].getIsSelected()) {
                    screenHolder.checkBox.setChecked(true);
                    checkboxChecked = true;
                    screenHolder.rowLayout.setClickable(false);
                    screenHolder.rowLayout.setFocusable(false);
                    screenHolder.rowLayout.setEnabled(false);
                    screenHolder.lockIcon.setVisibility(View.GONE);
                } else {
                    screenHolder.checkBox.setChecked(false);
                    checkboxChecked = false;
                    screenHolder.rowLayout.setClickable(true);
                    screenHolder.rowLayout.setFocusable(true);
                    screenHolder.rowLayout.setEnabled(true);
                    screenHolder.lockIcon.setVisibility(View.VISIBLE);
                }

                if (mode.equalsIgnoreCase("Open")) {
                    // Example: Open mode, section viewed, content 0 enabled. closedFlag becomes
                    // true above and false here, so the continue button waits for the tick. With
                    // content 0 disabled it stays true and the tick is not needed.
                    if (sections[position].getSectionContent()[0].getIsEnable()) {
                        closedFlag = false;
                        screenHolder.checkBox.setEnabled(true);
                        // The checkbox tint comes from a colour resource: white while the box can
                        // be changed, gray while it is disabled.
                        screenHolder.checkBox.setButtonTintList(TintHelper.tintList(context, R.color.color_white));
                        screenHolder.checkLabel.setTextColor(context.getResources().getColor(R.color.color_white));
                    } else {
                        closedFlag = true;
                        screenHolder.checkBox.setEnabled(false);
                        screenHolder.checkBox.setButtonTintList(TintHelper.tintList(context, R.color.color_gray));
                        screenHolder.checkLabel.setTextColor(context.getResources().getColor(R.color.color_gray));
                    }
                }

                // Only enabled sections open the checklist on tap; a disabled one also loses its
                // title drawables.
                if (sections[position].getIsEnable()) {
                    screenHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            observer.navigateTo("ACCESSIBILITY_CHECKLIST");
                        }
                    });
                } else {
                    // Passing 0 for all four sides removes any drawable the layout placed around
                    // the title text.
                    screenHolder.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                // Applies the same locking rule as the bind when the user toggles the box, then
                // recomputes the feedback row's continue button if one has been bound.
                screenHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // The bind's own setChecked runs before this listener is attached, so this
                        // listener only sees later toggles by the user.
                        if (b) {
                            checkboxChecked = true;
                            ((AccessibilityHolder) holder).rowLayout.setClickable(false);
                            ((AccessibilityHolder) holder).rowLayout.setFocusable(false);
                            ((AccessibilityHolder) holder).rowLayout.setEnabled(false);
                            ((AccessibilityHolder) holder).lockIcon.setVisibility(View.GONE);
                        } else {
                            checkboxChecked = false;
                            ((AccessibilityHolder) holder).rowLayout.setClickable(true);
                            ((AccessibilityHolder) holder).rowLayout.setFocusable(true);
                            ((AccessibilityHolder) holder).rowLayout.setEnabled(true);
                            ((AccessibilityHolder) holder).lockIcon.setVisibility(View.VISIBLE);
                        }

                        // pendingHolder is the most recently bound feedback row. Until one is
                        // bound, a toggle only updates the fields and the lock state.
                        if (pendingHolder != null) {
                            updateContinueButton(pendingHolder);
                        }
                    }
                });
                break;

            case "SOLUTION_DETAILS":
                ((WebViewHolder) holder).headerText.setText(sections[position].getSectionName());
                // The tag must be set before bindWebView, which reads it to pick the initially
                // expanded row and to collapse the others on click. Rows whose names match
                // ignoring case count as the same row.
                holder.itemView.setTag(sections[position].getSectionName());
                bindWebView(holder, position);
                // Each bind appends, so a rebound holder can appear more than once; repeats are
                // harmless because collapseOthers only hides views that are visible.
                holders.add(holder);
                break;

            case "REPAIR_VALIDATION_FEEDBACK":
            case "VERIFICATION_FEEDBACK":
                ((InputHolder) holder).headerText.setText(sections[position].getSectionName());
                // Besides filling the row, this updates selectedValue, editValue, hasCheckbox and
                // buttonSelected, which the continue button logic reads.
                bindInputSection(holder, position);
                // Recorded after binding so a later checkbox change can recompute this row's
                // continue button.
                pendingHolder = holder;
                break;
        }
    }

    /**
     * An empty sections array gives an empty list, and no tag is read.
     */
    @Override
    public int getItemCount() {
        return sections.length;
    }

    /**
     * Each position is its own view type, so onCreateViewHolder receives a position and a recycled
     * holder is only reused for the same row. This keeps the casts in onBindViewHolder matching
     * the holder built for that row's tag.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Ids equal positions, so an id names a row only while the row order stays the same.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Renders one feedback row from its content entries by formatting type and reports bind-time
     * values to the observer. It then attaches listeners that keep selectedValue, editValue and
     * the continue button in step with what the user enters.
     */
    private void bindInputSection(RecyclerView.ViewHolder holder, final int position) {

        SectionContent[] sectionContents = sections[position].getSectionContent();

        // One LayoutParams instance, full width and as tall as its text, is shared by all radio
        // buttons of this bind. Below, the old group listener is detached before the options are
        // removed and the check cleared, so rebuilding the options reports no change.
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);
        ((InputHolder) holder).radioGroup.setOnCheckedChangeListener(null);
        ((InputHolder) holder).radioGroup.removeAllViews();
        ((InputHolder) holder).radioGroup.clearCheck();

        // Each content entry renders by its formatting type. Several entries can write
        // selectedValue and editValue, and the last one in order wins.
        for (int i = 0; i < sectionContents.length; i++) {

            // Formatting types are compared ignoring case, and an entry matching none of them is
            // skipped. Its formatting type must not be null. A Checkbox entry is shown as a radio
            // option, so only one can be chosen at a time.
            if (sectionContents[i].getFormattingType().equalsIgnoreCase("Checkbox")) {
                RadioButton radioButton = new RadioButton(context);
                // The id is the content index and the tag is its type, so the checked id from the
                // group maps back to the type string kept as selectedValue.
                radioButton.setId(i);
                radioButton.setTag(sectionContents[i].getType());
                // RTL direction puts the radio mark on the far side of the text.
                radioButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                // These padding values are pixels, not density-independent units.
                radioButton.setPadding(10, 10, 10, 10);
                radioButton.setGravity(Gravity.CENTER_VERTICAL);

                // The text is the icon glyph, a space, then the label. With a one-char icon
                // indexOf(" ") is 1 and the colour span covers index 0 only; a surrogate-pair icon
                // gives 2 and covers both chars.
                String sourceString = new String(Character.toChars(SectionStyles.iconCodePoint(sectionContents[i].getType()))) + " " + sectionContents[i].getText();
                radioButton.setTextColor(Color.WHITE);

                // A negated attribute matches the state being off. Both the disabled and enabled
                // states map to white, so the radio mark stays white in either state.
                ColorStateList colorStateList = new ColorStateList(
                        new int[][]{
                                new int[]{-android.R.attr.state_enabled},
                                new int[]{android.R.attr.state_enabled}
                        },
                        new int[]{
                                Color.WHITE,
                                Color.WHITE
                        }
                );

                radioButton.setButtonTintList(colorStateList);
                Spannable spannable = new SpannableString(sourceString);
                spannable.setSpan(
                        new ForegroundColorSpan(context.getResources().getColor(SectionStyles.colorRes(sectionContents[i].getType()))),
                        0, sourceString.indexOf(" "),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                radioButton.setText(spannable);
                // The whole text, glyph and label together, is drawn in the icon font loaded
                // through FontHelper.
                radioButton.setTypeface(FontHelper.load(context, R.font.cmi_mobile_icon_font));
                radioButton.setLayoutParams(params);
                // The preselected option is checked before the group listener is attached below,
                // so the observer is told directly here.
                radioButton.setChecked(sectionContents[i].getIsSelected());
                if (sectionContents[i].getIsSelected()) {
                    // The tag holds the content type, so selectedValue becomes a type string, not
                    // the visible label.
                    selectedValue = radioButton.getTag().toString();
                    observer.onSelectionChanged(selectedValue);
                }
                ((InputHolder) holder).radioGroup.addView(radioButton);
                // hasCheckbox makes updateContinueButton require both a selection and text.
                hasCheckbox = true;
            } else if (sectionContents[i].getFormattingType().equalsIgnoreCase("EditText")) {
                ((InputHolder) holder).sectionLayout.setVisibility(View.VISIBLE);
                // Null or empty text leaves the field showing its hint, but editValue still takes
                // the value, null taken as empty.
                if (sectionContents[i].getText() != null) {
                    if (!sectionContents[i].getText().isEmpty()) {
                        ((InputHolder) holder).editText.setText(sectionContents[i].getText());
                    }
                }
                editValue = sectionContents[i].getText() != null ? sectionContents[i].getText() : "";
                // The observer gets the bind-time text at once, through the same call that later
                // reports each keystroke.
                observer.onTextEntered(editValue);
            } else if (sectionContents[i].getFormattingType().equalsIgnoreCase("TextWithIcon")) {
                ((InputHolder) holder).textLayout.setVisibility(View.VISIBLE);
                // A TextWithIcon entry sets selectedValue from its type, since there is no radio
                // choice to make.
                selectedValue = sectionContents[i].getType();
                ((InputHolder) holder).iconText.setText(new String(Character.toChars(SectionStyles.iconCodePoint(sectionContents[i].getType()))));
                ((InputHolder) holder).iconText.setTextColor(context.getResources().getColor(SectionStyles.colorRes(sectionContents[i].getType())));
                ((InputHolder) holder).textView.setText(sectionContents[i].getText());
                // Unlike the EditText branch, null text is stored as it is. updateContinueButton
                // checks editValue for null before comparing it.
                editValue = sectionContents[i].getText();
                observer.onTextEntered(editValue);
            } else if (sectionContents[i].getFormattingType().equalsIgnoreCase("TextOnly")) {
                ((InputHolder) holder).textLayout.setVisibility(View.VISIBLE);
                ((InputHolder) holder).textView.setText(sectionContents[i].getText());
                // TextOnly differs from TextWithIcon only in leaving selectedValue and the icon
                // untouched.
                editValue = sectionContents[i].getText();
                observer.onTextEntered(editValue);
            } else if(sectionContents[i].getFormattingType().equalsIgnoreCase("Button")) {
                ((InputHolder) holder).continueButton.setVisibility(View.VISIBLE);
                ((InputHolder) holder).continueButton.setText(sectionContents[i].getText());
                // buttonSelected comes from the content, and the button state is recomputed now
                // and after each later change.
                buttonSelected = sectionContents[i].getIsSelected();
                // Called inside the loop, so it sees selectedValue, editValue and hasCheckbox only
                // as they stand when the Button entry is reached. Values from entries later in the
                // array, or left from earlier binds, count until a listener recomputes the button.
                updateContinueButton(holder);
            }
        }

        ((InputHolder) holder).radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Content indexes serve as ids, so findViewById returns the option added for the
                // checked index.
                int checkedButton = ((InputHolder) holder).radioGroup.getCheckedRadioButtonId();
                RadioButton radioButton = ((InputHolder) holder).radioGroup.findViewById(checkedButton);
                selectedValue = radioButton.getTag().toString();
                observer.onSelectionChanged(selectedValue);
                // refresh comes after onSelectionChanged, so the observer already holds the new
                // value when it refreshes.
                observer.refresh();
                // Example: hasCheckbox true, selectedValue empty and editValue "ok" leaves the
                // button grey. After choosing VerificationInSpec with no text, the form check
                // passes and the checkbox rule decides.
                updateContinueButton(holder);
            }
        });

        (((InputHolder) holder).editText).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so the observer and the button follow the text as it is
                // typed.
                editValue = s.toString();
                observer.onTextEntered(editValue);
                updateContinueButton(holder);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ((InputHolder) holder).editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Any focus change, gained or lost, asks the observer to refresh.
                observer.refresh();
            }
        });

        // One refresh once the whole row is bound.
        observer.refresh();
    }

    // Enables the continue button only once the required selection and text are present.
    private void updateContinueButton(RecyclerView.ViewHolder holder) {
        // The button stays grey and non-clickable while a form with radio options lacks a
        // selection or text. VerificationInSpec needs no text, and forms without radio options
        // skip this check.
        if ((selectedValue.equalsIgnoreCase("") || editValue == null || editValue.equalsIgnoreCase("")) && !selectedValue.equalsIgnoreCase("VerificationInSpec") && hasCheckbox) {
            ((InputHolder) holder).continueButton.setClickable(false);
            ((InputHolder) holder).continueButton.setBackgroundResource(R.color.color_gray);
        } else {
            // Past the form check, the accessibility checkbox must also be ticked unless
            // closedFlag is set (Closed mode, or Open mode with the checklist content disabled).
            if (!checkboxChecked && !closedFlag) {
                ((InputHolder) holder).continueButton.setClickable(false);
                ((InputHolder) holder).continueButton.setBackgroundResource(R.color.color_gray);
            } else {
                ((InputHolder) holder).continueButton.setBackgroundResource(R.color.color_teal);
                ((InputHolder) holder).continueButton.setOnClickListener(new View.OnClickListener() {
                    // mode and the fields are read at click time, not when the listener is set, so
                    // a later change to selectedValue changes where this button goes.
                    @Override
                    public void onClick(View v) {
                        // In Open mode the entries are submitted. Otherwise the button only
                        // navigates: to NavigateToDS3 for VerificationInSpec,
                        // VerificationNotPerformed or no selection, and to NavigateToDS4c for any
                        // other choice.
                        if (mode.equalsIgnoreCase("Open")) {
                            // The first three arguments are always empty strings, followed by the
                            // current text, the chosen type and the checkbox state.
                            observer.submit("", "", "", editValue, selectedValue, checkboxChecked);
                        } else if (selectedValue.equalsIgnoreCase("VerificationInSpec") || selectedValue.isEmpty() || selectedValue.equalsIgnoreCase("VerificationNotPerformed")) {
                            observer.navigateTo("NavigateToDS3");
                        } else {
                            observer.navigateTo("NavigateToDS4c");
                        }
                    }
                });
                ((InputHolder) holder).continueButton.setClickable(buttonSelected);
            }
        }
    }

    /**
     * Builds one HTML string from the text of every content entry and loads it base64-encoded into
     * the row's WebView. It then decides whether the row starts expanded and wires the header to
     * toggle it.
     */
    private void bindWebView(RecyclerView.ViewHolder holder, final int position) {

        // The builder is only used to join the texts; only its toString reaches the WebView.
        SpannableStringBuilder detailsText = new SpannableStringBuilder();

        // A null content array hides the WebView and leaves the header with no click listener.
        if (!((sections[position].getSectionContent()) == null)) {
                if (Arrays.toString(sections[position].getSectionContent()).isEmpty()) {
                    ((WebViewHolder) holder).webView.setVisibility(View.GONE);
                } else {
                    // Every entry is appended to detailsText, and detailsText is loaded once the
                    // loop ends.
                    for (int i = 0; i < sections[position].getSectionContent().length; i++) {
                        // Newlines become <br> because HTML collapses raw line breaks. This
                        // rewrites the model text, so later binds find it already converted.
                        if (sections[position].getSectionContent()[i].getText() != null && sections[position].getSectionContent()[i].getText().contains("\n")) {
                            sections[position].getSectionContent()[i].setText(sections[position].getSectionContent()[i].getText().replace("\n", "<br>"));
                        }

                        // An entry with null or empty text adds nothing. The empty page it loads
                        // is replaced by the final load after the loop.
                        if(sections[position].getSectionContent()[i].getText() != null) {
                            if (!sections[position].getSectionContent()[i].getText().isEmpty()) {
                                // Texts are joined with no separator, so each entry must carry its
                                // own markup or spacing.
                                detailsText.append(sections[position].getSectionContent()[i].getText());
                            } else {
                                String empty_string = "";
                                ((WebViewHolder) holder).webView.loadData(empty_string, "text/html", "UTF-8");
                            }
                        }else{
                            String empty_string = "";
                            ((WebViewHolder) holder).webView.loadData(empty_string, "text/html", "UTF-8");
                        }

                    }
                    // Base64 keeps characters such as '#' and '%' from being read as
                    // URL syntax by loadData. getBytes uses the platform default
                    // charset, UTF-8 on Android, which matches the declared charset.
                    String html_string = Base64.encodeToString(detailsText.toString().getBytes(), Base64.DEFAULT);
                    ((WebViewHolder) holder).webView.loadData(html_string, "text/html; charset=UTF-8", "base64");

                    // The first details row bound stays open and claims selectedTag. Any other row
                    // opens only if its tag matches.
                    if (toggleArmed && !selectedTag.equalsIgnoreCase(holder.itemView.getTag().toString())) {
                        ((WebViewHolder) holder).webView.setVisibility(View.GONE);
                        ((WebViewHolder) holder).toggleIcon.setText("\u2193"); //down arrow
                    } else {
                        ((WebViewHolder) holder).webView.setVisibility(View.VISIBLE);
                        // Example: detail rows A then B, bound for the first time. A finds
                        // toggleArmed false, stays open and makes selectedTag A. B's tag differs,
                        // so it starts collapsed with a down arrow.
                        toggleArmed = true;
                        selectedTag = holder.itemView.getTag().toString();
                    }

                    ((WebViewHolder) holder).headerLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Other rows collapse first, then this one toggles. Opening it makes
                            // it the selectedTag used when rows are bound again.
                            collapseOthers(holder.itemView.getTag().toString());

                            // Visibility is the only open/closed state, and the arrow text is
                            // updated to match each change.
                            if (((WebViewHolder) holder).webView.getVisibility() == View.VISIBLE) {
                                ((WebViewHolder) holder).webView.setVisibility(View.GONE);
                                ((WebViewHolder) holder).toggleIcon.setText("\u2193"); //down arrow
                            } else {
                                ((WebViewHolder) holder).webView.setVisibility(View.VISIBLE);
                                ((WebViewHolder) holder).toggleIcon.setText("\u25B2"); //upwards black arrow
                                selectedTag = holder.itemView.getTag().toString();
                            }
                        }
                    });
                }
        } else {
            ((WebViewHolder) holder).webView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the content of every tracked details row whose tag differs from selected, ignoring
     * case. Rows already hidden are left as they are.
     */
    public void collapseOthers(String selected) {
        // Every entry must have a non-null itemView tag, which the SOLUTION_DETAILS bind sets
        // before adding the holder.
        for (int i = 0; i < holders.size(); i++) {
            if (!holders.get(i).itemView.getTag().toString().equalsIgnoreCase(selected)) {

                if (((WebViewHolder) holders.get(i)).webView.getVisibility() == View.VISIBLE) {
                    ((WebViewHolder) holders.get(i)).webView.setVisibility(View.GONE);
                    ((WebViewHolder) holders.get(i)).toggleIcon.setText("\u2193"); //down arrow
                }
            }
        }
    }
}
