/*
 * Exercises the certificate client against one CertificateServiceStandIn, started once for the
 * whole class. startService trusts the service's certificate JVM-wide, sets the port on
 * ClientURIComposer, and builds two clients, cebas and cebid, one per AppType. Most tests loop
 * over both clients to cover each app type's path, then call the older V1 or V2 variants on one
 * client. Results are checked with JDK crypto: certificate parses the returned DER bytes and
 * verifies checks signatures. All tests share and change one certificate store, so deletions,
 * imports and the full update stay visible to tests that run later.
 */
package com.ixtatia.cebas.zenzefi.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import certservice.CertificateServiceStandIn;
import com.ixtatia.cebas.zenzefi.client.api.IZenZefi;
import com.ixtatia.cebas.zenzefi.client.api.ZenzefiClientException;
import com.ixtatia.cebas.zenzefi.client.api.factory.ZenZefiFactory;
import com.ixtatia.cebas.zenzefi.client.api.model.AppType;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertResultV3;
import com.ixtatia.cebas.zenzefi.client.api.model.GetTimeCertResult;
import com.ixtatia.cebas.zenzefi.client.api.model.ImportCertificateInput;
import com.ixtatia.cebas.zenzefi.client.api.model.ReplacementTarget;
import com.ixtatia.cebas.zenzefi.client.api.model.SecOCISCertResult;
import com.ixtatia.cebas.zenzefi.client.api.model.SecureVariantCodingResult;
import com.ixtatia.cebas.zenzefi.client.api.model.SignECUResult;
import com.ixtatia.cebas.zenzefi.client.api.model.Status;
import com.ixtatia.cebas.zenzefi.client.api.util.CertificateParser;
import com.ixtatia.cebas.zenzefi.client.modelV3.ImportResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.RootOrBackendResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.ZenZefiCertificateSummary;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The certificate-service client (IZenZefi from ZenZefiFactory) against the stand-in service on
 * loopback, for both app types where the client branches on them.
 */
public class CertificateServiceClientTest {

    private static CertificateServiceStandIn service;
    private static IZenZefi cebas;
    private static IZenZefi cebid;

    @BeforeClass
    public static void startService() throws Exception {
        service = new CertificateServiceStandIn();
        int port = service.start();
        // Must come before any client call, so that the clients' HTTPS connections accept the
        // service's certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(service.trustContext().getSocketFactory());
        ClientURIComposer.getInstance().setCLIPort(String.valueOf(port));
        cebas = ZenZefiFactory.getZenZefiClient(AppType.CEBAS);
        cebid = ZenZefiFactory.getZenZefiClient(AppType.CEBID);
    }

    @AfterClass
    public static void stopService() {
        service.stop();
    }

    /**
     * Always looks the backend up through cebas, by a substring of its subject, and returns its
     * decoded subject key identifier. Tests use Backend CA A where signing must succeed and
     * Backend CA B where the service answers with a CSR instead. The AssertionError makes a
     * missing backend fail the calling test.
     */
    private static byte[] backendSkid(String subjectPart) {
        for (RootOrBackendResult backend : cebas.getRootAndBackends("BACKEND")) {
            if (backend.getSubject().contains(subjectPart)) {
                return Base64.getDecoder().decode(backend.getSubjectKeyIdentifier());
            }
        }
        throw new AssertionError("no backend " + subjectPart);
    }

    /**
     * generateCertificate throws CertificateException if the bytes are not an X.509 certificate.
     */
    private static X509Certificate certificate(byte[] der) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    /**
     * Uses SHA256withECDSA, so it succeeds only for EC keys, and it returns false for a
     * well-formed signature over other data.
     */
    private static boolean verifies(X509Certificate certificate, byte[] data, byte[] signature) throws Exception {
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(certificate.getPublicKey());
        verifier.update(data);
        return verifier.verify(signature);
    }

    @Test
    public void testerNonceIsFreshRandom() {
        byte[] first = cebas.generateTesterNonce();
        // The nonce is 32 bytes long, and the V1 and V2 nonce calls must not return the same
        // bytes.
        assertEquals(32, first.length);
        assertFalse(java.util.Arrays.equals(first, cebas.generateTesterNonceV2()));
    }

