/*
 * Holds the parts of an attribute certificate holder as a mutable object that Gson reads from and
 * writes to JSON, each field under the key named in its SerializedName annotation. Every field has
 * a chaining method that sets it and returns the same object, plus a plain getter and setter. The
 * two name lists also have add methods that create the list on first use. equals, hashCode and
 * toString all cover the same seven fields. No field is validated here, and none has a default
 * other than null.
 */
package com.ixtatia.cebid.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This class represents holder for an Attribute Certificate to identify the owner of certificate by GeneralNames or by Base Certificate ID using Object Digest.
 **/
public class AttributeCertificateHolder {

  @SerializedName("digestAlgorithm")
  private AlgorithmIdentifier digestAlgorithm = null;

  @SerializedName("digestedObjectType")
  private Integer digestedObjectType = null;

  /**
   * Both name lists start as null, not empty, so a caller that reads getEntityNames or getIssuer
   * before any add or set must handle null.
   */
  @SerializedName("entityNames")
  private List<X500Name> entityNames = null;

  @SerializedName("issuer")
  private List<X500Name> issuer = null;

  @SerializedName("objectDigest")
  private byte[] objectDigest = null;

  @SerializedName("otherObjectTypeID")
  private ASN1ObjectIdentifier otherObjectTypeID = null;

  @SerializedName("serialNumber")
  private Integer serialNumber = null;

  /**
   * Returns this so calls can be chained, for example new
   * AttributeCertificateHolder().digestAlgorithm(a).serialNumber(1), whereas setDigestAlgorithm
   * returns nothing.
   */
  public AttributeCertificateHolder digestAlgorithm(AlgorithmIdentifier digestAlgorithm) {
    this.digestAlgorithm = digestAlgorithm;
    return this;
  }

   /**
   * Get digestAlgorithm
   * @return digestAlgorithm
  **/
  @ApiModelProperty(value = "")
  public AlgorithmIdentifier getDigestAlgorithm() {
    return digestAlgorithm;
  }

  public void setDigestAlgorithm(AlgorithmIdentifier digestAlgorithm) {
    this.digestAlgorithm = digestAlgorithm;
  }

  public AttributeCertificateHolder digestedObjectType(Integer digestedObjectType) {
    this.digestedObjectType = digestedObjectType;
    return this;
  }

   /**
   * Get digestedObjectType
   * @return digestedObjectType
  **/
  @ApiModelProperty(value = "")
  public Integer getDigestedObjectType() {
    return digestedObjectType;
  }

  public void setDigestedObjectType(Integer digestedObjectType) {
    this.digestedObjectType = digestedObjectType;
  }

  /**
   * Stores the caller's list itself, so later changes to that list show through this object and
   * through its equals and hashCode.
   */
  public AttributeCertificateHolder entityNames(List<X500Name> entityNames) {
    this.entityNames = entityNames;
    return this;
  }

  /**
   * On the first call the field is null, so an ArrayList is created and then appended to; two
   * calls on a new object leave a list of size 2. Duplicates and null items are accepted. A list
   * given earlier through entityNames or setEntityNames is appended to as it is, so one that does
   * not support add makes this call fail.
   */
  public AttributeCertificateHolder addEntityNamesItem(X500Name entityNamesItem) {
    if (this.entityNames == null) {
      this.entityNames = new ArrayList<X500Name>();
    }
    this.entityNames.add(entityNamesItem);
    return this;
  }

   /**
   * Get entityNames
   * @return entityNames
  **/
  @ApiModelProperty(value = "")
  public List<X500Name> getEntityNames() {
    // Returns the stored list rather than a copy, so adding to the result changes this holder.
    return entityNames;
  }

  public void setEntityNames(List<X500Name> entityNames) {
    this.entityNames = entityNames;
  }

  public AttributeCertificateHolder issuer(List<X500Name> issuer) {
    this.issuer = issuer;
    return this;
  }

  /**
   * Uses the same lazy creation as addEntityNamesItem, but on the issuer list; the two lists are
   * separate and filling one leaves the other null.
   */
  public AttributeCertificateHolder addIssuerItem(X500Name issuerItem) {
    if (this.issuer == null) {
      this.issuer = new ArrayList<X500Name>();
    }
    this.issuer.add(issuerItem);
    return this;
  }

