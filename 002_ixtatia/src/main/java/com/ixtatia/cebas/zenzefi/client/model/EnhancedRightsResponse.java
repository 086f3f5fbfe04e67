/*
 * Models a reply that holds backend identifiers, a list of EnhancedRightsItem entries and an error
 * message, all bound to JSON keys through Gson's @SerializedName. Every field starts as null; the
 * list is created only when addCertificatesItem first adds an item, or is supplied whole through
 * certificates() or setCertificates(). The list is kept by reference, so a caller holding it sees
 * any later additions. equals, hashCode and toString include the list, and so rely on
 * EnhancedRightsItem's own versions of these methods for each entry.
 */
package com.ixtatia.cebas.zenzefi.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * EnhancedRightsResponse
 */
public class EnhancedRightsResponse {
	@SerializedName("backendSubjectKeyIdentifier")
	private String backendSubjectKeyIdentifier = null;

	@SerializedName("backendZkNo")
	private String backendZkNo = null;

	/**
	 * Stays null until it is assigned or an item is added, so a reply with no entries can carry
	 * null rather than an empty list.
	 */
	@SerializedName("certificates")
	private List<EnhancedRightsItem> certificates = null;

	/**
	 * Free text with no fixed format; nothing here ties it to the other fields being empty.
	 */
	@SerializedName("errorMessage")
	private String errorMessage = null;

	public EnhancedRightsResponse backendSubjectKeyIdentifier(String backendSubjectKeyIdentifier) {
		this.backendSubjectKeyIdentifier = backendSubjectKeyIdentifier;
		return this;
	}

	/**
	 * The Backend (base64 encoded).
	 * 
	 * @return backendSubjectKeyIdentifier
	 **/
	@ApiModelProperty(value = "The Backend (base64 encoded).")
	public String getBackendSubjectKeyIdentifier() {
		return backendSubjectKeyIdentifier;
	}

	public void setBackendSubjectKeyIdentifier(String backendSubjectKeyIdentifier) {
		this.backendSubjectKeyIdentifier = backendSubjectKeyIdentifier;
	}

	public EnhancedRightsResponse backendZkNo(String backendZkNo) {
		this.backendZkNo = backendZkNo;
		return this;
	}

	/**
	 * ZK Number value of backend parent
	 * 
	 * @return backendZkNo
	 **/
	@ApiModelProperty(value = "ZK Number value of backend parent")
	public String getBackendZkNo() {
		return backendZkNo;
	}

	public void setBackendZkNo(String backendZkNo) {
		this.backendZkNo = backendZkNo;
	}

	/**
	 * Stores the caller's list itself, not a copy, and returns this for chaining.
	 */
	public EnhancedRightsResponse certificates(List<EnhancedRightsItem> certificates) {
		this.certificates = certificates;
		return this;
	}

	/**
	 * Creates an ArrayList on the first call so callers need not check for null; e.g. two calls on
	 * a new object leave a list of size 2 in insertion order.
	 */
	public EnhancedRightsResponse addCertificatesItem(EnhancedRightsItem certificatesItem) {
		if (this.certificates == null) {
			this.certificates = new ArrayList<EnhancedRightsItem>();
		}
		this.certificates.add(certificatesItem);
		return this;
	}

	/**
	 * Get certificates
	 * 
	 * @return certificates
	 **/
	@ApiModelProperty(value = "")
	public List<EnhancedRightsItem> getCertificates() {
		// Returns the stored list itself, which may be null; adding to it changes this object.
		return certificates;
	}

	public void setCertificates(List<EnhancedRightsItem> certificates) {
		this.certificates = certificates;
	}

	public EnhancedRightsResponse errorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	/**
	 * Get errorMessage
	 * 
	 * @return errorMessage
	 **/
	@ApiModelProperty(value = "")
	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// getClass equality keeps subclass instances unequal to this class.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		EnhancedRightsResponse enhancedRightsResponse = (EnhancedRightsResponse) o;
		// The lists compare element by element in order through EnhancedRightsItem.equals, so the
		// same items in a different order make the replies unequal.
		return Objects.equals(this.backendSubjectKeyIdentifier, enhancedRightsResponse.backendSubjectKeyIdentifier)
				&& Objects.equals(this.backendZkNo, enhancedRightsResponse.backendZkNo)
				&& Objects.equals(this.certificates, enhancedRightsResponse.certificates)
				&& Objects.equals(this.errorMessage, enhancedRightsResponse.errorMessage);
	}

	@Override
	public int hashCode() {
		// The list's hash depends on each item's hashCode and on their order, consistent with
		// equals.
		return Objects.hash(backendSubjectKeyIdentifier, backendZkNo, certificates, errorMessage);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class EnhancedRightsResponse {\n");

		sb.append("    backendSubjectKeyIdentifier: ").append(toIndentedString(backendSubjectKeyIdentifier))
				.append("\n");
		sb.append("    backendZkNo: ").append(toIndentedString(backendZkNo)).append("\n");
		// The list's toString joins each item's own multi-line text; the indenting helper then
		// pushes those inner lines four spaces deeper, e.g. an item line "    services: x" becomes
		// "        services: x".
		sb.append("    certificates: ").append(toIndentedString(certificates)).append("\n");
		sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// An unset list or field prints as null.
		if (o == null) {
			return "null";
		}
		// Indents every line after the first by four spaces, which is what nests the items of the
		// certificates list.
		return o.toString().replace("\n", "\n    ");
	}

}
