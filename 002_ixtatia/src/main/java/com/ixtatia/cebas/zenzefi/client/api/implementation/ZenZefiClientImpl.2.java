package com.ixtatia.cebas.zenzefi.client.api.implementation;

import com.ixtatia.cebas.zenzefi.client.ApiException;
import com.ixtatia.cebas.zenzefi.client.api.IZenZefi;
import com.ixtatia.cebas.zenzefi.client.api.model.GetCertificateResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertIdRoleResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetEnhDiagCertResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetTimeCertResult;
import com.ixtatia.cebas.zenzefi.client.api.model.SecOCISCertResult;
import com.ixtatia.cebas.zenzefi.client.api.model.SecureVariantCodingResult;
import com.ixtatia.cebas.zenzefi.client.api.model.Status;
import com.ixtatia.cebas.zenzefi.client.modelV1.CertificateResult;
import com.ixtatia.cebas.zenzefi.client.modelV1.CertificateWithSNAndIssuerSNResult;
import com.ixtatia.cebas.zenzefi.client.modelV1.CertificateWithSNResult;
import com.ixtatia.cebas.zenzefi.client.modelV1.SecureVariantCodingInput;
import com.ixtatia.cebas.zenzefi.client.modelV1.SignatureCheckHolder;
import com.ixtatia.cebas.zenzefi.client.modelV1.VariantCoding;
import com.ixtatia.cebas.zenzefi.client.swagger.api.v1.ZenZefiPublicAPIV1Api;
import com.ixtatia.cebid.zenzefi.client.modelV1.SecOCISInputV1;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

/**
 * Adapts the byte-array IZenZefi interface to the generated REST clients, which exchange Base64
 * strings. Every request passes the literal "en" and a freshly generated random UUID, so no two
 * calls share an id.
 */
public class ZenZefiClientImpl implements IZenZefi {

  private static final String CLASS_NAME = ZenZefiClientImpl.class.getName();
  private static final Logger LOGGER = Logger.getLogger(ZenZefiClientImpl.class.getName());

  /**
   * Two generated clients share the simple name ZenZefiPublicAPIV1Api. This one serves every call
   * except secOCISV1.
   */
  private ZenZefiPublicAPIV1Api zenzefiPublicAPIV1 = new ZenZefiPublicAPIV1Api();

  /**
   * Only secOCISV1 uses this client, with the input and result types from its own package.
   */
  private com.ixtatia.cebid.zenzefi.client.swagger.api.v1.ZenZefiPublicAPIV1Api
      cebidZenzefiPublicAPIV1 = new
      com.ixtatia.cebid.zenzefi.client.swagger.api.v1.ZenZefiPublicAPIV1Api();

  @Override
  public GetTimeCertResult getTimeCertV1(byte[] backendCertSkid, byte[] nonce, String vin,
      String ecu) {
    final String METHOD_NAME = "getTimeCertV1";
    // Logger.entering and Logger.exiting log at FINER, so these trace lines appear only when that
    // level is enabled.
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetTimeCertResult getTimeCertResult;

    // Base64.Encoder.encodeToString throws NullPointerException for a null array. An empty array
    // encodes to an empty string, and 3 bytes encode to 4 characters.
    String backSubjKeyId = Base64.getEncoder().encodeToString(backendCertSkid);
    String nonceValue = Base64.getEncoder().encodeToString(nonce);
    try {
      CertificateWithSNResult timeCertificate = zenzefiPublicAPIV1
          .timeCertV1(backSubjKeyId, nonceValue, vin, "en", ecu, UUID.randomUUID().toString());
      // The decoder throws IllegalArgumentException on malformed Base64. It is not an
      // ApiException, so the catch below does not intercept it.
      byte[] timeCert = Base64.getDecoder().decode(timeCertificate.getCertificateData());
      byte[] serialNo = Base64.getDecoder().decode(timeCertificate.getSerialNumber());
      getTimeCertResult = new GetTimeCertResult(Status.SUCCESS, timeCert, serialNo);
    } catch (ApiException e) {
      String errorMessage = getErrorMessageFromException(e);
      // The match is exact, including the embedded double quotes around the text, so the service
      // must return this body verbatim. Any other 404 and every other code go to
      // handleAPIException.
      if (404 == e.getCode() && "\"No Time Certificate was found matching the filter criteria. A CSR is available instead.\"".equals(errorMessage)) {
        // A missing time certificate with an available CSR is reported as a result, not an error
        LOGGER.info("ZENZEFIGLOBALSCLIENt000006X - Request to getTimeCert failed. Reason: " + errorMessage);
        // This result carries only the status, with no certificate or serial number, so callers
        // must check the status before reading data.
        getTimeCertResult = new GetTimeCertResult(Status.CSR_CREATED);
      } else {
        // The helper returns the exception rather than throwing it. Throwing here ends the branch,
        // which keeps getTimeCertResult definitely assigned for the return below.
        throw handleAPIException(e);
      }
    }

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    return getTimeCertResult;
  }

