/*
 * Bundles raw certificate-related data for JSON transfer: an X509AttributeCertificateHolder, an
 * X509Certificate, a Boolean flag, an untyped existing value and the original bytes. Each field is
 * stored under the Gson key in its SerializedName annotation. Fields begin null and are filled by
 * fluent methods that return this, or by setters, with values stored as given. equals, hashCode
 * and toString read all five fields, so each nested object takes part in equality and printing
 * through its own equals and toString.
 */
package com.ixtatia.cebas.zenzefi.client.modelV1;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class RawData {
  @SerializedName("attributesCertificateHolder")
  private X509AttributeCertificateHolder attributesCertificateHolder = null;

  @SerializedName("cert")
  private X509Certificate cert = null;

  /**
   * A boxed Boolean, so it has three states: true, false, and null when it was never set or was
   * absent from the JSON.
   */
  @SerializedName("certificate")
  private Boolean certificate = null;

  /**
   * Declared as Object, so its runtime type depends on what was stored or deserialized; check it
   * before casting.
   */
  @SerializedName("existing")
  private Object existing = null;

  /**
   * The array reference passed in is kept as is, and equals and hashCode compare it by identity,
   * not by content.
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


  /**
   * After the exact-class check, each field is compared with Objects.equals. For originalBytes
   * this means the same array instance; for cert and the holder it depends on their own equals.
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

  /**
   * Hashes the same five fields equals reads; a null field contributes 0.
   */
  @Override
  public int hashCode() {
    return Objects.hash(attributesCertificateHolder, cert, certificate, existing, originalBytes);
  }


  /**
   * existing prints through its own toString, and originalBytes prints as the array's default
   * type-and-hash text, not its bytes.
   */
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
    // Multi-line text from a nested object's toString is indented under its label by inserting
    // four spaces after each newline.
    return o.toString().replace("\n", "\n    ");
  }

}
