/*
 * Checks the rules the pages rest on, each without any UI. Ad consent is read from IAB TCF strings
 * stored in the default shared preferences, answer text is cleaned and compared, content and stats
 * come from ContentDatabase queries and writes, and a purchase JSON is verified against an RSA
 * signature. Each database test opens the content database through openContent and closes it at
 * the end.
 */
package com.landelor.leanlanguagenew;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.NotificationScheduler;
import app.billing.PurchaseVerifier;

import com.google.android.gms.internal.mlkit_vision_digital_ink.ContentDatabase;
import com.landelor.leanlanguagenew.dto.DetailDTO;
import com.landelor.leanlanguagenew.dto.HangulDTO;
import com.landelor.leanlanguagenew.dto.StaDTO;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the pages rest on: stored consent, answer matching, content queries, purchase signatures. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Clears the default preferences first so strings from an earlier call can't leak into this
     * one. It then sets gdprApplies to 1 and the four TCF strings, and commit returns only after
     * the write, before canShowAds reads them.
     */
    boolean adsWith(String purposes, String interests, String vendors, String vendorInterests) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        prefs.edit().clear().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", purposes)
                .putString("IABTCF_PurposeLegitimateInterests", interests).putString("IABTCF_VendorConsents", vendors)
                .putString("IABTCF_VendorLegitimateInterests", vendorInterests).commit();
        return NotificationScheduler.canShowAds(context);
    }

    @Test
    public void adsFollowStoredConsent() {
        // Runs before adsWith has stored anything, so no TCF keys exist yet.
        assertTrue("no TCF data: GDPR does not apply", NotificationScheduler.canShowAds(context));
        // The vendor string is read as one character per vendor id, counted from 1, so 754 zeros
        // then "1" sets only vendor 755.
        String vendor755 = "0".repeat(754) + "1";
        assertTrue("all consented", adsWith("1111111111", "", vendor755, ""));
        assertFalse("purposes refused", adsWith("0000000000", "", vendor755, ""));
        assertFalse("vendor 755 refused", adsWith("1111111111", "", "1".repeat(754) + "0", ""));
        // A one-character string has no position 755, so the vendor counts as refused.
        assertFalse("string shorter than the vendor id", adsWith("1111111111", "", "1", ""));
        // Purpose 1 by consent, 2, 7, 9, 10 only by legitimate interest with the vendor's.
        assertTrue("legitimate interest", adsWith("1000000000", "0100001011", vendor755, vendor755));
        // The purpose-interest bits alone are not enough: the vendor's own legitimate-interest
        // string must also set 755.
        assertFalse("interest without the vendor's", adsWith("1000000000", "0100001011", vendor755, ""));
    }

    @Test
    public void answersAreCleanedAndMatched() {
        // The parenthetical is dropped along with the space before it, and null becomes "".
        assertEquals("Goodbye", NotificationScheduler.cleanText("Goodbye (to someone leaving)"));
        assertEquals("", NotificationScheduler.cleanText(null));
        // Outer spaces are trimmed, punctuation is removed and the double space becomes one.
        assertEquals("Hello world", NotificationScheduler.removeSpecialCharacters(" Hello,  world! "));
        assertEquals("thankyou", NotificationScheduler.normalize("Thank You!"));
        // Both sides are normalized before comparing, so "안녕 하세요." loses its space and period and
        // equals the target.
        assertTrue(NotificationScheduler.matches("안녕하세요", "안녕 하세요."));
        assertTrue("spoken candidates come joined", NotificationScheduler.matches("Thank you", "thank you so much"));
        // "hell" does not contain "hello", so the match fails.
        assertFalse(NotificationScheduler.matches("Hello", "hell"));
        // "?!" normalizes to nothing, and an empty target matches no input.
        assertFalse("nothing left to match", NotificationScheduler.matches("?!", "anything"));
        assertFalse(NotificationScheduler.matches("Hello", null));
        assertTrue(NotificationScheduler.isBlank(null));
        assertTrue(NotificationScheduler.isBlank("  "));
        assertFalse(NotificationScheduler.isBlank(" a "));
        DetailDTO a = new DetailDTO(), b = new DetailDTO();
        a.id = 101;
        b.id = 205;
        // Searches by id, not by position: id 205 is at index 1, and an id that isn't in the list
        // gives -1.
        assertEquals(1, NotificationScheduler.indexOfWord(Arrays.asList(a, b), 205));
        assertEquals(-1, NotificationScheduler.indexOfWord(Arrays.asList(a, b), 7));
    }

    ContentDatabase openContent() throws Exception {
        ContentDatabase db = new ContentDatabase(context);
        db.createIfMissing();
        db.open();
        return db;
    }

    @Test
    public void contentQueriesTopicsWordsAndAlphabet() throws Exception {
        ContentDatabase db = openContent();
        // Five topics, the first being Greetings with 9 words.
        ArrayList topics = db.getTopics();
        assertEquals(5, topics.size());
        DetailDTO first = (DetailDTO) topics.get(0);
        assertEquals("Greetings", first.english);
        assertEquals(9, first.count);
        assertEquals("인사", db.getTopicName(1, "korean"));
        assertEquals("Greetings", db.getTopicName(1, "english"));

        ArrayList numbers = db.getWords(2);
        assertEquals(12, numbers.size());
        DetailDTO one = (DetailDTO) numbers.get(0);
        assertEquals("하나", one.text);
        assertEquals("_one", one.audio);
        assertEquals(2, one.cateId);
        // -1 returns every word, 45 in all, the same as getAllWords, while an unknown topic id
        // gives an empty list.
        assertEquals(45, db.getWords(-1).size());
        assertEquals(45, db.getAllWords().size());
        assertTrue(db.getWords(99).isEmpty());

        ArrayList<HangulDTO> letters = db.getAlphabet("korean");
        assertEquals(24, letters.size());
        assertEquals("ㄱ", letters.get(0).letter);
        // The type changes between index 13 and index 14, so letters 0 to 13 share type 0.
        assertEquals(0, letters.get(13).type);
        assertEquals(1, letters.get(14).type);
        assertTrue(db.getAlphabet("greek").isEmpty());
        db.close();
    }

    @Test
    public void statsRowAndStoredSession() throws Exception {
        ContentDatabase db = openContent();
        StaDTO fresh = (StaDTO) db.getStats(1).get(0);
        assertEquals(0, fresh.reading + fresh.mistake);
        // An unknown category still returns one row, with the id filled in.
        StaDTO none = (StaDTO) db.getStats(99).get(0);
        assertEquals(99, none.cateId);

        db.saveStats(3, 1, 2, "reading");
        // -1 as the mistakes argument leaves the stored count of 2 as it was.
        db.saveStats(2, 1, -1, "listening");
        StaDTO stored = (StaDTO) db.getStats(1).get(0);
        assertEquals(3, stored.reading);
        assertEquals(2, stored.listening);
        assertEquals("-1 keeps the mistakes", 2, stored.mistake);
        // The topic's point after both saves is 5, that is 3 reading plus 2 listening.
        assertEquals(5, ((DetailDTO) db.getTopics().get(0)).point);
        assertTrue(context.getSharedPreferences(context.getPackageName() + "_preferences", 0)
                .getBoolean("com.landelor.learndutch:update_main", false));
        // A mode name that is not known throws instead of being ignored.
        assertThrows(IllegalArgumentException.class, () -> db.saveStats(1, 1, 0, "drawing"));
        db.close();
    }

    @Test
    public void purchaseSignatureMustVerify() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        // Two separate 2048-bit RSA pairs: the first signs and verifies, and the second provides a
        // signature from the wrong key.
        KeyPair key = generator.generateKeyPair(), other = generator.generateKeyPair();
        String publicKey = Base64.getEncoder().encodeToString(key.getPublic().getEncoded());
        String json = "{\"productId\":\"premium\",\"purchaseState\":0}";

        assertTrue(PurchaseVerifier.verifyPurchase(publicKey, json, sign(key, json)));
        // Replacing '0' turns purchaseState 0 into 1, so the signature made over the original text
        // no longer matches.
        assertFalse("other data", PurchaseVerifier.verifyPurchase(publicKey, json.replace('0', '1'), sign(key, json)));
        assertFalse("other key", PurchaseVerifier.verifyPurchase(publicKey, json, sign(other, json)));
        assertFalse("not a signature", PurchaseVerifier.verifyPurchase(publicKey, json, "AAAA"));
        assertFalse("empty", PurchaseVerifier.verifyPurchase(publicKey, json, ""));
    }

    /**
     * SHA1withRSA over the UTF-8 bytes, Base64-encoded. The first assertion shows verifyPurchase
     * accepts this form.
     */
    static String sign(KeyPair key, String data) throws Exception {
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(key.getPrivate());
        signature.update(data.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signature.sign());
    }
}