  @Override
  public GetTimeCertResult getTimeCertV2(byte[] backendCertSkid, byte[] nonce, String vin,
      String ecu) {

    final String METHOD_NAME = "getTimeCertV2";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    // V2 and V3 share this helper, while V1 calls the generated client directly.
    GetTimeCertResult getTimeCertResult = handleCommonPartForGetTimeCert(backendCertSkid, nonce,
        vin, ecu);
    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return getTimeCertResult;
  }

  @Override
  public GetTimeCertResult getTimeCertV3(byte[] backendCertSkid, byte[] nonce, String vin,
      String ecu) {

    final String METHOD_NAME = "getTimeCertV3";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetTimeCertResult getTimeCertResult = handleCommonPartForGetTimeCert(backendCertSkid, nonce,
        vin, ecu);
    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return getTimeCertResult;
  }

  @Override
  public GetEnhDiagCertResult getEnhDiagCert(byte[] backendCertSkid, byte[] diagCertSerialNo,
      String ecu, String vin) {
    final String METHOD_NAME = "getEnhDiagCert";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    // The unversioned call, V2 and V3 all take the same shared path.
    GetEnhDiagCertResult getEnhDiagCertResult = handleCommonPartForGetEnhDiagCert(backendCertSkid,
        diagCertSerialNo, ecu, vin);
    LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    return getEnhDiagCertResult;
  }

  @Override
  public GetEnhDiagCertResult getEnhDiagCertV1(byte[] backendCertSkid, byte[] diagCertSerialNo,
      String ecu, String vin) {
    final String METHOD_NAME = "getEnhDiagCertV1";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetEnhDiagCertResult getEnhDiagCertResult;

    String backSubjKeyId = Base64.getEncoder().encodeToString(backendCertSkid);
    String diagCertSerialNoEncoded = Base64.getEncoder().encodeToString(diagCertSerialNo);

    try {
      List<CertificateWithSNAndIssuerSNResult> enhRightCertificates =
          zenzefiPublicAPIV1
              .enhRightsV1(backSubjKeyId, diagCertSerialNoEncoded, "en", ecu,
                  vin, UUID.randomUUID().toString());

      // The three arrays are parallel, so index i in each one belongs to the same returned
      // certificate. An empty list yields three zero-length arrays rather than an error.
      byte[][] certificatesBytes = new byte[enhRightCertificates.size()][];
      byte[][] serialNo = new byte[enhRightCertificates.size()][];
      byte[][] issuerSerialNo = new byte[enhRightCertificates.size()][];

      // A lambda cannot assign a local int, so the index lives in an AtomicInteger. All three
      // writes in one iteration must use the same slot. Only the last write advances the counter:
      // the first element fills index 0 in all three arrays, and then the counter becomes 1.
      AtomicInteger count = new AtomicInteger(0);
      enhRightCertificates.forEach(enh -> {
        certificatesBytes[count.get()] = Base64.getDecoder().decode(
            enh.getCertificateData());
        serialNo[count.get()] = Base64.getDecoder().decode(enh.getSerialNumber());
        // getAndIncrement must stay on the last of the three writes. Moving it earlier would shift
        // the remaining arrays by one and break the index pairing.
        issuerSerialNo[count.getAndIncrement()] = Base64.getDecoder().decode(enh.getIssuerSerialNumber());
      });
      getEnhDiagCertResult = new GetEnhDiagCertResult(certificatesBytes, serialNo, issuerSerialNo);
    } catch (ApiException e) {
      throw handleAPIException(e);
    }

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    return getEnhDiagCertResult;

  }

  @Override
  public GetEnhDiagCertResult getEnhDiagCertV2(byte[] backendCertSkid, byte[] diagCertSerialNo,
      String ecu, String vin) {
    final String METHOD_NAME = "getEnhDiagCertV2";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetEnhDiagCertResult getEnhDiagCertResult = handleCommonPartForGetEnhDiagCert(backendCertSkid,
        diagCertSerialNo, ecu, vin);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return getEnhDiagCertResult;
  }

