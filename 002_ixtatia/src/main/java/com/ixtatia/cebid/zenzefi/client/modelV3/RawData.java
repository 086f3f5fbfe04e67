/*
 * Stores one raw certificate entry for JSON exchange: a parsed X509 certificate, an attribute
 * certificate holder, a Boolean flag, an untyped value and a byte array. Gson reads and writes the
 * private fields directly, using the keys in @SerializedName. Renaming a Java field therefore
 * leaves the JSON unchanged, but editing an annotation string changes it. The chained methods and
 * the bean setters assign the same fields, so they can be mixed freely. equals, hashCode and
 * toString all cover the same five fields in declaration order.
 */
package com.ixtatia.cebid.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class RawData {
    @SerializedName("attributesCertificateHolder")
    private X509AttributeCertificateHolder attributesCertificateHolder = null;

    @SerializedName("cert")
    private X509Certificate cert = null;

    /**
     * A Boolean wrapper rather than boolean, so null can mark a value that was never set or was
     * absent from the JSON; unboxing it while null throws NullPointerException.
     */
    @SerializedName("certificate")
    private Boolean certificate = null;

    /**
     * Declared as Object, so Gson has no concrete class to build when reading and keeps whatever
     * JSON structure arrives as generic values.
     */
    @SerializedName("existing")
    private Object existing = null;

    @SerializedName("originalBytes")
    private byte[] originalBytes = null;

    /**
     * Fluent form of the setter: it assigns the field and returns this so calls chain, e.g. new
     * RawData().certificate(true).existing(x).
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
     * The identity check is a shortcut. The getClass comparison means a subclass instance never
     * equals a plain RawData, which keeps equals symmetric.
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
     * Hashes exactly the fields that equals compares, so equal objects share a hash code; a field
     * added to equals must be added here too.
     */
    @Override
    public int hashCode() {
        return Objects.hash(attributesCertificateHolder, cert, certificate, existing, originalBytes);
    }

    /**
     * Prints one field per line; each value passes through toIndentedString so nested multi-line
     * values stay aligned under this object.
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
        // Null becomes the text null instead of throwing. Otherwise each newline gains four
        // spaces, so a nested "class X {\n    a: 1\n}" prints its inner line at eight spaces and
        // its closing brace at four.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
