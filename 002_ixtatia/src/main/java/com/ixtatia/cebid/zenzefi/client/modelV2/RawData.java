/*
 * Bundles raw certificate material: a parsed certificate, an attribute certificate holder, a
 * nullable Boolean flag, an untyped value, and the original bytes. Each field is bound to its JSON
 * key by @SerializedName, and fluent methods, setters and getters pass values through without
 * copying or checking. Equality and hashing cover all five fields, with the byte array compared by
 * content.
 */
package com.ixtatia.cebid.zenzefi.client.modelV2;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Arrays;
import java.util.Objects;

public class RawData {
  @SerializedName("attributesCertificateHolder")
  private X509AttributeCertificateHolder attributesCertificateHolder = null;

  @SerializedName("cert")
  private X509Certificate cert = null;

  /**
   * A Boolean rather than boolean, so it has three states: true, false, or null when never set.
   */
  @SerializedName("certificate")
  private Boolean certificate = null;

  /**
   * Typed as Object, so anything can be stored here. equals and hashCode defer to that value's own
   * methods.
   */
  @SerializedName("existing")
  private Object existing = null;

  /**
   * Held by reference: changes to the array after it is set are seen through this object.
   */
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
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RawData rawData = (RawData) o;
    // The object fields compare through their own equals, and originalBytes compares byte by byte,
    // so two instances built from equal but distinct arrays are equal.
    return Objects.equals(this.attributesCertificateHolder, rawData.attributesCertificateHolder) &&
        Objects.equals(this.cert, rawData.cert) &&
        Objects.equals(this.certificate, rawData.certificate) &&
        Objects.equals(this.existing, rawData.existing) &&
        Arrays.equals(this.originalBytes, rawData.originalBytes);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode is applied before Objects.hash so the hash follows the array contents,
    // matching equals. A null array contributes 0.
    return Objects.hash(attributesCertificateHolder, cert, certificate, existing, Arrays.hashCode(originalBytes));
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RawData {\n");
    
    sb.append("    attributesCertificateHolder: ").append(toIndentedString(attributesCertificateHolder)).append("\n");
    sb.append("    cert: ").append(toIndentedString(cert)).append("\n");
    sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
    sb.append("    existing: ").append(toIndentedString(existing)).append("\n");
    // Printing the byte array gives its type and identity hash ("[B@" plus hex), not its contents.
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
    // Each newline becomes a newline plus four spaces, keeping the later lines of a multi-line
    // certificate dump indented under its key.
    return o.toString().replace("\n", "\n    ");
  }

}
