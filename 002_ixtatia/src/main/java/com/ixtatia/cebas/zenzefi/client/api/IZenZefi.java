/*
 * Declares a client contract for a ZenZefi service: tester nonces, diagnostic and time
 * certificates, ownership and signature checks, certificate import, deletion, listing and restore,
 * logs, updates and session control. Most operations come as a family of an unsuffixed method plus
 * V1, V2 and V3 variants with matching parameters. In families such as getDiagCert,
 * listCertificates, checkVersion and deleteCertificates, the V1 and V2 variants return their own
 * types, while the unsuffixed method returns the same type as V3. Several families skip V1 or have
 * only a V3 form, and some operations such as shutdown and setProxy are not versioned.
 */
package com.ixtatia.cebas.zenzefi.client.api;

import com.ixtatia.cebas.zenzefi.client.api.model.CheckOwnershipResult;
import com.ixtatia.cebas.zenzefi.client.api.model.EncryptedPKCSPackageLocalInput;
import com.ixtatia.cebas.zenzefi.client.api.model.GetCertificateReplacementPackageExtendedResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetCertificateReplacementPackageResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetCertificateResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertForCentralAuthenticationResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertIdRoleResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertResultV1;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertResultV2;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertResultV3;
import com.ixtatia.cebas.zenzefi.client.api.model.GetEnhDiagCertResult;
import com.ixtatia.cebas.zenzefi.client.api.model.GetTimeCertResult;
import com.ixtatia.cebas.zenzefi.client.api.model.ImportCertificateInput;
import com.ixtatia.cebas.zenzefi.client.api.model.ReplacementTarget;
import com.ixtatia.cebas.zenzefi.client.api.model.SecOCISCertResult;
import com.ixtatia.cebas.zenzefi.client.api.model.SecureVariantCodingResult;
import com.ixtatia.cebas.zenzefi.client.api.model.SignECUResult;
import com.ixtatia.cebas.zenzefi.client.model.PerformanceAuditSummary;
import com.ixtatia.cebas.zenzefi.client.modelV1.DeleteCertificatesResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.CurrentUserDetails;
import com.ixtatia.cebas.zenzefi.client.modelV3.EnhancedRightsResponse;
import com.ixtatia.cebas.zenzefi.client.modelV3.ExtendedDeleteCertificatesResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ImportResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.RootOrBackendResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.Version;
import com.ixtatia.cebas.zenzefi.client.modelV3.ZenZefiCertificateSummary;
import com.ixtatia.cebas.zenzefi.client.modelV3.ZenZefiCreateSignatureInput;
import com.ixtatia.cebas.zenzefi.client.modelV3.ZenZefiCreateSignatureResult;
import com.ixtatia.cebid.zenzefi.client.modelV3.PartNumberMappingResult;

import java.io.File;
import java.util.List;

/**
 * An interface implementing ZenZefi Interface methods.
 */

public interface IZenZefi {

  /**
   * The nonce family has no V1 variant, and all three forms return the nonce as a raw byte array.
   */
  byte[] generateTesterNonce();

  byte[] generateTesterNonceV2();

  byte[] generateTesterNonceV3();

  /**
   * The unsuffixed getDiagCert overloads return GetDiagCertResultV3, the same as getDiagCertV3,
   * while V1 and V2 return GetDiagCertResultV1 and GetDiagCertResultV2.
   */
  GetDiagCertResultV3 getDiagCert(byte[] keyidentifier);

  GetDiagCertResultV1 getDiagCertV1(byte[] keyidentifier);

  GetDiagCertResultV2 getDiagCertV2(byte[] keyidentifier);

  GetDiagCertResultV3 getDiagCertV3(byte[] keyidentifier);

  GetDiagCertResultV3 getDiagCert(byte[] keyidentifier, String ecuId);

  GetDiagCertResultV1 getDiagCertV1(byte[] keyidentifier, String ecuId);

  GetDiagCertResultV2 getDiagCertV2(byte[] keyidentifier, String ecuId);

