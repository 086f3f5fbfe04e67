/*
 * Describes a set of certificate extensions as three lists of ASN1ObjectIdentifier values
 * (critical, non-critical and all) plus an encoded byte array. Gson binds each field to the JSON
 * key named in its @SerializedName. Lists can be replaced whole through fluent methods or setters,
 * or grown one item at a time through add methods that create the list on first use. equals,
 * hashCode and toString cover all four fields; the lists compare by content, while the byte array
 * compares by reference.
 */
package com.ixtatia.cebid.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Extensions {

  /**
   * Nothing in this class keeps the three lists consistent with each other. For example, an OID
   * added as critical is not also added to extensionOIDs.
   */
  @SerializedName("criticalExtensionOIDs")
  private List<ASN1ObjectIdentifier> criticalExtensionOIDs = null;

  /**
   * Setter, fluent method and getter all pass the same array reference. Changing the array's bytes
   * afterwards therefore changes what this record holds.
   */
  @SerializedName("encoded")
  private byte[] encoded = null;

  @SerializedName("extensionOIDs")
  private List<ASN1ObjectIdentifier> extensionOIDs = null;

  @SerializedName("nonCriticalExtensionOIDs")
  private List<ASN1ObjectIdentifier> nonCriticalExtensionOIDs = null;

  /**
   * Replaces the whole list and drops any items added before. The caller's list object itself is
   * stored, not a copy.
   */
  public Extensions criticalExtensionOIDs(List<ASN1ObjectIdentifier> criticalExtensionOIDs) {
    this.criticalExtensionOIDs = criticalExtensionOIDs;
    return this;
  }

  /**
   * Creates an ArrayList when the field is null, so adding works on a fresh object or after the
   * list was set to null. For example, two calls on a new object give a two-item list. If the
   * field holds a list that rejects add, such as one from List.of, add throws
   * UnsupportedOperationException.
   */
  public Extensions addCriticalExtensionOIDsItem(
      ASN1ObjectIdentifier criticalExtensionOIDsItem) {
    if (this.criticalExtensionOIDs == null) {
      this.criticalExtensionOIDs = new ArrayList<ASN1ObjectIdentifier>();
    }
    this.criticalExtensionOIDs.add(criticalExtensionOIDsItem);
    return this;
  }

  @ApiModelProperty("")
  public List<ASN1ObjectIdentifier> getCriticalExtensionOIDs() {
    return criticalExtensionOIDs;
  }

  public void setCriticalExtensionOIDs(List<ASN1ObjectIdentifier> criticalExtensionOIDs) {
    this.criticalExtensionOIDs = criticalExtensionOIDs;
  }

  public Extensions encoded(byte[] encoded) {
    this.encoded = encoded;
    return this;
  }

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

  /**
   * Uses the same lazy creation. The list keeps duplicates, since nothing checks whether the item
   * is already present.
   */
  public Extensions addExtensionOIDsItem(ASN1ObjectIdentifier extensionOIDsItem) {
    if (this.extensionOIDs == null) {
      this.extensionOIDs = new ArrayList<ASN1ObjectIdentifier>();
    }
    this.extensionOIDs.add(extensionOIDsItem);
    return this;
  }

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

  /**
   * Mirrors the other add methods: creates the list if null, appends, and returns this for
   * chaining.
   */
  public Extensions addNonCriticalExtensionOIDsItem(
      ASN1ObjectIdentifier nonCriticalExtensionOIDsItem) {
    if (this.nonCriticalExtensionOIDs == null) {
      this.nonCriticalExtensionOIDs = new ArrayList<ASN1ObjectIdentifier>();
    }
    this.nonCriticalExtensionOIDs.add(nonCriticalExtensionOIDsItem);
    return this;
  }

  @ApiModelProperty("")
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Extensions extensions = (Extensions) o;
    // For byte[], Objects.equals falls back to reference identity. Two records holding separate
    // arrays with the same bytes are therefore unequal, while the three lists are compared element
    // by element.
    return Objects.equals(this.criticalExtensionOIDs, extensions.criticalExtensionOIDs)
        && Objects.equals(this.encoded, extensions.encoded)
        && Objects.equals(this.extensionOIDs, extensions.extensionOIDs)
        && Objects.equals(this.nonCriticalExtensionOIDs, extensions.nonCriticalExtensionOIDs);
  }

  /**
   * Arrays hash by identity here as well, which matches equals. Equal bytes held in different
   * arrays generally give different hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(criticalExtensionOIDs, encoded, extensionOIDs, nonCriticalExtensionOIDs);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Extensions {\n");

    sb.append("    criticalExtensionOIDs: ")
        .append(toIndentedString(criticalExtensionOIDs))
        .append("\n");
    // An array's toString yields its type and identity hash, not its bytes, so the encoded content
    // never appears in this output.
    sb.append("    encoded: ").append(toIndentedString(encoded)).append("\n");
    sb.append("    extensionOIDs: ")
        .append(toIndentedString(extensionOIDs))
        .append("\n");
    sb.append("    nonCriticalExtensionOIDs: ")
        .append(toIndentedString(nonCriticalExtensionOIDs))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // For a list, this indents any line breaks inside the list's own toString text by four spaces.
    return o.toString().replace("\n", "\n    ");
  }
}