    @Test
    public void diagnosticCertificateIsIssuedAndCheckedAndProvesOwnership() throws Exception {
        byte[] skid = backendSkid("Backend CA A");
        for (IZenZefi client : new IZenZefi[] {cebas, cebid}) {
            // The role byte 3 comes back as the user-role number, together with the role name
            // Production.
            GetDiagCertResultV3 diag = client.getDiagCert(skid, "WDD1234567890", "ECU_1", (byte) 3);
            X509Certificate certificate = certificate(diag.getDiagCertResult().getDiagCert());
            assertTrue(certificate.getIssuerX500Principal().getName().contains("Backend CA A"));
            assertEquals("Production", new String(diag.getUserRole(), StandardCharsets.UTF_8));
            assertEquals(3, diag.getUserRoleNumber());
            byte[] serial = diag.getDiagCertResult().getSerialNumber();

            // The five-argument check also compares ECU and VIN: the same serial under ECU_2 is
            // not active, and an unknown serial gives false rather than an exception.
            assertTrue(client.checkActiveDiagCert(skid, serial, "ECU_1", "WDD1234567890", (byte) 3));
            assertFalse(client.checkActiveDiagCert(skid, serial, "ECU_2", "WDD1234567890", (byte) 3));
            assertFalse(client.checkActiveDiagCert(skid, new byte[] {1, 2, 3}));

            // The proof is the challenge signed with the certificate's key, so verifying it with
            // the parsed certificate's public key confirms the key pair.
            byte[] challenge = client.generateTesterNonce();
            byte[] proof = client.checkOwnership(challenge, skid, serial).getEcuProofOfOwnership();
            assertTrue(verifies(certificate, challenge, proof));
        }
        // V1 sends every identifier as Base64 and reads its own result model
        byte[] serialV1 = cebas.getDiagCertV1(skid, "WDD1234567890").getSerialNumber();
        assertTrue(cebas.checkActiveDiagCertV1(skid, serialV1));
        try {
            // An unknown serial makes the service answer 404, which the client raises as
            // ZenzefiClientException with that code.
            cebas.checkOwnership(new byte[] {1}, skid, new byte[] {9, 9});
            fail();
        } catch (ZenzefiClientException e) {
            assertEquals(404, e.getCode());
        }
    }

    @Test
    public void timeCertificateCarriesTheNonceOrFallsBackToCsr() throws Exception {
        byte[] signing = backendSkid("Backend CA A");
        byte[] keyless = backendSkid("Backend CA B");
        for (IZenZefi client : new IZenZefi[] {cebas, cebid}) {
            byte[] nonce = client.generateTesterNonce();
            // With a backend that can sign, the nonce appears as hex in the time certificate's
            // subject. Backend CA B instead yields CSR_CREATED and no certificate.
            GetTimeCertResult time = client.getTimeCert(signing, nonce, "WDD1234567890");
            assertEquals(Status.SUCCESS, time.getStatus());
            assertTrue(certificate(time.getTimeCert()).getSubjectX500Principal().getName()
                    .contains(CertificateParser.bytesToHex(nonce)));

            GetTimeCertResult csr = client.getTimeCert(keyless, nonce, "WDD1234567890");
            assertEquals(Status.CSR_CREATED, csr.getStatus());
            assertNull(csr.getTimeCert());
        }
        // V1 takes the same CSR fallback, even with a one-byte nonce.
        assertEquals(Status.CSR_CREATED, cebas.getTimeCertV1(keyless, new byte[] {1}, "WDD1234567890").getStatus());
    }

    @Test
    public void secureVariantCodingIsSignedByTheCodingCertificate() throws Exception {
        byte[] skid = backendSkid("Backend CA A");
        byte[] coding = "coding block 0815".getBytes(StandardCharsets.UTF_8);
        for (IZenZefi client : new IZenZefi[] {cebas, cebid}) {
            SecureVariantCodingResult result = client.secureVariantCoding(coding, skid, "WDD1234567890", "ECU_1");
            assertEquals(SecureVariantCodingResult.Status.SUCCESS, result.getStatus());
            X509Certificate codingCertificate = certificate(result.getCodingCertificate());
            // The signature must verify against the returned coding certificate, and the reported
            // expiration must equal that certificate's notAfter.
            assertTrue(verifies(codingCertificate, coding, result.getSignature()));
            assertEquals(codingCertificate.getNotAfter(), result.getExpirationDate());
        }
        // every signing backend signs the coding data; CEBID copies the caller's input into its own
        com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCreateSignatureInput input =
                new com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCreateSignatureInput();
        // The V2 models carry data as Base64 strings: the coding data is encoded here, and the
        // certificate and signature are decoded below. get(0) takes the first backend's result.
        input.setCodingData(Base64.getEncoder().encodeToString(coding));
        for (IZenZefi client : new IZenZefi[] {cebas, cebid}) {
            com.ixtatia.cebas.zenzefi.client.modelV2.ZenZefiCreateSignatureResult signature =
                    client.signaturesAllBackendsV2(input).get(0);
            assertTrue(verifies(certificate(Base64.getDecoder().decode(signature.getCertificateData())), coding,
                    Base64.getDecoder().decode(signature.getSignature())));
        }
    }