  GetDiagCertResultV3 getDiagCertV3(byte[] keyidentifier, String ecuId);

  /**
   * The role overloads differ from the ecuId overloads only by parameter type, a byte instead of a
   * String, so a Java caller can pass role values from -128 to 127.
   */
  GetDiagCertResultV3 getDiagCert(byte[] keyidentifier, byte role);

  GetDiagCertResultV1 getDiagCertV1(byte[] keyidentifier, byte role);

  GetDiagCertResultV2 getDiagCertV2(byte[] keyidentifier, byte role);

  GetDiagCertResultV3 getDiagCertV3(byte[] keyidentifier, byte role);

  GetDiagCertResultV3 getDiagCert(byte[] keyidentifier, String ecuId, String ecuSerialNumber);

  GetDiagCertResultV1 getDiagCertV1(byte[] keyidentifier, String ecuId, String ecuSerialNumber);

  GetDiagCertResultV2 getDiagCertV2(byte[] keyidentifier, String ecuId, String ecuSerialNumber);

  GetDiagCertResultV3 getDiagCertV3(byte[] keyidentifier, String ecuId, String ecuSerialNumber);

  /**
   * The longest overload takes every selector at once: key identifier, ECU id, ECU serial number
   * and role.
   */
  GetDiagCertResultV3 getDiagCert(byte[] keyidentifier, String ecuId, String ecuSerialNumber,
      byte role);

  GetDiagCertResultV1 getDiagCertV1(byte[] keyidentifier, String ecuId, String ecuSerialNumber,
      byte role);

  GetDiagCertResultV2 getDiagCertV2(byte[] keyidentifier, String ecuId, String ecuSerialNumber,
      byte role);

  GetDiagCertResultV3 getDiagCertV3(byte[] keyidentifier, String ecuId, String ecuSerialNumber,
      byte role);

  /**
   * All four checkOwnership variants take the same three byte arrays and return
   * CheckOwnershipResult, so switching versions changes only the method called.
   */
  CheckOwnershipResult checkOwnership(byte[] challenge, byte[] keyidentifier, byte[] signature);

  CheckOwnershipResult checkOwnershipV1(byte[] challenge, byte[] keyidentifier, byte[] signature);

  CheckOwnershipResult checkOwnershipV2(byte[] challenge, byte[] keyidentifier, byte[] signature);

  CheckOwnershipResult checkOwnershipV3(byte[] challenge, byte[] keyidentifier, byte[] signature);

  File getLogFile();

  File getLogFileV1();

  File getLogFileV2();

  File getLogFileV3();

  /**
   * Unlike getLogFile, the archive family has no V1 variant, and each form returns a java.io.File.
   */
  File getLogArchive();

  File getLogArchiveV2();

  File getLogArchiveV3();

  void logout();

  void logoutV1();

  void logoutV2();

  void logoutV3();

  /**
   * The unsuffixed listCertificates returns the modelV3 summary type, like listCertificatesV3. V1
   * and V2 return classes with the same name from the modelV1 and modelV2 packages, so code that
   * switches versions must also change its element type.
   */
  List<ZenZefiCertificateSummary> listCertificates();

  List<com.ixtatia.cebas.zenzefi.client.modelV1.ZenZefiCertificateSummary> listCertificatesV1();

  List<com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCertificateSummary> listCertificatesV2();

  List<ZenZefiCertificateSummary> listCertificatesV3();

  /**
   * checkVersion splits the same way: the unsuffixed form and V3 return the modelV3 Version, while
   * V1 and V2 return the Version class of their own package.
   */
  Version checkVersion();

  com.ixtatia.cebas.zenzefi.client.modelV1.Version checkVersionV1();

  com.ixtatia.cebas.zenzefi.client.modelV2.Version checkVersionV2();

  Version checkVersionV3();

  /**
   * All import variants take the same ImportCertificateInput list. Only the package of
   * ImportResult differs, and the unsuffixed and V3 forms share the modelV3 type.
   */
  List<ImportResult> importCertificates(List<ImportCertificateInput> entries);

