/*
 * A JSON-mapped holder for a title and an availability flag. Jackson writes ADBRTitle before
 * IsADBRAvailable and omits a null title, while the primitive flag is always written. toString
 * prints only the title, followed by a constant suffix.
 */
package app;

import com.draravel.guidanz.utils.Constant;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
        ADBRInfo.ADBR_TITLE,
        ADBRInfo.IS_ADBR_AVAILABLE
})
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ADBRInfo {

    // These names serve both as the JSON keys and as the entries of the property order above.
    static final String ADBR_TITLE = "ADBRTitle";
    static final String IS_ADBR_AVAILABLE = "IsADBRAvailable";

    @JsonProperty(ADBR_TITLE)
    private String aADBRTitle;
    @JsonProperty(IS_ADBR_AVAILABLE)
    private boolean isADBRAvailable;

    public String adbrTitle() {
        return aADBRTitle;
    }

    public void setADBRTitle(final String adbrTitle) {
        this.aADBRTitle = adbrTitle;
    }

    public boolean adbrAvailable() {
        return isADBRAvailable;
    }

    public void setADBRAvailable(final boolean isADBRAvailable) {
        this.isADBRAvailable = isADBRAvailable;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // A null title, an empty one or the literal text "null" yields an empty string; for
        // example a title "T" yields "T\n" plus Constant.ADBR_SUFFIX and "\n".
        if (adbrTitle() != null && (adbrTitle()).toString() !=
                null && !adbrTitle().toString().isEmpty() && !adbrTitle()
                .toString()
                .equals("null")) {
            sb.append((adbrTitle()).toString() + "\n");
            sb.append(Constant.ADBR_SUFFIX + "\n");
        }
        return sb.toString();
    }

}