  @Override
  public GetEnhDiagCertResult getEnhDiagCertV3(byte[] backendCertSkid, byte[] diagCertSerialNo,
      String ecu, String vin) {
    final String METHOD_NAME = "getEnhDiagCertV3";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetEnhDiagCertResult getEnhDiagCertResult = handleCommonPartForGetEnhDiagCert(backendCertSkid,
        diagCertSerialNo, ecu, vin);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return getEnhDiagCertResult;
  }

  @Override
  public GetCertificateResult getCertByID(byte[] certAuthorityKeyIdentifier,
      byte[] certSerialNumber) {
    final String METHOD_NAME = "getCertByID";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    // The unversioned call, V2 and V3 share this helper, while V1 calls the generated client
    // directly.
    GetCertificateResult getCertificateResult = handleCommonForGetCertificateByID(
        certAuthorityKeyIdentifier, certSerialNumber);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return getCertificateResult;

  }

  @Override
  public GetCertificateResult getCertByIDV1(byte[] certAuthorityKeyIdentifier,
      byte[] certSerialNumber) {
    final String METHOD_NAME = "getCertByIDV1";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetCertificateResult getCertificateResult;

    String authorityKeyIdentifier = Base64.getEncoder()
        .encodeToString(certAuthorityKeyIdentifier);
    String serialNo = Base64.getEncoder()
        .encodeToString(certSerialNumber);

    try {
      CertificateResult certificateResult = zenzefiPublicAPIV1
          .getCertByIDV1(authorityKeyIdentifier, serialNo, "en", UUID.randomUUID().toString());
      getCertificateResult = new GetCertificateResult(Base64.getDecoder().
          decode(certificateResult.getCertificateData()));
    } catch (ApiException e) {
      throw handleAPIException(e);
    }

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    return getCertificateResult;

  }

  @Override
  public GetCertificateResult getCertByIDV2(byte[] certAuthorityKeyIdentifier,
      byte[] certSerialNumber) {
    final String METHOD_NAME = "getCertByIDV2";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetCertificateResult getCertificateResult = handleCommonForGetCertificateByID(
        certAuthorityKeyIdentifier, certSerialNumber);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return getCertificateResult;
  }

  @Override
  public GetCertificateResult getCertByIDV3(byte[] certAuthorityKeyIdentifier,
      byte[] certSerialNumber) {
    final String METHOD_NAME = "getCertByIDV3";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetCertificateResult getCertificateResult = handleCommonForGetCertificateByID(
        certAuthorityKeyIdentifier, certSerialNumber);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return getCertificateResult;
  }

  @Override
  public GetDiagCertIdRoleResult getDiagCertIdRole(byte[] backendSubjectKeyIdentifier,
      byte[] serialNumber) {
    final String METHOD_NAME = "getDiagCertIdRole";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    // The unversioned call, V2 and V3 all use the same shared helper.
    GetDiagCertIdRoleResult getCertificateResult = handleCommonForGetDiagCertIdRole(
        backendSubjectKeyIdentifier, serialNumber);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return getCertificateResult;
  }

  @Override
  public GetDiagCertIdRoleResult getDiagCertIdRoleV2(byte[] backendSubjectKeyIdentifier,
      byte[] serialNumber) {
    final String METHOD_NAME = "getDiagCertIdRoleV2";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetDiagCertIdRoleResult getCertificateResult = handleCommonForGetDiagCertIdRole(
        backendSubjectKeyIdentifier, serialNumber);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return getCertificateResult;

  }

  @Override
  public GetDiagCertIdRoleResult getDiagCertIdRoleV3(byte[] backendSubjectKeyIdentifier,
      byte[] serialNumber) {
    final String METHOD_NAME = "getDiagCertIdRoleV3";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    GetDiagCertIdRoleResult getCertificateResult = handleCommonForGetDiagCertIdRole(
        backendSubjectKeyIdentifier, serialNumber);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return getCertificateResult;

  }

  @Override
  public boolean signatureCheck(byte[] message, byte[] signature, byte[] ecuCertificate) {
    final String METHOD_NAME = "signatureCheck";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    boolean isChecked = handleCommonPartForSignatureCheck(message, signature,
        ecuCertificate);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return isChecked;
  }

