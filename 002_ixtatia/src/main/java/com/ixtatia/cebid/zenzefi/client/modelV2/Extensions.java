/*
 * Describes a certificate's extension set: three lists of object identifiers (all, critical and
 * non-critical) and the DER-style encoded bytes, each bound to a JSON key through @SerializedName.
 * Lists can be replaced whole, or grown one item at a time by the add methods, which create the
 * list on first use. equals and hashCode compare the byte array by content, while the lists use
 * their own equals.
 */
package com.ixtatia.cebid.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class Extensions {
  /**
   * The three lists are stored independently. No method keeps extensionOIDs in step with the
   * critical and non-critical lists.
   */
  @SerializedName("criticalExtensionOIDs")
  private List<ASN1ObjectIdentifier> criticalExtensionOIDs = null;

  /**
   * The array is stored and returned by reference, so changing its bytes after a set or get also
   * changes this object.
   */
  @SerializedName("encoded")
  private byte[] encoded = null;

  @SerializedName("extensionOIDs")
  private List<ASN1ObjectIdentifier> extensionOIDs = null;

  @SerializedName("nonCriticalExtensionOIDs")
  private List<ASN1ObjectIdentifier> nonCriticalExtensionOIDs = null;

  public Extensions criticalExtensionOIDs(List<ASN1ObjectIdentifier> criticalExtensionOIDs) {
    this.criticalExtensionOIDs = criticalExtensionOIDs;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is still null. Otherwise the item is appended to
   * whatever list was set last, which changes a caller's list in place, and add on an unmodifiable
   * list throws UnsupportedOperationException.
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
    // Returns the stored list itself, not a copy, and returns null until a list is set or an item
    // is added.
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
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Extensions extensions = (Extensions) o;
    // Arrays.equals compares the bytes element by element, so two separately decoded but identical
    // encodings are equal. Plain Objects.equals would compare only the array references.
    return Objects.equals(this.criticalExtensionOIDs, extensions.criticalExtensionOIDs) &&
        Arrays.equals(this.encoded, extensions.encoded) &&
        Objects.equals(this.extensionOIDs, extensions.extensionOIDs) &&
        Objects.equals(this.nonCriticalExtensionOIDs, extensions.nonCriticalExtensionOIDs);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode hashes the byte contents to match the content-based equals. A null array
    // hashes to 0.
    return Objects.hash(criticalExtensionOIDs, Arrays.hashCode(encoded), extensionOIDs, nonCriticalExtensionOIDs);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Extensions {\n");
    
    sb.append("    criticalExtensionOIDs: ").append(toIndentedString(criticalExtensionOIDs)).append("\n");
    // For the byte array, toIndentedString calls the array's own toString, which prints "[B@"
    // followed by a hex hash, not the bytes.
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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so a list whose text spans lines stays indented inside
    // the braces.
    return o.toString().replace("\n", "\n    ");
  }

}