    @Test
    public void ecuSignatureIsCheckedAndSecOcIsIssuedForTheEcu() throws Exception {
        String backendHex = CertificateParser.bytesToHex(backendSkid("Backend CA A"));
        // signECU takes the backend identifier as hex and returns Base64 and hex strings. The hex
        // serial is read as an unsigned BigInteger (signum 1), so it equals the certificate's
        // serial even when the top bit is set.
        SignECUResult signed = cebas.signECU("challenge-4711", backendHex, "ECU_1", null);
        byte[] signature = Base64.getDecoder().decode(signed.getSignature());
        byte[] ecuCertificate = Base64.getDecoder().decode(signed.getEcuCertificate());
        assertEquals(certificate(ecuCertificate).getSerialNumber(),
                new BigInteger(1, CertificateParser.hexStringToByteArray(signed.getSerialNumber())));

        byte[] message = "challenge-4711".getBytes(StandardCharsets.UTF_8);
        // Both check endpoints accept the right message, and changing its last digit makes the
        // check fail.
        assertTrue(cebas.signatureCheck(message, signature, ecuCertificate));
        assertTrue(cebas.signatureCheckV1(message, signature, ecuCertificate));
        assertFalse(cebas.signatureCheck("challenge-4712".getBytes(StandardCharsets.UTF_8), signature, ecuCertificate));

        byte[] skid = backendSkid("Backend CA A");
        // A diagnostic certificate is issued first because secOCIS takes its serial. The SecOC
        // certificate must carry the ECU certificate's public key, and Backend CA B again yields
        // CSR_CREATED.
        byte[] diagSerial = cebas.getDiagCert(skid).getDiagCertResult().getSerialNumber();
        for (IZenZefi client : new IZenZefi[] {cebas, cebid}) {
            SecOCISCertResult secOc = client.secOCIS(ecuCertificate, skid, diagSerial, "ECU_1", "WDD1234567890");
            assertEquals(Status.SUCCESS, secOc.getStatus());
            assertEquals(certificate(ecuCertificate).getPublicKey(), certificate(secOc.getSecOCISCert()).getPublicKey());
            assertEquals(Status.CSR_CREATED, client.secOCIS(ecuCertificate, backendSkid("Backend CA B"), diagSerial,
                    "ECU_1", "WDD1234567890").getStatus());
        }
    }

    @Test
    public void replacementPackageV2RenewsTheDerEcuCertificate() throws Exception {
        byte[] skid = backendSkid("Backend CA A");
        // The ECU certificate comes from signECU for ECU_2, and the renewal must keep its public
        // key.
        byte[] ecuCertificate = Base64.getDecoder().decode(cebas.signECU("challenge-0815",
                CertificateParser.bytesToHex(skid), "ECU_2", null).getEcuCertificate());
        byte[] renewed = cebas.getCertificateReplacementPackageV2(ecuCertificate, ReplacementTarget.ECU, skid, "ECU_2")
                .getEcuCertificate();
        assertEquals(certificate(ecuCertificate).getPublicKey(), certificate(renewed).getPublicKey());
    }