   /**
   * Get issuer
   * @return issuer
  **/
  @ApiModelProperty(value = "")
  public List<X500Name> getIssuer() {
    return issuer;
  }

  public void setIssuer(List<X500Name> issuer) {
    this.issuer = issuer;
  }

  public AttributeCertificateHolder objectDigest(byte[] objectDigest) {
    this.objectDigest = objectDigest;
    return this;
  }

   /**
   * Get objectDigest
   * @return objectDigest
  **/
  @ApiModelProperty(value = "")
  public byte[] getObjectDigest() {
    return objectDigest;
  }

  public void setObjectDigest(byte[] objectDigest) {
    this.objectDigest = objectDigest;
  }

  public AttributeCertificateHolder otherObjectTypeID(ASN1ObjectIdentifier otherObjectTypeID) {
    this.otherObjectTypeID = otherObjectTypeID;
    return this;
  }

   /**
   * Get otherObjectTypeID
   * @return otherObjectTypeID
  **/
  @ApiModelProperty(value = "")
  public ASN1ObjectIdentifier getOtherObjectTypeID() {
    return otherObjectTypeID;
  }

  public void setOtherObjectTypeID(ASN1ObjectIdentifier otherObjectTypeID) {
    this.otherObjectTypeID = otherObjectTypeID;
  }

  public AttributeCertificateHolder serialNumber(Integer serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

   /**
   * Get serialNumber
   * @return serialNumber
  **/
  @ApiModelProperty(value = "")
  public Integer getSerialNumber() {
    return serialNumber;
  }

  public void setSerialNumber(Integer serialNumber) {
    this.serialNumber = serialNumber;
  }


  /**
   * Requires exactly the same class, so a subclass instance never equals an
   * AttributeCertificateHolder even when its fields match. Fields are compared in pairs with
   * Objects.equals, which counts two nulls as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AttributeCertificateHolder attributeCertificateHolder = (AttributeCertificateHolder) o;
    return Objects.equals(this.digestAlgorithm, attributeCertificateHolder.digestAlgorithm) &&
        Objects.equals(this.digestedObjectType, attributeCertificateHolder.digestedObjectType) &&
        Objects.equals(this.entityNames, attributeCertificateHolder.entityNames) &&
        Objects.equals(this.issuer, attributeCertificateHolder.issuer) &&
        Objects.equals(this.objectDigest, attributeCertificateHolder.objectDigest) &&
        Objects.equals(this.otherObjectTypeID, attributeCertificateHolder.otherObjectTypeID) &&
        Objects.equals(this.serialNumber, attributeCertificateHolder.serialNumber);
  }

  /**
   * Hashes the same seven fields that equals compares, so equal holders give equal hash codes; a
   * field added to equals must also be added here.
   */
  @Override
  public int hashCode() {
    return Objects.hash(digestAlgorithm, digestedObjectType, entityNames, issuer, objectDigest, otherObjectTypeID, serialNumber);
  }


  /**
   * Builds multi-line text with one "name: value" line per field, each indented four spaces and
   * closed by a brace, mainly for logging and debugging.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AttributeCertificateHolder {\n");
    
    sb.append("    digestAlgorithm: ").append(toIndentedString(digestAlgorithm)).append("\n");
    sb.append("    digestedObjectType: ").append(toIndentedString(digestedObjectType)).append("\n");
    sb.append("    entityNames: ").append(toIndentedString(entityNames)).append("\n");
    sb.append("    issuer: ").append(toIndentedString(issuer)).append("\n");
    sb.append("    objectDigest: ").append(toIndentedString(objectDigest)).append("\n");
    sb.append("    otherObjectTypeID: ").append(toIndentedString(otherObjectTypeID)).append("\n");
    sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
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
    // For example "a\nb" becomes "a\n    b", so a nested value's later lines line up under its
    // field name inside the outer block.
    return o.toString().replace("\n", "\n    ");
  }

}
