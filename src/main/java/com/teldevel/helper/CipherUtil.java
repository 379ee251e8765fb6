/*
 * Verifies SHA256withRSA signatures over UTF-8 text with a Base64 X.509 public key, and exposes a
 * bundled key through getPublicKey for callers to pass in. doCheck returns false instead of
 * throwing on empty input, an unparsable key, or any exception, and logs the reason.
 */
package com.teldevel.helper;

import android.text.TextUtils;
import android.util.Base64;

import com.teldevel.utils.PrintUtil;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class CipherUtil {
    private static final String TAG = "CipherUtil";
    /**
     * Base64 text that doCheck decodes into an X509EncodedKeySpec.
     */
    private static final String PUBLIC_KEY = "MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEAqOqf9Jd7Hw4ECMr63GHugpoeah25BKk4onLucvOx9UlKBOmbgaVYvBBBa9qAOR37/uwUu4OZdRuECLmqvPaufQogV/U0rFeZSNPWTMd4lXHQGNRcoFAj78oudGxO998JH0BHC9HYGph0GBTMVb08VkXoppwltRQVZthHNlxDSxFRg2Rmp+5BaqDYetCoUMNfKmZZTIyiZeEBIkJevLkL6EEwvmyyBc2mQCoRxvyuQC5VtWXyJNympPluOlrhMOHTYX+ANU54fNPUpElfROfeSrAKKq3+Qx6bxRKieAiPvvu2BiM/Zsxe+Sovmr1ZsTHGY7c70PTvEDIYjVTTTT5Dxd9DyMNA7P5ZTtzPPiEg/o7dB2sbH8MVfzAr09EF+N8In4nLV67Ht0wK8Qfcue5MIyqmpcVW6kzd7/JxbjMVWnDNlMbptWwCpU2FwYD2R7Y+W1pM6hcjZJnx2571Tx12Tk+4rvXaR66NkMGYp69nnm9q8W0Haew6bE1IfnBdPnPxAgMBAAE=";
    /**
     * Passed to Signature.getInstance: an RSA signature over a SHA-256 digest.
     */
    private static final String SIGN_ALGORITHMS = "SHA256WithRSA";

    public static String getPublicKey(){
        return PUBLIC_KEY;
    }

    /**
     * RSA验签名检查
     *
     * @param content   待签名数据
     * @param sign      签名值
     * @param publicKey  公钥
     * @return 布尔值
     */
    public static boolean doCheck(String content, String sign, String publicKey) {
        // A null or empty key is rejected before any parsing.
        if(TextUtils.isEmpty(publicKey)){
            PrintUtil.err(TAG, "publicKey is null");
            return false;
        }

        if(TextUtils.isEmpty(content) || TextUtils.isEmpty(sign)){
            PrintUtil.err(TAG, "data is error");
            return false;
        }

        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] encodedKey = Base64.decode(publicKey, Base64.DEFAULT);
            // The decoded bytes must be an X.509 SubjectPublicKeyInfo, or InvalidKeySpecException
            // ends in false.
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));

            java.security.Signature signature = Signature
                    .getInstance(SIGN_ALGORITHMS);

            signature.initVerify(pubKey);
            // The signer must have signed the UTF-8 bytes of this same string; any other encoding
            // fails verification.
            signature.update(content.getBytes("utf-8"));

            // sign is Base64; malformed input throws IllegalArgumentException, which the generic
            // catch turns into false.
            return signature.verify(Base64.decode(sign, Base64.DEFAULT));
        } catch (NoSuchAlgorithmException e) {
            PrintUtil.err(TAG, "doCheck NoSuchAlgorithmException" + e);
        } catch (InvalidKeySpecException e) {
            PrintUtil.err(TAG, "doCheck InvalidKeySpecException" + e);
        } catch (InvalidKeyException e) {
            PrintUtil.err(TAG, "doCheck InvalidKeyException" + e);
        } catch (SignatureException e) {
            PrintUtil.err(TAG, "doCheck SignatureException" + e);
        } catch (UnsupportedEncodingException e) {
            PrintUtil.err(TAG, "doCheck UnsupportedEncodingException" + e);
        } catch (Exception e) {
            PrintUtil.err(TAG, "eeee=" + e);
        }

        // Reached only after one of the catches has logged an exception.
        return false;
    }
}
