/*
 * Models a set of extensions as three lists of ASN1ObjectIdentifier values plus an encoded byte
 * array, each mapped by Gson to its SerializedName key. The lists are named for critical,
 * non-critical and all extensions. Each list can be replaced whole through a fluent method or
 * setter. It can also be grown one item at a time through an add method, which first creates an
 * ArrayList when the field is null. No method keeps the three lists in step, so a caller that adds
 * an identifier to one list must also add it to any other list that should hold it.
 */
package com.ixtatia.cebas.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Extensions {
  @SerializedName("criticalExtensionOIDs")
  private List<ASN1ObjectIdentifier> criticalExtensionOIDs = null;

  /**
   * Stored as a plain array. equals, hashCode and toString handle it as an object reference rather
   * than by its contents.
   */
  @SerializedName("encoded")
  private byte[] encoded = null;

  @SerializedName("extensionOIDs")
  private List<ASN1ObjectIdentifier> extensionOIDs = null;

  @SerializedName("nonCriticalExtensionOIDs")
  private List<ASN1ObjectIdentifier> nonCriticalExtensionOIDs = null;

  /**
   * Stores the given list reference without copying it. Later add calls append into the caller's
   * own list, and if an unmodifiable list is passed here, those add calls throw
   * UnsupportedOperationException.
   */
  public Extensions criticalExtensionOIDs(List<ASN1ObjectIdentifier> criticalExtensionOIDs) {
    this.criticalExtensionOIDs = criticalExtensionOIDs;
    return this;
  }

  /**
   * Creates the list lazily on the first add. Starting from null, calls with a and then b leave a
   * two-element ArrayList [a, b]. Duplicates are appended, not filtered.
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

  /**
   * Same lazy creation as the critical list, but on a separate field; adding here does not touch
   * the critical or non-critical lists.
   */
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


  /**
   * The list fields compare element by element through List.equals. encoded goes through
   * Objects.equals, which for arrays means the same instance, so two objects holding equal bytes
   * in separate arrays are not equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Extensions extensions = (Extensions) o;
    return Objects.equals(this.criticalExtensionOIDs, extensions.criticalExtensionOIDs) &&
        Objects.equals(this.encoded, extensions.encoded) &&
        Objects.equals(this.extensionOIDs, extensions.extensionOIDs) &&
        Objects.equals(this.nonCriticalExtensionOIDs, extensions.nonCriticalExtensionOIDs);
  }

  /**
   * Objects.hash uses each list's content hash and the identity hash of the encoded array,
   * matching how equals compares them.
   */
  @Override
  public int hashCode() {
    return Objects.hash(criticalExtensionOIDs, encoded, extensionOIDs, nonCriticalExtensionOIDs);
  }


  /**
   * The encoded line shows the array's default Object text (type and identity hash), not its
   * bytes; the lists print through their own toString.
   */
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
    // Null fields, including lists that never received an add, print as null rather than as an
    // empty list.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
