/*
 * Walks through a typical client session in main. It starts a CertificateServiceStandIn, makes the
 * JDK's HTTPS connections trust it, and points ClientURIComposer at the port that start returns.
 * It then gets a client for the app type named by the appType system property, CEBAS by default.
 * With it, it prints the service version, takes the first backend, asks for a tester nonce and a
 * diagnostic certificate for that backend's subject key identifier, checks the certificate and
 * proves ownership, asks for a time certificate, and lists the store. The finally block stops the
 * service whatever step fails.
 */
package com.ixtatia.cebas.zenzefi.client;

import certservice.CertificateServiceStandIn;
import com.ixtatia.cebas.zenzefi.client.api.IZenZefi;
import com.ixtatia.cebas.zenzefi.client.api.factory.ZenZefiFactory;
import com.ixtatia.cebas.zenzefi.client.api.model.AppType;
import com.ixtatia.cebas.zenzefi.client.api.model.GetDiagCertResultV3;
import com.ixtatia.cebas.zenzefi.client.api.util.CertificateParser;
import com.ixtatia.cebas.zenzefi.client.modelV3.RootOrBackendResult;
import com.ixtatia.cebas.zenzefi.client.modelV3.Version;
import com.ixtatia.cebas.zenzefi.client.modelV3.ZenZefiCertificateSummary;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.net.ssl.HttpsURLConnection;

/**
 * Example: the certificate-service client as its caller uses it, against the stand-in service.
 * The caller starts (or finds) the service, trusts its certificate through the JDK, hands the port
 * to the client and picks the app type.
 */
public class CertificateClientExample {

    public static void main(String[] args) throws Exception {
        CertificateServiceStandIn service = new CertificateServiceStandIn();
        int port = service.start();
        try {
            // Sets the process-wide default socket factory, so it must run before the client opens
            // any connection, and it affects every HttpsURLConnection in the JVM.
            HttpsURLConnection.setDefaultSSLSocketFactory(service.trustContext().getSocketFactory());
            ClientURIComposer.getInstance().setCLIPort(String.valueOf(port));
            // AppType.valueOf throws IllegalArgumentException if the property names no app type.
            IZenZefi client = ZenZefiFactory.getZenZefiClient(AppType.valueOf(System.getProperty("appType", "CEBAS")));

            Version version = client.checkVersion();
            System.out.println("Service " + version.getZenzefiVersion() + " on port " + port + ", REST " + version.getRestApiVersion());
            RootOrBackendResult backend = client.getRootAndBackends("BACKEND").get(0);
            // The subject key identifier arrives Base64-encoded and is decoded to the raw bytes
            // that the later calls take.
            byte[] skid = Base64.getDecoder().decode(backend.getSubjectKeyIdentifier());
            System.out.println("Backend " + backend.getSubject() + " SKID " + CertificateParser.bytesToHex(skid));

            byte[] nonce = client.generateTesterNonce();
            System.out.println("Tester nonce " + CertificateParser.bytesToHex(nonce));
            // The last argument comes back as the certificate's user-role number, which the test
            // class checks with 3.
            GetDiagCertResultV3 diag = client.getDiagCert(skid, "WDD1234567890", "ECU_1", (byte) 5);
            byte[] serial = diag.getDiagCertResult().getSerialNumber();
            System.out.println("Diagnostic certificate " + CertificateParser.bytesToHex(serial) + " for "
                    + new String(diag.getUserRole(), StandardCharsets.UTF_8) + ", active: "
                    + client.checkActiveDiagCert(skid, serial));
            // The nonce from generateTesterNonce serves as the challenge that the ownership proof
            // signs.
            System.out.println("Proof of ownership " + client.checkOwnership(nonce, skid, serial));
            System.out.println("Time certificate: " + client.getTimeCert(skid, nonce, "WDD1234567890").getStatus());
            for (ZenZefiCertificateSummary summary : client.listCertificates()) {
                System.out.println("  " + summary.getCertificateType() + " " + summary.getSubject() + " " + summary.getStatus());
            }
        } finally {
            service.stop();
        }
    }
}
