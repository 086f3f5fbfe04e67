/*
 * Bundles certificate-related values that Gson maps from JSON: an attribute certificate holder, an
 * X509Certificate, a Boolean flag, an untyped Object and a byte array. Each property has a fluent
 * setter returning this, a plain setter and a getter, all starting null, with no validation.
 * equals, hashCode and toString each walk all five fields in the same order.
 */
package com.ixtatia.cebas.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * RawData
 */

public class RawData {
  @SerializedName("attributesCertificateHolder")
  private X509AttributeCertificateHolder attributesCertificateHolder = null;

  @SerializedName("cert")
  private X509Certificate cert = null;

  /**
   * The Boolean wrapper keeps three states, so null (absent in the JSON) stays distinct from
   * false, and unboxing a null into a boolean throws NullPointerException.
   */
  @SerializedName("certificate")
  private Boolean certificate = null;

  /**
   * Declared as Object, so Gson fills it with its generic types, such as maps, lists, Double for
   * numbers, strings and booleans, rather than with a specific model class.
   */
  @SerializedName("existing")
  private Object existing = null;

  @SerializedName("originalBytes")
  private byte[] originalBytes = null;

  /**
   * Stores the reference as given and returns this, so calls like new
   * RawData().cert(c).certificate(true) chain.
   */
  public RawData attributesCertificateHolder(X509AttributeCertificateHolder attributesCertificateHolder) {
    this.attributesCertificateHolder = attributesCertificateHolder;
    return this;
  }

   /**
   * Get attributesCertificateHolder
   * @return attributesCertificateHolder
  **/
  @ApiModelProperty(value = "")
  public X509AttributeCertificateHolder getAttributesCertificateHolder() {
    return attributesCertificateHolder;
  }

  public void setAttributesCertificateHolder(X509AttributeCertificateHolder attributesCertificateHolder) {
    this.attributesCertificateHolder = attributesCertificateHolder;
  }

  public RawData cert(X509Certificate cert) {
    this.cert = cert;
    return this;
  }

   /**
   * Get cert
   * @return cert
  **/
  @ApiModelProperty(value = "")
  public X509Certificate getCert() {
    return cert;
  }

  public void setCert(X509Certificate cert) {
    this.cert = cert;
  }

  public RawData certificate(Boolean certificate) {
    this.certificate = certificate;
    return this;
  }

   /**
   * Get certificate
   * @return certificate
  **/
  @ApiModelProperty(value = "")
  public Boolean getCertificate() {
    // May return null when the flag was never set.
    return certificate;
  }

  public void setCertificate(Boolean certificate) {
    this.certificate = certificate;
  }

  public RawData existing(Object existing) {
    this.existing = existing;
    return this;
  }

   /**
   * Get existing
   * @return existing
  **/
  @ApiModelProperty(value = "")
  public Object getExisting() {
    return existing;
  }

  public void setExisting(Object existing) {
    this.existing = existing;
  }

  public RawData originalBytes(byte[] originalBytes) {
    this.originalBytes = originalBytes;
    return this;
  }

   /**
   * Get originalBytes
   * @return originalBytes
  **/
  @ApiModelProperty(value = "")
  public byte[] getOriginalBytes() {
    return originalBytes;
  }

  public void setOriginalBytes(byte[] originalBytes) {
    this.originalBytes = originalBytes;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses an exact class match, so subclasses never compare equal to a RawData.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RawData rawData = (RawData) o;
    // Each field is compared with its own equals method through Objects.equals, which also treats
    // two nulls as equal.
    return Objects.equals(this.attributesCertificateHolder, rawData.attributesCertificateHolder) &&
        Objects.equals(this.cert, rawData.cert) &&
        Objects.equals(this.certificate, rawData.certificate) &&
        Objects.equals(this.existing, rawData.existing) &&
        Objects.equals(this.originalBytes, rawData.originalBytes);
  }

  @Override
  public int hashCode() {
    // Built from the same five fields as equals, which keeps equal objects hashing alike.
    return Objects.hash(attributesCertificateHolder, cert, certificate, existing, originalBytes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RawData {\n");

    // Nested certificate objects may print across several lines; toIndentedString keeps those
    // lines under their label.
    sb.append("    attributesCertificateHolder: ").append(toIndentedString(attributesCertificateHolder)).append("\n");
    sb.append("    cert: ").append(toIndentedString(cert)).append("\n");
    sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
    sb.append("    existing: ").append(toIndentedString(existing)).append("\n");
    sb.append("    originalBytes: ").append(toIndentedString(originalBytes)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every line break in the value's own string form.
    return o.toString().replace("\n", "\n    ");
  }

}
