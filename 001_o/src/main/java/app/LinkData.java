/*
 * Jackson-bound holder for one link's parameter, type and text, read from and written to the JSON
 * keys LinkParam, LinkType and LinkText.
 */
package app;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LinkData {

    /**
     * Fields are set only through the setters, so any value that is never set stays null.
     */
    private String linkParam;
    /**
     * Getters and setters carry the same JsonProperty name, so reading and writing use the same
     * capitalized key.
     */
    private String linkType;
    private String linkText;

    /**
     * 
     * @return
     *     The linkParam
     */
    @JsonProperty("LinkParam")
    public String getLinkParam() {
        return linkParam;
    }

    /**
     * 
     * @param linkParam
     *     The LinkParam
     */
    @JsonProperty("LinkParam")
    public void setLinkParam(String linkParam) {
        this.linkParam = linkParam;
    }

    /**
     * 
     * @return
     *     The linkType
     */
    @JsonProperty("LinkType")
    public String getLinkType() {
        return linkType;
    }

    /**
     * 
     * @param linkType
     *     The LinkType
     */
    @JsonProperty("LinkType")
    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    /**
     * 
     * @return
     *     The linkText
     */
    @JsonProperty("LinkText")
    public String getLinkText() {
        return linkText;
    }

    /**
     * 
     * @param linkText
     *     The LinkText
     */
    @JsonProperty("LinkText")
    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    /**
     * Returns an empty string whatever the field values, so logging a LinkData shows none of its
     * contents.
     */
    @Override
    public String toString() {
        return "";
    }
}
