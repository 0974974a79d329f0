package util;

import java.util.List;

/**
 * Reads IAB TCF v2 consent strings: each is a run of '0'/'1', where position n-1 is purpose (or
 * vendor) n.
 */
public final class TcfChecker {

    public static boolean hasVendorBit(int vendor, String bits) {
        return bits != null && vendor >= 1 && bits.length() >= vendor && bits.charAt(vendor - 1) == '1';
    }

    /** Every purpose has consent, and so has the vendor. */
    public static boolean hasPurposes(String purposeConsents, List purposes, boolean vendorConsent) {
        for (Object purpose : purposes) {
            if (!hasVendorBit((Integer) purpose, purposeConsents)) return false;
        }
        return vendorConsent;
    }

    /** Every purpose has consent with vendor consent, or legitimate interest with the vendor's. */
    public static boolean hasPurposesOrInterests(List purposes, String purposeConsents, String purposeInterests, boolean vendorConsent, boolean vendorInterest) {
        for (Object purpose : purposes) {
            int p = (Integer) purpose;
            boolean byInterest = hasVendorBit(p, purposeInterests) && vendorInterest;
            boolean byConsent = hasVendorBit(p, purposeConsents) && vendorConsent;
            if (!byInterest && !byConsent) return false;
        }
        return true;
    }
}
