/*
 * Gathers many callback roles into one class: the constructor's kind and target decide which role
 * an instance plays. Each method casts target to the type it works on, so an instance only works
 * through the method that matches what it was built with. b() and onQueryResult switch on kind,
 * and the other methods ignore it. The roles cover these jobs: starting and stopping a
 * RecordFragment recording after a permission result, and housekeeping of an SQLite event store.
 * They also cover inserting IME content into a view, tab titles, audio playback and storing
 * product details. The rest handle a handwriting recognition result and settings changes, and pass
 * purchase-query results on to BillingManager.handlePurchases.
 */
package app.core;

import E1.A_2;

import G1.M_2;

import M.W_2;
import M.f_2;

import M0.i_2;

import M1.g_2;

import W0.l_2;
import W0.m_2;

import X0.h_2;
import X0.j_2;

import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Sd;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ContentDatabase;
import com.google.android.gms.internal.play_billing.U1_2;
import com.google.android.gms.internal.play_billing.V1_2;
import com.google.android.gms.internal.play_billing.X1_2;
import com.google.android.gms.internal.play_billing.Y1;
import com.google.android.gms.internal.play_billing.Z1_2;
import com.google.android.gms.internal.play_billing.i1_2;
import com.google.android.gms.internal.play_billing.j2_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.google.mlkit.vision.digitalink.RecognitionCandidate;
import com.landelor.leanlanguagenew.dto.HangulDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.NotificationScheduler;
import app.lesson.AudioPlayerFragment;
import app.lesson.HangulPageFragment;
import app.lesson.RecordFragment;
import app.lesson.SettingsFragment;
import app.lesson.UpgradeDialogFragment;
import app.listeners.HangulAudioListener;

/**
 * Shared callback implementation; {@code kind} selects the behaviour and {@code target} holds the object it acts on.
 */
public final class DelegateHandler implements HangulAudioListener, i_2, ActivityResultCallback, g_2, Y0.b, h_2 {
    /**
     * Selects the branch in b() and onQueryResult. In b(), 9, 10 and 11 have their own cases and
     * any other value takes the default. In onQueryResult, 0 is the main purchase path and
     * anything else appends to a list. Instances of kind 13 are built only to serve as apply's
     * cursor callback.
     */
    public final int kind;
    /**
     * The object the chosen behaviour acts on. If it has the wrong type for the method called, the
     * cast throws ClassCastException.
     */
    public final Object target;

    public DelegateHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The result is a Boolean permission grant. With a grant, each call toggles the fragment: when
     * isRecording is false it starts recording, and when it is true it stops. A denial only logs,
     * and the UI is left as it was.
     */
    @Override
    public final void onActivityResult(Object object) {
        boolean isGranted = ((Boolean) object).booleanValue();
        RecordFragment fragment = (RecordFragment) this.target;
        fragment.getClass();
        String TAG = "ActivityResultLauncher";

        if (!isGranted) {
            Log.e(TAG, "onActivityResult: PERMISSION DENIED");
            return;
        }

        // The wave view's background must be an AnimationDrawable, or this cast throws.
        AnimationDrawable drawable = (AnimationDrawable) fragment.waveView.getBackground();
        if (!fragment.isRecording) {
            drawable.start();
            fragment.isRecording = true;

            String path = fragment.fileName;

            try {

                // The recording lands at the files directory plus "/" plus fileName plus ".3gp".
                // For example, fileName "word1" gives <filesDir>/word1.3gp.
                String dirPath = (fragment.T().getFilesDir().getPath()) + "/";

                // MediaRecorder must be configured in this order: source, format, output file,
                // encoder, then prepare and start. Calling these out of order throws
                // IllegalStateException, which the catch below would turn into a failed recording.
                fragment.recorder = new android.media.MediaRecorder();
                fragment.recorder.setAudioSource(android.media.MediaRecorder.AudioSource.MIC);
                fragment.recorder.setOutputFormat(android.media.MediaRecorder.OutputFormat.THREE_GPP);
                fragment.recorder.setOutputFile(dirPath + path + ".3gp");
                fragment.recorder.setAudioEncoder(android.media.MediaRecorder.AudioEncoder.AMR_NB);
                fragment.recorder.prepare();
                fragment.recorder.start();
                fragment.isRecording = true;
            } catch (Exception e2) {
                // Any failure while setting up releases the recorder, ends the recording state and
                // shows a toast instead of propagating; the button keeps its idle image.
                if (fragment.recorder != null) fragment.recorder.release();
                fragment.recorder = null;
                fragment.isRecording = false;
                drawable.stop();
                fragment.waveView.setBackgroundResource(com.landelor.leanlanguagenew.R.drawable.wave_idle);
                Toast.makeText(fragment.k(), fragment.q(com.landelor.leanlanguagenew.R.string.record_failed), Toast.LENGTH_SHORT).show();
                return;
            }

            // The button image changes once the recorder has started.
            fragment.recordButton.setImageResource(com.landelor.leanlanguagenew.R.drawable.ic_record_stop);
        } else {
            // The stop branch resets the animation, state and button image around stopRecording,
            // so the UI matches the idle state again.
            drawable.stop();
            fragment.waveView.setBackgroundResource(com.landelor.leanlanguagenew.R.drawable.wave_idle);
            fragment.isRecording = false;
            fragment.stopRecording();

            fragment.recordButton.setImageResource(com.landelor.leanlanguagenew.R.drawable.ic_record);
        }
    }

