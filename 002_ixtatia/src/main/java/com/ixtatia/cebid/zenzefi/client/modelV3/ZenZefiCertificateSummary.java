/*
 * Describes one certificate as returned by the certificate listing call: its identifiers, issuer
 * and subject, target ECU and VIN, role, status and validity window. Gson fills the seventeen
 * fields by their SerializedName keys. Every field starts null and stays null when its key is
 * missing. Each field has a getter, a plain setter and a chainable setter, and none of them checks
 * or converts values. equals, hashCode and toString all cover the same fields in the same order,
 * and toString prints them through toIndentedString.
 */
package com.ixtatia.cebid.zenzefi.client.modelV3;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * ZenZefiCertificateSummary
 */

public class ZenZefiCertificateSummary {
  /**
   * Kept as text exactly as the JSON delivers it; this class neither decodes nor normalises it.
   */
  @SerializedName("authorityKeyIdentifier")
  private String authorityKeyIdentifier = null;

  /**
   * A free String rather than an enum, so an unknown type from the server parses without error.
   */
  @SerializedName("certificateType")
  private String certificateType = null;

  /**
   * Held as a String and never parsed into a time here, so any format the server sends is kept as
   * it is.
   */
  @SerializedName("ecuPackageTs")
  private String ecuPackageTs = null;

  /**
   * errorMessage and status are free Strings. This class enforces no fixed set of values for them.
   */
  @SerializedName("errorMessage")
  private String errorMessage = null;

  /**
   * equals compares every field and not only this one, so two summaries with the same id but, for
   * example, a different status are not equal.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("issuer")
  private String issuer = null;

  /**
   * Like ecuPackageTs, this is kept as a String and not parsed.
   */
  @SerializedName("linkCertTs")
  private String linkCertTs = null;

  @SerializedName("nonce")
  private String nonce = null;

  /**
   * A String keeps leading zeros and any notation the server uses, which a numeric type would
   * lose.
   */
  @SerializedName("serialNo")
  private String serialNo = null;

  @SerializedName("status")
  private String status = null;

  @SerializedName("subject")
  private String subject = null;

  /**
   * targetECU and targetVIN are independent Strings, and nothing here requires either one to be
   * set.
   */
  @SerializedName("targetECU")
  private String targetECU = null;

  @SerializedName("targetVIN")
  private String targetVIN = null;

  /**
   * Not tied to any fixed set of roles; any text is accepted.
   */
  @SerializedName("userRole")
  private String userRole = null;

  /**
   * validFrom and validTo are boxed Longs that may be null. Nothing in this class checks that
   * validFrom is not after validTo.
   */
  @SerializedName("validFrom")
  private Long validFrom = null;

  /**
   * A raw number with no unit conversion in this class, so it keeps whatever unit the JSON uses.
   */
  @SerializedName("validTo")
  private Long validTo = null;

  /**
   * Although it is declared last, it is also compared, hashed and printed last, so the three
   * member lists stay in step.
   */
  @SerializedName("partNumber")
  private String partNumber = null;

  /**
   * Fluent setter: it changes this instance and returns it, so calls can chain. Every field below
   * follows the same pattern.
   */
  public ZenZefiCertificateSummary authorityKeyIdentifier(String authorityKeyIdentifier) {
    this.authorityKeyIdentifier = authorityKeyIdentifier;
    return this;
  }

   /**
   * Get authorityKeyIdentifier
   * @return authorityKeyIdentifier
  **/
  @ApiModelProperty("")
  public String getAuthorityKeyIdentifier() {
    return authorityKeyIdentifier;
  }

  /**
   * Accepts null, which clears the value; the same holds for every setter here.
   */
  public void setAuthorityKeyIdentifier(String authorityKeyIdentifier) {
    this.authorityKeyIdentifier = authorityKeyIdentifier;
  }

  /**
   * Changes this instance in place, so an instance that is already shared sees the change too.
   */
  public ZenZefiCertificateSummary certificateType(String certificateType) {
    this.certificateType = certificateType;
    return this;
  }

   /**
   * Get certificateType
   * @return certificateType
  **/
  @ApiModelProperty("")
  public String getCertificateType() {
    return certificateType;
  }

  public void setCertificateType(String certificateType) {
    this.certificateType = certificateType;
  }

  public ZenZefiCertificateSummary ecuPackageTs(String ecuPackageTs) {
    this.ecuPackageTs = ecuPackageTs;
    return this;
  }

   /**
   * Get ecuPackageTs
   * @return ecuPackageTs
  **/
  @ApiModelProperty("")
  public String getEcuPackageTs() {
    return ecuPackageTs;
  }

  public void setEcuPackageTs(String ecuPackageTs) {
    this.ecuPackageTs = ecuPackageTs;
  }