  List<com.ixtatia.cebas.zenzefi.client.modelV1.ImportResult> importCertificatesV1(
      List<ImportCertificateInput> entries);

  List<com.ixtatia.cebas.zenzefi.client.modelV2.ImportResult> importCertificatesV2(
      List<ImportCertificateInput> entries);

  List<ImportResult> importCertificatesV3(List<ImportCertificateInput> entries);

  /**
   * Encrypted PKCS package import follows the certificate import family: it takes
   * EncryptedPKCSPackageLocalInput entries and returns the same ImportResult type for each
   * version.
   */
  List<ImportResult> importEncryptedPKCSPackage(List<EncryptedPKCSPackageLocalInput> entries);

  List<com.ixtatia.cebas.zenzefi.client.modelV1.ImportResult> importEncryptedPKCSPackageV1(
      List<EncryptedPKCSPackageLocalInput> entries);

  List<com.ixtatia.cebas.zenzefi.client.modelV2.ImportResult> importEncryptedPKCSPackageV2(
      List<EncryptedPKCSPackageLocalInput> entries);

  List<ImportResult> importEncryptedPKCSPackageV3(List<EncryptedPKCSPackageLocalInput> entries);

  /**
   * Deletion by user PIN returns ExtendedDeleteCertificatesResult for the unsuffixed and V3 forms,
   * the modelV1 DeleteCertificatesResult for V1 and the modelV2 class for V2.
   */
  List<ExtendedDeleteCertificatesResult> deleteCertificates(String userpin);

  List<DeleteCertificatesResult> deleteCertificatesV1(String userpin);

  List<com.ixtatia.cebas.zenzefi.client.modelV2.DeleteCertificatesResult>
      deleteCertificatesV2(String userpin);

  List<ExtendedDeleteCertificatesResult> deleteCertificatesV3(String userpin);

  /**
   * This deletion family has no V1 form. The aki parameter is an array of strings, and deleteAll
   * is a boxed Boolean, so it can also be null.
   */
  List<ExtendedDeleteCertificatesResult> deleteCertificatesAllOrByAKIAndSN(final String[] aki,
      Boolean deleteAll);

  List<com.ixtatia.cebas.zenzefi.client.modelV2.DeleteCertificatesResult> deleteCertificatesAllOrByAKIAndSNV2(final String[] aki,
      Boolean deleteAll);

  List<ExtendedDeleteCertificatesResult> deleteCertificatesAllOrByAKIAndSNV3(final String[] aki,
      Boolean deleteAll);

  /**
   * getTimeCert has two overload shapes in each version, with and without an ouctr String placed
   * before the password, and every form returns GetTimeCertResult.
   */
  GetTimeCertResult getTimeCert(byte[] testernonce, byte[] tidpacket, String password);

  GetTimeCertResult getTimeCertV1(byte[] testernonce, byte[] tidpacket, String password);

  GetTimeCertResult getTimeCertV2(byte[] testernonce, byte[] tidpacket, String password);

  GetTimeCertResult getTimeCertV3(byte[] testernonce, byte[] tidpacket, String password);

  GetTimeCertResult getTimeCert(byte[] testernonce, byte[] tidpacket, String ouctr, String password);

  GetTimeCertResult getTimeCertV1(byte[] testernonce, byte[] tidpacket, String ouctr, String password);

  GetTimeCertResult getTimeCertV2(byte[] testernonce, byte[] tidpacket, String ouctr, String password);

  GetTimeCertResult getTimeCertV3(byte[] testernonce, byte[] tidpacket, String ouctr, String password);

  /**
   * getEnhDiagCert takes a variant name on top of the tester nonce, TID packet and password that
   * getTimeCert uses.
   */
  GetEnhDiagCertResult getEnhDiagCert(byte[] testernonce, byte[] tidpacket,
      String variantname, String password);

  GetEnhDiagCertResult getEnhDiagCertV1(byte[] testernonce, byte[] tidpacket,
      String variantname, String password);

