/*
 * Bundles certificate-related data for JSON transfer: two certificate objects of types declared
 * elsewhere in this package, a Boolean flag, an untyped existing value and raw bytes. Gson maps
 * each one to the key in its SerializedName annotation. Values are stored by reference as passed,
 * either through chaining methods that return this or through void setters that write the same
 * fields. equals and hashCode cover all five fields, and toString prints each one on its own
 * labelled line.
 */
package com.ixtatia.cebid.zenzefi.client.model;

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
   * A boxed Boolean has three states: true, false, and null when unset. Unboxing a null into a
   * boolean throws NullPointerException.
   */
  @SerializedName("certificate")
  private Boolean certificate = null;

  /**
   * Typed as Object, so when Gson reads JSON into it there is no declared target type, and it
   * builds generic values such as maps, lists, strings or numbers.
   */
  @SerializedName("existing")
  private Object existing = null;

  /**
   * By default Gson writes a byte array as a JSON array of numbers, not as a Base64 string.
   */
  @SerializedName("originalBytes")
  private byte[] originalBytes = null;

  /**
   * Returns this for chaining; the holder object is kept by reference, not copied.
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
    // Keeps the caller's array itself, so later changes to that array show through this object and
    // through equals.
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


  /**
   * Uses Objects.equals for every field. For originalBytes that compares array references, so two
   * instances whose bytes match but sit in different arrays are not equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RawData rawData = (RawData) o;
    return Objects.equals(this.attributesCertificateHolder, rawData.attributesCertificateHolder) &&
        Objects.equals(this.cert, rawData.cert) &&
        Objects.equals(this.certificate, rawData.certificate) &&
        Objects.equals(this.existing, rawData.existing) &&
        Objects.equals(this.originalBytes, rawData.originalBytes);
  }

  @Override
  public int hashCode() {
    // Arrays hash by identity here as well, which keeps hashCode in step with equals.
    return Objects.hash(attributesCertificateHolder, cert, certificate, existing, originalBytes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RawData {\n");
    
    sb.append("    attributesCertificateHolder: ").append(toIndentedString(attributesCertificateHolder)).append("\n");
    sb.append("    cert: ").append(toIndentedString(cert)).append("\n");
    sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
    sb.append("    existing: ").append(toIndentedString(existing)).append("\n");
    // A byte array prints in Java's default type-and-hash form, not its contents.
    sb.append("    originalBytes: ").append(toIndentedString(originalBytes)).append("\n");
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
    // Indents each later line by four spaces so a nested object's own multi-line toString stays
    // readable under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
