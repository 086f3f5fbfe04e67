/*
 * Models one row of a structured report as a JSON-mapped bean, where the RowType decides which of
 * the many optional string fields carry meaning. RowType and OptionsType convert between JSON
 * labels and constants through static lookup maps. toString renders the row as plain text,
 * choosing indentation, a line prefix, key and value layout and a no-data placeholder by row type,
 * so a list of rows can be printed in order. toSearchString feeds the key and value to the
 * filtering interface. Two JSON-ignored flags hold state that lives only on the in-memory object.
 */
package com.draravel.guidanz.ui.features.assessment.model;

import android.text.Html;

import com.draravel.guidanz.R;
import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonValue;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import com.draravel.guidanz.utils.StringProvider;
import com.draravel.guidanz.ui.common.searchablerecycleview.IFilterable;

/**
 * Object model class to handle every row in recommendation
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "RowType",
        "HeaderTitle",
        "SectionTitle",
        "SubSectionTitle",
        "ActionableText",
        "Key",
        "Value",
        "Text",
        "Comment",
        "OptionsType",
        "Level",
        "ActionType",
        "Bulleted"
})
public class DataLine implements Serializable, IFilterable {

    // Each annotated field maps one JSON key, and with NON_NULL on the class, null strings are
    // left out of written JSON.
    @JsonProperty("HeaderTitle")
    private String headerTitle;
    @JsonProperty("SectionTitle")
    private String sectionTitle;
    @JsonProperty("ActionableText")
    private String actionableText;
    @JsonProperty("ActionType")
    private String actionType;
    @JsonProperty("Key")
    private String key;
    @JsonProperty("Value")
    private String value;
    @JsonProperty("Text")
    private String text;
    // Link and LinkText are not in the JsonPropertyOrder list, so Jackson writes them after the
    // listed keys.
    @JsonProperty("Link")
    private String link;
    @JsonProperty("LinkText")
    private String linkText;
    @JsonProperty("Comment")
    private String comment;
    @JsonProperty("Bulleted")
    private String bulleted;
    // Read through OptionsType.fromValue, so an unknown label in the input makes reading this row
    // fail with IllegalArgumentException.
    @JsonProperty("OptionsType")
    private OptionsType optionsType;
    @JsonProperty("SubSectionTitle")
    private String subsectionTitle;
    // A primitive, so it reads as 0 when Level is absent and is always written, unlike the
    // nullable strings.
    @JsonProperty("Level")
    private int level;

    // Whether the summary list has filled this row in and asked for its details once.
    @JsonIgnore
    private boolean populated;
    // Ignored by JSON like populated, so both flags start false on every freshly read row and are
    // never written out.
    @JsonIgnore
    private boolean calledOnce;

    public boolean isPopulated() {
        return populated;
    }

    public void setPopulated(boolean populated) {
        this.populated = populated;
    }

    public boolean isCalledOnce() {
        return calledOnce;
    }

    public void setCalledOnce(boolean calledOnce) {
        this.calledOnce = calledOnce;
    }

    // Parsed through RowType.fromValue, and it alone selects the branch that toString takes.
    @JsonProperty("RowType")
    private RowType rowType;

    // Plain flags with no JSON annotation, stored and returned as set; nothing in this class reads
    // them.
    private boolean dtsEnabled;
    private boolean pduApiEnabled;

    @JsonProperty("Comment")
    public String getComment() {
        return comment;
    }

    @JsonProperty("Comment")
    public void setComment(String comment) {
        this.comment = comment;
    }

    /*****
     * Returns the Options Type
     * @return {@link OptionsType}
     */
    @JsonProperty("OptionsType")
    public OptionsType getOptionsType() {
        return optionsType;
    }

    /*****
     * Sets the Options Type value
     * @param optionsType
     */
    @JsonProperty("OptionsType")
    public void setOptionsType(OptionsType optionsType) {
        this.optionsType = optionsType;
    }

    /*****
     * Returns the Row Depth Level
     * @return Integer
     */
    @JsonProperty("Level")
    public int getLevel() {
        return level;
    }

    /*****
     * Sets the Row Depth Level
     * @param level
     */
    @JsonProperty("Level")
    public void setLevel(int level) {
        this.level = level;
    }

    /*****
     * Returns the Row Type
     * @return {@link RowType}
     */
    @JsonProperty("RowType")
    public RowType getRowType() {
        return rowType;
    }

    /*****
     * Sets the Row Type
     * @param rowType
     */
    @JsonProperty("RowType")
    public void setRowType(RowType rowType) {
        this.rowType = rowType;
    }

    /*****
     * Returns the bulleted text
     * @return {@link String}
     */
    @JsonProperty("Bulleted")
    public String getBulleted() {
        return bulleted;
    }

    /*****
     * Sets the bulleted text
     * @param bulleted
     */
    @JsonProperty("Bulleted")
    public void setBulleted(String bulleted) {
        this.bulleted = bulleted;
    }

    /**
     * Returns the Header text
     *
     * @return {@link String}
     */
    @JsonProperty("HeaderTitle")
    public String getHeaderTitle() {
        return headerTitle;
    }

    /**
     * Sets the header text
     *
     * @param headerTitle
     */
    @JsonProperty("HeaderTitle")
    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    /**
     * Returns the Section Header (tile) text
     *
     * @return {@link String}
     */
    @JsonProperty("SectionTitle")
    public String getSectionTitle() {
        return sectionTitle;
    }

    /**
     * Sets the Section header(title) text
     *
     * @param sectionTitle
     */
    @JsonProperty("SectionTitle")
    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    /**
     * Returns the Sub-section header text
     *
     * @return
     */
    @JsonProperty("SubSectionTitle")
    public String getSubSectionTitle() {
        return subsectionTitle;
    }

    /**
     * Sets the Sub-section Header docs
     *
     * @param subSectionTitle
     */
    @JsonProperty("SubSectionTitle")
    public void setSubSectionTitle(String subSectionTitle) {
        this.subsectionTitle = subSectionTitle;
    }

    /**
     * Returns the Action type
     *
     * @return {@link String}
     */
    @JsonProperty("ActionType")
    public String getActionType() {
        return actionType;
    }

    /**
     * Sets the Action Type
     *
     * @param actionType
     */
    @JsonProperty("ActionType")
    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    /**
     * Returns the Action Text
     *
     * @return {@link String}
     */
    @JsonProperty("ActionableText")
    public String getActionableText() {
        return actionableText;
    }

    /**
     * Sets the Action Text
     *
     * @param actionableText
     */
    @JsonProperty("ActionableText")
    public void setActionableText(String actionableText) {
        this.actionableText = actionableText;
    }

    /**
     * Returns the Link
     *
     * @return
     */
    @JsonProperty("Link")
    public String getLink() {
        return this.link;
    }

    /**
     * Returns the Link Text
     *
     * @return
     */
    @JsonProperty("LinkText")
    public String getLinkText() {
        return this.linkText;
    }

    /**
     * Set link value
     * @param link
     */
    @JsonProperty("Link")
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Set link text value
     * @param linkText
     */
    @JsonProperty("LinkText")
    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    /**
     * Returns the Key
     *
     * @return {@link String}
     */
    @JsonProperty("Key")
    public String getKey() {
        return key;
    }

    /**
     * Sets the Key
     *
     * @param key
     */
    @JsonProperty("Key")
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Returns the Value
     *
     * @return {@link String}
     */
    @JsonProperty("Value")
    public String getValue() {
        return value;
    }

    /**
     * Sets the Value
     *
     * @param value
     */
    @JsonProperty("Value")
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the RowText
     *
     * @return {@link String}
     */
    @JsonProperty("Text")
    public String getText() {
        return text;
    }

    /**
     * Sets the RowText
     *
     * @param text
     */
    @JsonProperty("Text")
    public void setText(String text) {
        this.text = text;
    }

    /**
     * Returns the value of DTS enabled
     * @return
     */
    public boolean isDtsEnabled() {
        return dtsEnabled;
    }

    /**
     * set the value of dtsEnabled
     * @param dtsEnabled
     */
    public void setDtsEnabled(boolean dtsEnabled) {
        this.dtsEnabled = dtsEnabled;
    }

    /**
     * Returns the pdu api enable value
     * @return
     */
    public boolean isPduApiEnabled() {
        return pduApiEnabled;
    }

    /**
     * Sets the PDU api enabled
     * @param pduApiEnabled
     */
    public void setPduApiEnabled(boolean pduApiEnabled) {
        this.pduApiEnabled = pduApiEnabled;
    }

    // Builds the row's text, ending in a newline for most types. rowType must be set first,
    // because switching on a null enum throws NullPointerException.
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Both prefixes are HTML, and converting them to plain text once lets them be joined
        // directly with the row's strings.
        String linePrefix = Html.fromHtml(Constant.linePrefix).toString();
        String subSectionPrefix = Html.fromHtml(Constant.subSectionPrefix).toString();

        // COMMENT is the only type without a case, so it falls to default and yields an empty
        // string.
        switch (getRowType()) {
            case ACTIONABLE:
                builder.append(getActionableText() + "\n");
                break;
            case BLANK:
                builder.append("\n");
                break;
            case BULLETED:
                builder.append(linePrefix + getValue() + "\n");
                break;
            case HEADER:
                // A header starts with a rule line so each header block is set apart from the rows
                // above it.
                builder.append("------------------------------\n" + getHeaderTitle() + "\n");
                break;
            case KEY_VALUE_LEVEL2:
                // Three layouts: a blank or whitespace-only key drops the key and colon, a blank
                // value prints the no-data string, and otherwise key and value are joined.
                // Example: key Speed with value 55 gives two spaces, the prefix, then Speed: 55.
                if (getKey() == null || getKey().trim().equalsIgnoreCase(""))
                    builder.append("  " + linePrefix + getValue() + "\n");
                else {
                    if (getValue() == null || getValue().trim().equalsIgnoreCase(""))
                        builder.append("  " + linePrefix + getKey() + ": " +
                                StringProvider.getString(R.string.str_c2_noData) + "\n");
                    else
                        builder.append("  " + linePrefix + getKey() + ": " + getValue() + "\n");
                }
                break;
            case KEY_VALUE_LEVEL3:
                // Same three layouts as level 2, indented by four spaces instead of two.
                if (getKey() == null || getKey().trim().equalsIgnoreCase(""))
                    builder.append("    " + linePrefix + getValue() + "\n");
                else {
                    if (getValue() == null || getValue().trim().equalsIgnoreCase(""))
                        builder.append("    " + linePrefix + getKey() + ": " +
                                StringProvider.getString(R.string.str_c2_noData) + "\n");
                    else
                        builder.append("    " + linePrefix + getKey() + ": " + getValue() + "\n");
                }
                break;
            case KEY_VALUE:
            case KEY_VALUE_WITH_ICON:
                // Both keyed types share this branch. Only these keyed rows convert the key from
                // HTML, and they use the unindented three-layout scheme.
                if (getKey() == null || getKey().trim().equalsIgnoreCase(""))
                    builder.append(linePrefix + getValue() + "\n");
                else {
                    if (getValue() == null || getValue().trim().equalsIgnoreCase(""))
                        builder.append(linePrefix + getKey() + ": " +
                                StringProvider.getString(R.string.str_c2_noData) + "\n");
                    else {
                        // The fast-track check runs before the prognostics check, so a key
                        // matching both takes this path. The key is split on <br>, and the value
                        // is printed, then the first part, then the HTML second part on a line
                        // indented by three spaces. Reading strings[1] requires at least one <br>
                        // in the key. A key equal, ignoring case, to the prognostics title instead
                        // prints the value before the key with no prefix. Every other key prints
                        // prefix, key, colon and value.
                        if (getKey().contains(StringProvider.getString(R.string.str_fault_fastTrack_title_in_upper_case))) {
                            String strings[] = getKey().split("<br>");
                            builder.append(getValue() + " ");
                            builder.append(strings[0]);
                            builder.append("\n   ");
                            builder.append(Html.fromHtml(strings[1]));
                            builder.append("\n");
                        } else if (getKey().equalsIgnoreCase(StringProvider.getString(R.string.str_fault_prognostics_title_in_upper_case)))
                            builder.append(getValue() + " " + Html.fromHtml(getKey()) + "\n");
                        else
                            builder.append(linePrefix + Html.fromHtml(getKey()) + ": " + getValue() + "\n");
                    }
                }
                break;
            case SECTION:
                builder.append(getSectionTitle() + "\n");
                break;
            case SUBSECTION_TITLE:
                builder.append(subSectionPrefix + getSubSectionTitle() + "\n");
                break;
            case RULE_SEPERATOR:
                builder.append("------------------------------\n");
                break;
            case SINGLE_ITEM:
                builder.append(linePrefix + getText() + "\n");
                break;
            case TEXTWITHCOMMENT:
            case TEXT:
                // TEXTWITHCOMMENT prints only its text, and the comment field is not included.
                builder.append(getText() + "\n");
                break;
            case TEXT_LEVEL2:
                builder.append("  " + linePrefix + getText() + "\n");
                break;
            case TEXT_LEVEL3:
                builder.append("    " + linePrefix + getText() + "\n");
                // Only level-3 text rows print a link: a blank line, the link text, then the link,
                // each on its own line. With no link, nothing extra is written.
                if (getLink() != null) {
                    builder.append("\n" + getLinkText() + "\n");
                    builder.append(getLink() + "\n");
                }
                break;
            default:
        }
        return builder.toString();
    }

    // Joins key and value with one space for filtering. String concatenation turns a null part
    // into the word null, so rows without key and value produce the text null null.
    @Override
    public String toSearchString() {
        return getKey() + " " + getValue();
    }

    /** RowType Enum **/
    public enum RowType {

        /**
         * Each constant is paired with the exact label used in JSON. Labels must stay distinct,
         * since the lookup map keeps only the last constant put under a label.
         */
        KEY_VALUE("KeyValue"),
        KEY_VALUE_WITH_ICON("KeyValueWithIcon"),
        HEADER("Header"),
        SECTION("Section"),
        ACTIONABLE("Actionable"),
        BLANK("Blank"),
        TEXT("Text"),
        TEXTWITHCOMMENT("TextWithComment"),
        SINGLE_ITEM("SingleItem"),
        RULE_SEPERATOR("RuleSeperator"),
        SUBSECTION_TITLE("SubSection"),
        COMMENT("Comment"),
        BULLETED("Bulleted"),
        KEY_VALUE_LEVEL2("KeyValueLevel2"),
        KEY_VALUE_LEVEL3("KeyValueLevel3"),
        TEXT_LEVEL2("TextLevel2"),
        TEXT_LEVEL3("TextLevel3");

        private final String label;

        /**
         * Filled once by the static block below from every constant's label, so fromValue needs a
         * single map lookup.
         */
        private static final Map<String, RowType> lookup = new HashMap<String, RowType>();

        static {
            for (RowType s : values())
                lookup.put(s.label, s);
        }

        RowType(String label) {
            this.label = label;
        }

        /*
         * (non-Javadoc)
         *
         * @see java.lang.Enum#toString()
         */
        @Override
        public String toString() {
            // Returns the JSON label rather than the constant name, so KEY_VALUE prints as
            // KeyValue.
            return this.label;
        }

        /**
         * Returns labels
         *
         * @return {@link String}
         */
        @JsonValue
        public String value() {
            // Jackson writes this label as the enum's JSON form, so written output matches what
            // fromValue accepts on reading.
            return this.label;
        }

        /**
         * Jackson calls this to turn a JSON string into a RowType. Matching is exact and
         * case-sensitive, so keyvalue, an unknown label or null all throw IllegalArgumentException
         * carrying the label as its message.
         */
        @JsonCreator
        @SuppressWarnings("unused")
        public static RowType fromValue(String label) {
            RowType s = lookup.get(label);
            if (s == null) {
                throw new IllegalArgumentException(label);
            }
            return s;
        }
    }

    /** OptionsType Enum **/
    public enum OptionsType {

        /**
         * Uses the same label-to-constant scheme as RowType, with NONE as an ordinary constant
         * labelled None.
         */
        EVENT_FOLDER("EventFolder"),
        ECM_IMAGE("ECMImage"),
        EQUIPMENT_SNAPSHOT("EquipmentSnapshot"),
        IMMEDIATE_ASSESSMENT("ImmediateAssessment"),
        DATA_MONITOR_LOG("DataMonitorLog"),
        DIAGNOSTIC_TEST_LOG("DiagnosticTestLog"),
        ADVANCED_FEATURE_LOG("AdvancedFeatureLog"),
        NONE("None");

        private final String label;

        private static final Map<String, OptionsType> lookup = new HashMap<String, OptionsType>();

        static {
            for (OptionsType s : values())
                lookup.put(s.label, s);
        }

        private OptionsType(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return this.label;
        }

        /**
         * Returns labels
         *
         * @return {@link String}
         */
        @JsonValue
        public String value() {
            return this.label;
        }

        /**
         * Unknown labels throw here just as in RowType, so the JSON read of the enclosing row
         * fails.
         */
        @JsonCreator
        @SuppressWarnings("unused")
        public static OptionsType fromValue(String label) {
            OptionsType s = lookup.get(label);
            if (s == null) {
                throw new IllegalArgumentException(label);
            }
            return s;
        }
    }
}