  GetEnhDiagCertResult getEnhDiagCertV2(byte[] testernonce, byte[] tidpacket,
      String variantname, String password);

  GetEnhDiagCertResult getEnhDiagCertV3(byte[] testernonce, byte[] tidpacket,
      String variantname, String password);

  /**
   * getCertByID takes both the key identifier and the serial number as raw bytes, whereas the
   * replacement-package overloads below take the serial number as a String.
   */
  GetCertificateResult getCertByID(byte[] keyidentifier, byte[] serialNumber);

  GetCertificateResult getCertByIDV1(byte[] keyidentifier, byte[] serialNumber);

  GetCertificateResult getCertByIDV2(byte[] keyidentifier, byte[] serialNumber);

  GetCertificateResult getCertByIDV3(byte[] keyidentifier, byte[] serialNumber);

  /**
   * The getDiagCertIdRole family has no V1 variant.
   */
  GetDiagCertIdRoleResult getDiagCertIdRole(byte[] keyidentifier, byte[] serialNumber);

  GetDiagCertIdRoleResult getDiagCertIdRoleV2(byte[] keyidentifier, byte[] serialNumber);

  GetDiagCertIdRoleResult getDiagCertIdRoleV3(byte[] keyidentifier, byte[] serialNumber);

  /**
   * checkActiveDiagCert has two shapes. One takes a nonce and a flash kernel id; the other takes a
   * nonce, a MAC, MAC data as a String, a key identifier as a String and a byte role. In the
   * second shape the key identifier is a String, whereas getDiagCert takes it as a byte array.
   */
  boolean checkActiveDiagCert(byte[] nonce, byte[] flashkernelid);

  boolean checkActiveDiagCertV1(byte[] nonce, byte[] flashkernelid);

  boolean checkActiveDiagCertV2(byte[] nonce, byte[] flashkernelid);

  boolean checkActiveDiagCertV3(byte[] nonce, byte[] flashkernelid);

  boolean checkActiveDiagCert(byte[] nonce, byte[] mac, String dataForMacVerification,
      String keyIdentifier, byte role);

  boolean checkActiveDiagCertV1(byte[] nonce, byte[] mac, String dataForMacVerification,
      String keyIdentifier, byte role);

  boolean checkActiveDiagCertV2(byte[] nonce, byte[] mac, String dataForMacVerification,
      String keyIdentifier, byte role);

  boolean checkActiveDiagCertV3(byte[] nonce, byte[] mac, String dataForMacVerification,
      String keyIdentifier, byte role);

  /**
   * signatureCheck takes the same nonce and flash kernel id as the short checkActiveDiagCert
   * shape, adds a MAC, and reports only a boolean.
   */
  boolean signatureCheck(byte[] nonce, byte[] mac, byte[] flashkernelId);

  boolean signatureCheckV1(byte[] nonce, byte[] mac, byte[] flashkernelId);

  boolean signatureCheckV2(byte[] nonce, byte[] mac, byte[] flashkernelId);

  boolean signatureCheckV3(byte[] nonce, byte[] mac, byte[] flashkernelId);

  /**
   * checkSystemIntegrity returns a plain String in all four variants, not a typed result.
   */
  String checkSystemIntegrity();

  String checkSystemIntegrityV1();

  String checkSystemIntegrityV2();

  String checkSystemIntegrityV3();

  /**
   * The second secureVariantCoding shape adds a package id and an ECU id to the nonce and flash
   * kernel id. Both shapes return SecureVariantCodingResult.
   */
  SecureVariantCodingResult secureVariantCoding(byte[] nonce, byte[] flashkernelId);

  SecureVariantCodingResult secureVariantCodingV1(byte[] nonce, byte[] flashkernelId);

  SecureVariantCodingResult secureVariantCodingV2(byte[] nonce, byte[] flashkernelId);

  SecureVariantCodingResult secureVariantCodingV3(byte[] nonce, byte[] flashkernelId);

  SecureVariantCodingResult secureVariantCoding(byte[] nonce, byte[] flashkernelId,
      String packageid, String ecuid);