  public ZenZefiCertificateSummary errorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

   /**
   * Get errorMessage
   * @return errorMessage
  **/
  @ApiModelProperty("")
  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  /**
   * Replaces only the id; the other fields keep their values, so reusing an instance can mix data
   * from two certificates.
   */
  public ZenZefiCertificateSummary id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty("")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ZenZefiCertificateSummary issuer(String issuer) {
    this.issuer = issuer;
    return this;
  }

   /**
   * Get issuer
   * @return issuer
  **/
  @ApiModelProperty("")
  public String getIssuer() {
    return issuer;
  }

  public void setIssuer(String issuer) {
    this.issuer = issuer;
  }

  public ZenZefiCertificateSummary linkCertTs(String linkCertTs) {
    this.linkCertTs = linkCertTs;
    return this;
  }

   /**
   * Get linkCertTs
   * @return linkCertTs
  **/
  @ApiModelProperty("")
  public String getLinkCertTs() {
    return linkCertTs;
  }

  public void setLinkCertTs(String linkCertTs) {
    this.linkCertTs = linkCertTs;
  }

  public ZenZefiCertificateSummary nonce(String nonce) {
    this.nonce = nonce;
    return this;
  }

   /**
   * Get nonce
   * @return nonce
  **/
  @ApiModelProperty("")
  public String getNonce() {
    // Returns the stored value unchanged, and it is null until the key is present or a setter
    // fills it.
    return nonce;
  }

  public void setNonce(String nonce) {
    this.nonce = nonce;
  }

  public ZenZefiCertificateSummary serialNo(String serialNo) {
    this.serialNo = serialNo;
    return this;
  }

   /**
   * Get serialNo
   * @return serialNo
  **/
  @ApiModelProperty("")
  public String getSerialNo() {
    return serialNo;
  }

  public void setSerialNo(String serialNo) {
    this.serialNo = serialNo;
  }

