/*
 * Groups two certificate-typed values, a flag, an untyped value and a byte array into one data
 * object that Gson fills from, or writes to, JSON using the SerializedName keys. Every field
 * starts null and changes only through its chaining method or its setter, and both assign the same
 * field. equals and hashCode cover all five fields, and toString prints each field on its own
 * indented line.
 */
package com.ixtatia.cebid.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class RawData   {
  @SerializedName("attributesCertificateHolder")
  private X509AttributeCertificateHolder attributesCertificateHolder = null;

  @SerializedName("cert")
  private X509Certificate cert = null;

  /**
   * A Boolean wrapper, so null means the flag was never set. Unboxing it, as in if
   * (getCertificate()), throws NullPointerException while it is null.
   */
  @SerializedName("certificate")
  private Boolean certificate = null;

  /**
   * Typed as Object, so Gson keeps whatever JSON value arrives in its generic form: a map for a
   * JSON object, a list for an array, or a Double for a number.
   */
  @SerializedName("existing")
  private Object existing = null;

  @SerializedName("originalBytes")
  private byte[] originalBytes = null;

  public RawData attributesCertificateHolder(X509AttributeCertificateHolder attributesCertificateHolder) {
    this.attributesCertificateHolder = attributesCertificateHolder;
    return this;
  }

   /**
   * Get attributesCertificateHolder
   * @return attributesCertificateHolder
  **/
  @ApiModelProperty("")
  public X509AttributeCertificateHolder getAttributesCertificateHolder() {
    return attributesCertificateHolder;
  }

  public void setAttributesCertificateHolder(X509AttributeCertificateHolder attributesCertificateHolder) {
    this.attributesCertificateHolder = attributesCertificateHolder;
  }

  /**
   * Returns this, so several properties can be set in one chain before the object is passed on.
   */
  public RawData cert(X509Certificate cert) {
    this.cert = cert;
    return this;
  }

   /**
   * Get cert
   * @return cert
  **/
  @ApiModelProperty("")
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
  @ApiModelProperty("")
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
  @ApiModelProperty("")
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
  @ApiModelProperty("")
  public byte[] getOriginalBytes() {
    return originalBytes;
  }

  public void setOriginalBytes(byte[] originalBytes) {
    this.originalBytes = originalBytes;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so a subclass instance is never equal to a plain RawData.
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
    // Built from the same five fields that equals compares, so equal objects keep equal hashes.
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
    // If a field's own toString spans several lines, every line after the first is shifted four
    // spaces so the output stays under that field's label.
    return o.toString().replace("\n", "\n    ");
  }

}
