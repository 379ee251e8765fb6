/*
 * Builds a device identifier by joining the Android ID, Build.SERIAL and a UUID derived from build
 * properties with "|" separators. The joined string is hashed with SHA-1 and returned as 40
 * uppercase hex characters. The Android ID is read only when SharedPreferencesOpt.isAgreeProto()
 * returns true; an empty or missing Android ID or serial is skipped.
 */
package com.teldevel.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.teldevel.data.SharedPreferencesOpt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

public class DeviceIdUtil {
    public static String getDeviceId(Context context){
        StringBuilder idStr = new StringBuilder();
        String androidId = null;
        if(SharedPreferencesOpt.isAgreeProto()){
            androidId = getAndroidId(context);
        }
        String serial = Build.SERIAL;
        String uuid = getDeviceUUID();
        PrintUtil.err("device","uuid="+uuid);
        String finalId;

        // 生成String
        if(null != androidId && androidId.length()>0){
            idStr.append(androidId).append("|");
        }
        if(null != serial && serial.length()>0){
            idStr.append(serial).append("|");
        }
        // The UUID part always has 32 hex characters, so the string to hash is never empty.
        if(uuid.length()>0){
            idStr.append(uuid);
        }

        // 生成id
        if(idStr.length()>0){
            try {
                byte[] hash = getHashByString(idStr.toString());
                finalId = bytesToHex(hash);
                // A failed digest yields an empty byte array and an empty hex string, so the
                // method returns null.
                if (finalId.length() > 0) {
                    PrintUtil.err("device","final-id="+finalId);
                    return finalId;
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        return null;
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xFF stops negative bytes from sign-extending, and single digits get a
            // leading zero; for example, byte 0x0A becomes "0A" after upper-casing.
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                sb.append("0");
            }
            sb.append(hex);
        }
        return sb.toString().toUpperCase(Locale.CHINA);
    }

    private static byte[] getHashByString(String info) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA1");
            sha.reset();
            sha.update(info.getBytes(StandardCharsets.UTF_8));
            return sha.digest();
        } catch (Exception e) {
            return "".getBytes();
        }
    }

    private static String getDeviceUUID(){
        String devIdShort = "cj" + Build.ID + Build.DEVICE + Build.BOARD + Build.BRAND + Build.HARDWARE + Build.PRODUCT + Build.MODEL + Build.SERIAL;
        PrintUtil.err("device", "uuid-bean=" + devIdShort);
        // Uses two 32-bit String hashes as the UUID's high and low longs and strips the hyphens,
        // so the result depends only on build fields and is the same across calls on one device.
        return new UUID(devIdShort.hashCode(), Build.SERIAL.hashCode()).toString().replace("-","");
    }

    @SuppressLint("HardwareIds")
    private static String getAndroidId(Context context){
        try {
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty string returned on failure is skipped by getDeviceId, the same as a missing ID.
        return "";
    }
}
