/*
 * Encrypts text with an RSA public key. getPublicKey turns Base64 X.509 key bytes into a
 * PublicKey. publicEncrypt splits the UTF-8 bytes into blocks sized to the key, encrypts each
 * block, joins the cipher blocks and returns them as Base64.
 */
package com.cl.library.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密（RSA/ECB/PKCS1Padding），明文按密钥长度分段加密，结果为 Base64 字符串
 */
public class AndroidRSAUtil {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static PublicKey getPublicKey(String base64Key) throws Exception {
        // The input is Base64 of DER X.509 SubjectPublicKeyInfo. Bad Base64 or key bytes throw.
        byte[] keyBytes = Base64.decode(base64Key, Base64.NO_WRAP);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
    }

    public static String publicEncrypt(String data, PublicKey publicKey) throws Exception {
        // One Cipher serves every block, since each doFinal resets it.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 v1.5 padding takes 11 bytes of each block
        int blockSize = ((RSAPublicKey) publicKey).getModulus().bitLength() / 8 - 11;
        // Worked case with a 2048-bit key: blocks are 256-11 = 245 bytes. 500 bytes of text split
        // into 245, 245 and 10 bytes, giving three 256-byte cipher blocks, 768 bytes before
        // Base64.
        byte[] plain = data.getBytes("UTF-8");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Empty data skips the loop and returns an empty string.
        for (int offset = 0; offset < plain.length; offset += blockSize) {
            out.write(cipher.doFinal(plain, offset, Math.min(blockSize, plain.length - offset)));
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
