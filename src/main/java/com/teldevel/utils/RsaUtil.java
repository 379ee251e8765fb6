package com.teldevel.utils;

import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 私钥解密
 */
public class RsaUtil {

    /**
     * 读取 PEM 格式的 PKCS#8 私钥（去掉 BEGIN/END 行后 Base64 解码）
     */
    public static PrivateKey loadPrivateKey(InputStream in) throws Exception {
        String pem = StringUtils.inputStream2String(in).replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64Utils.decode(pem)));
    }

    public static byte[] decryptData(byte[] data, PrivateKey privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(data);
    }
}
