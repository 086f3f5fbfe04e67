/*
 * Supplies the DownloaderService base class with the licensing public key, the salt and the alarm
 * receiver's class name through three overrides. The public key is produced once, when the class
 * initializes, by running the static decrypt over an encrypted byte array with a fixed AES key, so
 * every getPublicKey call returns that same cached string.
 */
package com.draravel.guidanz.utils.expansion;

import android.util.Log;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class ExpansionFilesDownloaderService extends DownloaderService {

    // Placeholder salt
    public final static byte[] SALT = new byte[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    // Placeholder AES key
    private static final byte[] AES_KEY = new byte[] {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    } ;
    // Placeholder for the AES-encrypted licensing public key
    private static final byte[] ENCRYPTED_PUBLIC_KEY = new byte[] {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    /**
     * Computed during static initialization; if decrypt fails this constant stays null and
     * getPublicKey returns null.
     */
    public final static String PUBLIC_KEY = decrypt(ENCRYPTED_PUBLIC_KEY, new SecretKeySpec(AES_KEY, "AES")); // Your public licensing key;

    @Override
    public String getPublicKey() {
        return PUBLIC_KEY;
    }

    @Override
    public byte[] getSALT() {
        return SALT;
    }

    @Override
    public String getAlarmReceiverClassName() {
        // Points alarms at ExpansionFilesAlarmReceiver, which names this service again when it
        // restarts a download.
        return ExpansionFilesAlarmReceiver.class.getName();
    }


    /**
     * Decrypts with AES/ECB/PKCS5Padding and decodes the plaintext as UTF-8; any exception, such
     * as a wrong key length or bad padding, is logged and yields null.
     */
    public static String decrypt(byte[] data, SecretKey aes) {
        String publicKey = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, aes);
            publicKey = new String(cipher.doFinal(data), "UTF-8");
        } catch (Exception ex) {
            Log.e(ExpansionFilesDownloaderService.class.getName(), ex.getMessage());
        }
        return publicKey;
    }
}