    /**
     * Reads rows of (count, transport_name) from the expired-events query in b() case 10. Each row
     * is reported to the store as count drops with reason MESSAGE_TOO_OLD for that transport,
     * before the rows are deleted.
     */
    @Override
    public final Object apply(Object object) {
        Cursor cursor = (Cursor) object;
        j_2 eventStore = (j_2) this.target;
        eventStore.getClass();
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String transportName = cursor.getString(1);
            eventStore.G(count, T0.c_2.MESSAGE_TOO_OLD, transportName);
        }
        return null;
    }

    /**
     * The kind picks one database task. In every case, endTransaction runs in a finally block and
     * setTransactionSuccessful is reached only without an exception, so a failure rolls back the
     * transaction's writes.
     */
    @Override
    public final Object b() {
        Object target = this.target;
        switch (kind) {
            case 9:
                {
                    j_2 eventStore = (j_2) target;
                    eventStore.getClass();
                    e1.j_2 metricsBuilder = new e1.j_2(2);
                    HashMap map = new HashMap<>();
                    SQLiteDatabase database = eventStore.f();
                    database.beginTransaction();
                    T0.a_2 metrics;
                    try {
                        // The V0.a_2 callback gets the shared map and metricsBuilder, and j_2.J
                        // returns what it builds from the dropped-event rows.
                        metrics = (T0.a_2) j_2.J(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                new String[0]), new V0.a_2(eventStore, map, metricsBuilder, 3));
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return metrics;
                }
            case 10:
                {
                    j_2 eventStore = (j_2) target;
                    // Rows older than the cutoff expire. For example, if h.a() returns 10000 and
                    // j.d is 3000, the cutoff is 7000 and rows with timestamp_ms below 7000 go.
                    long cutoff = eventStore.h.a() - eventStore.j.d;
                    SQLiteDatabase database = eventStore.f();
                    database.beginTransaction();
                    int deleted;
                    try {
                        String[] args = {String.valueOf(cutoff)};
                        // The counting must come before the delete, because afterwards the expired
                        // rows are gone and their drops could not be reported.
                        j_2.J(database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                                args), new DelegateHandler(13, eventStore));
                        deleted = database.delete("events", "timestamp_ms < ?", args);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // The number of deleted rows is returned boxed as an Integer.
                    return deleted;
                }
            case 11:
                {
                    // Here the target is an l_2, and its i field holds the event store.
                    j_2 eventStore = (j_2) ((l_2) target).i;
                    SQLiteDatabase database = eventStore.f();
                    database.beginTransaction();
                    try {
                        // Clearing the dropped-event table and stamping the upload time share one
                        // transaction, so both take effect or neither does.
                        database.compileStatement("DELETE FROM log_event_dropped").execute();
                        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.h.a())
                                .execute();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return null;
                }
            default:
                {
                    m_2 initializer = (m_2) target;
                    // Each transport context returned by E is passed to initializer.c.a with 1 and
                    // false.
                    for (Q0.i_2 transportContext : (Iterable<Q0.i_2>) ((j_2) initializer.b).E(new U2.a_2(3))) {
                        initializer.c.a(transportContext, 1, false);
                    }
                    return null;
                }
        }
    }

    /**
     * Returns true only when W_2.m hands back null for the payload built here. Returns false early
     * if the permission request fails.
     */
    public final boolean commitContent(callbacks.IndexedCallback inputContentInfo, int flags, Bundle bundle) {
        boolean supportsPermission = Build.VERSION.SDK_INT >= 25;

        // Bit 1 of flags is acted on only from API 25. There the permission is requested first,
        // and the content info is put in a copy of the bundle so the caller's bundle is not
        // changed.
        if (supportsPermission && (flags & 1) != 0) {
            try {
                ((R.g_2) inputContentInfo.h).a();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            Parcelable info = (Parcelable) ((R.g_2) inputContentInfo.h).d();
            Bundle copy = bundle == null ? new Bundle() : new Bundle(bundle);
            copy.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
            bundle = copy;
        }

        ClipData clipData = new ClipData(((R.g_2) inputContentInfo.h).c(), new ClipData.Item(((R.g_2) inputContentInfo.h).f()));

        M.c_2 builder;
        // From API 31 the payload is built with an IndexedCallback. Below that, M.d_2 gets the
        // same clip and 2 through its h and i fields.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new callbacks.IndexedCallback(clipData, 2);
        } else {
            M.d_2 compatBuilder = new M.d_2();
            builder = compatBuilder;
            compatBuilder.h = clipData;
            compatBuilder.i = 2;
        }
        builder.j(((R.g_2) inputContentInfo.h).b());
        builder.i(bundle);

        f_2 payload = builder.b();
        f_2 remaining = W_2.m((View) this.target, payload);

        return remaining == null;
    }

    /** Kind 4 (TabMediator's strategy): tab position takes its title from the String[] target. */
    public final void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        tab.setText(((String[]) this.target)[position]);
    }

    /**
     * The target must be a HangulPageFragment. It plays the DTO's audio and is also passed in as
     * the second argument.
     */
    @Override
    public final void playAudio(HangulDTO hangulDTO) {
        AudioPlayerFragment hangulPageFragment = (HangulPageFragment) this.target;
        hangulPageFragment.getClass();
        hangulPageFragment.playAudio(hangulDTO.audio, hangulPageFragment);
    }

    /**
     * Handles a product-details query. A non-zero code logs and returns, leaving productDetails
     * unchanged. A successful but empty list also changes nothing, and the progress bar stays
     * visible.
     */
    @Override
    public final void e(M0.f_2 billingResult, ArrayList arrayList) {
        UpgradeDialogFragment fragment = (UpgradeDialogFragment) this.target;
        fragment.getClass();

        int responseCode = billingResult.a;
        if (responseCode != 0) {
            Log.w("ProFragment", "Unsuccessful query for type: " + "inapp" + ". Error code: " + responseCode);
            return;
        }

        if (arrayList.size() > 0) {
            Log.i("ProFragment", "skuDetailsList " + arrayList.size() + " sku " + arrayList.get(0));
            // Only the first entry is kept, and the progress bar is hidden once it is set.
            fragment.productDetails = (M0.h_2) arrayList.get(0);
            View progressBarHide = fragment.progressBar;
            if (progressBarHide != null) {
                progressBarHide.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final M1.m_2 f(Object object) {
        K2.d_2 result = (K2.d_2) object;
        ContentDatabase task = (ContentDatabase) this.target;
        String text = null;
        AtomicBoolean cancelled = (AtomicBoolean) task.cancelled;
        // A result is taken only while cancelled is unset. The top candidate at index 0 becomes the
        // text and done is set. If cancelled is set or there are no candidates, text stays null.
        if (!cancelled.get()) {
            if (!result.a.isEmpty()) {
                task.result = new A_2(4, ((RecognitionCandidate) result.a.get(0)).a);
                Log.i("MLKD.RecognitionTask", "result: " + ((A_2) task.result).h);
                ((AtomicBoolean) task.done).set(true);
                text = ((A_2) task.result).h;
            }
        }
        // Passes text to M_2.b on every path, including when text is null.
        return M_2.b(text);
    }

    /**
     * The new value is shown as the summary unless a ListPreference maps it to a display entry.
     */
    public final void onPreferenceChange(Preference preference, Object object) {
        Fragment fragment = (SettingsFragment) this.target;
        fragment.getClass();

        String stringValue = object.toString();
        CharSequence summary = stringValue;

        Sd sharedPreferences = Sd.m(fragment.k());

        // The schedule is redone only when the notification_time key gets a value different from
        // the stored one.
        if (preference.r.equals("notification_time") && !stringValue.equals(sharedPreferences.r("notification_time"))) {
            z0.k_2 workManager = z0.k_2.c(fragment.T());
            I0.b cancelWork = new I0.b(workManager, "Alarm", true);

            // Cancel the work tagged "Alarm" before scheduling a new time
            ((B.w_2) workManager.d).k(cancelWork);

            // A value of "0" cancels without scheduling a new one. Any other value must parse as
            // an int; for example, "8" schedules with 8, and a non-numeric value throws
            // NumberFormatException.
            if (!"0".equals(summary)) {
                NotificationScheduler.scheduleNotification(fragment.k(), Integer.parseInt(stringValue));
            }

            FragmentActivity activity = fragment.k();
            // From API 33, if notifications are not yet permitted, they are requested with request
            // code 100.
            if (Build.VERSION.SDK_INT >= 33 && B.h_2.a(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                B.h_2.i(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 100);
            }
        }

        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            // An index below 0 means the value is not among the entries. The method then returns
            // early without setting any summary.
            int index = listPreference.z(stringValue);

            if (index < 0) {
                return;
            }

            if (preference.r.equals("language_native") && !stringValue.equals(sharedPreferences.r("language_native"))) {

                sharedPreferences.z("com.landelor.learndutch:language", true);


                // The code is taken at the same index as the chosen entry, so this array must line
                // up with the preference's entry values.
                String language_native_code = fragment.p().getStringArray(com.landelor.leanlanguagenew.R.array.language_native_code_values)[index];

                // commit() writes synchronously, so the new code is stored before the relaunch
                // below starts.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) sharedPreferences.i;
                editor.putString("language_native_code", language_native_code);
                editor.commit();

                // Relaunch the app in a fresh task
                PackageManager packageManager = fragment.T().getPackageManager();
                Intent launchIntent = packageManager.getLaunchIntentForPackage(fragment.T().getPackageName());

                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // setFlags replaces the flag added on the line before, so the intent carries only
                // NEW_TASK and CLEAR_TASK.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                FragmentHostCallback mHost = fragment.y;
                if (mHost == null) {
                    throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                }
                mHost.h.startActivity(launchIntent, null);
            }
            // The summary shows the entry at the matched index, not the raw stored value.
            summary = listPreference.Z[index];
        }

        preference.v(summary);
    }

    /**
     * Kind 0 handles an in-app purchase query for a BillingManager target: it first works out the
     * subscription-support result. It then may query subscriptions, and finally clears the
     * manager's purchases and passes this result to handlePurchases. Any other kind adds the list
     * to a target list.
     */
    public final void onQueryResult(M0.f_2 billingResult, List arrayList) {
        Object target = this.target;
        String TAG = "BillingManager";
        switch (kind) {
            case 0:
                {
                    BillingManager manager = (BillingManager) target;
                    M0.b mBillingClient = manager.billingClient;
                    M0.f_2 subscriptionsResult;
                    // When c() is false the result is M0.y_2.k. Otherwise it is y_2.j or y_2.m,
                    // depending on the client's j flag. Each path also reports the outcome to the
                    // client.
                    if (!mBillingClient.c()) {
                        subscriptionsResult = M0.y_2.k;
                        if (subscriptionsResult.a != 0) {
                            mBillingClient.x(2, 5, subscriptionsResult);
                        } else {
                            mBillingClient.z(5);
                        }
                    } else {
                        M0.f_2 okResult = M0.y_2.a;
                        if (mBillingClient.j) {
                            subscriptionsResult = M0.y_2.j;
                        } else {
                            subscriptionsResult = M0.y_2.m;
                        }
                        int responseCode = subscriptionsResult.a;
                        V1_2 failureEvent = null;
                        X1_2 successEvent = null;
                        // A logging payload that fails to build is caught and logged, so m or n
                        // may receive null.
                        if (responseCode != 0) {
                            int logId = M0.w_2.a;
                            try {
                                U1_2 eventBuilder = V1_2.t();
                                Y1 resultBuilder = Z1_2.t();
                                resultBuilder.e(subscriptionsResult.a);
                                String debugMessage = subscriptionsResult.b;
                                resultBuilder.d();
                                Z1_2.q((Z1_2) resultBuilder.h, debugMessage);
                                resultBuilder.f(9);
                                eventBuilder.e(resultBuilder);
                                eventBuilder.f(5);
                                i1_2 detailsBuilder = j2_2.q();
                                detailsBuilder.d();
                                j2_2.p((j2_2) detailsBuilder.h, 2);
                                j2_2 details = (j2_2) detailsBuilder.b();
                                eventBuilder.d();
                                V1_2.r((V1_2) eventBuilder.h, details);
                                failureEvent = (V1_2) eventBuilder.b();
                            } catch (Exception e2) {
                                p0_2.g("BillingLogger", "Unable to create logging payload", e2);
                            }
                            mBillingClient.m(failureEvent);
                        } else {
                            int logId = M0.w_2.a;
                            try {
                                i1_2 eventBuilder = X1_2.s();
                                eventBuilder.d();
                                X1_2.r((X1_2) eventBuilder.h, 5);
                                i1_2 detailsBuilder = j2_2.q();
                                detailsBuilder.d();
                                j2_2.p((j2_2) detailsBuilder.h, 2);
                                j2_2 details = (j2_2) detailsBuilder.b();
                                eventBuilder.d();
                                X1_2.p((X1_2) eventBuilder.h, details);
                                successEvent = (X1_2) eventBuilder.b();
                            } catch (Exception e2) {
                                p0_2.g("BillingLogger", "Unable to create logging payload", e2);
                            }
                            mBillingClient.n(successEvent);
                        }
                    }

                    int subscriptionsCode = subscriptionsResult.a;
                    if (subscriptionsCode != 0) {
                        Log.w(TAG, "areSubscriptionsSupported() got an error response: " + subscriptionsCode);
                    }

                    // Only a zero support code starts the "subs" query. Its kind-1 handler appends
                    // results to the same arrayList that handlePurchases later reads.
                    if (subscriptionsCode == 0) {
                        M0.b billingClient = manager.billingClient;
                        A_2 params = new A_2(2);
                        params.h = "subs";
                        billingClient.f(new A_2(params), new DelegateHandler(1, arrayList));
                    } else if (billingResult.a == 0) {
                        Log.i(TAG, "Skipped subscription purchases query since they are not supported");
                    } else {
                        Log.w(TAG, "queryPurchases() got an error response code: " + billingResult.a);
                    }

                    // Clearing first makes purchases reflect only this query's list, since
                    // handlePurchases only appends.
                    if (manager.billingClient != null && billingResult.a == 0) {
                        Log.d(TAG, "Query inventory was successful.");
                        manager.purchases.clear();
                        manager.handlePurchases(billingResult, arrayList);
                    } else {
                        Log.w(TAG,
                              "Billing client was null or result code (" + billingResult.a + ") was bad - quitting");
                    }
                    return;
                }
            default:
                // Collects subscription purchases into the target list
                if (billingResult.a == 0) {
                    ((List) target).addAll(arrayList);
                } else {
                    Log.e(TAG, "Got an error response trying to query subscription purchases");
                }
                return;
        }
    }
}
