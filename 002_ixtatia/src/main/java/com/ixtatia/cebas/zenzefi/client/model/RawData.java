/*
 * Holds five nullable values that Gson reads and writes under the JSON keys named in each
 * @SerializedName: an attribute certificate holder, a certificate, a Boolean flag, an untyped
 * object and a byte array. Each value can be set through a fluent method that returns this for
 * chaining or through a plain setter. Getters carry Swagger @ApiModelProperty metadata. equals,
 * hashCode and toString all read the same five fields, so any new field must be added to all three
 * to keep equal instances hashing alike.
 */
package com.ixtatia.cebas.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class RawData {
	/**
	 * Gson uses this key instead of the Java field name, so renaming the field leaves the JSON
	 * unchanged, but editing the string changes the wire format.
	 */
	@SerializedName("attributesCertificateHolder")
	private X509AttributeCertificateHolder attributesCertificateHolder = null;

	@SerializedName("cert")
	private X509Certificate cert = null;

	@SerializedName("certificate")
	private Boolean certificate = null;

	@SerializedName("existing")
	private Object existing = null;

	@SerializedName("originalBytes")
	private byte[] originalBytes = null;
 
	/**
	 * Fluent setter that assigns and returns the same instance, so calls chain, e.g. new
	 * RawData().cert(c).certificate(true).
	 */
	public RawData attributesCertificateHolder(X509AttributeCertificateHolder attributesCertificateHolder) {
		this.attributesCertificateHolder = attributesCertificateHolder;
		return this;
	}

	/**
	 * Get attributesCertificateHolder
	 * @return attributesCertificateHolder
	 */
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
	 */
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
	 */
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
	 */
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
	 */
	@ApiModelProperty(value = "")
	public byte[] getOriginalBytes() {
		return originalBytes;
	}

	public void setOriginalBytes(byte[] originalBytes) {
		this.originalBytes = originalBytes;
	}
	
	/**
	 * Equal only when the runtime classes match exactly and all five fields pass Objects.equals,
	 * which counts two nulls as equal. Using getClass rather than instanceof keeps a subclass
	 * instance from equaling a RawData.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		RawData rawData = (RawData) o;
		return Objects.equals(this.attributesCertificateHolder, rawData.attributesCertificateHolder)
				&& Objects.equals(this.cert, rawData.cert)
				&& Objects.equals(this.certificate, rawData.certificate)
				&& Objects.equals(this.existing, rawData.existing)
				&& Objects.equals(this.originalBytes, rawData.originalBytes);
	}

	@Override
	public int hashCode() {
		// Hashes the same fields that equals compares, so equal instances give equal hashes; a
		// null field adds 0 to the combined value.
		return Objects.hash(attributesCertificateHolder, cert, certificate, existing, originalBytes);
	}
	
	@Override
	public String toString() {
		// Builds one line per field, each indented four spaces, between "class RawData {" and a
		// closing brace.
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
	private String toIndentedString(Object o) {
		// A null field prints as the text null instead of throwing.
		if (o == null) {
			return "null";
		}
		// Every line after the first is shifted right four spaces, so a nested value printing
		// "a\nb" becomes "a\n    b" and stays inside the enclosing block.
		return o.toString().replace("\n", "\n    ");
	}
	
}
