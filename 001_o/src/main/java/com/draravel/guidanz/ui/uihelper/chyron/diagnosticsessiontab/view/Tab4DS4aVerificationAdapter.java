/*
 * Builds the rows of a diagnostic-session screen in a RecyclerView from an array of Section
 * objects and a parallel list of header keys, where the key at each index picks both the row
 * layout and how that row is bound. Because each position is its own view type, onCreateViewHolder
 * and onBindViewHolder both use the position's key to choose the same holder class. List and
 * checklist rows, the previous/next toggle and links inside expandable HTML sections report user
 * actions to an ITab4DS4aObserver. Radio feedback rows keep the chosen type and feedback text in
 * adapter-wide fields, and setListener reads those fields to enable or grey the continue button.
 * Expandable sections behave like an accordion: every bound detail holder is remembered, so
 * opening one collapses the others.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.DSArgsConstants;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.Section;
import com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.model.SectionContent;
import com.draravel.guidanz.utils.InsiteUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Binds each position into one of five holder types and forwards every click, link tap, radio
 * choice and feedback edit to the observer rather than acting on it directly.
 */
public class Tab4DS4aVerificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Header keys run parallel to _section, so the key at index i describes _section[i]; the list
     * needs at least as many entries as the array, because the item count comes from the array.
     */
    private List<String> _listDataHeader; // header titles
    private Context _context;
    /**
     * Compared case-insensitively with "Closed" and "Open" during binding and on clicks, so it
     * must be non-null once rows are bound.
     */
    private String _sessionState;
    private Section _section[];

    /**
     * Becomes true once any Checkbox content is bound and is never reset here; while it stays
     * false, setListener enables the continue button whatever the feedback or type.
     */
    private boolean hasRadioSection = false;


    /**
     * Each bind of a SOLUTION_DETAILS row appends its holder, and only those rows do, so the casts
     * in getViewByTag hold; a rebound holder can appear more than once.
     */
    ArrayList<RecyclerView.ViewHolder> viewHolderArray = new ArrayList<>();

    private ITab4DS4aObserver _iTab4DS4Observer;
    /**
     * Latest feedback text and radio type, shared by all radio rows; the continue button's click
     * handler reads them when it is clicked, not when it is bound.
     */
    private String userfeedback = "";
    private String radiotype = "";
    /**
     * Copied from a Button content's selection flag; setListener applies it last, so it decides
     * whether a teal button actually reacts.
     */
    private boolean clickable = false;
    /**
     * Stays false until the first SOLUTION_DETAILS row is bound, so that row opens expanded and
     * every later one opens collapsed.
     */
    private boolean  defaultChildVisible = false;

    /**
     * Stores the references it is given without checks; the observer and session state are used
     * from the first bind on.
     */
    Tab4DS4aVerificationAdapter(Context context, Section[] data, List<String> listDataHeader,
                                ITab4DS4aObserver ds4SolutionObserver, String sessionState) {

        this._context = context;
        this._listDataHeader = listDataHeader;
        this._iTab4DS4Observer = ds4SolutionObserver;
        this._section = data;
        this._sessionState = sessionState;

    }

    // Create new views (invoked by the layout manager)
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is the position (see getItemViewType), so the header key at that index picks
        // the layout; each branch inflates without attaching, leaving RecyclerView to add the
        // view.
        RecyclerView.ViewHolder holder = null;

        // Keys are matched exactly here; any key not listed falls to the default, which uses the
        // same parent-row layout and holder as the list rows.
        switch (this._listDataHeader.get(viewType)) {

            case "ACCESSIBILITY_CHECKLIST":
                View view2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_ds4_parents2, parent, false);
                // Each inflated tree goes through InsiteUtil.setAllTextView on the application
                // context before the holder looks up its child views.
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view2);
                holder = new LinearViewHolder2(view2);
                break;
            case "SOLUTION_NAV":
                View view3 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_ds4_toggle, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view3);
                holder = new toggleViewHolder(view3);
                break;
            case "VERIFICATION_FEEDBACK":
            case "REPAIR_VALIDATION_FEEDBACK":
                View view4 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.tab4_ds4_radiosection, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view4);
                holder = new RadioViewHolder(view4);
                break;

            case "CLOSE_SESSION":
            case "FAULTCODE_LIST":
                View view1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_ds4_parent, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view1);
                holder = new LinearViewHolder(view1);
                break;
            case "VIEW_SESSION_HISTORY":
                View view6 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_ds4_parent, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view6);
                holder = new LinearViewHolder(view6);
                break;
            case "SOLUTION_LIST":
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_ds4_parent, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view);
                holder = new LinearViewHolder(view);
                break;
            case "SOLUTION_DETAILS":

                View viewHeader = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_ds4_child, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) viewHeader);
                holder = new ChildViewHolder(viewHeader);
                break;
            default:
                // create a new view
                View view5 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_ds4_parent, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view5);
                holder = new LinearViewHolder(view5);
                break;
        }
        return holder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Each branch casts to the holder type that onCreateViewHolder built for the same key,
        // which is valid because the view type equals the position; keys without a branch bind
        // nothing.
        switch (this._listDataHeader.get(position)) {

            case "SOLUTION_LIST":
            case "CLOSE_SESSION":
            case "FAULTCODE_LIST":
            case "VIEW_SESSION_HISTORY":
                // - get element from your dataset at this position
                // - replace the contents of the view with that element
                LinearViewHolder linearViewHolder = (LinearViewHolder) holder;
                linearViewHolder.sectionNameTxt.setText(_section[position].getSectionName());
                // getDSIcon gives a code point that Character.toChars turns into a one- or
                // two-char string drawn by the icon font, colored from getDSIconColor for the same
                // key.
                linearViewHolder.headerIcon.setText(new String(Character.toChars(InsiteUtil.getDSIcon(_listDataHeader.get(position)))));
                linearViewHolder.headerIcon.setTextColor(_context.getResources().getColor(InsiteUtil.getDSIconColor(_listDataHeader.get(position))));


                // The listener captures position and sends the row's own key as the navigation
                // target, e.g. a FAULTCODE_LIST row calls navigation("FAULTCODE_LIST").
                linearViewHolder.sectionLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (_listDataHeader.get(position).equalsIgnoreCase("SOLUTION_LIST")) {
                            _iTab4DS4Observer.navigation("SOLUTION_LIST");
                        } else if (_listDataHeader.get(position).equalsIgnoreCase("FAULTCODE_LIST")) {
                            _iTab4DS4Observer.navigation("FAULTCODE_LIST");
                        } else if (_listDataHeader.get(position).equalsIgnoreCase("CLOSE_SESSION")) {
                            _iTab4DS4Observer.navigation("CLOSE_SESSION");
                        } else if (_listDataHeader.get(position).equalsIgnoreCase("VIEW_SESSION_HISTORY")) {
                            _iTab4DS4Observer.navigation("VIEW_SESSION_HISTORY");
                        }
                    }
                });
                break;
            case "ACCESSIBILITY_CHECKLIST":
                // - get element from your dataset at this position
                // - replace the contents of the view with that element
                LinearViewHolder2 linearViewHolder2 = (LinearViewHolder2) holder;
                linearViewHolder2.sectionNameTxt.setText(_section[position].getSectionName());
                linearViewHolder2.headerIcon.setText(new String(Character.toChars(InsiteUtil.getDSIcon(_listDataHeader.get(position)))));
                linearViewHolder2.headerIcon.setTextColor(_context.getResources().getColor(InsiteUtil.getDSIconColor(_listDataHeader.get(position))));

                // The viewed marker follows the section's isViewed flag on every bind, shown or
                // removed from layout.
                if(_section[position].getIsViewed()) {
                    linearViewHolder2.imgTab4_ds4_accessibility_viewed.setVisibility(View.VISIBLE);
                } else {
                    linearViewHolder2.imgTab4_ds4_accessibility_viewed.setVisibility(View.GONE);
                }

                // The accessibility icon is hidden only when the session is Closed and the section
                // is disabled; in any other state, including a disabled section in an open
                // session, it stays visible.
                if(_sessionState.equalsIgnoreCase("Closed") && !_section[position].getIsEnable()) {
                    linearViewHolder2.imgTab4_ds_accessibility.setVisibility(View.GONE);
                } else {
                    linearViewHolder2.imgTab4_ds_accessibility.setVisibility(View.VISIBLE);
                }

                // Only enabled sections get a click listener; disabled ones instead lose all
                // compound drawables on their name.
                if(_section[position].getIsEnable()) {
                    linearViewHolder2.sectionLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            _iTab4DS4Observer.navigation("ACCESSIBILITY_CHECKLIST");
                    }
                });
                } else {
                    linearViewHolder2.sectionNameTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0); // left, top, right, bottom
                }
                break;
            case "SOLUTION_DETAILS":
                // - get element from your dataset at this position
                // - replace the contents of the view with that element
                ((ChildViewHolder) holder).sectionHeaderName.setText(_section[position].getSectionName());

                // The section name becomes the tag that getViewByTag compares, so two sections
                // with the same name count as one and stay open together.
                holder.itemView.setTag(_section[position].getSectionName());
                // Loads the HTML and sets the expand state before the holder is recorded for
                // accordion collapsing.
                addExapandableData(holder, position);
                viewHolderArray.add(holder);
                break;
            case "VERIFICATION_FEEDBACK":
            case "REPAIR_VALIDATION_FEEDBACK":

                ((RadioViewHolder) holder).sectionHeader.setText(_section[position].getSectionName());
                // The header text is set first, then addRadioButon rebuilds the radio group and
                // wires the feedback and continue controls.
                addRadioButon(holder, position);
                break;
            case "SOLUTION_NAV":
                // Content index 0 is the previous link and index 1 the next; both must exist, and
                // a selected entry needs at least one link, whose param goes to callSolution on
                // click. Unselected entries are greyed and made unclickable.
                if (_section[position].getSectionContent()[0].getIsSelected()) {
                    ((toggleViewHolder) holder).previousSectionName.setText(_section[position].getSectionContent()[0].getText());
                    ((toggleViewHolder) holder).previousSectionName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            _iTab4DS4Observer.callSolution(_section[position].getSectionContent()[0].getLinks()[0].getLinkParam());

                        }
                    });
                }else{
                    ((toggleViewHolder) holder).previousSectionName.setText(_section[position].getSectionContent()[0].getText());
                    ((toggleViewHolder) holder).previousSectionName.setClickable(false);
                    ((toggleViewHolder) holder).previousSectionName.setTextColor(Color.LTGRAY);
                    ((toggleViewHolder) holder).previousSectionNameIcon.setClickable(false);
                    ((toggleViewHolder) holder).previousSectionNameIcon.setTextColor(Color.LTGRAY);
                }
                // Same rule for the next link; the grey state is never undone, but a holder is
                // only rebound to this same position, since each position has its own view type.
                if (_section[position].getSectionContent()[1].getIsSelected()) {
                    ((toggleViewHolder) holder).nextSectionName.setText(_section[position].getSectionContent()[1].getText());
                    ((toggleViewHolder) holder).nextSectionName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            _iTab4DS4Observer.callSolution(_section[position].getSectionContent()[1].getLinks()[0].getLinkParam());
                        }
                    });
                }else{
                    ((toggleViewHolder) holder).nextSectionName.setText(_section[position].getSectionContent()[1].getText());
                    ((toggleViewHolder) holder).nextSectionName.setClickable(false);
                    ((toggleViewHolder) holder).nextSectionName.setTextColor(Color.LTGRAY);
                    ((toggleViewHolder) holder).nextSectionNameIcon.setClickable(false);
                    ((toggleViewHolder) holder).nextSectionNameIcon.setTextColor(Color.LTGRAY);
                }
                break;
            default:
            break;
        }
    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The count comes from the section array, not from the header list.
        return _section.length;
    }


    /**
     * Parent View Holder
     **/
    public class LinearViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views of the plain list rows: SOLUTION_LIST, CLOSE_SESSION, FAULTCODE_LIST,
         * VIEW_SESSION_HISTORY and any unknown key.
         */
        public TextView sectionNameTxt;
        public LinearLayout sectionLayout;
         public TextView headerIcon;


        public LinearViewHolder(View view) {
            super(view);

            sectionNameTxt = view.findViewById(R.id.txtvwTab4_ds4_section_type);
            sectionLayout = view.findViewById(R.id.layoutTab4_ds4_section_type);
            headerIcon = view.findViewById(R.id.imgTab4_ds4_section_type);



        }


    }
    /**
     * Accessibility checklist row: besides title and icon it holds a viewed marker and an
     * accessibility icon that onBindViewHolder shows or hides on each bind.
     */
    public class LinearViewHolder2 extends RecyclerView.ViewHolder {
        public TextView sectionNameTxt;
        public RelativeLayout sectionLayout;
        public TextView headerIcon;
        public TextView imgTab4_ds4_accessibility_viewed;
        public TextView imgTab4_ds_accessibility;

        public LinearViewHolder2(View view) {
            super(view);

            sectionNameTxt = view.findViewById(R.id.txtvwTab4_ds4_ds4_accessibility);
            sectionLayout = view.findViewById(R.id.layout_ds4_accessibility);
            headerIcon = view.findViewById(R.id.imgTab4_ds4_accessibility);
            imgTab4_ds4_accessibility_viewed = view.findViewById(R.id.imgTab4_ds4_accessibility_viewed);
            imgTab4_ds_accessibility = view.findViewById(R.id.imgTab4_ds_accessibility);



        }


    }

    /**
     * Previous/next toggle row; each text has a separate icon view that is greyed along with it
     * when its link is not selected.
     */
    public class toggleViewHolder extends RecyclerView.ViewHolder {
        public TextView previousSectionName;
        public TextView nextSectionName;
        public TextView previousSectionNameIcon;
        public TextView nextSectionNameIcon;


        public toggleViewHolder(View view) {
            super(view);

            previousSectionNameIcon = view.findViewById(R.id.imgTab4backIcon);
            nextSectionNameIcon = view.findViewById(R.id.imgTab4nextIcon);
            previousSectionName = view.findViewById(R.id.txxtvwTab4_ds4_previous);
            nextSectionName = view.findViewById(R.id.txxtvwTab4_ds4_next);

        }


    }

    /**
     * Radio section
     **/
    public class RadioViewHolder extends RecyclerView.ViewHolder {

        /**
         * The edit layout, text layout and continue button keep the visibility set in the layout
         * until addRadioButon finds content of the matching formatting type.
         */
        public TextView sectionHeader;
        public RadioGroup radioGroup;
        public LinearLayout edtLayuout;
        public EditText feedbackSeciton;
        public LinearLayout txtVwLayout;
        public TextView txtvwSection;
        public TextView txtvwSectionIcon;
        public Button btnLayout;


        public RadioViewHolder(View view) {
            super(view);

            sectionHeader = view.findViewById(R.id.txtvwTab4_ds4_section_type_header);
            radioGroup = view.findViewById(R.id.radioGroup);
            edtLayuout = view.findViewById(R.id.layoutTab4_ds4_section_type);
            feedbackSeciton = view.findViewById(R.id.edtvwTab4_ds4_section_type);
            // The comment hint is set once, when the holder is created, not on each bind.
            feedbackSeciton.setHint(R.string.str_ds4_comments_placesholder);
            txtVwLayout = view.findViewById(R.id.layoutTab4_ds4_section_txtvw);
            txtvwSection = view.findViewById(R.id.txtvwTab4_ds4_section_);
            txtvwSectionIcon = view.findViewById(R.id.txtvwTab4_ds4_section_icon);
            btnLayout = view.findViewById(R.id.btnContinue);


        }
    }

    /**
     * Child View Holder
     **/
    public class ChildViewHolder extends RecyclerView.ViewHolder {

        /**
         * Expandable detail row: tapping the header toggles the WebView body and swaps the arrow
         * glyph in img_up_down.
         */
        public LinearLayout layout_Header;
        public LinearLayout layout_Description;
        public TextView sectionHeaderName;
        public WebView sectionDescription;
        public TextView img_up_down;

        public ChildViewHolder(View view) {
            super(view);

            layout_Header = view.findViewById(R.id.layoutTab4_ds4_section_type_header);
            layout_Description = view.findViewById(R.id.layout_ds4_section_type_description);
            sectionHeaderName = view.findViewById(R.id.txtvwTab4_ds4_section_type_header);
            sectionDescription = view.findViewById(R.id.wbDS4SectionContents);
            // A transparent WebView background lets the row's own background show behind the HTML.
            sectionDescription.setBackgroundColor(Color.TRANSPARENT);
            img_up_down = view.findViewById(R.id.imgTab4_ds4_tappable);
            // The listener consumes long presses and long clicks are turned off with haptics, so a
            // long press on the HTML triggers no default WebView action.
            sectionDescription.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            sectionDescription.setLongClickable(false);
            sectionDescription.setHapticFeedbackEnabled(false);

            WebSettings webSettings = sectionDescription.getSettings();
            // Wide view port mode lets the page's viewport settings govern layout width.
            webSettings.setUseWideViewPort(true);
            sectionDescription.setPadding(0, 0, 0, 0);

            // Returning true for every URL keeps the WebView on the section HTML; tapped links are
            // parsed and routed to the observer instead of loaded.
            sectionDescription.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Only URLs containing both "linktype" and "linkparam" are handled, e.g.
                    // "?linktype=childlink&linkparam=12" yields type childlink and param "12"; any
                    // other URL is ignored.
                    if (url != null && url.contains("linktype") && url.contains("linkparam")) {
                        Uri builtUri = Uri.parse(url);
                        String linkType = builtUri.getQueryParameter("linktype");
                        String linkParam = builtUri.getQueryParameter("linkparam");
                        String linkTitle = builtUri.getQueryParameter("linktitle");
                        Log.e("DS", "Diagnostic Session : linkType - " + linkType);
                        Log.e("DS", "Diagnostic Session : linkParam - " + linkParam);
                        Log.e("DS", "Diagnostic Session : linkTitle - " + linkTitle);


                        // The child solution number is stored before navigation("NavigateToDS4b"),
                        // so it is already set when that navigation is handled.
                        if (linkType.equalsIgnoreCase("childlink")) {

                            _iTab4DS4Observer.setChildSolutionNumber(linkParam);
                            _iTab4DS4Observer.navigation("NavigateToDS4b");
                            Log.e("DS", "Diagnostic Session : Linked SOlution Link");
                        } else if (linkType.equalsIgnoreCase("procedurelink") || linkType.equalsIgnoreCase(DSArgsConstants.LINK_TSB ) || linkType.equalsIgnoreCase(DSArgsConstants.LINK_ECM_SB)
                                || linkType.equalsIgnoreCase(DSArgsConstants.LINK_ECM_CALIBRATION)){
                            //Calling PIC for Request
                            _iTab4DS4Observer.requestPICForLink(linkType, linkParam, linkTitle);

                            // Procedure, TSB, ECM SB and ECM calibration links all go to
                            // requestPICForLink with type, param and title; any other link type
                            // does nothing.
                            Log.e("DS", "Diagnostic Session : Procedure Link");
                        }
                    }

                    return true;
                }
            });

        }

    }


    @Override
    public long getItemId(int position) {
        // The item id is just the position, the same value getItemViewType returns.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means RecyclerView's pool only hands a holder
        // back to the same position, which lets onCreateViewHolder index headers by viewType and
        // lets state set on a holder persist.
        return position;
    }

    /**
     * Rebuilds a radio row from its content entries, each dispatched by formatting type, then
     * attaches listeners and pushes page data to the observer.
     */
    private void addRadioButon(final RecyclerView.ViewHolder viewHolder, final int position) {

        SectionContent[] content = _section[position].getSectionContent();
        RadioButton rdbtn;
        RadioGroup.LayoutParams rprms;

        // One LayoutParams serves every button. The group's listener is removed before its views
        // are removed and its check cleared, so rebuilding the group sends no selection events to
        // the observer.
        rprms = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        ((RadioViewHolder) viewHolder).radioGroup.setOnCheckedChangeListener(null);
        ((RadioViewHolder) viewHolder).radioGroup.removeAllViews();
        ((RadioViewHolder) viewHolder).radioGroup.clearCheck();

        for (int i = 0; i < content.length; i++) {
            // Each Checkbox entry becomes a RadioButton whose id is its content index and whose
            // tag is its content type; the tag, not the id, is what gets reported.
            if (content[i].getFormattingType().equalsIgnoreCase("Checkbox")) {
                rdbtn = new RadioButton(_context);
                rdbtn.setId(i);
                rdbtn.setTag(content[i].getType());
                // Right-to-left layout puts the radio circle on the right side of the label.
                rdbtn.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

                rdbtn.setPadding(10, 10, 10, 10);
                rdbtn.setGravity(Gravity.CENTER_VERTICAL);
                // The label is icon glyph, a space, then the text; with a one-char glyph "G" and
                // text "In spec" it reads "G In spec".
                String htmlText = new String(Character.toChars(InsiteUtil.getDSIcon(content[i].getType()))) + " " + content[i].getText();
                rdbtn.setTextColor(Color.WHITE);
                // Both enabled and disabled states map to white, so the circle stays white either
                // way.
                int colorStateList[][] = {
                        {-android.R.attr.state_enabled}                        , {android.R.attr.state_enabled}
                };

                int colors[] = {
                        Color.WHITE, Color.WHITE
                };
                ColorStateList myList = new ColorStateList(colorStateList, colors);
                rdbtn.setButtonTintList(myList);

                Spannable spannable = new SpannableString(htmlText);
                // The span runs from 0 to the first space, coloring only the glyph; in "G In spec"
                // that is 0 to 1.
                spannable.setSpan(new ForegroundColorSpan(_context.getResources().getColor(InsiteUtil.getDSIconColor(content[i].getType()))), 0, htmlText.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                rdbtn.setText(spannable);

                // The icon font is applied to the whole label so the glyph can render.
                rdbtn.setTypeface(ResourcesCompat.getFont(_context, R.font.cmi_mobile_icon_font));
                rdbtn.setLayoutParams(rprms);
                // The button is checked before joining the group, whose listener is still null, so
                // a preselected entry is reported through setRadioType directly.
                rdbtn.setChecked(content[i].getIsSelected());

                if (content[i].getIsSelected()) {
                    radiotype = rdbtn.getTag().toString();
                    _iTab4DS4Observer.setRadioType(radiotype);
                }
                ((RadioViewHolder) viewHolder).radioGroup.addView(rdbtn);

                // Marks that radio choices exist, which from now on makes setListener demand a
                // type plus feedback.
                hasRadioSection = true;
            } else if (content[i].getFormattingType().equalsIgnoreCase("EditText")) {
                ((RadioViewHolder) viewHolder).edtLayuout.setVisibility(View.VISIBLE);

                // The field is prefilled only with non-empty text, but userfeedback takes the
                // content text even if null or empty, which setListener treats as no feedback.
                if (content[i].getText() != null && !content[i].getText().isEmpty()) {
                    ((RadioViewHolder) viewHolder).feedbackSeciton.setText(content[i].getText());
                }
                userfeedback = content[i].getText();
                _iTab4DS4Observer.setUserFeedback(userfeedback);

            } else if (content[i].getFormattingType().equalsIgnoreCase("TextWithIcon")) {
                ((RadioViewHolder) viewHolder).txtVwLayout.setVisibility(View.VISIBLE);
                // TextWithIcon sets the radio type without calling setRadioType; only the feedback
                // text is passed on.
                radiotype = content[i].getType();
                ((RadioViewHolder) viewHolder).txtvwSectionIcon.setText(new String(Character.toChars(InsiteUtil.getDSIcon(content[i].getType()))));
                ((RadioViewHolder) viewHolder).txtvwSectionIcon.setTextColor(_context.getResources().getColor(InsiteUtil.getDSIconColor(content[i].getType())));
                ((RadioViewHolder) viewHolder).txtvwSection.setText(content[i].getText());
                userfeedback = content[i].getText();
                _iTab4DS4Observer.setUserFeedback(userfeedback);
            } else if (content[i].getFormattingType().equalsIgnoreCase("TextOnly")) {
                ((RadioViewHolder) viewHolder).txtVwLayout.setVisibility(View.VISIBLE);
                ((RadioViewHolder) viewHolder).txtvwSection.setText(content[i].getText());

                userfeedback = content[i].getText();
                _iTab4DS4Observer.setUserFeedback(userfeedback);
            } else if (content[i].getFormattingType().equalsIgnoreCase("Button")) {
                ((RadioViewHolder) viewHolder).btnLayout.setVisibility(View.VISIBLE);
                ((RadioViewHolder) viewHolder).btnLayout.setText(content[i].getText());
                // setListener runs at this point in the loop, so the button's state reflects only
                // entries before it in the array; later radio checks and text edits evaluate it
                // again.
                clickable = content[i].getIsSelected();
                setListener(viewHolder);
            }
        }

        ((RadioViewHolder) viewHolder).radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is the content index set above, e.g. checking the second Checkbox
                // gives id 1, whose tag becomes the radio type reported before page data is
                // pushed.
                int selectedId = ((RadioViewHolder) viewHolder).radioGroup.getCheckedRadioButtonId();
                RadioButton radioButton = (RadioButton) ((RadioViewHolder) viewHolder).radioGroup.findViewById(selectedId);
                radiotype = radioButton.getTag().toString();
                _iTab4DS4Observer.setRadioType(radiotype);
                _iTab4DS4Observer.setPageData();
                setListener(viewHolder);
            }
        });

        ((RadioViewHolder) viewHolder).feedbackSeciton.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each keystroke stores the text, reports it and re-evaluates the button, so
                // typing the first character after picking a type can turn it teal.
                userfeedback = s.toString();
                _iTab4DS4Observer.setUserFeedback(userfeedback);
                setListener(viewHolder);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ((RadioViewHolder) viewHolder).feedbackSeciton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Page data is pushed on both gaining and losing focus.
                _iTab4DS4Observer.setPageData();
            }
        });
        // One more push once the row is fully rebuilt, so the observer sees the bound type and
        // feedback.
        _iTab4DS4Observer.setPageData();

    }

    //Continue button clickAble

    private void setListener(RecyclerView.ViewHolder holder) {
        // The button is enabled when a type is chosen and feedback is non-empty, when the type is
        // VerificationInSpec, or when no radio content exists; e.g. VerificationNotPerformed with
        // empty feedback leaves it grey.
        if (((!radiotype.equalsIgnoreCase("") && userfeedback != null && !userfeedback.equalsIgnoreCase("") )|| radiotype.equalsIgnoreCase("VerificationInSpec") || hasRadioSection == false)) {

            ((RadioViewHolder) holder).btnLayout.setBackgroundResource(R.color.color_teal);
            ((RadioViewHolder) holder).btnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An open session sends the feedback and type to callingAddFault with three
                    // empty strings; otherwise VerificationInSpec, an empty type or
                    // VerificationNotPerformed navigates to DS3 and any other type to DS4c.
                    if (_sessionState.equalsIgnoreCase("Open")) {
                        _iTab4DS4Observer.callingAddFault("","","" , userfeedback, radiotype);
                    } else {
                        if (radiotype.equalsIgnoreCase("VerificationInSpec") || radiotype.isEmpty() || radiotype.equalsIgnoreCase("VerificationNotPerformed")) {
                            _iTab4DS4Observer.navigation("NavigateToDS3");
                        } else {
                            _iTab4DS4Observer.navigation("NavigateToDS4c");
                        }
                    }
                }
            });
            ((RadioViewHolder) holder).btnLayout.setClickable(clickable);

        } else {
            ((RadioViewHolder) holder).btnLayout.setClickable(false);
            ((RadioViewHolder) holder).btnLayout.setBackgroundResource(R.color.color_gray);
        }
    }


    /**
     * Joins the section's content texts into one HTML page for the WebView, sets the initial
     * expand state and wires the accordion toggle on the header.
     */
    private void addExapandableData(final RecyclerView.ViewHolder viewHolder, final int position) {


        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Missing content hides the WebView and skips the join and the header listener.
        if (_section[position].getSectionContent() == null || Arrays.toString(_section[position].getSectionContent()).isEmpty()) {
            ((ChildViewHolder) viewHolder).sectionDescription.setVisibility(View.GONE);

        } else {

            for (int i = 0; i < _section[position].getSectionContent().length; i++) {


                // Newlines become <br> in the Section content itself, so the change persists and
                // later binds find no newlines left.
                if(_section[position].getSectionContent()[i].getText() != null && _section[position].getSectionContent()[i].getText().contains("\n")){
                    _section[position].getSectionContent()[i].setText(_section[position].getSectionContent()[i].getText().replace("\n", "<br>"));
                }
                // Non-empty texts are appended in order; an empty entry loads an empty page, which
                // the load after the loop replaces.
                if (_section[position].getSectionContent()[i].getText() != null && !_section[position].getSectionContent()[i].getText().isEmpty()) {
                    builder.append(_section[position].getSectionContent()[i].getText());
                }else{
                    ((ChildViewHolder) viewHolder).sectionDescription.loadData("", "text/html", "UTF-8");
                }

            }
            // The HTML is Base64-encoded so loadData receives the markup intact; getBytes uses the
            // platform default charset while the MIME type declares UTF-8.
            String html_text = Base64.encodeToString(builder.toString().getBytes(), Base64.DEFAULT);

            ((ChildViewHolder) viewHolder).sectionDescription.loadData(html_text, "text/html; charset=UTF-8", "base64");

            // Only the first detail row bound opens expanded; every later one starts collapsed
            // with a down arrow.
            if (defaultChildVisible == false) {
                ((ChildViewHolder) viewHolder).sectionDescription.setVisibility(View.VISIBLE);
                defaultChildVisible = true;

            } else {
                ((ChildViewHolder) viewHolder).sectionDescription.setVisibility(View.GONE);
                ((ChildViewHolder) viewHolder).img_up_down.setText("\u2193");
            }


            //Child row click event
            ((ChildViewHolder) viewHolder).layout_Header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking first collapses every other recorded section and then toggles this
                    // one, so at most one differently named section stays open.
                    getViewByTag(viewHolder.itemView.getTag().toString());
                    // An open body collapses and shows a down arrow; a closed one expands and
                    // shows an up triangle.
                    if (((ChildViewHolder) viewHolder).sectionDescription.getVisibility() == View.VISIBLE) {
                        ((ChildViewHolder) viewHolder).sectionDescription.setVisibility(View.GONE);
                        ((ChildViewHolder) viewHolder).img_up_down.setText("\u2193");
                    } else {
                        ((ChildViewHolder) viewHolder).sectionDescription.setVisibility(View.VISIBLE);
                        ((ChildViewHolder) viewHolder).img_up_down.setText("\u25B2");
                    }
                }
            });


        }
    }

    /**
     * Collapses every recorded detail holder whose tag differs from item, ignoring case, and
     * resets its arrow; holders already collapsed are left alone.
     */
    public void getViewByTag(String item) {

        for (int i = 0; i < viewHolderArray.size(); i++) {
            if (!((ChildViewHolder) viewHolderArray.get(i)).itemView.getTag().toString().equalsIgnoreCase(item)) {
                if (((ChildViewHolder) viewHolderArray.get(i)).sectionDescription.getVisibility() == View.VISIBLE) {
                    ((ChildViewHolder) viewHolderArray.get(i)).sectionDescription.setVisibility(View.GONE);
                    ((ChildViewHolder) viewHolderArray.get(i)).img_up_down.setText("\u2193");
                }
            }
        }
    }



}