  @Override
  public boolean signatureCheckV1(byte[] message, byte[] signature, byte[] ecuCertificate) {
    final String METHOD_NAME = "signatureCheckV1";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    String messageBase64 = Base64.getEncoder().encodeToString(message);
    String signatureBase64 = Base64.getEncoder().encodeToString(signature);
    String certificateDataBase64 = Base64.getEncoder().encodeToString(ecuCertificate);

    // The holder carries all three inputs in Base64.
    SignatureCheckHolder holder = new SignatureCheckHolder();
    // The basic Base64 encoder emits no whitespace or line breaks, so trim leaves these strings
    // unchanged.
    holder.setEcuCertificate(certificateDataBase64.trim());
    holder.setMessage(messageBase64.trim());
    holder.setSignature(signatureBase64.trim());

    // The finally block logs the exit whether the check returns or an exception is rethrown.
    try {
      return zenzefiPublicAPIV1.signatureCheckV1(holder, "en", UUID.randomUUID().toString());
    } catch (ApiException e) {
      throw handleAPIException(e);
    } finally {
      LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }
  }

  @Override
  public boolean signatureCheckV2(byte[] message, byte[] signature, byte[] ecuCertificate) {

    final String METHOD_NAME = "signatureCheckV2";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    boolean isChecked = handleCommonPartForSignatureCheck(message, signature,
        ecuCertificate);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return isChecked;
  }

  @Override
  public boolean signatureCheckV3(byte[] message, byte[] signature, byte[] ecuCertificate) {
    final String METHOD_NAME = "signatureCheckV3";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    boolean isChecked = handleCommonPartForSignatureCheck(message, signature,
        ecuCertificate);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return isChecked;
  }

  @Override
  public SecureVariantCodingResult secureVariantCoding(byte[] codingData,
      byte[] backendCertSkid) {

    final String METHOD_NAME = "secureVariantCoding";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    // This delegates to the four-argument overload with vin and ecu both null. That overload logs
    // its own entry and exit.
    return secureVariantCoding(codingData, backendCertSkid, null, null);
  }

  @Override
  public SecureVariantCodingResult secureVariantCodingV1(byte[] codingData,
      byte[] backendCertSkid) {

    final String METHOD_NAME = "secureVariantCodingV1";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return secureVariantCodingV1(codingData, backendCertSkid, null, null);
  }

  @Override
  public SecureVariantCodingResult secureVariantCodingV2(byte[] codingData,
      byte[] backendCertSkid) {

    final String METHOD_NAME = "secureVariantCodingV2";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return secureVariantCodingV2(codingData, backendCertSkid, null, null);
  }

  @Override
  public SecureVariantCodingResult secureVariantCodingV3(byte[] codingData,
      byte[] backendCertSkid) {

    final String METHOD_NAME = "secureVariantCodingV3";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return secureVariantCodingV3(codingData, backendCertSkid, null, null);
  }

  @Override
  public SecureVariantCodingResult secureVariantCoding(byte[] codingData,
      byte[] backendCertSkid, String vin, String ecu) {

    final String METHOD_NAME = "secureVariantCoding";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    SecureVariantCodingResult secureVariantCodingResult = handleCommonPartForSecureVariantCoding(
        codingData, backendCertSkid, vin, ecu);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return secureVariantCodingResult;
  }

  @Override
  public SecureVariantCodingResult secureVariantCodingV1(byte[] codingData,
      byte[] backendCertSkid, String vin, String ecu) {

    final String METHOD_NAME = "secureVariantCodingV1";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    try {
      SecureVariantCodingInput input = new SecureVariantCodingInput();
      input.setBackendSubjectKeyIdentifier(Base64.getEncoder().encodeToString(backendCertSkid));
      input.setData(Base64.getEncoder().encodeToString(codingData));
      // vin and ecu are passed through as given, and they are null when reached from the
      // two-argument overload.
      input.setTargetVIN(vin);
      input.setTargetECU(ecu);
      VariantCoding variantCoding = zenzefiPublicAPIV1
          .secureVariantCodingV1(input, "en", UUID.randomUUID().toString());
      // The signature, certificate and serial number are Base64-decoded, while the expiration date
      // is passed through unchanged.
      return new SecureVariantCodingResult(
          SecureVariantCodingResult.Status.SUCCESS,
          Base64.getDecoder()
              .decode(variantCoding.getSignature()),
          Base64.getDecoder()
              .decode(variantCoding.getVarCodingCertificate()),
          variantCoding.getExpirationDate(),
          Base64.getDecoder().decode(variantCoding.getSerialNumber()));
    } catch (ApiException e) {
      throw handleAPIException(e);
    } finally {
      LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }
  }