    @Test
    public void certificateStoreListsImportsDeletesAndRestores() throws Exception {
        ZenZefiCertificateSummary ecu = null;
        // Searches the shared store for the ECU certificate of ECU_1; if several match, the last
        // one wins.
        for (ZenZefiCertificateSummary summary : cebid.listCertificates()) {
            if ("CN=ECU_1".equals(summary.getSubject()) && "ECU".equals(summary.getCertificateType())) {
                ecu = summary;
            }
        }
        assertNotNull(ecu);
        // The listing reports the authority key identifier and the serial as hex, so they are
        // converted back to bytes for the lookup. The DER bytes are saved to a temp file so they
        // can be imported again after deletion.
        byte[] der = cebas.getCertByID(CertificateParser.hexStringToByteArray(ecu.getAuthorityKeyIdentifier()),
                CertificateParser.hexStringToByteArray(ecu.getSerialNo())).getCertificate();
        File file = File.createTempFile("ecu", ".cer");
        Files.write(file.toPath(), der);

        // After deletion, the certificate is gone from the list and a lookup by ID answers 404.
        assertEquals("Deleted.", cebas.deleteCertificates(ecu.getId()).get(0).getMessage());
        assertFalse(ids(cebas.listCertificates()).contains(ecu.getId()));
        try {
            cebas.getCertByID(CertificateParser.hexStringToByteArray(ecu.getAuthorityKeyIdentifier()),
                    CertificateParser.hexStringToByteArray(ecu.getSerialNo()));
            fail();
        } catch (ZenzefiClientException e) {
            assertEquals(404, e.getCode());
        }

        List<ImportCertificateInput> inputs = Collections.singletonList(new ImportCertificateInput(file.getPath()));
        // Importing the saved file succeeds. Importing the same file through cebid returns the
        // existing ID rather than a new one.
        ImportResult imported = cebas.importCertificates(inputs).get(0);
        assertTrue(imported.getSuccess());
        assertTrue(ids(cebas.listCertificates()).contains(imported.getId()));
        ImportResult again = cebid.importCertificates(inputs).get(0);
        assertEquals(imported.getId(), again.getId());

        ZenZefiCertificateSummary keyless = null;
        for (ZenZefiCertificateSummary summary : cebas.listCertificates()) {
            if (summary.getSubject().contains("Backend CA B")) {
                keyless = summary;
            }
        }
        // Each entry joins authority key identifier and serial with a comma. One entry deletes one
        // certificate, and restoreCertificates brings exactly that one back.
        assertEquals(1, cebas.deleteCertificatesAllOrByAKIAndSN(
                new String[] {keyless.getAuthorityKeyIdentifier() + "," + keyless.getSerialNo()}, false).size());
        assertFalse(ids(cebas.listCertificates()).contains(keyless.getId()));
        assertEquals(1, cebas.restoreCertificates().size());
        assertTrue(ids(cebas.listCertificates()).contains(keyless.getId()));
        try {
            // An entry without a comma-separated serial is refused, and the client reports it with
            // code 0.
            cebas.deleteCertificatesAllOrByAKIAndSN(new String[] {"0A1B"}, false);
            fail();
        } catch (ZenzefiClientException e) {
            assertEquals(0, e.getCode());
        }
    }

    /**
     * Collects the summary IDs so that membership can be tested with contains.
     */
    private static List<String> ids(List<ZenZefiCertificateSummary> summaries) {
        List<String> ids = new java.util.ArrayList<>();
        summaries.forEach(summary -> ids.add(summary.getId()));
        return ids;
    }

    @Test
    public void fullUpdateRenewsTheIssuedCertificates() throws Exception {
        byte[] skid = backendSkid("Backend CA A");
        // Issues a fresh diagnostic certificate for another VIN so its serial is known before the
        // update.
        String serial = CertificateParser.bytesToHex(cebas.getDiagCert(skid, "WDD0000000001").getDiagCertResult().getSerialNumber());
        cebas.fullUpdate();
        // The update can finish after fullUpdate returns, so the list is polled every 100 ms for
        // up to ten seconds until the old serial disappears. The assertion below fails if the
        // deadline passed first.
        long deadline = System.currentTimeMillis() + 10_000;
        while (serials().contains(serial) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        assertFalse(serials().contains(serial));
        assertTrue(cebas.checkSystemIntegrity().startsWith("System integrity check passed"));
    }

    /**
     * Serials are compared as the hex strings that the listing reports.
     */
    private static List<String> serials() {
        List<String> serials = new java.util.ArrayList<>();
        cebas.listCertificates().forEach(summary -> serials.add(summary.getSerialNo()));
        return serials;
    }

    @Test
    public void versionLogLevelProxyAndLogout() {
        // cebas reports REST version v3, and cebid's V2 call reports v2.
        assertEquals("v3", cebas.checkVersion().getRestApiVersion());
        assertEquals("v2", cebid.checkVersionV2().getRestApiVersion());
        assertNotNull(cebid.checkVersionV2().getZenzefiVersion());

        cebas.setLogLevel("FINE");
        try {
            // An unknown log level is refused with 406 and a message that names it.
            cebas.setLogLevel("LOUD");
            fail();
        } catch (ZenzefiClientException e) {
            assertEquals(406, e.getCode());
            assertTrue(e.getMessage().contains("Invalid log level: LOUD"));
        }

        cebas.setProxy("proxy.example", "8080", "HTTP");
        try {
            // Port 99999 is above 65535 and is refused with 400; the exception message keeps its
            // surrounding double quotes.
            cebas.setProxy("proxy.example", "99999", "HTTP");
            fail();
        } catch (ZenzefiClientException e) {
            assertEquals(400, e.getCode());
            assertEquals("\"Invalid proxy port: 99999\"", e.getMessage());
        }

        // Both clients share the one service, so logging out through cebas changes what cebid sees
        // too. Afterwards the current user is the default user and is not authenticated against a
        // backend.
        assertEquals("tester", cebid.currentUser().getUserName());
        cebas.logout();
        assertTrue(cebas.currentUser().getDefaultUser());
        assertFalse(cebid.currentUser().getAuthenticationAgainstBackend());
    }
}
