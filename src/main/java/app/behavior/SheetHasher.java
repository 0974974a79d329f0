/*
 * Field roles depend on kind. For kinds 0 and 2, target is the sheet behavior, runnable is the
 * task posted on its view, value holds the latest state passed to scheduleUpdate, and scheduled
 * blocks a second post. For kind 1, target is a MessageDigest, runnable is an 8-byte little-endian
 * buffer, value is the output length in bytes, and scheduled marks the hasher as finished.
 * putChars and flushBuffer feed bytes into the digest, and finish produces the result once.
 */
package app.behavior;

import consent.TaskRunnable;

import shared.ActionRunnable;

import android.view.View;

import com.google.android.gms.internal.mlkit_vision_digital_ink.J1;
import com.google.android.gms.internal.mlkit_vision_digital_ink.i8;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Depending on the constructor, either posts a settle runnable for a bottom or side sheet,
 * or feeds characters into a message digest.
 */
public final class SheetHasher {
    public final int kind;
    public final Object runnable;
    public final Object target;
    public boolean scheduled;
    public int value;

    public SheetHasher(BottomSheetBehavior bottomSheetBehavior) {
        this.kind = 0;
        this.target = bottomSheetBehavior;
        // The task is given this object, so it can read value when it runs.
        this.runnable = new TaskRunnable(7, this);
    }

    public SheetHasher(SideSheetBehavior sideSheetBehavior) {
        this.kind = 2;
        this.target = sideSheetBehavior;
        this.runnable = new ActionRunnable(13, this);
    }

    public void scheduleUpdate(int i) {
        Object pending = this.runnable;
        Object behavior = this.target;
        switch (this.kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                Reference reference = bottomSheetBehavior.a0;
                // With no live sheet view the call is dropped and value is left unchanged.
                if (reference == null || reference.get() == null) {
                    return;
                }
                this.value = i;
                // While a post is pending, later calls only overwrite value; scheduled is not
                // reset anywhere in this class.
                if (this.scheduled) {
                    return;
                }
                View view = (View) bottomSheetBehavior.a0.get();
                view.postOnAnimation((TaskRunnable) pending);
                this.scheduled = true;
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                Reference sideReference = sideSheetBehavior.v;
                if (sideReference == null || sideReference.get() == null) {
                    return;
                }
                this.value = i;
                if (this.scheduled) {
                    return;
                }
                View sideView = (View) sideSheetBehavior.v.get();
                sideView.postOnAnimation((ActionRunnable) pending);
                this.scheduled = true;
                return;
        }
    }

    public SheetHasher(MessageDigest messageDigest, int i) {
        this.kind = 1;
        this.runnable = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        this.target = messageDigest;
        this.value = i;
    }

    public void putChars(CharSequence charSequence) {
        for (int i = 0; i < charSequence.length(); i++) {
            // Each char becomes two little-endian bytes, for example 'A' (0x0041) as 0x41 then
            // 0x00, and is flushed right away, so the digest input is UTF-16LE.
            char charAt = charSequence.charAt(i);
            ((ByteBuffer) this.runnable).putChar(charAt);
            flushBuffer(2);
        }
    }

    public J1 finish() {
        i8.w0("Cannot re-use a Hasher after calling hash() on it", !this.scheduled);
        this.scheduled = true;
        MessageDigest messageDigest = (MessageDigest) this.target;
        int digestLength = messageDigest.getDigestLength();
        int i = this.value;
        // A value equal to the digest length returns the whole digest. Otherwise Arrays.copyOf
        // truncates, for example to 16 of SHA-256's 32 bytes, or pads with zeros when value is
        // larger.
        if (i == digestLength) {
            byte[] digest = messageDigest.digest();
            return new J1(digest);
        }
        byte[] copyOf = Arrays.copyOf(messageDigest.digest(), i);
        return new J1(copyOf);
    }

    public void flushBuffer(int i) {
        ByteBuffer byteBuffer = (ByteBuffer) this.runnable;
        try {
            byte[] array = byteBuffer.array();
            i8.w0("Cannot re-use a Hasher after calling hash() on it", !this.scheduled);
            ((MessageDigest) this.target).update(array, 0, i);
        } finally {
            // The buffer is cleared in finally, so it is reset even if the check or the update
            // throws.
            byteBuffer.clear();
        }
    }
}
