/*
 * Encrypts strings for transport and returns Base64 text. RSA uses a Base64 X.509 public key,
 * either the built-in one or one passed in; AES uses the raw bytes of a key string. RSA input is
 * split into fixed-size pieces, each encrypted on its own, and the ciphertexts are concatenated.
 * Checked failures are rethrown wrapped in RuntimeException.
 */
package com.zenteria.designer.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class PasswordHelper {
    /**
     * 加密数据
     */
    public static String encryptData(String data) {
        try {
            // getBytes uses the platform default charset. The Base64 of the concatenated
            // ciphertext replaces the input string.
            data = Base64Utils.encode(PasswordHelper.encryptByPublicKey(data.getBytes(),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCPw4bJpPWz0EMS0HkgABrq6ngMrHOfsWhRcKD6PKpUEzrqb22kDR67ODNxu14Q286IgEUYs7RZjVs9MaEEIRk9Q/QC1yzfZVwRmcwN3HSIlhKR7gh/UZx/bwU0ZYoCuc6RrGUWYwo0kGs1GovJjbyduLgNr8incqKmN0Tnj1C0BQIDAQAB"
            ));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return data;
    }

    public static String encryptData(String data, String key) {
        try {
            data = Base64Utils.encode(PasswordHelper.encryptByPublicKey(data.getBytes(),
                    key));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return data;
    }

    /**
     * 用公钥加密
     */
    public static byte[] encryptByPublicKey(byte[] data, String key) throws Exception {

        // key must be Base64 of an X.509 public key encoding. A bad key fails in decode or
        // generatePublic, and the public encryptData methods surface that as a RuntimeException.
        byte[] keyBytes = Base64Utils.decode(key);

        //取公钥
        X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
        KeyFactory kf = KeyFactory.getInstance("RSA");
        PublicKey keyPublic = kf.generatePublic(spec);

        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keyPublic);
        // Plaintext is cut into 17-byte pieces, and each piece yields one RSA block the size of
        // the key's modulus. For example, 40 bytes become pieces of 17, 17 and 6, giving three
        // blocks.
        return segment(data, cipher, 17);
    }

    /**
     * 按 size 字节分段加密
     */
    private static byte[] segment(byte[] content, Cipher cipher, int size) throws BadPaddingException, IllegalBlockSizeException, IOException {
        int length = content.length;
        //分段加密
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        int i = 0;
        try {
            // Loops while bytes remain after i pieces. For length 40 the remaining bytes are 40,
            // 23 and 6, and the next step would be -11, so the loop stops. Empty content encrypts
            // nothing and returns an empty array.
            while (length - i * size > 0) {
                byte[] cache;
                if (length - i * size > size) {
                    cache = cipher.doFinal(content, i * size, size);
                } else {
                    cache = cipher.doFinal(content, i * size, length - i * size);
                }
                bo.write(cache, 0, cache.length);
                i++;
            }
        } finally {
            bo.close();
        }
        return bo.toByteArray();
    }

    public static String aesEncrypt(String data, String key) {
        try {
            // Registers BouncyCastle so PKCS7Padding is available. addProvider does nothing if a
            // provider with the same name is already installed.
            Security.addProvider(new BouncyCastleProvider());
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            // The key string's bytes are used directly, so it must encode to 16, 24 or 32 bytes;
            // other lengths fail in init.
            byte[] raw = key.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(data.getBytes("utf-8"));
            return Base64Utils.encode(encrypted);//此处使用BASE64做转码。
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static byte[] tohash256Deal(String data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(data.getBytes());
            // Always a 32-byte SHA-256 digest of the default-charset bytes.
            byte messageDigest[] = digest.digest();
            return messageDigest;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Each byte becomes two uppercase hex digits, with a leading 0 for single digits. For example,
     * 0x0A becomes "0A".
     */
    private static String parseByte2HexStr(byte buf[]) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < buf.length; i++) {
            String hex = Integer.toHexString(buf[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex.toUpperCase());
        }
        return sb.toString();
    }
}
