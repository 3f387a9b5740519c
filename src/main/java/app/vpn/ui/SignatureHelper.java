/*
 * Computes a lowercase hex SHA-256 digest of the app's own signing certificate, or returns null
 * when no certificate can be read. On API 28 and later it reads the signing info and takes the
 * last entry of either the APK content signers or the certificate history. On older releases it
 * takes the first entry of the legacy signature list. Lookup and digest errors propagate to the
 * caller.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class SignatureHelper {
    public static Boolean signatureMatch;

    public static String getSigningHash(Context context) throws PackageManager.NameNotFoundException, IOException,
            NoSuchAlgorithmException {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        byte[] certificate;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = packageManager.getPackageInfo(packageName, 134217728).signingInfo;
            if (signingInfo == null) {
                return null;
            }
            Signature[] signers;
            // getSigningCertificateHistory is only read when there is a single signer.
            if (signingInfo.hasMultipleSigners()) {
                signers = signingInfo.getApkContentsSigners();
            } else {
                signers = signingInfo.getSigningCertificateHistory();
            }
            // The last entry is the current signer
            Signature signature = (signers == null || signers.length == 0) ? null : signers[signers.length - 1];
            certificate = signature != null ? signature.toByteArray() : null;
        } else {
            Signature[] signatures = packageManager.getPackageInfo(packageName, 64).signatures;
            Signature signature = (signatures == null || signatures.length == 0) ? null : signatures[0];
            certificate = signature != null ? signature.toByteArray() : null;
        }
        if (certificate == null) {
            return null;
        }
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate);
        StringBuilder builder = new StringBuilder();
        // Each of the 32 digest bytes becomes two hex digits, giving 64 characters; a byte of -1
        // formats as ff, not -1.
        for (byte b : digest) {
            builder.append(String.format("%02x", Byte.valueOf(b)));
        }
        return builder.toString();
    }
}