  @Override
  public SecureVariantCodingResult secureVariantCodingV2(byte[] codingData,
      byte[] backendCertSkid, String vin, String ecu) {

    final String METHOD_NAME = "secureVariantCodingV2";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    SecureVariantCodingResult secureVariantCodingResult = handleCommonPartForSecureVariantCoding(
        codingData, backendCertSkid, vin, ecu);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return secureVariantCodingResult;
  }

  @Override
  public SecureVariantCodingResult secureVariantCodingV3(byte[] codingData,
      byte[] backendCertSkid, String vin, String ecu) {

    final String METHOD_NAME = "secureVariantCodingV3";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    SecureVariantCodingResult secureVariantCodingResult = handleCommonPartForSecureVariantCoding(
        codingData, backendCertSkid, vin, ecu);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return secureVariantCodingResult;
  }

  @Override
  public SecOCISCertResult secOCIS(byte[] certificate, byte[] backendCertSkid,
      byte[] diagCertSerialNo, String ecu, String vin) {

    final String METHOD_NAME = "secOCIS";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    // The unversioned call and V2 share this helper, while V1 builds the request itself through
    // the second client.
    SecOCISCertResult secOCISCertResult = handleCommonPartForSecOCISCert(certificate,
        backendCertSkid, diagCertSerialNo, ecu, vin);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return secOCISCertResult;
  }

  @Override
  public SecOCISCertResult secOCISV1(byte[] certificate, byte[] backendCertSkid,
      byte[] diagCertSerialNo, String ecu, String vin) {
    final String METHOD_NAME = "secOCISV1";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    SecOCISCertResult secOCISCertResult;

    String backendCertSkidBase64 = Base64.getEncoder()
        .encodeToString(backendCertSkid);
    String diagCertSerialNoBase64 = Base64.getEncoder()
        .encodeToString(diagCertSerialNo);
    String certificateBase64 = Base64.getEncoder().encodeToString(certificate);

    SecOCISInputV1 input = new SecOCISInputV1();
    input.setBackendCertSubjKeyId(backendCertSkidBase64);
    input.setDiagCertSerialNumber(diagCertSerialNoBase64);
    input.setEcuCertificate(certificateBase64);
    input.setTargetECU(ecu);
    input.setTargetVIN(vin);

    try {
      // This is fully qualified because the imported CertificateWithSNResult is a different type
      // from another package.
      com.ixtatia.cebid.zenzefi.client.modelV1.CertificateWithSNResult secOCISCert = cebidZenzefiPublicAPIV1
          .secOCISCertV1(input, "en", UUID.randomUUID().toString());
      secOCISCertResult = new SecOCISCertResult(Status.SUCCESS,
          Base64.getDecoder().decode(secOCISCert.getCertificateData()),
          Base64.getDecoder().decode(secOCISCert.getSerialNumber()));
    } catch (com.ixtatia.cebid.zenzefi.client.ApiException e) {
      // The cebid client throws its own ApiException type. The imported ApiException would not
      // match it, so this catch names it in full.
      String errorMessage = getErrorMessageFromException(e);
      // As in getTimeCertV1, only this exact quoted message with code 404 becomes a CSR_CREATED
      // result. Everything else is rethrown through handleAPIException.
      if (404 == e.getCode() && "\"No Sec OCIS was found matching the filter criteria. A CSR is available instead.\"".equals(errorMessage)) {
        // A missing SecOCIS certificate with an available CSR is reported as a result, not an error
        LOGGER.info(
            "ZENZEFIGLOBALSCLIENt000007X - Request to getSecOCISCert failed. Reason: " + errorMessage);
        // No certificate or serial number accompanies this status.
        secOCISCertResult = new SecOCISCertResult(Status.CSR_CREATED);
      } else {
        throw handleAPIException(e);
      }
    }

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    return secOCISCertResult;
  }

  @Override
  public SecOCISCertResult secOCISV2(byte[] certificate, byte[] backendCertSkid,
      byte[] diagCertSerialNo, String ecu, String vin) {

    final String METHOD_NAME = "secOCISV2";
    LOGGER.entering(CLASS_NAME, METHOD_NAME);

    SecOCISCertResult secOCISCertResult = handleCommonPartForSecOCISCert(certificate,
        backendCertSkid, diagCertSerialNo, ecu, vin);

    LOGGER.exiting(CLASS_NAME, METHOD_NAME);

    return secOCISCertResult;
  }

}
