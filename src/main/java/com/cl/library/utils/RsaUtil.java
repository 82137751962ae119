/*
 * Turns text into Base64-carried RSA ciphertext and back. encrypt parses a Base64 X.509 public
 * key, encrypts the UTF-8 bytes with PKCS#1 v1.5 padding and Base64-encodes the result. decrypt
 * reverses this with a Base64 PKCS#8 private key. The one-argument encrypt uses the embedded
 * public key and wraps its output in a JSON object. Each call builds its own KeyFactory and
 * Cipher, so calls share no state.
 */
package com.cl.library.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtil {
    public static final String privateKey = "YOUR_RSA_PRIVATE_KEY";
    /**
     * Base64 of an X.509 SubjectPublicKeyInfo encoding, the form X509EncodedKeySpec in encrypt
     * expects.
     */
    public static final String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCg4KP+rMfLivDevnMC0Xabs3h5ekUa085BFi5/OGZ4X6ZUoS0yVkjlqQiRuSHFxpQRnqJEPihlbSvbuoyC+NKenZC+yqDfuHe/XvhClmNnG54isVkA138M3XSX2dJSTXoSbthDDf1Nk+UxEZ3KjXImgEQVkYTieqxU3giGLnqPGQIDAQAB";


    /**
     * Encrypts with the embedded public key and places the one-line Base64 result as the only
     * "data" field of a JSON object.
     */
    public static String encrypt(String content) throws Exception {
        return "{\"data\":\""+encrypt(content,publicKey)+"\"}";
    }

    public static String encrypt(String content, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey,  Base64.DEFAULT);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        RSAPublicKey pubKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        // A single doFinal takes at most the modulus length minus 11 bytes under PKCS#1 v1.5, for
        // example 245 bytes for a 2048-bit key; longer UTF-8 input makes doFinal throw, since
        // nothing splits it into blocks.
        byte[] bytes = cipher.doFinal(content.getBytes("UTF-8"));
        // NO_WRAP keeps the output on one line, so it can stand inside a JSON string.
        return Base64.encodeToString(bytes,  Base64.NO_WRAP);
    }

    public static String decrypt(String baseEncrypt, String privateKey) throws Exception {
        byte[] contentBytes = baseEncrypt.getBytes("UTF-8");
        // DEFAULT decoding accepts line breaks, so both NO_WRAP output from encrypt and wrapped
        // Base64 decode here.
        byte[] buffer = Base64.decode(contentBytes,  Base64.DEFAULT);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey,  Base64.DEFAULT));
        RSAPrivateKey privateK = (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateK);
        byte[] result = cipher.doFinal(buffer);
        return new String(result);
    }

}
