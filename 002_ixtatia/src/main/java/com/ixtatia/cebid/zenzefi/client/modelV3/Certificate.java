/*
 * Models one certificate record that is exchanged as JSON through Gson. Each private field is
 * bound to a JSON key by its @SerializedName annotation. Every field starts as null, so a key
 * missing from the input stays null after parsing. The two nested enums carry their own Gson
 * adapters, which turn the wire string into a constant and back, and they map any unrecognised
 * string to null rather than failing. Callers build instances either with the chainable methods
 * named after each field, which return this, or with the get/set pairs; both write the same field.
 * equals, hashCode and toString each cover all thirty-seven fields in one order, so a new field
 * must be added to all three.
 */
package com.ixtatia.cebid.zenzefi.client.modelV3;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A mutable bean with no constructor logic. Gson sets the fields directly by reflection, not
 * through the setters, so logic added to a setter does not run while parsing.
 */
public class Certificate {
  @SerializedName("algorithmIdentifier")
  private String algorithmIdentifier = null;
  @SerializedName("authorityKeyIdentifier")
  private String authorityKeyIdentifier = null;
  @SerializedName("baseCertificateID")
  private String baseCertificateID = null;
  @SerializedName("basicConstraints")
  private String basicConstraints = null;
  @SerializedName("basicConstraintsText")
  private String basicConstraintsText = null;
  /**
   * Nests a RawData object, so Gson parses this key as a JSON object using RawData's own field
   * mapping.
   */
  @SerializedName("certificateData")
  private RawData certificateData = null;
  /**
   * Boxed Boolean rather than boolean, so an absent key can be told apart from false: it stays
   * null.
   */
  @SerializedName("hasChildren")
  private Boolean hasChildren = null;
  @SerializedName("id")
  private String id = null;
  @SerializedName("issuer")
  private String issuer = null;
  @SerializedName("issuerSerialNumber")
  private String issuerSerialNumber = null;
  /**
   * The JSON array is read in order, so element positions are kept, and the list holds a null
   * entry wherever the array holds a JSON null.
   */
  @SerializedName("keyUsage")
  private List<Boolean> keyUsage = null;
  @SerializedName("keyUsageText")
  private String keyUsageText = null;
  @SerializedName("nonce")
  private String nonce = null;
  @SerializedName("parentId")
  private String parentId = null;
  @SerializedName("partNumber")
  private String partNumber = null;
  @SerializedName("pkirole")
  private String pkirole = null;
  @SerializedName("prodQualifier")
  private String prodQualifier = null;
  @SerializedName("secOCISCert")
  private Boolean secOCISCert = null;
  @SerializedName("serialNo")
  private String serialNo = null;
  @SerializedName("services")
  private String services = null;
  @SerializedName("signature")
  private String signature = null;
  @SerializedName("specialECU")
  private String specialECU = null;
  /**
   * Gets or Sets state
   */
  @JsonAdapter(StateEnum.Adapter.class)
  public enum StateEnum {
    /**
     * The constant names match their wire strings here, but fromValue and the adapter use the
     * value field. A constant can be renamed in Java without changing the JSON as long as its
     * string argument stays.
     */
    ISSUED("ISSUED"),
    SIGNING_REQUEST("SIGNING_REQUEST"),
    VIRTUAL("VIRTUAL");

    /**
     * The exact text written to and expected from the JSON for this constant.
     */
    private String value;

    StateEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so logging or concatenation shows SIGNING_REQUEST as
      // "SIGNING_REQUEST". For every constant here this is the same as name().
      return String.valueOf(value);
    }