  SecureVariantCodingResult secureVariantCodingV1(byte[] nonce, byte[] flashkernelId,
      String packageid, String ecuid);

  SecureVariantCodingResult secureVariantCodingV2(byte[] nonce, byte[] flashkernelId,
      String packageid, String ecuid);

  SecureVariantCodingResult secureVariantCodingV3(byte[] nonce, byte[] flashkernelId,
      String packageid, String ecuid);

  /**
   * restoreCertificates returns a list of Strings in every variant, not a result model.
   */
  List<String> restoreCertificates();

  List<String> restoreCertificatesV1();

  List<String> restoreCertificatesV2();

  List<String> restoreCertificatesV3();

  /**
   * secOCIS passes the nonce, rights id and key identifier as bytes and the password and MAC data
   * as Strings.
   */
  SecOCISCertResult secOCIS(byte[] nonce, byte[] rightsId, byte[] keyIdentifier,
      String password, String dataForMacVerification);

  SecOCISCertResult secOCISV1(byte[] nonce, byte[] rightsId, byte[] keyIdentifier,
      String password, String dataForMacVerification);

  SecOCISCertResult secOCISV2(byte[] nonce, byte[] rightsId, byte[] keyIdentifier,
      String password, String dataForMacVerification);

  SecOCISCertResult secOCISV3(byte[] nonce, byte[] rightsId, byte[] keyIdentifier,
      String password, String dataForMacVerification);

  /**
   * shutdown, setLogLevel, listPerformanceAuditEntries and setProxy have no versioned variants.
   */
  void shutdown();

  void setLogLevel(String level);

  /**
   * generateKeyPair returns its result as a String in all four variants.
   */
  String generateKeyPair();

  String generateKeyPairV1();

  String generateKeyPairV2();

  String generateKeyPairV3();

  List<PerformanceAuditSummary> listPerformanceAuditEntries();

  /**
   * setProxy takes the hostname, the port and the password all as Strings.
   */
  void setProxy(String hostname, String port, String password);

  /**
   * Central authentication takes a role id hash as bytes and an import code as a String in each
   * variant.
   */
  GetDiagCertForCentralAuthenticationResult getDiagCertForCentralAuthentication(
      byte[] roleIdHash, String kImportCode);

  GetDiagCertForCentralAuthenticationResult getDiagCertForCentralAuthenticationV1(
      byte[] roleIdHash, String kImportCode);

  GetDiagCertForCentralAuthenticationResult getDiagCertForCentralAuthenticationV2(
      byte[] roleIdHash, String kImportCode);

  GetDiagCertForCentralAuthenticationResult getDiagCertForCentralAuthenticationV3(
      byte[] roleIdHash, String kImportCode);

  /**
   * Every signECU variant takes the XML object and three further Strings, ecuctr, ovctr and
   * exppass, and returns SignECUResult.
   */
  SignECUResult signECU(String xmlObject,String ecuctr,String ovctr,String exppass);

  SignECUResult signECUV1(String xmlObject,String ecuctr,String ovctr,String exppass);

  SignECUResult signECUV2(String xmlObject,String ecuctr,String ovctr,String exppass);

  SignECUResult signECUV3(String xmlObject,String ecuctr,String ovctr,String exppass);

  /**
   * fullUpdate, and differentialUpdate below, take no arguments and return nothing in each of
   * their four variants.
   */
  void fullUpdate();

  void fullUpdateV1();

  void fullUpdateV2();

  void fullUpdateV3();

  void differentialUpdate();

  void differentialUpdateV1();

  void differentialUpdateV2();

  void differentialUpdateV3();

  /**
   * In this family the input type also changes by version. V1 and V2 take and return the modelV1
   * or modelV2 signature classes, while the unsuffixed form and V3 use the modelV3 classes.
   */
  List<ZenZefiCreateSignatureResult> signaturesAllBackends(ZenZefiCreateSignatureInput signatureInput);

  List<com.ixtatia.cebas.zenzefi.client.modelV1.ZenZefiCreateSignatureResult> signaturesAllBackendsV1(com.ixtatia.cebas.zenzefi.client.modelV1.ZenZefiCreateSignatureInput signatureInput);

