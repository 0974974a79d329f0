package app.billing;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/** Checks a purchase's SHA1withRSA signature against the app's Base64 X.509 RSA public key. */
public final class PurchaseVerifier {

    /**
     * False for an empty key, data or signature, or a signature that does not verify; IOException
     * for a key that is not a valid RSA key.
     */
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) throws IOException {
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            Log.w("PurchaseVerifier", "Purchase verification failed: missing data.");
            return false;
        }
        PublicKey key;
        try {
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IOException("Invalid key specification: " + e);
        }
        try {
            byte[] signatureBytes = Base64.decode(signature, Base64.DEFAULT);
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            if (verifier.verify(signatureBytes)) return true;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            Log.w("PurchaseVerifier", "Signature check failed: " + e);
        }
        Log.w("PurchaseVerifier", "Signature verification failed.");
        return false;
    }
}