    /**
     * Scans the three constants and compares each value case-sensitively with text. "ISSUED"
     * yields ISSUED, while "issued", unknown text or null all run through the loop without a
     * match.
     */
    public static StateEnum fromValue(String text) {
      for (StateEnum b : StateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // No match gives null rather than an exception, so a caller must check for null before using
      // the constant.
      return null;
    }
    public static class Adapter extends TypeAdapter<StateEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StateEnum enumeration) throws IOException {
        // Writes the value as a JSON string, e.g. VIRTUAL becomes "VIRTUAL".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StateEnum read(final JsonReader jsonReader) throws IOException {
        // Gson's JsonReader also accepts a number token here and returns its text. Any other token
        // type makes it throw IllegalStateException.
        String value = jsonReader.nextString();
        // Unknown text passes through fromValue and becomes null, so a state string not listed
        // above leaves the Certificate with a null state instead of failing the parse.
        return StateEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("state")
  private StateEnum state = null;
  @SerializedName("subject")
  private String subject = null;
  @SerializedName("subjectKeyIdentifier")
  private String subjectKeyIdentifier = null;
  @SerializedName("subjectPublicKey")
  private String subjectPublicKey = null;
  @SerializedName("targetECU")
  private String targetECU = null;
  @SerializedName("targetSubjectKeyIdentifier")
  private String targetSubjectKeyIdentifier = null;
  @SerializedName("targetVIN")
  private String targetVIN = null;
  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Thirteen constants follow the same wire-string pattern as StateEnum. A type string in the
     * JSON must match one of these texts exactly to be recognised.
     */
    NO_TYPE("NO_TYPE"),
    BACKEND_CA_CERTIFICATE("BACKEND_CA_CERTIFICATE"),
    BACKEND_CA_LINK_CERTIFICATE("BACKEND_CA_LINK_CERTIFICATE"),
    ROOT_CA_CERTIFICATE("ROOT_CA_CERTIFICATE"),
    ROOT_CA_LINK_CERTIFICATE("ROOT_CA_LINK_CERTIFICATE"),
    ECU_CERTIFICATE("ECU_CERTIFICATE"),
    DIAGNOSTIC_AUTHENTICATION_CERTIFICATE("DIAGNOSTIC_AUTHENTICATION_CERTIFICATE"),
    ENHANCED_RIGHTS_CERTIFICATE("ENHANCED_RIGHTS_CERTIFICATE"),
    TIME_CERTIFICATE("TIME_CERTIFICATE"),
    VARIANT_CODE_USER_CERTIFICATE("VARIANT_CODE_USER_CERTIFICATE"),
    VARIANT_CODING_DEVICE_CERTIFICATE("VARIANT_CODING_DEVICE_CERTIFICATE"),
    SEC_OC_IS("SEC_OC_IS"),
    VIRTUAL_FOLDER("VIRTUAL_FOLDER");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Same case-sensitive scan as StateEnum.fromValue, over thirteen constants. "TIME_CERTIFICATE"
     * stops the loop at the ninth constant; an unlisted string passes all thirteen and returns
     * null.
     */
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // An unlisted type string becomes a null type, not a parse error.
        return TypeEnum.fromValue(String.valueOf(value));
      }
    }
  }  @SerializedName("type")
  private TypeEnum type = null;
  @SerializedName("uniqueECUID")
  private String uniqueECUID = null;
  @SerializedName("updateLabel")
  private String updateLabel = null;
  @SerializedName("userRole")
  private String userRole = null;
  @SerializedName("validFrom")
  private String validFrom = null;
  @SerializedName("validTo")
  private String validTo = null;
  @SerializedName("validityStrengthColor")
  private String validityStrengthColor = null;
  @SerializedName("version")
  private String version = null;

  /**
   * Chainable form: it assigns the field and returns this, so new
   * Certificate().id("a").issuer("b") sets both fields on one instance. Every field below follows
   * the same pattern.
   */
  public Certificate algorithmIdentifier(String algorithmIdentifier) {
    this.algorithmIdentifier = algorithmIdentifier;
    return this;
  }

   /**
   * Get algorithmIdentifier
   * @return algorithmIdentifier
  **/
  @ApiModelProperty("")
  public String getAlgorithmIdentifier() {
    return algorithmIdentifier;
  }

  /**
   * Writes the same field as the chainable method above. Either may be used, and the later call
   * wins.
   */
  public void setAlgorithmIdentifier(String algorithmIdentifier) {
    this.algorithmIdentifier = algorithmIdentifier;
  }

  public Certificate authorityKeyIdentifier(String authorityKeyIdentifier) {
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

  public void setAuthorityKeyIdentifier(String authorityKeyIdentifier) {
    this.authorityKeyIdentifier = authorityKeyIdentifier;
  }

  public Certificate baseCertificateID(String baseCertificateID) {
    this.baseCertificateID = baseCertificateID;
    return this;
  }

   /**
   * Get baseCertificateID
   * @return baseCertificateID
  **/
  @ApiModelProperty("")
  public String getBaseCertificateID() {
    return baseCertificateID;
  }

  public void setBaseCertificateID(String baseCertificateID) {
    this.baseCertificateID = baseCertificateID;
  }

  public Certificate basicConstraints(String basicConstraints) {
    this.basicConstraints = basicConstraints;
    return this;
  }

   /**
   * Get basicConstraints
   * @return basicConstraints
  **/
  @ApiModelProperty("")
  public String getBasicConstraints() {
    return basicConstraints;
  }

  public void setBasicConstraints(String basicConstraints) {
    this.basicConstraints = basicConstraints;
  }

  public Certificate basicConstraintsText(String basicConstraintsText) {
    this.basicConstraintsText = basicConstraintsText;
    return this;
  }

   /**
   * Get basicConstraintsText
   * @return basicConstraintsText
  **/
  @ApiModelProperty("")
  public String getBasicConstraintsText() {
    return basicConstraintsText;
  }

  public void setBasicConstraintsText(String basicConstraintsText) {
    this.basicConstraintsText = basicConstraintsText;
  }

  /**
   * Stores the given RawData reference itself, so later changes to that object are visible through
   * getCertificateData.
   */
  public Certificate certificateData(RawData certificateData) {
    this.certificateData = certificateData;
    return this;
  }

   /**
   * Get certificateData
   * @return certificateData
  **/
  @ApiModelProperty("")
  public RawData getCertificateData() {
    return certificateData;
  }

  public void setCertificateData(RawData certificateData) {
    this.certificateData = certificateData;
  }

  public Certificate hasChildren(Boolean hasChildren) {
    this.hasChildren = hasChildren;
    return this;
  }

   /**
   * Get hasChildren
   * @return hasChildren
  **/
  @ApiModelProperty("")
  public Boolean getHasChildren() {
    return hasChildren;
  }

  public void setHasChildren(Boolean hasChildren) {
    this.hasChildren = hasChildren;
  }

  public Certificate id(String id) {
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

  public Certificate issuer(String issuer) {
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

  public Certificate issuerSerialNumber(String issuerSerialNumber) {
    this.issuerSerialNumber = issuerSerialNumber;
    return this;
  }

   /**
   * Get issuerSerialNumber
   * @return issuerSerialNumber
  **/
  @ApiModelProperty("")
  public String getIssuerSerialNumber() {
    return issuerSerialNumber;
  }

  public void setIssuerSerialNumber(String issuerSerialNumber) {
    this.issuerSerialNumber = issuerSerialNumber;
  }

  /**
   * Stores the caller's list reference as it is. Later addKeyUsageItem calls append to that same
   * list, so it must be mutable if items are to be added.
   */
  public Certificate keyUsage(List<Boolean> keyUsage) {
    this.keyUsage = keyUsage;
    return this;
  }

  /**
   * Creates an empty ArrayList on first use, so items can be added while the list is still null.
   * Two calls with true and then false on a fresh instance leave keyUsage as [true, false].
   */
  public Certificate addKeyUsageItem(Boolean keyUsageItem) {
    if (this.keyUsage == null) {
      this.keyUsage = new ArrayList<Boolean>();
    }
    // Null items are stored like any other, since ArrayList accepts them.
    this.keyUsage.add(keyUsageItem);
    return this;
  }

   /**
   * Get keyUsage
   * @return keyUsage
  **/
  @ApiModelProperty("")
  public List<Boolean> getKeyUsage() {
    // Returns the live list, not a copy, so changes the caller makes alter this object's state and
    // its hash code.
    return keyUsage;
  }

  public void setKeyUsage(List<Boolean> keyUsage) {
    this.keyUsage = keyUsage;
  }

  public Certificate keyUsageText(String keyUsageText) {
    this.keyUsageText = keyUsageText;
    return this;
  }

   /**
   * Get keyUsageText
   * @return keyUsageText
  **/
  @ApiModelProperty("")
  public String getKeyUsageText() {
    return keyUsageText;
  }

  public void setKeyUsageText(String keyUsageText) {
    this.keyUsageText = keyUsageText;
  }

  public Certificate nonce(String nonce) {
    this.nonce = nonce;
    return this;
  }

   /**
   * Get nonce
   * @return nonce
  **/
  @ApiModelProperty("")
  public String getNonce() {
    return nonce;
  }

  public void setNonce(String nonce) {
    this.nonce = nonce;
  }

  public Certificate parentId(String parentId) {
    this.parentId = parentId;
    return this;
  }

   /**
   * Get parentId
   * @return parentId
  **/
  @ApiModelProperty("")
  public String getParentId() {
    return parentId;
  }

  public void setParentId(String parentId) {
    this.parentId = parentId;
  }

  public Certificate partNumber(String partNumber) {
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

  public Certificate pkirole(String pkirole) {
    this.pkirole = pkirole;
    return this;
  }

   /**
   * Get pkirole
   * @return pkirole
  **/
  @ApiModelProperty("")
  public String getPkirole() {
    return pkirole;
  }

  public void setPkirole(String pkirole) {
    this.pkirole = pkirole;
  }

  public Certificate prodQualifier(String prodQualifier) {
    this.prodQualifier = prodQualifier;
    return this;
  }

   /**
   * Get prodQualifier
   * @return prodQualifier
  **/
  @ApiModelProperty("")
  public String getProdQualifier() {
    return prodQualifier;
  }

  public void setProdQualifier(String prodQualifier) {
    this.prodQualifier = prodQualifier;
  }

  public Certificate secOCISCert(Boolean secOCISCert) {
    this.secOCISCert = secOCISCert;
    return this;
  }

   /**
   * Get secOCISCert
   * @return secOCISCert
  **/
  @ApiModelProperty("")
  public Boolean getSecOCISCert() {
    return secOCISCert;
  }

  public void setSecOCISCert(Boolean secOCISCert) {
    this.secOCISCert = secOCISCert;
  }

  public Certificate serialNo(String serialNo) {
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

  public Certificate services(String services) {
    this.services = services;
    return this;
  }

   /**
   * Get services
   * @return services
  **/
  @ApiModelProperty("")
  public String getServices() {
    return services;
  }

  public void setServices(String services) {
    this.services = services;
  }

  public Certificate signature(String signature) {
    this.signature = signature;
    return this;
  }

   /**
   * Get signature
   * @return signature
  **/
  @ApiModelProperty("")
  public String getSignature() {
    return signature;
  }

  public void setSignature(String signature) {
    this.signature = signature;
  }

  public Certificate specialECU(String specialECU) {
    this.specialECU = specialECU;
    return this;
  }

   /**
   * Get specialECU
   * @return specialECU
  **/
  @ApiModelProperty("")
  public String getSpecialECU() {
    return specialECU;
  }

  public void setSpecialECU(String specialECU) {
    this.specialECU = specialECU;
  }

  /**
   * Accepts any StateEnum or null. Null is also what parsing leaves for an absent or unrecognised
   * state string.
   */
  public Certificate state(StateEnum state) {
    this.state = state;
    return this;
  }

   /**
   * Get state
   * @return state
  **/
  @ApiModelProperty("")
  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  public Certificate subject(String subject) {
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

  public Certificate subjectKeyIdentifier(String subjectKeyIdentifier) {
    this.subjectKeyIdentifier = subjectKeyIdentifier;
    return this;
  }

   /**
   * Get subjectKeyIdentifier
   * @return subjectKeyIdentifier
  **/
  @ApiModelProperty("")
  public String getSubjectKeyIdentifier() {
    return subjectKeyIdentifier;
  }

  public void setSubjectKeyIdentifier(String subjectKeyIdentifier) {
    this.subjectKeyIdentifier = subjectKeyIdentifier;
  }

  public Certificate subjectPublicKey(String subjectPublicKey) {
    this.subjectPublicKey = subjectPublicKey;
    return this;
  }

   /**
   * Get subjectPublicKey
   * @return subjectPublicKey
  **/
  @ApiModelProperty("")
  public String getSubjectPublicKey() {
    return subjectPublicKey;
  }

  public void setSubjectPublicKey(String subjectPublicKey) {
    this.subjectPublicKey = subjectPublicKey;
  }

  public Certificate targetECU(String targetECU) {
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

  public Certificate targetSubjectKeyIdentifier(String targetSubjectKeyIdentifier) {
    this.targetSubjectKeyIdentifier = targetSubjectKeyIdentifier;
    return this;
  }

   /**
   * Get targetSubjectKeyIdentifier
   * @return targetSubjectKeyIdentifier
  **/
  @ApiModelProperty("")
  public String getTargetSubjectKeyIdentifier() {
    return targetSubjectKeyIdentifier;
  }

  public void setTargetSubjectKeyIdentifier(String targetSubjectKeyIdentifier) {
    this.targetSubjectKeyIdentifier = targetSubjectKeyIdentifier;
  }

  public Certificate targetVIN(String targetVIN) {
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

  /**
   * Like state, type may be null, and null is also what an unknown type string parses to.
   */
  public Certificate type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @ApiModelProperty("")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public Certificate uniqueECUID(String uniqueECUID) {
    this.uniqueECUID = uniqueECUID;
    return this;
  }

   /**
   * Get uniqueECUID
   * @return uniqueECUID
  **/
  @ApiModelProperty("")
  public String getUniqueECUID() {
    return uniqueECUID;
  }

  public void setUniqueECUID(String uniqueECUID) {
    this.uniqueECUID = uniqueECUID;
  }

  public Certificate updateLabel(String updateLabel) {
    this.updateLabel = updateLabel;
    return this;
  }

   /**
   * Get updateLabel
   * @return updateLabel
  **/
  @ApiModelProperty("")
  public String getUpdateLabel() {
    return updateLabel;
  }

  public void setUpdateLabel(String updateLabel) {
    this.updateLabel = updateLabel;
  }

  public Certificate userRole(String userRole) {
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

  public Certificate validFrom(String validFrom) {
    this.validFrom = validFrom;
    return this;
  }

   /**
   * Get validFrom
   * @return validFrom
  **/
  @ApiModelProperty("")
  public String getValidFrom() {
    return validFrom;
  }

  public void setValidFrom(String validFrom) {
    this.validFrom = validFrom;
  }

  public Certificate validTo(String validTo) {
    this.validTo = validTo;
    return this;
  }

   /**
   * Get validTo
   * @return validTo
  **/
  @ApiModelProperty("")
  public String getValidTo() {
    return validTo;
  }

  public void setValidTo(String validTo) {
    this.validTo = validTo;
  }

  public Certificate validityStrengthColor(String validityStrengthColor) {
    this.validityStrengthColor = validityStrengthColor;
    return this;
  }

   /**
   * Get validityStrengthColor
   * @return validityStrengthColor
  **/
  @ApiModelProperty("")
  public String getValidityStrengthColor() {
    return validityStrengthColor;
  }

  public void setValidityStrengthColor(String validityStrengthColor) {
    this.validityStrengthColor = validityStrengthColor;
  }

  public Certificate version(String version) {
    this.version = version;
    return this;
  }

   /**
   * Get version
   * @return version
  **/
  @ApiModelProperty("")
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }


  /**
   * Two Certificates are equal only if they have the same runtime class and all thirty-seven
   * fields match under Objects.equals, which treats two nulls as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass rather than instanceof means a subclass instance never equals a
    // plain Certificate, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Certificate certificate = (Certificate) o;
    // keyUsage is compared with List.equals, so [true, false] and [false, true] differ.
    // certificateData is compared with RawData's own equals.
    return Objects.equals(this.algorithmIdentifier, certificate.algorithmIdentifier) &&
        Objects.equals(this.authorityKeyIdentifier, certificate.authorityKeyIdentifier) &&
        Objects.equals(this.baseCertificateID, certificate.baseCertificateID) &&
        Objects.equals(this.basicConstraints, certificate.basicConstraints) &&
        Objects.equals(this.basicConstraintsText, certificate.basicConstraintsText) &&
        Objects.equals(this.certificateData, certificate.certificateData) &&
        Objects.equals(this.hasChildren, certificate.hasChildren) &&
        Objects.equals(this.id, certificate.id) &&
        Objects.equals(this.issuer, certificate.issuer) &&
        Objects.equals(this.issuerSerialNumber, certificate.issuerSerialNumber) &&
        Objects.equals(this.keyUsage, certificate.keyUsage) &&
        Objects.equals(this.keyUsageText, certificate.keyUsageText) &&
        Objects.equals(this.nonce, certificate.nonce) &&
        Objects.equals(this.parentId, certificate.parentId) &&
        Objects.equals(this.partNumber, certificate.partNumber) &&
        Objects.equals(this.pkirole, certificate.pkirole) &&
        Objects.equals(this.prodQualifier, certificate.prodQualifier) &&
        Objects.equals(this.secOCISCert, certificate.secOCISCert) &&
        Objects.equals(this.serialNo, certificate.serialNo) &&
        Objects.equals(this.services, certificate.services) &&
        Objects.equals(this.signature, certificate.signature) &&
        Objects.equals(this.specialECU, certificate.specialECU) &&
        Objects.equals(this.state, certificate.state) &&
        Objects.equals(this.subject, certificate.subject) &&
        Objects.equals(this.subjectKeyIdentifier, certificate.subjectKeyIdentifier) &&
        Objects.equals(this.subjectPublicKey, certificate.subjectPublicKey) &&
        Objects.equals(this.targetECU, certificate.targetECU) &&
        Objects.equals(this.targetSubjectKeyIdentifier, certificate.targetSubjectKeyIdentifier) &&
        Objects.equals(this.targetVIN, certificate.targetVIN) &&
        Objects.equals(this.type, certificate.type) &&
        Objects.equals(this.uniqueECUID, certificate.uniqueECUID) &&
        Objects.equals(this.updateLabel, certificate.updateLabel) &&
        Objects.equals(this.userRole, certificate.userRole) &&
        Objects.equals(this.validFrom, certificate.validFrom) &&
        Objects.equals(this.validTo, certificate.validTo) &&
        Objects.equals(this.validityStrengthColor, certificate.validityStrengthColor) &&
        Objects.equals(this.version, certificate.version);
  }

  /**
   * Hashes the same fields in the same order as equals, so equal objects get equal hashes. Because
   * the fields are mutable, a Certificate changed after being stored in a HashSet or used as a
   * HashMap key will no longer be found there.
   */
  @Override
  public int hashCode() {
    // Objects.hash combines the element hashes with a multiplier of 31 and counts each null as 0.
    return Objects.hash(algorithmIdentifier, authorityKeyIdentifier, baseCertificateID, basicConstraints, basicConstraintsText, certificateData, hasChildren, id, issuer, issuerSerialNumber, keyUsage, keyUsageText, nonce, parentId, partNumber, pkirole, prodQualifier, secOCISCert, serialNo, services, signature, specialECU, state, subject, subjectKeyIdentifier, subjectPublicKey, targetECU, targetSubjectKeyIdentifier, targetVIN, type, uniqueECUID, updateLabel, userRole, validFrom, validTo, validityStrengthColor, version);
  }


  /**
   * Builds one "    name: value" line per field in declaration order, between a header line and a
   * closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each field line that follows begins with four spaces, under this header.
    sb.append("class Certificate {\n");
    
    sb.append("    algorithmIdentifier: ").append(toIndentedString(algorithmIdentifier)).append("\n");
    sb.append("    authorityKeyIdentifier: ").append(toIndentedString(authorityKeyIdentifier)).append("\n");
    sb.append("    baseCertificateID: ").append(toIndentedString(baseCertificateID)).append("\n");
    sb.append("    basicConstraints: ").append(toIndentedString(basicConstraints)).append("\n");
    sb.append("    basicConstraintsText: ").append(toIndentedString(basicConstraintsText)).append("\n");
    // Passes through toIndentedString, so any multi-line output from the nested object sits four
    // spaces deeper than this object's own lines.
    sb.append("    certificateData: ").append(toIndentedString(certificateData)).append("\n");
    sb.append("    hasChildren: ").append(toIndentedString(hasChildren)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    issuer: ").append(toIndentedString(issuer)).append("\n");
    sb.append("    issuerSerialNumber: ").append(toIndentedString(issuerSerialNumber)).append("\n");
    // A list prints through its own toString, e.g. [true, false]; a null list prints as null.
    sb.append("    keyUsage: ").append(toIndentedString(keyUsage)).append("\n");
    sb.append("    keyUsageText: ").append(toIndentedString(keyUsageText)).append("\n");
    sb.append("    nonce: ").append(toIndentedString(nonce)).append("\n");
    sb.append("    parentId: ").append(toIndentedString(parentId)).append("\n");
    sb.append("    partNumber: ").append(toIndentedString(partNumber)).append("\n");
    sb.append("    pkirole: ").append(toIndentedString(pkirole)).append("\n");
    sb.append("    prodQualifier: ").append(toIndentedString(prodQualifier)).append("\n");
    sb.append("    secOCISCert: ").append(toIndentedString(secOCISCert)).append("\n");
    sb.append("    serialNo: ").append(toIndentedString(serialNo)).append("\n");
    sb.append("    services: ").append(toIndentedString(services)).append("\n");
    sb.append("    signature: ").append(toIndentedString(signature)).append("\n");
    sb.append("    specialECU: ").append(toIndentedString(specialECU)).append("\n");
    // Enum fields print their wire string through the toString overrides above.
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    subject: ").append(toIndentedString(subject)).append("\n");
    sb.append("    subjectKeyIdentifier: ").append(toIndentedString(subjectKeyIdentifier)).append("\n");
    sb.append("    subjectPublicKey: ").append(toIndentedString(subjectPublicKey)).append("\n");
    sb.append("    targetECU: ").append(toIndentedString(targetECU)).append("\n");
    sb.append("    targetSubjectKeyIdentifier: ").append(toIndentedString(targetSubjectKeyIdentifier)).append("\n");
    sb.append("    targetVIN: ").append(toIndentedString(targetVIN)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    uniqueECUID: ").append(toIndentedString(uniqueECUID)).append("\n");
    sb.append("    updateLabel: ").append(toIndentedString(updateLabel)).append("\n");
    sb.append("    userRole: ").append(toIndentedString(userRole)).append("\n");
    sb.append("    validFrom: ").append(toIndentedString(validFrom)).append("\n");
    sb.append("    validTo: ").append(toIndentedString(validTo)).append("\n");
    sb.append("    validityStrengthColor: ").append(toIndentedString(validityStrengthColor)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    // The closing brace has no trailing newline, so when an enclosing object indents this output,
    // its last line gets the indent and no blank line follows.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // For example, "class X {\n    x: 1\n}" becomes "class X {\n        x: 1\n    }". The first
    // line needs no indent because it follows the "name: " label on the same line.
    return o.toString().replace("\n", "\n    ");
  }
}