  List<com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCreateSignatureResult> signaturesAllBackendsV2(com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCreateSignatureInput signatureInput);

  List<ZenZefiCreateSignatureResult> signaturesAllBackendsV3(ZenZefiCreateSignatureInput signatureInput);

  /**
   * Replacement-package variants differ in parameters: V1 and V2 require a ReplacementTarget,
   * while the unsuffixed and V3 forms do not. Only V1 returns the non-extended
   * GetCertificateReplacementPackageResult.
   */
  GetCertificateReplacementPackageExtendedResult getCertificateReplacementPackage(
      byte[] rolePubKey);

  GetCertificateReplacementPackageResult getCertificateReplacementPackageV1(byte[] rolePubKey,
                                                                            ReplacementTarget target);

  GetCertificateReplacementPackageExtendedResult getCertificateReplacementPackageV2(byte[] rolePubKey,
                                                                            ReplacementTarget target);
  GetCertificateReplacementPackageExtendedResult getCertificateReplacementPackageV3(byte[] rolePubKey);

  /**
   * The longer overloads narrow the request by key identifier and serial number. Only the
   * unsuffixed and V3 forms have an overload that also adds a variant coding String.
   */
  GetCertificateReplacementPackageExtendedResult getCertificateReplacementPackage(
      byte[] rolePubKey, byte[] keyidentifier, String serialNumber);

  GetCertificateReplacementPackageExtendedResult getCertificateReplacementPackage(
      byte[] rolePubKey, byte[] keyidentifier, String serialNumber, String variantcoding);

  GetCertificateReplacementPackageResult getCertificateReplacementPackageV1(byte[] rolePubKey,
      ReplacementTarget target, byte[] keyidentifier, String serialNumber);

  GetCertificateReplacementPackageExtendedResult getCertificateReplacementPackageV2(byte[] rolePubKey,
      ReplacementTarget target, byte[] keyidentifier, String serialNumber);

  GetCertificateReplacementPackageExtendedResult getCertificateReplacementPackageV3(byte[] rolePubKey,
      byte[] keyidentifier, String serialNumber);

  GetCertificateReplacementPackageExtendedResult getCertificateReplacementPackageV3(byte[] rolePubKey,
      byte[] keyidentifier, String serialNumber, String variantcodes);

  /**
   * getSystemsPublicKey returns a String and has no V1 variant.
   */
  String getSystemsPublicKey();

  String getSystemsPublicKeyV2();

  String getSystemsPublicKeyV3();

  /**
   * getEnhRightId exists only as the unsuffixed form and V3, and both take a password plus raw
   * input bytes.
   */
  EnhancedRightsResponse getEnhRightId(String password, byte[] input);

  EnhancedRightsResponse getEnhRightIdV3(String password, byte[] input);

  /**
   * currentUser has no V1 variant, and every form returns CurrentUserDetails.
   */
  CurrentUserDetails currentUser();

  CurrentUserDetails currentUserV2();

  CurrentUserDetails currentUserV3();

  /**
   * Extended validation can be switched only through this V3 method. enableAutologout has no
   * versioned forms and returns a String.
   */
  void setExtendedValidationEnabledV3(boolean enableExtendedValidation);

  String enableAutologout(boolean enableAutologout);

  /**
   * getRootAndBackendsV3 and its unsuffixed counterpart take the same String and return the same
   * RootOrBackendResult list.
   */
  List<RootOrBackendResult> getRootAndBackendsV3(String input);

  List<RootOrBackendResult> getRootAndBackends(String input);

  /**
   * PartNumberMappingResult comes from the com.ixtatia.cebid package, not cebas like the other
   * results.
   */
  List<PartNumberMappingResult> getPartNumberMapping(String partnumber);

  /**
   * The V3 form returns the same cebid-package result list as the unsuffixed getPartNumberMapping.
   */
  List<PartNumberMappingResult> getPartNumberMappingV3(String partnumber);
}
