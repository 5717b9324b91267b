/*
 * Robolectric test of Security.verifyPurchase with a fresh RSA key pair: the purchase JSON is
 * signed with SHA1withRSA, and both the signature and the public key are Base64 without line
 * wraps, the form the method takes. Only the matching data and signature verify. The
 * GOOGLELICENCEKEY constant makes the method throw IOException instead of returning.
 */
package com.ac.englishtosinhalatranslator.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

    @Test
    public void onlyTheKeysOwnSignatureOfTheSameDataVerifies() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String data = "{\"productId\":\"remove_ads\",\"purchaseState\":1}";
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(data.getBytes(StandardCharsets.UTF_8));
        String signature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
        String key = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);

        assertTrue(Security.verifyPurchase(key, data, signature));
        // Replacing '1' with '2' turns purchaseState 1 into 2, so the signature no longer matches
        // the data.
        assertFalse(Security.verifyPurchase(key, data.replace('1', '2'), signature));
        // An empty signature gives false rather than an exception.
        assertFalse(Security.verifyPurchase(key, data, ""));
        // This call is expected to throw IOException; reaching the next line fails the test.
        try {
            Security.verifyPurchase(GlobalUtil.GOOGLELICENCEKEY, data, signature);
            throw new AssertionError("the placeholder key was read");
        } catch (IOException expected) {
            // no key is made, so the placeholder refuses every purchase
        }
    }
}