  public ZenZefiCertificateSummary status(String status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @ApiModelProperty("")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public ZenZefiCertificateSummary subject(String subject) {
    this.subject = subject;
    return this;
  }

   /**
   * Get subject
   * @return subject
  **/
  @ApiModelProperty("")
  public String getSubject() {
    return subject;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  public ZenZefiCertificateSummary targetECU(String targetECU) {
    this.targetECU = targetECU;
    return this;
  }

   /**
   * Get targetECU
   * @return targetECU
  **/
  @ApiModelProperty("")
  public String getTargetECU() {
    return targetECU;
  }

  public void setTargetECU(String targetECU) {
    this.targetECU = targetECU;
  }

  public ZenZefiCertificateSummary targetVIN(String targetVIN) {
    this.targetVIN = targetVIN;
    return this;
  }

   /**
   * Get targetVIN
   * @return targetVIN
  **/
  @ApiModelProperty("")
  public String getTargetVIN() {
    return targetVIN;
  }

  public void setTargetVIN(String targetVIN) {
    this.targetVIN = targetVIN;
  }

  public ZenZefiCertificateSummary userRole(String userRole) {
    this.userRole = userRole;
    return this;
  }

   /**
   * Get userRole
   * @return userRole
  **/
  @ApiModelProperty("")
  public String getUserRole() {
    return userRole;
  }

  public void setUserRole(String userRole) {
    this.userRole = userRole;
  }

  /**
   * Takes a boxed Long, so null is allowed and clears the start of the window.
   */
  public ZenZefiCertificateSummary validFrom(Long validFrom) {
    this.validFrom = validFrom;
    return this;
  }

   /**
   * Get validFrom
   * @return validFrom
  **/
  @ApiModelProperty("")
  public Long getValidFrom() {
    // Returns a boxed Long. Unboxing a null value into long throws NullPointerException, which
    // applies to getValidTo as well.
    return validFrom;
  }

  /**
   * No ordering check against validTo is made here, so any value is accepted.
   */
  public void setValidFrom(Long validFrom) {
    this.validFrom = validFrom;
  }

  public ZenZefiCertificateSummary validTo(Long validTo) {
    this.validTo = validTo;
    return this;
  }

   /**
   * Get validTo
   * @return validTo
  **/
  @ApiModelProperty("")
  public Long getValidTo() {
    return validTo;
  }

  /**
   * A value earlier than validFrom is stored without complaint.
   */
  public void setValidTo(Long validTo) {
    this.validTo = validTo;
  }

  public ZenZefiCertificateSummary partNumber(String partNumber) {
    this.partNumber = partNumber;
    return this;
  }

   /**
   * Get partNumber
   * @return partNumber
  **/
  @ApiModelProperty("")
  public String getPartNumber() {
    return partNumber;
  }

  public void setPartNumber(String partNumber) {
    this.partNumber = partNumber;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // An object always equals itself, so the field comparison is skipped in that case.
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof keeps equality symmetric: a subclass instance never equals
    // an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail, because the check above has already rejected null and every other
    // class.
    ZenZefiCertificateSummary zenZefiCertificateSummary = (ZenZefiCertificateSummary) o;
    // All seventeen fields take part, including errorMessage and status. The same certificate
    // reported with a different status or message is therefore not equal. A new field must be
    // added here, in hashCode and in toString.
    return Objects.equals(this.authorityKeyIdentifier, zenZefiCertificateSummary.authorityKeyIdentifier) &&
        Objects.equals(this.certificateType, zenZefiCertificateSummary.certificateType) &&
        Objects.equals(this.ecuPackageTs, zenZefiCertificateSummary.ecuPackageTs) &&
        Objects.equals(this.errorMessage, zenZefiCertificateSummary.errorMessage) &&
        Objects.equals(this.id, zenZefiCertificateSummary.id) &&
        Objects.equals(this.issuer, zenZefiCertificateSummary.issuer) &&
        Objects.equals(this.linkCertTs, zenZefiCertificateSummary.linkCertTs) &&
        Objects.equals(this.nonce, zenZefiCertificateSummary.nonce) &&
        Objects.equals(this.serialNo, zenZefiCertificateSummary.serialNo) &&
        Objects.equals(this.status, zenZefiCertificateSummary.status) &&
        Objects.equals(this.subject, zenZefiCertificateSummary.subject) &&
        Objects.equals(this.targetECU, zenZefiCertificateSummary.targetECU) &&
        Objects.equals(this.targetVIN, zenZefiCertificateSummary.targetVIN) &&
        Objects.equals(this.userRole, zenZefiCertificateSummary.userRole) &&
        Objects.equals(this.validFrom, zenZefiCertificateSummary.validFrom) &&
        Objects.equals(this.validTo, zenZefiCertificateSummary.validTo) &&
        Objects.equals(this.partNumber, zenZefiCertificateSummary.partNumber);
  }

  /**
   * Objects.hash builds a varargs array of all seventeen values on each call, and a null entry
   * counts as 0, so an empty instance hashes without throwing.
   */
  @Override
  public int hashCode() {
    // Must list exactly the fields compared in equals, or equal objects could hash differently and
    // be missed in hash-based sets and maps.
    return Objects.hash(authorityKeyIdentifier, certificateType, ecuPackageTs, errorMessage, id, issuer, linkCertTs, nonce, serialNo, status, subject, targetECU, targetVIN, userRole, validFrom, validTo, partNumber);
  }


  @Override
  public String toString() {
    // The builder grows as needed, and every field adds exactly one line, so seventeen field lines
    // sit between the header and the brace.
    StringBuilder sb = new StringBuilder();
    // Prints each field in declaration order with its full value, with nothing shortened or left
    // out.
    sb.append("class ZenZefiCertificateSummary {\n");
    
    sb.append("    authorityKeyIdentifier: ").append(toIndentedString(authorityKeyIdentifier)).append("\n");
    sb.append("    certificateType: ").append(toIndentedString(certificateType)).append("\n");
    sb.append("    ecuPackageTs: ").append(toIndentedString(ecuPackageTs)).append("\n");
    sb.append("    errorMessage: ").append(toIndentedString(errorMessage)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    issuer: ").append(toIndentedString(issuer)).append("\n");
    sb.append("    linkCertTs: ").append(toIndentedString(linkCertTs)).append("\n");
    // The nonce is printed in full, like every other field.
    sb.append("    nonce: ").append(toIndentedString(nonce)).append("\n");
    sb.append("    serialNo: ").append(toIndentedString(serialNo)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    subject: ").append(toIndentedString(subject)).append("\n");
    sb.append("    targetECU: ").append(toIndentedString(targetECU)).append("\n");
    sb.append("    targetVIN: ").append(toIndentedString(targetVIN)).append("\n");
    sb.append("    userRole: ").append(toIndentedString(userRole)).append("\n");
    // validFrom and validTo print as plain numbers through Long.toString, with no date formatting.
    sb.append("    validFrom: ").append(toIndentedString(validFrom)).append("\n");
    sb.append("    validTo: ").append(toIndentedString(validTo)).append("\n");
    sb.append("    partNumber: ").append(toIndentedString(partNumber)).append("\n");
    // No newline follows the brace, so a caller that appends text continues on the same line.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // A null field prints as the text "null" instead of throwing.
      return "null";
    }
    // Indents every line after the first by 4 spaces so multi-line values stay under their label.
    // For example, "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
