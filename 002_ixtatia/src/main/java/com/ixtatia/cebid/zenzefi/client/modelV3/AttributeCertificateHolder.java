/*
 * Holds the fields of an attribute certificate holder as a mutable object whose values Gson reads
 * and writes under the keys given by each @SerializedName. Each field has a chaining method that
 * sets the value and returns this, plus a plain getter and setter pair. The list fields can also
 * be built one item at a time. equals and hashCode compare every field by value, and toString
 * renders them as an indented block.
 */
package com.ixtatia.cebid.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class AttributeCertificateHolder {

  @SerializedName("digestAlgorithm")
  private AlgorithmIdentifier digestAlgorithm = null;

  @SerializedName("digestedObjectType")
  private Integer digestedObjectType = null;

  @SerializedName("entityNames")
  private List<X500Name> entityNames = null;

  @SerializedName("issuer")
  private List<X500Name> issuer = null;

  /**
   * As a raw byte array, this field needs the Arrays helpers in equals and hashCode so that two
   * arrays holding the same bytes count as equal.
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

  
  @ApiModelProperty(value = "")
  public Integer getDigestedObjectType() {
    return digestedObjectType;
  }
  public void setDigestedObjectType(Integer digestedObjectType) {
    this.digestedObjectType = digestedObjectType;
  }

  public AttributeCertificateHolder entityNames(List<X500Name> entityNames) {
    this.entityNames = entityNames;
    return this;
  }

  /**
   * The list is created only when the field is null. If a list was already given through
   * entityNames or setEntityNames, that same caller-owned list is appended to in place.
   */
  public AttributeCertificateHolder addEntityNamesItem(X500Name entityNamesItem) {
    if (this.entityNames == null) {
      this.entityNames = new ArrayList<X500Name>();
    }
    this.entityNames.add(entityNamesItem);
    return this;
  }

  
  @ApiModelProperty(value = "")
  public List<X500Name> getEntityNames() {
    // Returns the stored list itself, so any change the caller makes to it also changes this
    // object.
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
   * Follows the same lazy-creation rule as addEntityNamesItem. With issuer null, a first call
   * creates a new ArrayList holding just the given item.
   */
  public AttributeCertificateHolder addIssuerItem(X500Name issuerItem) {
    if (this.issuer == null) {
      this.issuer = new ArrayList<X500Name>();
    }
    this.issuer.add(issuerItem);
    return this;
  }

  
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AttributeCertificateHolder attributeCertificateHolder = (AttributeCertificateHolder) o;
    // Objects.equals treats two null fields as equal. objectDigest goes through Arrays.equals, so
    // two different arrays holding the same bytes still match.
    return Objects.equals(this.digestAlgorithm, attributeCertificateHolder.digestAlgorithm) &&
        Objects.equals(this.digestedObjectType, attributeCertificateHolder.digestedObjectType) &&
        Objects.equals(this.entityNames, attributeCertificateHolder.entityNames) &&
        Objects.equals(this.issuer, attributeCertificateHolder.issuer) &&
        Arrays.equals(this.objectDigest, attributeCertificateHolder.objectDigest) &&
        Objects.equals(this.otherObjectTypeID, attributeCertificateHolder.otherObjectTypeID) &&
        Objects.equals(this.serialNumber, attributeCertificateHolder.serialNumber);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode of the digest goes into the hash in place of the array itself, keeping
    // hashCode consistent with the content comparison in equals. A null array adds 0.
    return Objects.hash(digestAlgorithm, digestedObjectType, entityNames, issuer, Arrays.hashCode(objectDigest), otherObjectTypeID, serialNumber);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AttributeCertificateHolder {\n");
    
    sb.append("    digestAlgorithm: ").append(toIndentedString(digestAlgorithm)).append("\n");
    sb.append("    digestedObjectType: ").append(toIndentedString(digestedObjectType)).append("\n");
    sb.append("    entityNames: ").append(toIndentedString(entityNames)).append("\n");
    sb.append("    issuer: ").append(toIndentedString(issuer)).append("\n");
    // A byte array has no toString override, so this line prints the array's type and identity
    // hash rather than its bytes.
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
    // A null field is printed as the text null. Any other value has each newline followed by four
    // spaces, so a nested value "a\nb" becomes "a\n    b" and stays inside the block.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
