/*
 * Shows the sections of a diagnostic-session step in a RecyclerView, one row per Section, with
 * each row's layout chosen by the row-kind string at the same index of a parallel list. Because
 * getItemViewType returns the position, onCreateViewHolder and onBindViewHolder both look up that
 * same string. Header, checklist and solution-navigation rows pass taps to the ITab4DS4aObserver.
 * Detail rows render HTML in a WebView and collapse one another through viewHolderArray. The
 * feedback row builds radio buttons, an edit field, text and a continue button. The chosen radio
 * type and feedback text live in adapter fields shared by all rows, are pushed to the observer as
 * they change, and decide in setListener whether the continue button is enabled.
 */
package com.draravel.guidanz.ui.uihelper.chyron.diagnosticsessiontab.view;

import android.content.Context;
import android.content.res.ColorStateList;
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
import android.util.TypedValue;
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
 * onBindViewHolder casts each holder by the row kind at its position, so a holder made for one
 * kind must only be bound at a position of that kind; the position-as-view-type scheme below keeps
 * that true.
 */
public class Tab4DS4cRepairValidationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every holder bound for a SOLUTION_DETAILS row is appended here, and getViewByTag walks the
     * list to collapse the other detail rows; the adapter never removes entries from it.
     */
    ArrayList<RecyclerView.ViewHolder> viewHolderArray = new ArrayList<RecyclerView.ViewHolder>();
    private Context _context;
    /**
     * Parallel to _section: entry i is the row-kind key for position i, matched case-sensitively
     * by the switch statements; it needs at least _section.length entries because getItemCount
     * counts sections.
     */
    private List<String> _listDataHeader; // header titles
    private ITab4DS4aObserver _iTab4DS4Observer;
    private Section[] _section;
    /**
     * Latest feedback text, taken from EditText, TextWithIcon or TextOnly content and from typing;
     * one value is shared by every feedback row and read by setListener and the continue button.
     */
    private String userfeedback = "";
    /**
     * Tag (the content type) of the selected radio button, empty until a selection is seen; shared
     * across rows like userfeedback.
     */
    private String radiotype = "";
    /**
     * Copied from the Button content's isSelected; it reaches the continue button only on the path
     * where setListener enables it.
     */
    private boolean clickable = false;
    /**
     * False until the first SOLUTION_DETAILS row with content is bound; that row starts expanded
     * and every later one starts collapsed.
     */
    private boolean defaultChildVisible = false;
    /**
     * Set once any Checkbox content becomes a radio button; while it is false, setListener never
     * greys the button out.
     */
    private boolean hasRadioSection = false;
    private boolean _hasComponents = false;
    /**
     * When true, radio buttons start unchecked and the feedback field is cleared on bind, yet
     * radiotype and userfeedback are still read from the stored content.
     */
    private boolean isBackNavigation = false;
    /**
     * Compared case-insensitively with "Closed" for the accessibility icon and with "Open" for the
     * continue action.
     */
    private String _sessionState = "";


    /**
     * Stores the references as given; cmponentStatus is unboxed into _hasComponents, so passing
     * null throws NullPointerException.
     */
    Tab4DS4cRepairValidationAdapter(Context context, Section[] listDataChild, List<String> listHeader, ITab4DS4aObserver iTab4DS4Observer, String sessionState, Boolean cmponentStatus, boolean backNav) {
        this._context = context;
        this._listDataHeader = listHeader;
        this._iTab4DS4Observer = iTab4DS4Observer;
        this._section = listDataChild;
        this._sessionState = sessionState;
        this._hasComponents = cmponentStatus;
        this.isBackNavigation = backNav;
    }


    /**
     * viewType is the position (see getItemViewType), so _listDataHeader.get(viewType) is that
     * row's kind; e.g. headers ["SOLUTION_DETAILS", "VERIFICATION_FEEDBACK"] give viewType 1 a
     * RadioViewHolder. Each inflated layout goes through InsiteUtil.setAllTextView before a holder
     * wraps it.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (_listDataHeader.get(viewType)) {
            case "SOLUTION_LIST":
            case "CLOSE_SESSION":
            case "FAULTCODE_LIST":
            case "VIEW_SESSION_HISTORY":
                View mainHeader = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_ds4_parent, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) mainHeader);
                return new LinearViewHolder(mainHeader);

            case "SOLUTION_DETAILS":
                View mainChild = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_ds4_child, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) mainChild);
                return new ChildViewHolder(mainChild);
            case "REPAIR_VALIDATION_FEEDBACK":
            case "VERIFICATION_FEEDBACK":
                View radioView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.tab4_ds4_radiosection, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) radioView);
                return new RadioViewHolder(radioView);
            case "ACCESSIBILITY_CHECKLIST":
                View mainHeaderNew = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_ds4_parents2, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) mainHeaderNew);
                return new LinearViewHolder2(mainHeaderNew);
            case "SOLUTION_NAV":
                View toggleView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_ds4_toggle, parent, false);
                InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) toggleView);
                return new toggleViewHolder(toggleView);

        }

        // Any kind not listed above gets the plain header layout, but onBindViewHolder has no case
        // for such a kind, so the row keeps its inflated defaults.
        View mainHeader = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_ds4_parent, parent, false);
        InsiteUtil.setAllTextView(_context.getApplicationContext(), (ViewGroup) mainHeader);
        return new LinearViewHolder(mainHeader);
    }

    /**
     * Casts the holder to the type onCreateViewHolder built for the same key and fills it from
     * _section[position].
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (_listDataHeader.get(position)) {
            case "SOLUTION_LIST":
            case "CLOSE_SESSION":
            case "FAULTCODE_LIST":
            case "VIEW_SESSION_HISTORY":
                final LinearViewHolder mainViewHolder = (LinearViewHolder) holder;
                mainViewHolder.sectionNameTxt.setText(_section[position].getSectionName());
                // getDSIcon returns a code point; Character.toChars turns it into one char or a
                // surrogate pair, so icons above U+FFFF render as well.
                mainViewHolder.headerIcon.setText(new String(Character.toChars(InsiteUtil.getDSIcon(_listDataHeader.get(position)))));
                mainViewHolder.headerIcon.setTextColor(_context.getResources().getColor(InsiteUtil.getDSIconColor(_listDataHeader.get(position))));

                // Each branch passes the row's own key, so the observer learns which header was
                // tapped.
                mainViewHolder.sectionLayout.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
                final LinearViewHolder2 mainViewHolder2 = (LinearViewHolder2) holder;
                mainViewHolder2.sectionNameTxt.setText(_section[position].getSectionName());
                mainViewHolder2.headerIcon.setText(new String(Character.toChars(InsiteUtil.getDSIcon(_listDataHeader.get(position)))));
                mainViewHolder2.headerIcon.setTextColor(_context.getResources().getColor(InsiteUtil.getDSIconColor(_listDataHeader.get(position))));


                // The viewed marker mirrors the section's isViewed flag.
                if (_section[position].getIsViewed())
                    mainViewHolder2.imgTab4_ds4_accessibility_viewed.setVisibility(View.VISIBLE);

                else

                    mainViewHolder2.imgTab4_ds4_accessibility_viewed.setVisibility(View.GONE);

                // The trailing icon is hidden only for a disabled section in a session whose state
                // is "Closed"; in any other state it shows even when the section is disabled.
                if (_sessionState.equalsIgnoreCase("Closed") && !_section[position].getIsEnable()) {
                    mainViewHolder2.imgTab4_ds_accessibility.setVisibility(View.GONE);
                } else {
                    mainViewHolder2.imgTab4_ds_accessibility.setVisibility(View.VISIBLE);
                }

                // Only enabled rows get a tap listener; a disabled row also loses the compound
                // drawables on its title.
                if (_section[position].getIsEnable()) {

                    mainViewHolder2.sectionLayout.setOnClickListener((View.OnClickListener) new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            _iTab4DS4Observer.navigation("ACCESSIBILITY_CHECKLIST");
                        }
                    });
                } else {
                    mainViewHolder2.sectionNameTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                break;

            case "SOLUTION_DETAILS":
                final ChildViewHolder childViewHolder = (ChildViewHolder) holder;

                childViewHolder.sectionHeaderName.setText(_section[position].getSectionName());
                // The section name becomes the item tag, which getViewByTag compares to decide
                // which detail rows to collapse, so rows sharing a name are treated as the same
                // row.
                childViewHolder.itemView.setTag(_section[position].getSectionName());
                addExapandableData(holder, position);

                // Registers the holder for the accordion collapse performed by getViewByTag.
                viewHolderArray.add(holder);
                break;

            case "REPAIR_VALIDATION_FEEDBACK":
            case "VERIFICATION_FEEDBACK":
                final RadioViewHolder mainViewHolder3 = (RadioViewHolder) holder;
                mainViewHolder3.sectionHeader.setText(_section[position].getSectionName());
                addRadioButon(holder, position);
                break;
            case "SOLUTION_NAV":
                // Content 0 is the previous solution and content 1 the next, so a SOLUTION_NAV
                // section needs at least two entries. A selected side links to another solution
                // through the linkParam of its first link.
                if (_section[position].getSectionContent()[0].getIsSelected()) {
                    final toggleViewHolder mainviewHolder4 = (toggleViewHolder) holder;
                    mainviewHolder4.previousSectionName.setText(_section[position].getSectionContent()[0].getText());
                    mainviewHolder4.previousSectionName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            _iTab4DS4Observer.navigateToOtherSolution(_section[position].getSectionContent()[0].getLinks()[0].getLinkParam());
                        }
                    });

                } else {
                    // An unselected side keeps its text, but the text and its icon are greyed out
                    // and made unclickable.
                    final toggleViewHolder mainviewHolder4 = (toggleViewHolder) holder;
                    mainviewHolder4.previousSectionName.setText(_section[position].getSectionContent()[0].getText());
                    mainviewHolder4.previousSectionName.setClickable(false);
                    mainviewHolder4.previousSectionName.setTextColor(android.graphics.Color.LTGRAY);
                    mainviewHolder4.previousSectionNameIcon.setClickable(false);
                    mainviewHolder4.previousSectionNameIcon.setTextColor(android.graphics.Color.LTGRAY);
                }
                if (_section[position].getSectionContent()[1].getIsSelected()) {
                    final toggleViewHolder mainviewHolder4 = (toggleViewHolder) holder;
                    mainviewHolder4.nextSectionName.setText(_section[position].getSectionContent()[1].getText());
                    mainviewHolder4.nextSectionName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            _iTab4DS4Observer.navigateToOtherSolution(_section[position].getSectionContent()[1].getLinks()[0].getLinkParam());
                        }
                    });
                } else {
                    final toggleViewHolder mainviewHolder4 = (toggleViewHolder) holder;
                    mainviewHolder4.nextSectionName.setText(_section[position].getSectionContent()[1].getText());
                    mainviewHolder4.nextSectionName.setClickable(false);
                    mainviewHolder4.nextSectionName.setTextColor(android.graphics.Color.LTGRAY);
                    mainviewHolder4.nextSectionNameIcon.setClickable(false);
                    mainviewHolder4.nextSectionNameIcon.setTextColor(android.graphics.Color.LTGRAY);
                }


                break;
        }

    }


    @Override
    public int getItemCount() {
        // One row per section, whatever the length of _listDataHeader.
        return _section.length;
    }

    /**
     * Rebuilds the feedback row from its content array, letting each entry's formattingType
     * (case-insensitive) pick a radio button, edit field, text line or continue button; entries
     * matching none of these are skipped. Along the way it pushes radiotype and userfeedback to
     * the observer, then installs the change listeners and calls setPageData.
     */
    private void addRadioButon(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final SectionContent[] sectionContent = _section[position].getSectionContent();

        RadioGroup.LayoutParams rprms;
        // One LayoutParams instance, full width and wrapping height, is shared by every radio
        // button. The group's listener is detached before removeAllViews and clearCheck, so
        // resetting a reused row does not run the old handler.
        rprms = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        ((RadioViewHolder) holder).radioGroup.setOnCheckedChangeListener(null);
        ((RadioViewHolder) holder).radioGroup.removeAllViews();
        ((RadioViewHolder) holder).radioGroup.clearCheck();
        for (int j = 0; j < sectionContent.length; j++) {
            final RecyclerView.ViewHolder viewHolder = holder;

            if (sectionContent[j].getFormattingType().equalsIgnoreCase("Checkbox")) {
                RadioButton radioButton = new RadioButton(_context);
                // The id is the entry's index, unique only within this group; onCheckedChanged
                // resolves it with findViewById and reads the tag holding the entry's type.
                radioButton.setId(j);
                radioButton.setTag(sectionContent[j].getType());
                // Right-to-left layout direction moves the radio circle to the right-hand side of
                // the label.
                radioButton.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                radioButton.setPadding(10, 10, 10, 10);
                radioButton.setGravity(Gravity.CENTER_VERTICAL);
                radioButton.setTextColor(android.graphics.Color.parseColor("#ffffff"));

                // Both the enabled and the disabled state tint the circle white.
                ColorStateList colorStates = new ColorStateList(
                        new int[][]{
                                new int[]{-android.R.attr.state_enabled}, //disabled
                                new int[]{android.R.attr.state_enabled} //enabled
                        },
                        new int[]{
                                android.graphics.Color.parseColor("#ffffff"),

                                android.graphics.Color.parseColor("#ffffff")//white
                        }
                );
                radioButton.setButtonTintList(colorStates);

                radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, _context.getResources().getDimension(R.dimen.smalltext_size));

                String str_icon_text = new String(Character.toChars(InsiteUtil.getDSIcon(sectionContent[j].getType())));
                String fullText = str_icon_text + " " + sectionContent[j].getText();
                Spannable spannable = new SpannableString(fullText);
                // The span colours only the icon glyph, from 0 to the first space, which sits
                // right after it; e.g. a surrogate-pair icon gives a span of 0 to 2 and leaves the
                // label text white.
                spannable.setSpan(new ForegroundColorSpan(_context.getResources().getColor(InsiteUtil.getDSIconColor(sectionContent[j].getType()))), 0, fullText.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                radioButton.setText(spannable);

                // The icon font is applied to the whole label so the glyph can draw; the label
                // text uses the same typeface.
                Typeface font = ResourcesCompat.getFont(_context, R.font.cmi_mobile_icon_font);
                radioButton.setTypeface(font);
                radioButton.setLayoutParams(rprms);
                if (isBackNavigation) {
                    radioButton.setChecked(false);
                } else {
                    radioButton.setChecked(sectionContent[j].getIsSelected());
                }

                // A stored selection sets radiotype even when isBackNavigation left the button
                // unchecked; if several entries are selected, the last one wins.
                if (sectionContent[j].getIsSelected()) {
                    radiotype = radioButton.getTag().toString();
                    _iTab4DS4Observer.setRadioType(radiotype);
                }

                ((RadioViewHolder) holder).radioGroup.addView(radioButton);
                hasRadioSection = true;

            } else if (sectionContent[j].getFormattingType().equalsIgnoreCase("EditText")) {
                RadioViewHolder radioViewHolder = (RadioViewHolder) holder;
                radioViewHolder.edtLayuout.setVisibility(View.VISIBLE);
                // Only non-empty stored text replaces what the field already holds.
                if (sectionContent[j].getText() != null && !sectionContent[j].getText().isEmpty()) {
                    radioViewHolder.feedbackSeciton.setText(sectionContent[j].getText());

                }
                // Clearing the field here does not reach the TextWatcher, which is added after the
                // loop. userfeedback still receives the stored text, null taken as empty, below.
                if (isBackNavigation) {
                    radioViewHolder.feedbackSeciton.setText("");
                }

                userfeedback = sectionContent[j].getText() != null ? sectionContent[j].getText() : "";
                _iTab4DS4Observer.setUserFeedback(userfeedback);
            } else if (sectionContent[j].getFormattingType().equalsIgnoreCase("TextWithIcon")) {
                RadioViewHolder radioViewHolder = (RadioViewHolder) holder;
                radioViewHolder.txtVwLayout.setVisibility(View.VISIBLE);
                radioViewHolder.txtvwSectionIcon.setText(new String(Character.toChars(InsiteUtil.getDSIcon(sectionContent[j].getType()))));
                radioViewHolder.txtvwSectionIcon.setTextColor(_context.getResources().getColor(InsiteUtil.getDSIconColor(sectionContent[j].getType())));
                radioViewHolder.txtvwSection.setText(sectionContent[j].getText());
                // Display-only text still counts as feedback, so it can satisfy the check in
                // setListener.
                userfeedback = sectionContent[j].getText();
                _iTab4DS4Observer.setUserFeedback(userfeedback);

            } else if (sectionContent[j].getFormattingType().equalsIgnoreCase("TextOnly")) {
                RadioViewHolder radioViewHolder = (RadioViewHolder) holder;
                radioViewHolder.txtVwLayout.setVisibility(View.VISIBLE);
                radioViewHolder.txtvwSection.setText(sectionContent[j].getText());
                userfeedback = sectionContent[j].getText();
                _iTab4DS4Observer.setUserFeedback(userfeedback);
            } else if (sectionContent[j].getFormattingType().equalsIgnoreCase("Button")) {
                RadioViewHolder mainViewHolder3 = (RadioViewHolder) holder;
                mainViewHolder3.btnLayout.setVisibility(View.VISIBLE);
                mainViewHolder3.btnLayout.setText(sectionContent[j].getText());
                // Clickability comes from this entry's isSelected. setListener runs at once with
                // whatever radiotype and userfeedback earlier entries or earlier binds left, so
                // the order of the content array affects the initial button state.
                clickable = sectionContent[j].getIsSelected();
                setListener(viewHolder);
            }
        }
        RadioViewHolder radioViewHolder = (RadioViewHolder) holder;
        radioViewHolder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the group's checked id and maps it back to the button whose tag becomes
                // radiotype. setPageData runs before setListener re-evaluates the button.
                int radioId = ((RadioViewHolder) holder).radioGroup.getCheckedRadioButtonId();
                RadioButton rd = (RadioButton) ((RadioViewHolder) holder).radioGroup.findViewById(radioId);
                radiotype = rd.getTag().toString();
                _iTab4DS4Observer.setRadioType(radiotype);
                _iTab4DS4Observer.setPageData();
                setListener(holder);
            }
        });

        // Each text change replaces userfeedback, informs the observer and re-runs setListener, so
        // the button follows whether feedback is empty.
        radioViewHolder.feedbackSeciton.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                userfeedback = s.toString();
                _iTab4DS4Observer.setUserFeedback(userfeedback);
                setListener(holder);
            }
        });
        // Fires both on gaining and on losing focus, and setPageData runs either way.
        radioViewHolder.feedbackSeciton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                _iTab4DS4Observer.setPageData();
            }
        });
        // Runs once per bind, after all content has been applied.
        _iTab4DS4Observer.setPageData();
    }

    /**
     * Greys out and disables the button while a radio section exists and no radio type or no
     * feedback is set, unless the type is "RepairSuccessful", which needs no feedback. E.g. type
     * "RepairSuccessful" with feedback "" gives teal, and type "" with feedback "ok" gives grey.
     * Otherwise the button turns teal, gets a tap listener and takes its clickability from the
     * clickable field.
     */
    private void setListener(RecyclerView.ViewHolder viewHolder) {

        if ((radiotype.equalsIgnoreCase("") || userfeedback.equalsIgnoreCase("")) && !radiotype.equalsIgnoreCase("RepairSuccessful") && hasRadioSection) {
            RadioViewHolder mainViewHolder3 = (RadioViewHolder) viewHolder;
            mainViewHolder3.btnLayout.setClickable(false);
            mainViewHolder3.btnLayout.setBackgroundResource(R.color.color_gray);

        } else {
            RadioViewHolder mainViewHolder3 = (RadioViewHolder) viewHolder;
            mainViewHolder3.btnLayout.setBackgroundResource(R.color.color_teal);


            mainViewHolder3.btnLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An open session records the fault with empty first three arguments plus the
                    // current feedback and radio type.
                    if (_sessionState.equalsIgnoreCase("Open")) {
                        _iTab4DS4Observer.callingAddFault("", "", "", userfeedback, radiotype);
                    } else {
                        // Closed session: continue to the components page when there are components, otherwise back to DS3.
                        if (_hasComponents) {
                            _iTab4DS4Observer.navigation("NavigateToDS4d");
                        } else {
                            _iTab4DS4Observer.navigation("NavigateToDS3");
                        }
                    }
                }
            });
            // Called after setOnClickListener, which makes a view clickable, so the clickable
            // field has the final say.
            mainViewHolder3.btnLayout.setClickable(clickable);

        }
    }


    /**
     * Joins the texts of the section's content into one HTML string, shows it in the row's WebView
     * and makes the header toggle it; e.g. texts "A\nB" and "C" become "A<br>BC".
     */
    private void addExapandableData(final RecyclerView.ViewHolder holder, final int position) {
        SpannableStringBuilder spanCommand;
        spanCommand = new SpannableStringBuilder();

        // Arrays.toString of a non-null array yields at least "[]", so only a null content array
        // reaches the else branch.
        if (_section[position].getSectionContent() != null && !Arrays.toString(_section[position].getSectionContent()).isEmpty()) {
            // Each entry is appended to spanCommand, and spanCommand is loaded once the loop ends.
            for (int i = 0; i < _section[position].getSectionContent().length; i++) {

                if (_section[position].getSectionContent()[i].getText() != null && _section[position].getSectionContent()[i].getText().contains("\n")) {
                    // The newline-to-<br> rewrite is written back into the model, so later binds
                    // find the text already converted.
                    String s = _section[position].getSectionContent()[i].getText().replace("\n", "<br>");
                    _section[position].getSectionContent()[i].setText(s);
                }
                if (_section[position].getSectionContent()[i].getText() != null && !_section[position].getSectionContent()[i].getText().isEmpty()) {
                    spanCommand.append(_section[position].getSectionContent()[i].getText());

                } else {
                    ((ChildViewHolder) holder).sectionDescription.loadData("", "text/html", "UTF-8");
                }
            }
            // getBytes uses the platform default charset, which is UTF-8 on Android and matches
            // the charset given to loadData; base64 avoids percent-encoding characters such as '#'
            // and '%' in the HTML.
            String encodedString = Base64.encodeToString(spanCommand.toString().getBytes(), Base64.DEFAULT);
            ((ChildViewHolder) holder).sectionDescription.loadData(encodedString, "text/html; charset=UTF-8", "base64");
            // Only the first detail row bound with content starts expanded; each later one starts
            // collapsed with a down arrow.
            if (!defaultChildVisible) {
                ((ChildViewHolder) holder).sectionDescription.setVisibility(View.VISIBLE);
                defaultChildVisible = true;
            } else {
                ChildViewHolder childViewHolder1 = (ChildViewHolder) holder;
                childViewHolder1.sectionDescription.setVisibility(View.GONE);
                childViewHolder1.img_up_down.setText("\u2193");
            }

            ((ChildViewHolder) holder).layout_Header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // First collapses every other registered detail row by its tag, then toggles
                    // this one: ▲ when it opens, ↓ when it closes.
                    String parentId = holder.itemView.getTag().toString();
                    getViewByTag(parentId);
                    if (((ChildViewHolder) holder).sectionDescription.getVisibility() == View.VISIBLE) {
                        ((ChildViewHolder) holder).sectionDescription.setVisibility(View.GONE);
                        ((ChildViewHolder) holder).img_up_down.setText("\u2193");
                    } else {
                        ((ChildViewHolder) holder).sectionDescription.setVisibility(View.VISIBLE);
                        ((ChildViewHolder) holder).img_up_down.setText("\u25b2");
                    }
                }
            });

        } else {
            ((ChildViewHolder) holder).sectionDescription.setVisibility(View.GONE);
        }
    }


    /**
     * Hides the description and resets the arrow on each registered detail row whose tag differs,
     * ignoring case, from parent; rows with that tag are left for the caller to toggle.
     */
    public void getViewByTag(String parent) {
        for (int i = 0; i < viewHolderArray.size(); i++) {
            if (!((ChildViewHolder) viewHolderArray.get(i)).itemView.getTag().toString().equalsIgnoreCase(parent)) {
                ChildViewHolder childViewHolder = ((ChildViewHolder) viewHolderArray.get(i));
                if (childViewHolder.sectionDescription.getVisibility() == View.VISIBLE) {
                    childViewHolder.sectionDescription.setVisibility(View.GONE);
                    childViewHolder.img_up_down.setText("\u2193");
                }
            }
        }
    }

    /**
     * Stable ids are simply the positions.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Each position is its own view type, so RecyclerView reuses a holder only at the same
     * position, which keeps the casts in onBindViewHolder consistent with onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * SOLUTION_LIST, FAULTCODE_LIST, CLOSE_SESSION and VIEW_SESSION_HISTORY ViewHolder
     */
    public class LinearViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout sectionLayout;
        public TextView sectionNameTxt;
        public TextView headerIcon;


        /**
         * Finds the container, title and icon text view of a header row.
         */
        public LinearViewHolder(View itemView) {
            super(itemView);
            sectionNameTxt = itemView.findViewById(R.id.txtvwTab4_ds4_section_type);
            sectionLayout = itemView.findViewById(R.id.layoutTab4_ds4_section_type);
            headerIcon = itemView.findViewById(R.id.imgTab4_ds4_section_type);

        }
    }

    /**
     * Detail row: a tappable header with an arrow glyph and a WebView that shows the section's
     * HTML.
     */
    public class ChildViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout layout_Description,layout_Header;
        public TextView sectionHeaderName, img_up_down;
        public WebView sectionDescription;

        public ChildViewHolder(View itemView) {
            super(itemView);
            layout_Header = itemView.findViewById(R.id.layoutTab4_ds4_section_type_header);
            layout_Description = itemView.findViewById(R.id.layout_ds4_section_type_description);
            sectionHeaderName = itemView.findViewById(R.id.txtvwTab4_ds4_section_type_header);
            sectionDescription = (WebView) itemView.findViewById(R.id.wbDS4SectionContents);

            // A transparent background lets the row's own background show through the WebView.
            sectionDescription.setBackgroundColor(0x00000000);
            img_up_down = itemView.findViewById(R.id.imgTab4_ds4_tappable);


            // Consuming long clicks and turning off long-click and haptics keeps the WebView from
            // starting text selection.
            sectionDescription.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            sectionDescription.setLongClickable(false);
            sectionDescription.setHapticFeedbackEnabled(false);
            sectionDescription.setPadding(0, 0, 0, 0);
            sectionDescription.getSettings().setUseWideViewPort(true);

            // Every URL load is intercepted and returns true, so the WebView itself never
            // navigates; only links carrying both linktype and linkparam are parsed with Uri and
            // routed by type.
            sectionDescription.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String uri) {
                    if (uri != null) {
                        if (uri.contains("linktype") && uri.contains("linkparam")) {
                            Uri link = Uri.parse(uri);
                            String linkType = link.getQueryParameter("linktype");
                            String linkParam = link.getQueryParameter("linkparam");
                            String linkTitle = link.getQueryParameter("linktitle");

                            Log.e("DS", "Diagnostic Session : linkType - " + linkType);
                            Log.e("DS", "Diagnostic Session : linkParam - " + linkParam);
                            Log.e("DS", "Diagnostic Session : linkTitle - " + linkTitle);

                            // childlink links are only logged. procedurelink and the
                            // DSArgsConstants LINK_TSB, LINK_ECM_SB and LINK_ECM_CALIBRATION types
                            // go to requestPICForLink with type, param and title, and any other
                            // type does nothing.
                            if (linkType.equalsIgnoreCase("childlink")) {
                                Log.e("DS", "Diagnostic Session : Linked SOlution Link");
                            } else if (linkType.equalsIgnoreCase("procedurelink")
                                    || linkType.equalsIgnoreCase(DSArgsConstants.LINK_TSB)
                                    || linkType.equalsIgnoreCase(DSArgsConstants.LINK_ECM_SB)
                                    || linkType.equalsIgnoreCase(DSArgsConstants.LINK_ECM_CALIBRATION)) {
                                _iTab4DS4Observer.requestPICForLink(linkType, linkParam, linkTitle);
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
     * Accessibility checklist row: title, icon, a viewed marker and a trailing icon that
     * onBindViewHolder shows or hides.
     */
    public class LinearViewHolder2 extends RecyclerView.ViewHolder {
        public RelativeLayout sectionLayout;
        public TextView sectionNameTxt;
        public TextView headerIcon;
        public TextView imgTab4_ds4_accessibility_viewed;
        public TextView imgTab4_ds_accessibility;


        public LinearViewHolder2(View itemView) {
            super(itemView);
            sectionNameTxt = itemView.findViewById(R.id.txtvwTab4_ds4_ds4_accessibility);
            sectionLayout = itemView.findViewById(R.id.layout_ds4_accessibility);
            headerIcon = itemView.findViewById(R.id.imgTab4_ds4_accessibility);
            imgTab4_ds4_accessibility_viewed = itemView.findViewById(R.id.imgTab4_ds4_accessibility_viewed);
            imgTab4_ds_accessibility = itemView.findViewById(R.id.imgTab4_ds_accessibility);
        }
    }

    /**
     * Row holder with a session-history title, icon and arrow, each found by id in the inflated
     * view.
     */
    public class LinearViewHolder3 extends RecyclerView.ViewHolder {
        public RelativeLayout sectionLayout;
        public TextView txtvwSessionHistory;
        public TextView imgvwSessionHistory;
        public TextView imgvwSessionHistoryArrow;

        public LinearViewHolder3(View itemView) {
            super(itemView);
            txtvwSessionHistory = itemView.findViewById(R.id.txtvwSessionHistory);
            sectionLayout = itemView.findViewById(R.id.sectionLayout);
            imgvwSessionHistory = itemView.findViewById(R.id.imgvwSessionHistory);
            imgvwSessionHistoryArrow = itemView.findViewById(R.id.imgvwSessionHistoryArrow);

        }
    }

    /**
     * RADIO SECTION TOGGLE LAYOUT ViewHolder
     */
    public class toggleViewHolder extends RecyclerView.ViewHolder {

        public TextView previousSectionName;
        public TextView nextSectionName;
        public TextView previousSectionNameIcon;
        public TextView nextSectionNameIcon;

        /**
         * Previous and next each have a text view and an icon, and onBindViewHolder greys out both
         * for a side that is not selected.
         */
        public toggleViewHolder(View itemView) {
            super(itemView);
            previousSectionNameIcon = itemView.findViewById(R.id.imgTab4backIcon);
            nextSectionNameIcon = itemView.findViewById(R.id.imgTab4nextIcon);
            previousSectionName = itemView.findViewById(R.id.txxtvwTab4_ds4_previous);
            nextSectionName = itemView.findViewById(R.id.txxtvwTab4_ds4_next);
        }
    }

    /**
     * RADIO SECTION LAYOUT ViewHolder
     */
    public class RadioViewHolder extends RecyclerView.ViewHolder {

        public TextView sectionHeader;
        public LinearLayout edtLayuout;
        public LinearLayout txtVwLayout;
        public Button btnLayout;
        public EditText feedbackSeciton;
        public TextView txtvwSection;
        public TextView txtvwSectionIcon;
        public RadioGroup radioGroup;

        /**
         * addRadioButon only ever sets edtLayuout, txtVwLayout and btnLayout to VISIBLE, and only
         * when content of the matching type is present.
         */
        public RadioViewHolder(View itemView) {
            super(itemView);
            sectionHeader = itemView.findViewById(R.id.txtvwTab4_ds4_section_type_header);
            radioGroup = itemView.findViewById(R.id.radioGroup);
            edtLayuout = itemView.findViewById(R.id.layoutTab4_ds4_section_type);
            feedbackSeciton = itemView.findViewById(R.id.edtvwTab4_ds4_section_type);
            txtVwLayout = itemView.findViewById(R.id.layoutTab4_ds4_section_txtvw);
            txtvwSection = itemView.findViewById(R.id.txtvwTab4_ds4_section_);
            txtvwSectionIcon = itemView.findViewById(R.id.txtvwTab4_ds4_section_icon);
            btnLayout = itemView.findViewById(R.id.btnContinue);

        }
    }

}
