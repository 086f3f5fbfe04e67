/*
 * A Gson-bound data object with seven fields describing an attribute certificate holder, each
 * field mapped to the JSON key in its @SerializedName. Fields are set through chaining methods
 * that return this or through void setters. The two list fields also have add...Item methods,
 * which create an ArrayList on first use and append to it. Nothing is copied on the way in or out:
 * the lists and the byte array are stored and returned as the same references. equals, hashCode
 * and toString each cover all seven fields.
 */
package com.ixtatia.cebas.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AttributeCertificateHolder.
 */
public class AttributeCertificateHolder {
  @SerializedName("digestAlgorithm")
  private AlgorithmIdentifier digestAlgorithm = null;

  @SerializedName("digestedObjectType")
  private Integer digestedObjectType = null;

  /**
   * Null until it is set or until the first addEntityNamesItem call. A null list and an empty list
   * are different values for equals.
   */
  @SerializedName("entityNames")
  private List<X500Name> entityNames = null;

  @SerializedName("issuer")
  private List<X500Name> issuer = null;

  /**
   * Stored by reference, so later writes to the caller's array show up in this object.
   */
  @SerializedName("objectDigest")
  private byte[] objectDigest = null;

  @SerializedName("otherObjectTypeID")
  private ASN1ObjectIdentifier otherObjectTypeID = null;

  @SerializedName("serialNumber")
  private Integer serialNumber = null;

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
   * Stores the given list itself, so later addEntityNamesItem calls append into the caller's own
   * list.
   */
  public AttributeCertificateHolder entityNames(List<X500Name> entityNames) {
    this.entityNames = entityNames;
    return this;
  }

  /**
   * Creates a new ArrayList only when the field is null; otherwise it appends to the existing
   * list, which must then support add. Duplicates are kept in call order.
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
   * Same lazy creation as for entityNames: the first call on a null issuer makes a new ArrayList,
   * and later calls append in order.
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
    // Returns the stored array itself, so writing into the result changes this object.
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

  /**
   * Chaining setter; e.g. new AttributeCertificateHolder().serialNumber(1).digestedObjectType(0)
   * sets both fields and returns the same object.
   */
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so subclass instances never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AttributeCertificateHolder attributeCertificateHolder = (AttributeCertificateHolder) o;
    // The list fields are compared through List equality, element by element in order, and nulls
    // on both sides count as equal.
    return Objects.equals(this.digestAlgorithm, attributeCertificateHolder.digestAlgorithm) &&
        Objects.equals(this.digestedObjectType, attributeCertificateHolder.digestedObjectType) &&
        Objects.equals(this.entityNames, attributeCertificateHolder.entityNames) &&
        Objects.equals(this.issuer, attributeCertificateHolder.issuer) &&
        Objects.equals(this.objectDigest, attributeCertificateHolder.objectDigest) &&
        Objects.equals(this.otherObjectTypeID, attributeCertificateHolder.otherObjectTypeID) &&
        Objects.equals(this.serialNumber, attributeCertificateHolder.serialNumber);
  }

  @Override
  public int hashCode() {
    // Built from the same seven fields that equals compares.
    return Objects.hash(digestAlgorithm, digestedObjectType, entityNames, issuer, objectDigest, otherObjectTypeID, serialNumber);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AttributeCertificateHolder {\n");
    
    sb.append("    digestAlgorithm: ").append(toIndentedString(digestAlgorithm)).append("\n");
    sb.append("    digestedObjectType: ").append(toIndentedString(digestedObjectType)).append("\n");
    // Lists print through their own toString, and any newlines inside that text get indented by
    // toIndentedString.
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
    // A null field prints as "null" instead of being dereferenced.
    if (o == null) {
      return "null";
    }
    // Each newline in a value is followed by four spaces, so nested output stays under its field
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
