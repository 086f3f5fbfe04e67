/*
 * Holds three lists of object identifiers and a byte array as a plain data object that Gson maps
 * to and from JSON under the keys given in each SerializedName annotation. Each property can be
 * written two ways, through a chaining method that returns this or through a void setter, and both
 * overwrite the same field. The add methods append one entry and create the list on first use.
 * equals, hashCode and toString read all four fields, and toString indents nested output through a
 * private helper.
 */
package com.ixtatia.cebid.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Extensions   {
  /**
   * Null until a setter, an add method or deserialization fills it; null and an empty list are
   * different values and compare unequal in equals.
   */
  @SerializedName("criticalExtensionOIDs")
  private List<ASN1ObjectIdentifier> criticalExtensionOIDs = null;

  /**
   * The setters store the caller's array itself, so later writes to that array show through here.
   */
  @SerializedName("encoded")
  private byte[] encoded = null;

  @SerializedName("extensionOIDs")
  private List<ASN1ObjectIdentifier> extensionOIDs = null;

  @SerializedName("nonCriticalExtensionOIDs")
  private List<ASN1ObjectIdentifier> nonCriticalExtensionOIDs = null;

  /**
   * Replaces the whole list and does not merge it with earlier items, then returns this so calls
   * can chain, for example new Extensions().criticalExtensionOIDs(list).encoded(bytes).
   */
  public Extensions criticalExtensionOIDs(List<ASN1ObjectIdentifier> criticalExtensionOIDs) {
    this.criticalExtensionOIDs = criticalExtensionOIDs;
    return this;
  }

  public Extensions addCriticalExtensionOIDsItem(ASN1ObjectIdentifier criticalExtensionOIDsItem) {
    // On a fresh object the first add yields a one-element ArrayList. If a list was set before,
    // the item goes into that same list object, so whoever supplied it sees the change, and a list
    // that does not support add throws.
    if (this.criticalExtensionOIDs == null) {
      this.criticalExtensionOIDs = new ArrayList<>();
    }
    this.criticalExtensionOIDs.add(criticalExtensionOIDsItem);
    return this;
  }

   /**
   * Get criticalExtensionOIDs
   * @return criticalExtensionOIDs
  **/
  @ApiModelProperty("")
  public List<ASN1ObjectIdentifier> getCriticalExtensionOIDs() {
    // Returns the stored list itself, not a copy, or null if nothing was ever set or added.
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
  @ApiModelProperty("")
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
      this.extensionOIDs = new ArrayList<>();
    }
    this.extensionOIDs.add(extensionOIDsItem);
    return this;
  }

   /**
   * Get extensionOIDs
   * @return extensionOIDs
  **/
  @ApiModelProperty("")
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
      this.nonCriticalExtensionOIDs = new ArrayList<>();
    }
    this.nonCriticalExtensionOIDs.add(nonCriticalExtensionOIDsItem);
    return this;
  }

   /**
   * Get nonCriticalExtensionOIDs
   * @return nonCriticalExtensionOIDs
  **/
  @ApiModelProperty("")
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
    // Uses getClass rather than instanceof, so a subclass instance never equals a plain Extensions
    // and equals stays symmetric.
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
    // Hashes the same four fields that equals compares, so equal objects give equal hashes.
    return Objects.hash(criticalExtensionOIDs, encoded, extensionOIDs, nonCriticalExtensionOIDs);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Extensions {\n");
    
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
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of failing on toString.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after each line break so a nested value's later lines sit under its field;
    // for example "a\nb" becomes "a\n    b". The first line gets no spaces because it follows the
    // field label.
    return o.toString().replace("\n", "\n    ");
  }

}
