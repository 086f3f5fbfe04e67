/*
 * Renders the sections of a diagnostic session as rows in a RecyclerView, picking each row's
 * layout and bind logic from a parallel list of header keys and filling the row from the matching
 * Section. Navigation rows, the accessibility row, previous/next solution toggles, expandable HTML
 * detail rows and feedback rows each bind differently. Navigation, link and feedback actions are
 * passed to an ITab4DS4bObserver rather than handled here. Feedback rows share adapter fields for
 * the chosen radio type, the typed feedback and the continue button's enabled flag, so the last
 * row bound or edited decides what the continue button sends. Bound detail rows are kept in a list
 * so that expanding one collapses the others.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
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
 * Each position is its own view type, so the header key at that position fixes both the layout
 * inflated and the bind path taken, and a holder is only reused for the position it was created
 * for.
 */
public class Tab4DS4bLinkedSoltionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds every bound detail-row holder and gains one entry on each bind of a SOLUTION_DETAILS
     * row; getViewByTag walks it to collapse the other rows.
     */
    ArrayList<RecyclerView.ViewHolder> viewHolderArray = new ArrayList<>();
    private Context _context;
    private ITab4DS4bObserver _iTab4DSb4bObserver;
    /**
     * Header keys parallel to _section: the key at index i selects the layout and bind logic for
     * _section[i], so this list needs at least as many entries as _section has.
     */
    private List<String> _listDataHeader;
    /**
     * Compared case-insensitively with "Closed" for the accessibility icon and with "Open" for
     * what the continue button does.
     */
    private String _sessionState;
    /**
     * Latest feedback text from any feedback row, set during bind and on every keystroke; while
     * empty it keeps the continue button gray unless another condition in setListener holds.
     */
    private String userfeedback = "";
    /**
     * Tag of the chosen radio button or type of a TextWithIcon item, shared across feedback rows
     * and read at the moment the continue button is pressed.
     */
    private String radiotype = "";
    private Section[] _section;
    /**
     * Enabled flag for the continue button, taken from the isSelected value of the Button item
     * bound last.
     */
    private boolean clickable = false;
    /**
     * Set by the first detail row bound, which opens expanded; detail rows bound after it start
     * collapsed.
     */
    private boolean defaultChildVisible = false;
    /**
     * Set true once any Checkbox item is bound and never cleared in this class; while it is false,
     * setListener arms the continue button whatever the radio type and feedback are.
     */
    private boolean hasRadioSection = false;

    /**
     * Keeps the given array and list by reference with no copying or checks, so section and
     * listDataHeader must stay index-aligned for as long as the adapter is used.
     */
    Tab4DS4bLinkedSoltionAdapter(Context context, Section[] section, List<String> listDataHeader, ITab4DS4bObserver listener,
                                 String state) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._iTab4DSb4bObserver = listener;
        this._section = section;
        this._sessionState = state;
    }

    /**
     * Holder for plain navigation rows: a section name, an icon glyph drawn as text and a tappable
     * row layout.
     */
    public class LinearViewHolder extends RecyclerView.ViewHolder {
        public TextView sectionNameTxt, headerIcon;
        public LinearLayout sectionLayout;

        public LinearViewHolder(View view) {
            super(view);
            sectionNameTxt = view.findViewById(R.id.txtvwTab4_ds4_section_type);
            sectionLayout = view.findViewById(R.id.layoutTab4_ds4_section_type);
            headerIcon = view.findViewById(R.id.imgTab4_ds4_section_type);
        }
    }

    /**
     * Holder for the accessibility checklist row, which adds a viewed marker and a second icon
     * whose visibility depends on the session state.
     */
    public class LinearViewHolder2 extends RecyclerView.ViewHolder {
        public TextView sectionNameTxt, headerIcon, imgTab4_ds4_accessibility_viewed, imgTab4_ds_accessibility;
        public RelativeLayout sectionLayout;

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
     * Holder for an expandable detail row whose body is HTML shown in a WebView, with a header
     * that toggles it and an arrow glyph showing its state.
     */
    public class ChildViewHolder extends RecyclerView.ViewHolder {
        public TextView sectionHeaderName, img_up_down;
        public LinearLayout layout_Header, layout_Description;
        public WebView sectionDescription;

        public ChildViewHolder(View view) {
            super(view);
            layout_Header = view.findViewById(R.id.layoutTab4_ds4_section_type_header);
            layout_Description = view.findViewById(R.id.layout_ds4_section_type_description);
            sectionHeaderName = view.findViewById(R.id.txtvwTab4_ds4_section_type_header);
            sectionDescription = view.findViewById(R.id.wbDS4SectionContents);
            // A transparent background lets the row's own background show behind the HTML.
            sectionDescription.setBackgroundColor(Color.TRANSPARENT);
            img_up_down = view.findViewById(R.id.imgTab4_ds4_tappable);
            // Consuming long clicks and switching off long-click and haptic feedback keeps a long
            // press on the WebView from starting text selection or a context menu.
            sectionDescription.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            sectionDescription.setLongClickable(false);
            sectionDescription.setHapticFeedbackEnabled(false);

            // Returning true for every URL keeps the WebView from ever loading a link itself; only
            // links carrying both linktype and linkparam are acted on, and all others are dropped
            // silently.
            sectionDescription.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if(null != url){
                        // contains is a plain substring test on the whole URL, so the values are
                        // then read from the parsed query; linktitle is optional and comes through
                        // as null when absent.
                        if (url.contains("linktype") && url.contains("linkparam")) {
                            Uri linkUri = Uri.parse(url);
                            String linkType = linkUri.getQueryParameter("linktype");
                            String linkParam = linkUri.getQueryParameter("linkparam");
                            String linkTitle = linkUri.getQueryParameter("linktitle");
                            Log.e("DS", "Diagnostic Session : linkType - " + linkType);
                            Log.e("DS", "Diagnostic Session : linkParam - " + linkParam);
                            Log.e("DS", "Diagnostic Session : linkTitle - " + linkTitle);
                            // Types match case-insensitively. Example: a query of
                            // linktype=procedurelink&linkparam=42&linktitle=Pump calls
                            // requestPICForLink with those three values, a childlink is only
                            // logged, and any other type does nothing.
                            if (linkType.equalsIgnoreCase("childlink")) {
                                Log.e("DS", "Diagnostic Session : Linked SOlution Link");
                            } else if (linkType.equalsIgnoreCase("procedurelink") || linkType.equalsIgnoreCase(DSArgsConstants.LINK_TSB) || linkType.equalsIgnoreCase(DSArgsConstants.LINK_ECM_SB) ||  linkType.equalsIgnoreCase(DSArgsConstants.LINK_ECM_CALIBRATION)) {
                                _iTab4DSb4bObserver.requestPICForLink(linkType, linkParam, linkTitle);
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
     * Holder for the feedback rows; addRadioButon shows or fills the radio group, feedback field,
     * text line and continue button according to the section's content items.
     */
    public class RadioViewHolder extends RecyclerView.ViewHolder {
        public TextView sectionHeader, txtvwSection, txtvwSectionIcon;
        public RadioGroup radioGroup;
        public EditText feedbackSeciton;
        public LinearLayout edtLayuout, txtVwLayout;
        public Button btnLayout;

        public RadioViewHolder(View view) {
            super(view);
            sectionHeader = view.findViewById(R.id.txtvwTab4_ds4_section_type_header);
            radioGroup = view.findViewById(R.id.radioGroup);
            edtLayuout = view.findViewById(R.id.layoutTab4_ds4_section_type);
            feedbackSeciton = view.findViewById(R.id.edtvwTab4_ds4_section_type);
            txtVwLayout = view.findViewById(R.id.layoutTab4_ds4_section_txtvw);
            txtvwSection = view.findViewById(R.id.txtvwTab4_ds4_section_);
            txtvwSectionIcon = view.findViewById(R.id.txtvwTab4_ds4_section_icon);
            btnLayout = view.findViewById(R.id.btnContinue);
        }
    }

    /**
     * Holder for the previous/next solution row, each side having a label and an icon glyph.
     */
    public class toggleViewHolder extends RecyclerView.ViewHolder {
        public TextView previousSectionName,previousSectionNameIcon, nextSectionNameIcon,nextSectionName;

        public toggleViewHolder(View view) {
            super(view);
            previousSectionNameIcon = view.findViewById(R.id.imgTab4backIcon);
            nextSectionNameIcon = view.findViewById(R.id.imgTab4nextIcon);
            previousSectionName = view.findViewById(R.id.txxtvwTab4_ds4_previous);
            nextSectionName = view.findViewById(R.id.txxtvwTab4_ds4_next);
        }
    }


    /**
     * viewType is the adapter position (see getItemViewType), so it indexes _listDataHeader
     * directly. Both feedback keys share the radio layout, ACCESSIBILITY_CHECKLIST and
     * SOLUTION_DETAILS have their own layouts, SOLUTION_NAV uses the toggle layout, and every
     * other key, unknown ones included, falls back to the parent layout with a LinearViewHolder.
     * Each inflated tree goes through InsiteUtil.setAllTextView with the application context
     * before its holder is built.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder recyclerViewHolder = null;
        View view;

        String sectionHeader = _listDataHeader.get(viewType);
        switch (sectionHeader) {

            case "SOLUTION_LIST":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_parent, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view);
                recyclerViewHolder = new LinearViewHolder(view);
                break;
            case "SOLUTION_NAV":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_toggle, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view);
                recyclerViewHolder = new toggleViewHolder(view);
                break;
           case "CLOSE_SESSION":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_parent, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view);
                recyclerViewHolder = new LinearViewHolder(view);
                break;
             case "ACCESSIBILITY_CHECKLIST":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_parents2, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view);
                recyclerViewHolder = new LinearViewHolder2(view);
                break;
             case "SOLUTION_DETAILS":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_child, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view);
                recyclerViewHolder = new ChildViewHolder(view);
                break;
             case "VERIFICATION_FEEDBACK":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab4_ds4_radiosection, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view);
                recyclerViewHolder = new RadioViewHolder(view);
                break;
             case "REPAIR_VALIDATION_FEEDBACK":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab4_ds4_radiosection, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view);
                recyclerViewHolder = new RadioViewHolder(view);
                break;
            case "FAULTCODE_LIST":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_parent, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view);
                recyclerViewHolder = new LinearViewHolder(view);
                break;
            case "VIEW_SESSION_HISTORY":
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_parent, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view);
                recyclerViewHolder = new LinearViewHolder(view);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ds4_parent, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) view);
                recyclerViewHolder = new LinearViewHolder(view);
                break;
        }


            return recyclerViewHolder;


    }

    /**
     * Binds by the header key at position. A key with no case below still gets a LinearViewHolder
     * from onCreateViewHolder but is left showing the layout's defaults. Click handlers capture
     * position and read the arrays when tapped.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewHolder, final int position) {
        String sectionHeader = _listDataHeader.get(position);

        switch (sectionHeader) {
            case "SOLUTION_LIST":
            case "CLOSE_SESSION":
            case "FAULTCODE_LIST":
            case "VIEW_SESSION_HISTORY":
                final LinearViewHolder linearViolder = (LinearViewHolder) recyclerViewHolder;
                linearViolder.sectionNameTxt.setText(_section[position].getSectionName());
                // getDSIcon returns a code point, and Character.toChars yields two chars for one
                // above the basic plane, so the glyph is built as a String rather than cast to
                // char.
                linearViolder.headerIcon.setText(new String(Character.toChars(InsiteUtil.getDSIcon(_listDataHeader.get(position)))));
                linearViolder.headerIcon.setTextColor(_context.getResources().getColor(InsiteUtil.getDSIconColor(_listDataHeader.get(position))));
                // The click sends the row's own key to navigation, so each of these four keys maps
                // one-to-one to a navigation target.
                linearViolder.sectionLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (_listDataHeader.get(position).equalsIgnoreCase("SOLUTION_LIST")) {
                            _iTab4DSb4bObserver.navigation("SOLUTION_LIST");
                        } else if (_listDataHeader.get(position).equalsIgnoreCase("FAULTCODE_LIST")) {
                            _iTab4DSb4bObserver.navigation("FAULTCODE_LIST");
                        } else if (_listDataHeader.get(position).equalsIgnoreCase("CLOSE_SESSION")) {
                            _iTab4DSb4bObserver.navigation("CLOSE_SESSION");
                        } else if (_listDataHeader.get(position).equalsIgnoreCase("VIEW_SESSION_HISTORY")) {
                            _iTab4DSb4bObserver.navigation("VIEW_SESSION_HISTORY");
                        }
                    }
                });
                break;
            case "SOLUTION_NAV":
                // SOLUTION_NAV expects at least two content items: index 0 is the previous
                // solution and index 1 the next. A selected item gets a click that passes the
                // linkParam of its first link to navigateToOtherSolution; an unselected one keeps
                // its label but has label and icon grayed and made non-clickable.
                if (_section[position].getSectionContent()[0].getIsSelected()) {
                   toggleViewHolder toggleHolder = (toggleViewHolder) recyclerViewHolder;
                    toggleHolder.previousSectionName.setText(_section[position].getSectionContent()[0].getText());
                    toggleHolder.previousSectionName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            _iTab4DSb4bObserver.navigateToOtherSolution(_section[position].getSectionContent()[0].getLinks()[0].getLinkParam());
                        }
                    });
                } else {
                    toggleViewHolder toggleHolder = (toggleViewHolder) recyclerViewHolder;
                    toggleHolder.previousSectionName.setText(_section[position].getSectionContent()[0].getText());
                    toggleHolder.previousSectionName.setClickable(false);
                    toggleHolder.previousSectionName.setTextColor(Color.LTGRAY);
                    toggleHolder.previousSectionNameIcon.setClickable(false);
                    toggleHolder.previousSectionNameIcon.setTextColor(Color.LTGRAY);


                }
                if (_section[position].getSectionContent()[1].getIsSelected()) {
                   toggleViewHolder toggleHolder = (toggleViewHolder) recyclerViewHolder;
                   toggleHolder.nextSectionName.setText(_section[position].getSectionContent()[1].getText());
                   toggleHolder.nextSectionName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            _iTab4DSb4bObserver.navigateToOtherSolution(_section[position].getSectionContent()[1].getLinks()[0].getLinkParam());
                        }
                    });
                } else {
                   toggleViewHolder toggleHolder = (toggleViewHolder) recyclerViewHolder;
                   toggleHolder.nextSectionName.setText(_section[position].getSectionContent()[1].getText());
                   toggleHolder.nextSectionName.setClickable(false);
                   toggleHolder.nextSectionName.setTextColor(Color.LTGRAY);
                   toggleHolder.nextSectionNameIcon.setClickable(false);
                   toggleHolder.nextSectionNameIcon.setTextColor(Color.LTGRAY);
                }
                break;
            case "ACCESSIBILITY_CHECKLIST":
                final LinearViewHolder2 linearViolder2 = (LinearViewHolder2) recyclerViewHolder;
                linearViolder2.sectionNameTxt.setText(_section[position].getSectionName());
                linearViolder2.headerIcon.setText(new String(Character.toChars(InsiteUtil.getDSIcon(_listDataHeader.get(position)))));
                linearViolder2.headerIcon.setTextColor(_context.getResources().getColor(InsiteUtil.getDSIconColor(_listDataHeader.get(position))));
                // The viewed marker follows isViewed directly.
                if (_section[position].getIsViewed()) {
                    linearViolder2.imgTab4_ds4_accessibility_viewed.setVisibility(View.VISIBLE);
                } else {
                    linearViolder2.imgTab4_ds4_accessibility_viewed.setVisibility(View.GONE);
                }
                // The second icon is hidden only when the session is Closed and the section is
                // disabled; a Closed session with an enabled section, or any Open session, still
                // shows it.
                if (_sessionState.equalsIgnoreCase("Closed") && !_section[position].getIsEnable()) {
                    linearViolder2.imgTab4_ds_accessibility.setVisibility(View.GONE);
                } else {
                    linearViolder2.imgTab4_ds_accessibility.setVisibility(View.VISIBLE);
                }
                // Only an enabled section gets a click that navigates to ACCESSIBILITY_CHECKLIST;
                // a disabled one also has any compound drawables on its name cleared.
                if (_section[position].getIsEnable()) {
                    linearViolder2.sectionLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            _iTab4DSb4bObserver.navigation("ACCESSIBILITY_CHECKLIST");
                        }
                    });
                } else {
                    linearViolder2.sectionNameTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                break;
            case "SOLUTION_DETAILS":
                ChildViewHolder childViewHolder = (ChildViewHolder) recyclerViewHolder;
                childViewHolder.sectionHeaderName.setText(_section[position].getSectionName());
                // The section name as tag is how getViewByTag tells this row from the other detail
                // rows.
                childViewHolder.itemView.setTag(_section[position].getSectionName());
                addExapandableData(recyclerViewHolder, position);
                // Added on every bind, so the list can hold the same holder more than once.
                viewHolderArray.add(recyclerViewHolder);
                break;
            case "VERIFICATION_FEEDBACK":
                RadioViewHolder radioViewHolder = (RadioViewHolder) recyclerViewHolder;
                radioViewHolder.sectionHeader.setText(_section[position].getSectionName());
                // The header text is set first, then addRadioButon builds the rest of the row from
                // the section's content items.
                addRadioButon(recyclerViewHolder, position);
                break;
            case "REPAIR_VALIDATION_FEEDBACK":
                RadioViewHolder radioViewHolderRV = (RadioViewHolder) recyclerViewHolder;
                radioViewHolderRV.sectionHeader.setText(_section[position].getSectionName());
                addRadioButon(recyclerViewHolder, position);
                break;
        }

    }

    @Override
    public int getItemCount() {
        // The row count comes from _section alone.
        return _section.length;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, which is how onCreateViewHolder
        // learns the position, and since RecyclerView reuses holders only within a view type, no
        // holder moves between positions.
        return position;
    }

    /**
     * Builds a feedback row from its content items in array order, dispatching on formattingType
     * case-insensitively. Checkbox items become radio buttons, EditText shows the feedback field,
     * TextWithIcon and TextOnly show a read-only line, and Button shows the continue button. Items
     * update the shared radiotype, userfeedback or clickable fields as they go, so setListener for
     * a Button item sees only what earlier items set, and item order matters. Listeners are
     * attached after the loop, and setPageData runs at the end.
     */
    private void addRadioButon(final RecyclerView.ViewHolder viewHolder, final int position) {
        SectionContent content[] = _section[position].getSectionContent();
        // One layout-params object is shared by every button added in this call.
        RadioGroup.LayoutParams buttonLayout = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        RadioButton buton;
        // Radio buttons are rebuilt in the group on every bind of this holder.
        ((RadioViewHolder) viewHolder).radioGroup.setOnCheckedChangeListener(null);
        ((RadioViewHolder) viewHolder).radioGroup.removeAllViews();
        ((RadioViewHolder) viewHolder).radioGroup.clearCheck();
        for (int icount = 0; icount < content.length; icount++) {
            if (content[icount].getFormattingType().equalsIgnoreCase("Checkbox")) {
                buton = new RadioButton(_context);
                // The id is the item's index in content and the tag is its type; the
                // checked-change listener reads that tag back as the radio type.
                buton.setId(icount);
                buton.setTag(content[icount].getType());
                // Right-to-left direction places the radio circle after the text.
                buton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                buton.setPadding(10, 10, 10, 10);
                buton.setGravity(Gravity.CENTER_VERTICAL);
                buton.setTextColor(Color.WHITE);
                // Both the enabled and the disabled state map to white, so the circle stays white
                // either way.
                ColorStateList colorStateList = new ColorStateList(
                        new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_enabled}},
                        new int[]{Color.WHITE, Color.WHITE}
                );
                buton.setButtonTintList(colorStateList);

                // The label is the icon glyph, a space, then the item text; the color span runs
                // from 0 to the first space, so only the glyph is tinted, whether toChars gave one
                // char or two.
                String strText = new String(Character.toChars(InsiteUtil.getDSIcon(content[icount].getType()))) + " " + content[icount].getText();
                Spannable spannable = new SpannableString(strText);
                spannable.setSpan(new ForegroundColorSpan(_context.getResources().getColor(InsiteUtil.getDSIconColor(content[icount].getType()))), 0, strText.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                buton.setText(spannable);
                // The icon font is needed for the glyph to draw as an icon, and it applies to the
                // whole label.
                Typeface typeface = ResourcesCompat.getFont(_context, R.font.cmi_mobile_icon_font);
                buton.setTypeface(typeface);
                buton.setLayoutParams(buttonLayout);
                // The group has no checked-change listener at this point, so restoring the stored
                // choice fires no callback; a selected item instead sets radiotype and is reported
                // through setRadioType here.
                buton.setChecked(content[icount].getIsSelected());
                if (content[icount].getIsSelected()) {
                    radiotype = buton.getTag().toString();
                    _iTab4DSb4bObserver.setRadioType(radiotype);
                }
                ((RadioViewHolder) viewHolder).radioGroup.addView(buton);
                hasRadioSection = true;
            } else if (content[icount].getFormattingType().equalsIgnoreCase("EditText")) {
                RadioViewHolder EditTextViewHolder = (RadioViewHolder) viewHolder;
                EditTextViewHolder.edtLayuout.setVisibility(View.VISIBLE);
                // An empty or null stored text leaves the field's current text unchanged.
                // userfeedback is still overwritten with it, with null taken as empty.
                if (content[icount].getText() != null && !content[icount].getText().isEmpty()) {
                    EditTextViewHolder.feedbackSeciton.setText(content[icount].getText());
                }
                userfeedback = content[icount].getText() != null ? content[icount].getText() : "";
                _iTab4DSb4bObserver.setUserFeedback(userfeedback);
            } else if (content[icount].getFormattingType().equalsIgnoreCase("TextWithIcon")) {
                RadioViewHolder TextViewHolder = (RadioViewHolder) viewHolder;
                TextViewHolder.txtVwLayout.setVisibility(View.VISIBLE);
                // TextWithIcon sets radiotype from its type without calling setRadioType, and its
                // text becomes userfeedback.
                radiotype = content[icount].getType();
                TextViewHolder.txtvwSectionIcon.setText(new String(Character.toChars(InsiteUtil.getDSIcon(content[icount].getType()))));
                TextViewHolder.txtvwSectionIcon.setTextColor(_context.getResources().getColor(InsiteUtil.getDSIconColor(content[icount].getType())));
                TextViewHolder.txtvwSection.setText(content[icount].getText());
                userfeedback = content[icount].getText();
                _iTab4DSb4bObserver.setUserFeedback(userfeedback);
            } else if (content[icount].getFormattingType().equalsIgnoreCase("TextOnly")) {
                RadioViewHolder TextViewHolder = (RadioViewHolder) viewHolder;
                TextViewHolder.txtVwLayout.setVisibility(View.VISIBLE);
                TextViewHolder.txtvwSection.setText(content[icount].getText());
                userfeedback = content[icount].getText();
                _iTab4DSb4bObserver.setUserFeedback(userfeedback);
            } else if (content[icount].getFormattingType().equalsIgnoreCase("Button")) {
                RadioViewHolder buttonViewHolder = (RadioViewHolder) viewHolder;
                buttonViewHolder.btnLayout.setVisibility(View.VISIBLE);
                buttonViewHolder.btnLayout.setText(content[icount].getText());
                // clickable comes from the item's isSelected; setListener then colors and arms the
                // button from the radiotype and userfeedback current at this point.
                clickable = content[icount].getIsSelected();
                setListener(viewHolder);
            }
        }
        RadioViewHolder radioViewHolder = (RadioViewHolder) viewHolder;
        // On a new choice, the checked button's tag becomes radiotype, the observer gets it, page
        // data is refreshed and the button state is worked out again.
        radioViewHolder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int electedId = ((RadioViewHolder) viewHolder).radioGroup.getCheckedRadioButtonId();
                RadioButton radioButton = ((RadioViewHolder) viewHolder).radioGroup.findViewById(electedId);
                radiotype = radioButton.getTag().toString();
                _iTab4DSb4bObserver.setRadioType(radiotype);
                _iTab4DSb4bObserver.setPageData();
                setListener(viewHolder);
            }
        });
        // Each keystroke replaces userfeedback with the whole field text and re-checks the button,
        // so emptying the field grays the button again when the section has radio buttons and the
        // chosen type is anything other than VerificationInSpec.
        radioViewHolder.feedbackSeciton.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                userfeedback = charSequence.toString();
                _iTab4DSb4bObserver.setUserFeedback(userfeedback);
                setListener(viewHolder);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // setPageData runs both when the field gains focus and when it loses it.
        radioViewHolder.feedbackSeciton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                _iTab4DSb4bObserver.setPageData();
            }
        });
        _iTab4DSb4bObserver.setPageData();
    }

    /**
     * Arms the continue button when radio type and feedback are both non-empty, when the type is
     * VerificationInSpec, or when no Checkbox item has been bound; otherwise it grays the button
     * and makes it non-clickable. Example: VerificationInSpec with empty feedback arms it, while
     * any other type with empty feedback grays it once a radio section exists.
     */
    private void setListener(final RecyclerView.ViewHolder viewHolder) {
        if ((!radiotype.equalsIgnoreCase("") && !userfeedback.equalsIgnoreCase(""))
                || (radiotype.equalsIgnoreCase("VerificationInSpec"))
                || !hasRadioSection) {
            RadioViewHolder btnViewHolder = (RadioViewHolder) viewHolder;
            btnViewHolder.btnLayout.setBackgroundResource(R.color.color_teal);
            // The click reads radiotype and userfeedback when tapped, so it sends the latest
            // shared values. An Open session passes them to callingAddFault after three empty
            // arguments; otherwise VerificationInSpec, VerificationNotPerformed or an empty type
            // go to NavigateToDS4a, and any other type goes to NavigateToDS4c, all matched
            // ignoring case.
            btnViewHolder.btnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (_sessionState.equalsIgnoreCase("Open")) {
                        _iTab4DSb4bObserver.callingAddFault("", "", "", userfeedback, radiotype);
                    } else {
                        if (radiotype.equalsIgnoreCase("VerificationInSpec") || radiotype.isEmpty() || radiotype.equalsIgnoreCase("VerificationNotPerformed")) {
                            _iTab4DSb4bObserver.navigation("NavigateToDS4a");
                        } else {
                            _iTab4DSb4bObserver.navigation("NavigateToDS4c");
                        }
                    }
                }
            });
            // setOnClickListener makes a view clickable, so the stored flag is applied after it;
            // with clickable false the button turns teal but ignores taps.
            btnViewHolder.btnLayout.setClickable(clickable);
        } else {
            RadioViewHolder btnViewHolder = (RadioViewHolder) viewHolder;
            btnViewHolder.btnLayout.setClickable(false);
            btnViewHolder.btnLayout.setBackgroundResource(R.color.color_gray);
        }
    }

    /**
     * Joins the text of the section's content items into one HTML string and loads it into the
     * row's WebView, then sets the row's starting open or closed state and a header click that
     * toggles it. A section with null content is just collapsed and gets no header listener.
     */
    private void addExapandableData(final RecyclerView.ViewHolder viewHolder, final int position) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (_section[position].getSectionContent() != null && !Arrays.toString(_section[position].getSectionContent()).isEmpty()) {
            String encodedHtml;

            for (int i = 0; i < _section[position].getSectionContent().length; i++) {
                // Newlines become <br> tags and the result is written back into the model, so the
                // HTML keeps its line breaks and later binds find nothing left to convert.
                if(_section[position].getSectionContent()[i].getText() != null && _section[position].getSectionContent()[i].getText().contains("\n")) {
                    _section[position].getSectionContent()[i].setText(_section[position].getSectionContent()[i].getText().replace("\n", "<br>"));
                }
                // Items are appended with no separator between them; a null or empty item adds
                // nothing to the joined text.
                if (_section[position].getSectionContent()[i].getText() != null && !_section[position].getSectionContent()[i].getText().isEmpty()) {
                    spannableStringBuilder.append(_section[position].getSectionContent()[i].getText());
                } else {
                    ((ChildViewHolder) viewHolder).sectionDescription.loadData("", "text/html", "UTF-8");
                }

            }
            // Passing base64 as the encoding makes the WebView take the bytes as they are, instead
            // of reading characters such as # or % in the HTML as URL escapes; the mime type
            // declares UTF-8 for the decoded text.
            encodedHtml = Base64.encodeToString(spannableStringBuilder.toString().getBytes(), Base64.DEFAULT);
            ((ChildViewHolder) viewHolder).sectionDescription.loadData(encodedHtml, "text/html; charset=UTF-8", "base64");
            // The flag is not reset in this class, so only the first detail row bound opens
            // expanded; with detail rows at positions 2, 3 and 4, row 2 opens and rows 3 and 4
            // start collapsed with a down arrow.
            if (!defaultChildVisible) {
                ((ChildViewHolder) viewHolder).sectionDescription.setVisibility(View.VISIBLE);
                defaultChildVisible = true;
            } else {
                ((ChildViewHolder) viewHolder).sectionDescription.setVisibility(View.GONE);
               ((ChildViewHolder) viewHolder).img_up_down.setText("\u2193");
            }
            ((ChildViewHolder) viewHolder).layout_Header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Other rows are collapsed first by tag, then this row flips between open with
                    // an up arrow and closed with a down arrow.
                    getViewByTag(viewHolder.itemView.getTag().toString());
                    if (((ChildViewHolder) viewHolder).sectionDescription.getVisibility() == View.VISIBLE) {
                        ((ChildViewHolder) viewHolder).sectionDescription.setVisibility(View.GONE);
                        ((ChildViewHolder) viewHolder).img_up_down.setText("\u2193");
                    } else {
                       ((ChildViewHolder) viewHolder).sectionDescription.setVisibility(View.VISIBLE);
                       ((ChildViewHolder) viewHolder).img_up_down.setText("\u25B2");
                    }
                }
            });
        } else {
            ((ChildViewHolder) viewHolder).sectionDescription.setVisibility(View.GONE);
        }
    }

    // Collapses every expanded detail section except the one with the given tag
    public void getViewByTag(String tag) {
        // Tags are compared ignoring case, so every row whose section name matches that way is
        // skipped, and rows with equal names never collapse each other. Open rows are closed and
        // given the down arrow; closed rows are left as they are.
        for (int i = 0; i < viewHolderArray.size(); i++) {
            if (!viewHolderArray.get(i).itemView.getTag().toString().equalsIgnoreCase(tag)) {
                ChildViewHolder childViewHolder = ((ChildViewHolder) viewHolderArray.get(i));
                if (childViewHolder.sectionDescription.getVisibility() == View.VISIBLE) {
                    childViewHolder.sectionDescription.setVisibility(View.GONE);
                    childViewHolder.img_up_down.setText("\u2193");
                }
            }
        }
    }
}
