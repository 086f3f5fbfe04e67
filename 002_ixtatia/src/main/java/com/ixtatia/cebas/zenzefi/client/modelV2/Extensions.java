/*
 * Models certificate extension data that Gson maps to and from JSON, using the key names in the
 * @SerializedName annotations: three lists of ASN1ObjectIdentifier and one raw byte array. Each
 * property has a fluent setter that returns this for chaining, a plain setter and a getter, and
 * the list properties also have an add method that creates the list on first use. Every field
 * starts null, and nothing here validates or copies values. equals, hashCode and toString all
 * cover the same four fields.
 */
package com.ixtatia.cebas.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Extensions
 */

public class Extensions {
  /**
   * The JSON key comes from the annotation value, not the Java field name, so renaming the field
   * alone keeps the wire format, while editing the annotation changes it.
   */
  @SerializedName("criticalExtensionOIDs")
  private List<ASN1ObjectIdentifier> criticalExtensionOIDs = null;

  @SerializedName("encoded")
  private byte[] encoded = null;

  @SerializedName("extensionOIDs")
  private List<ASN1ObjectIdentifier> extensionOIDs = null;

  @SerializedName("nonCriticalExtensionOIDs")
  private List<ASN1ObjectIdentifier> nonCriticalExtensionOIDs = null;

  /**
   * Keeps the caller's list object itself, so later changes the caller makes to that list show up
   * here, and passing null clears the property.
   */
  public Extensions criticalExtensionOIDs(List<ASN1ObjectIdentifier> criticalExtensionOIDs) {
    this.criticalExtensionOIDs = criticalExtensionOIDs;
    return this;
  }

  /**
   * On first use a null field becomes a new ArrayList holding just this item. If a list was set
   * earlier through the fluent or plain setter, the item is appended to that caller-supplied list,
   * which throws UnsupportedOperationException if that list is unmodifiable.
   */
  public Extensions addCriticalExtensionOIDsItem(ASN1ObjectIdentifier criticalExtensionOIDsItem) {
    if (this.criticalExtensionOIDs == null) {
      this.criticalExtensionOIDs = new ArrayList<ASN1ObjectIdentifier>();
    }
    this.criticalExtensionOIDs.add(criticalExtensionOIDsItem);
    return this;
  }

   /**
   * Get criticalExtensionOIDs
   * @return criticalExtensionOIDs
  **/
  @ApiModelProperty(value = "")
  public List<ASN1ObjectIdentifier> getCriticalExtensionOIDs() {
    // Returns the live list, or null if it was never set or added to, so callers must check for
    // null before iterating.
    return criticalExtensionOIDs;
  }

  public void setCriticalExtensionOIDs(List<ASN1ObjectIdentifier> criticalExtensionOIDs) {
    this.criticalExtensionOIDs = criticalExtensionOIDs;
  }

  public Extensions encoded(byte[] encoded) {
    this.encoded = encoded;
    return this;
  }

   /**
   * Get encoded
   * @return encoded
  **/
  @ApiModelProperty(value = "")
  public byte[] getEncoded() {
    return encoded;
  }

  public void setEncoded(byte[] encoded) {
    this.encoded = encoded;
  }

  public Extensions extensionOIDs(List<ASN1ObjectIdentifier> extensionOIDs) {
    this.extensionOIDs = extensionOIDs;
    return this;
  }

  public Extensions addExtensionOIDsItem(ASN1ObjectIdentifier extensionOIDsItem) {
    if (this.extensionOIDs == null) {
      this.extensionOIDs = new ArrayList<ASN1ObjectIdentifier>();
    }
    this.extensionOIDs.add(extensionOIDsItem);
    return this;
  }

   /**
   * Get extensionOIDs
   * @return extensionOIDs
  **/
  @ApiModelProperty(value = "")
  public List<ASN1ObjectIdentifier> getExtensionOIDs() {
    return extensionOIDs;
  }

  public void setExtensionOIDs(List<ASN1ObjectIdentifier> extensionOIDs) {
    this.extensionOIDs = extensionOIDs;
  }

  public Extensions nonCriticalExtensionOIDs(List<ASN1ObjectIdentifier> nonCriticalExtensionOIDs) {
    this.nonCriticalExtensionOIDs = nonCriticalExtensionOIDs;
    return this;
  }

  public Extensions addNonCriticalExtensionOIDsItem(ASN1ObjectIdentifier nonCriticalExtensionOIDsItem) {
    if (this.nonCriticalExtensionOIDs == null) {
      this.nonCriticalExtensionOIDs = new ArrayList<ASN1ObjectIdentifier>();
    }
    this.nonCriticalExtensionOIDs.add(nonCriticalExtensionOIDsItem);
    return this;
  }

   /**
   * Get nonCriticalExtensionOIDs
   * @return nonCriticalExtensionOIDs
  **/
  @ApiModelProperty(value = "")
  public List<ASN1ObjectIdentifier> getNonCriticalExtensionOIDs() {
    return nonCriticalExtensionOIDs;
  }

  public void setNonCriticalExtensionOIDs(List<ASN1ObjectIdentifier> nonCriticalExtensionOIDs) {
    this.nonCriticalExtensionOIDs = nonCriticalExtensionOIDs;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes rather than using instanceof, so an instance of a subclass
    // never equals a plain Extensions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Extensions extensions = (Extensions) o;
    return Objects.equals(this.criticalExtensionOIDs, extensions.criticalExtensionOIDs) &&
        Objects.equals(this.encoded, extensions.encoded) &&
        Objects.equals(this.extensionOIDs, extensions.extensionOIDs) &&
        Objects.equals(this.nonCriticalExtensionOIDs, extensions.nonCriticalExtensionOIDs);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so objects that are equal produce the same
    // hash code.
    return Objects.hash(criticalExtensionOIDs, encoded, extensionOIDs, nonCriticalExtensionOIDs);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Extensions {\n");

    // Every value goes through toIndentedString, so a value whose own text spans several lines
    // stays indented under its field label.
    sb.append("    criticalExtensionOIDs: ").append(toIndentedString(criticalExtensionOIDs)).append("\n");
    sb.append("    encoded: ").append(toIndentedString(encoded)).append("\n");
    sb.append("    extensionOIDs: ").append(toIndentedString(extensionOIDs)).append("\n");
    sb.append("    nonCriticalExtensionOIDs: ").append(toIndentedString(nonCriticalExtensionOIDs)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so "a\nb" becomes "a\n    b" and the first line stays
    // where the label left it.
    return o.toString().replace("\n", "\n    ");
  }

}
