/*
 * Builds DER by hand: tlv writes a tag, a short or long-form length and the joined parts, and seq,
 * oid, time and bitString wrap it for the ASN.1 types a certificate needs. issue assembles the
 * to-be-signed part with a random positive serial of at most 2^64, a validity that starts one
 * minute back, and basic-constraints, key-identifier and optional alternative-name extensions. It
 * signs that part with the issuer's key and parses the whole with the JDK, so a malformed encoding
 * surfaces as a GeneralSecurityException. certificationRequest follows the same pattern for a
 * PKCS#10 request.
 */
package certservice;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Stand-in helper (part of the certificate-service stand-in, see CertificateServiceStandIn): makes
 * EC P-256 keys, X.509 v3 certificates and PKCS#10 requests with the JDK alone, through a minimal
 * DER writer, signed SHA256withECDSA and read back with the JDK's CertificateFactory.
 */
final class CertificateMaker {
    static final String SIGNATURE_ALGORITHM = "SHA256withECDSA";
    private static final String ECDSA_WITH_SHA256 = "1.2.840.10045.4.3.2";
    private static final SecureRandom RANDOM = new SecureRandom();

    private CertificateMaker() {
    }

    static KeyPair newKeyPair() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"), RANDOM);
        return generator.generateKeyPair();
    }

    /** The 20-byte subject key identifier: SHA-1 of the encoded public key. */
    static byte[] keyIdentifier(PublicKey key) throws GeneralSecurityException {
        return MessageDigest.getInstance("SHA-1").digest(key.getEncoded());
    }

    static byte[] sign(PrivateKey key, byte[] data) throws GeneralSecurityException {
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initSign(key);
        signature.update(data);
        return signature.sign();
    }

    static boolean verify(PublicKey key, byte[] data, byte[] signatureBytes) {
        try {
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initVerify(key);
            signature.update(data);
            return signature.verify(signatureBytes);
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    static X509Certificate parse(byte[] encoded) throws GeneralSecurityException {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(encoded));
    }

    /**
     * Issues a certificate for subjectKey, signed by issuerKey; issuer null makes it self-signed.
     * dnsName, when given, goes into the subject alternative names with 127.0.0.1.
     */
    static X509Certificate issue(String subject, PublicKey subjectKey, X509Certificate issuer, PrivateKey issuerKey,
            long validMillis, boolean ca, String dnsName) throws GeneralSecurityException {
        byte[] subjectName = new javax.security.auth.x500.X500Principal(subject).getEncoded();
        byte[] ski = keyIdentifier(subjectKey);
        byte[] aki = issuer == null ? ski : keyIdentifier(issuer.getPublicKey());
        long now = System.currentTimeMillis();
        ByteArrayOutputStream extensions = new ByteArrayOutputStream();
        extensions.writeBytes(extension("2.5.29.19", true, ca ? seq(new byte[] {1, 1, (byte) 0xFF}) : seq()));
        extensions.writeBytes(extension("2.5.29.14", false, tlv(0x04, ski)));
        extensions.writeBytes(extension("2.5.29.35", false, seq(tlv(0x80, aki))));
        if (dnsName != null) {
            extensions.writeBytes(extension("2.5.29.17", false,
                    seq(tlv(0x82, dnsName.getBytes(StandardCharsets.US_ASCII)), tlv(0x87, new byte[] {127, 0, 0, 1}))));
        }
        byte[] tbs = seq(
                tlv(0xA0, tlv(0x02, new byte[] {2})),
                tlv(0x02, new BigInteger(64, RANDOM).add(BigInteger.ONE).toByteArray()),
                seq(oid(ECDSA_WITH_SHA256)),
                issuer == null ? subjectName : issuer.getSubjectX500Principal().getEncoded(),
                seq(time(now - 60_000L), time(now + validMillis)),
                subjectName,
                subjectKey.getEncoded(),
                tlv(0xA3, seq(extensions.toByteArray())));
        return parse(seq(tbs, seq(oid(ECDSA_WITH_SHA256)), bitString(sign(issuerKey, tbs))));
    }

    /** A PKCS#10 certification request for the key pair, without attributes. */
    static byte[] certificationRequest(String subject, KeyPair keyPair) throws GeneralSecurityException {
        byte[] info = seq(tlv(0x02, new byte[] {0}),
                new javax.security.auth.x500.X500Principal(subject).getEncoded(),
                keyPair.getPublic().getEncoded(), tlv(0xA0));
        return seq(info, seq(oid(ECDSA_WITH_SHA256)), bitString(sign(keyPair.getPrivate(), info)));
    }

    private static byte[] extension(String oid, boolean critical, byte[] value) {
        return critical ? seq(oid(oid), new byte[] {1, 1, (byte) 0xFF}, tlv(0x04, value)) : seq(oid(oid), tlv(0x04, value));
    }

    private static byte[] time(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return tlv(0x17, format.format(new Date(millis)).getBytes(StandardCharsets.US_ASCII));
    }

    private static byte[] bitString(byte[] bits) {
        byte[] value = new byte[bits.length + 1];
        System.arraycopy(bits, 0, value, 1, bits.length);
        return tlv(0x03, value);
    }

    private static byte[] oid(String dotted) {
        String[] parts = dotted.split("\\.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(Integer.parseInt(parts[0]) * 40 + Integer.parseInt(parts[1]));
        for (int i = 2; i < parts.length; i++) {
            long value = Long.parseLong(parts[i]);
            int shift = 63 - Long.numberOfLeadingZeros(value | 1);
            for (int group = shift / 7; group > 0; group--) {
                out.write((int) (0x80 | ((value >> (7 * group)) & 0x7F)));
            }
            out.write((int) (value & 0x7F));
        }
        return tlv(0x06, out.toByteArray());
    }

    private static byte[] seq(byte[]... parts) {
        return tlv(0x30, parts);
    }

    private static byte[] tlv(int tag, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            content.writeBytes(part);
        }
        int length = content.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (length < 0x80) {
            out.write(length);
        } else {
            byte[] size = BigInteger.valueOf(length).toByteArray();
            int skip = size[0] == 0 ? 1 : 0;
            out.write(0x80 | (size.length - skip));
            out.write(size, skip, size.length - skip);
        }
        out.writeBytes(content.toByteArray());
        return out.toByteArray();
    }
}
