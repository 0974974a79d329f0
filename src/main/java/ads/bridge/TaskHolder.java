/*
 * Four untyped slots whose roles depend on the kind and the constructor used. With three deques,
 * the slots act as an HTTP call dispatcher: enqueue puts async calls in a ready queue, and
 * promoteAndExecute moves them under the lock into the running deque while the global and per-host
 * limits allow, then submits them to a lazily built executor outside the lock. finished removes a
 * call and promotes again. Kind 11 holds a dependency map used by sortTopologically, and zza_3
 * chains futures in a different way for kind 5, kind 6 and all other kinds. get() and cancel()
 * read the slots as providers and as a view.
 */
package ads.bridge;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.mlkit_vision_digital_ink.D2_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.E2_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.H2_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Kd;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Mb;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Mc;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Sb;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Vb;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Vc;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Y2_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Yc;
import com.google.android.gms.internal.mlkit_vision_digital_ink.Zc;
import com.google.android.gms.internal.mlkit_vision_digital_ink.i8;
import com.google.android.gms.internal.mlkit_vision_digital_ink.j3_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.nb;
import com.google.android.gms.internal.mlkit_vision_digital_ink.w2_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.wc;

import java.io.InterruptedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import client.ClientUtil;
import collection.ArrayBackedMap;
import common.TaskSource;
import di.InstanceProvider;
import http.HttpCall;
import http.QueuedCall;
import httputil.NamedThreadFactory;
import persistence.EventRecordStore;
import pool.ObjectPool;
import scheduling.PendingWorkInitializer;
import scheduling.UploadScheduler;
import signal.CancelListener;
import synchronization.SyncGuard;

// Multi-purpose holder; `kind` selects which role the four slots play.
public final class TaskHolder implements InstanceProvider, CancelListener, D2_2 {

    /**
     * Set once by a constructor. Only zza_3 branches on it; the other methods assume the slot
     * layout whatever the kind.
     */
    public final int kind;

    /**
     * Holds the executor in the dispatcher layout (null until executorService() creates one), an
     * ObjectPool for kind 11, the Context for kind 8, and a View for cancel().
     */
    public Object firstSlot;

    /**
     * Holds the ready async calls for the dispatcher, or the node-to-dependencies map for
     * sortTopologically.
     */
    public Object queue;

    /**
     * Holds the async calls currently running for the dispatcher; promoteAndExecute counts it
     * against its limits.
     */
    public Object pending;

    /**
     * Holds the running synchronous calls for the dispatcher; they count in runningCallsCount but
     * not against the limits.
     */
    public Object extra;

    public TaskHolder(Object firstSlot, Object queue, Object pending, Object extra, int kind) {
        this.kind = kind;
        this.firstSlot = firstSlot;
        this.queue = queue;
        this.pending = pending;
        this.extra = extra;
    }

    /**
     * Sends a no_ads_fallback event tagged with the given flow and the AdsClient version. The
     * getClass() call throws if util is null, before any event is sent.
     */
    public static void reportNoAdsFallback(Context context, String flow) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        AdsClient adsClient = AdsClient.instance;
        ClientUtil util = adsClient.util;
        String version = adsClient.versionInfo.version;
        util.getClass();
        ClientUtil.sendEvent(context, version, bundle);
    }

    /**
     * Depth-first topological sort: each dependency of a node is emitted before the node itself.
     * For example, with a→[b] and b→[c], sorting a appends c, b, a. With a→[b] and b→[a], the
     * second visit to a finds it in visited and throws.
     */
    public void sortTopologically(Object outdegreeMap, ArrayList sortedKeys, HashSet visited) {
        // Nodes already emitted are skipped, so a dependency shared by several nodes is listed
        // only once.
        if (sortedKeys.contains(outdegreeMap)) {
            return;
        }
        if (visited.contains(outdegreeMap)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(outdegreeMap);
        ArrayList arrayList = (ArrayList) ((ArrayBackedMap) this.queue).getOrDefault(outdegreeMap, null);
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                sortTopologically(arrayList.get(i), sortedKeys, visited);
            }
        }
        // visited holds only the current path. In a diamond a→[b,c], b→[d], c→[d], d is skipped on
        // its second visit by the check above, so no false cycle is reported.
        visited.remove(outdegreeMap);
        sortedKeys.add(outdegreeMap);
    }

    /**
     * The lock covers only the add; promotion runs afterwards and takes the lock itself.
     */
    public void enqueue(QueuedCall call) {
        synchronized (this) {
            ((ArrayDeque) this.queue).add(call);
        }
        promoteAndExecute();
    }

    public synchronized void addSyncCall(HttpCall call) {
        ((ArrayDeque) this.extra).add(call);
    }

    /**
     * Builds the pool on first use: no core threads, no thread cap, a 60-second idle timeout and a
     * SynchronousQueue. Concurrency is therefore bounded only by promoteAndExecute's limits. The
     * method is synchronized so that only one pool is created.
     */
    public synchronized ExecutorService executorService() {
        if (this.firstSlot == null) {
            TimeUnit timeUnit = TimeUnit.SECONDS;
            SynchronousQueue synchronousQueue = new SynchronousQueue();
            NamedThreadFactory threadFactory = new NamedThreadFactory("OkHttp Dispatcher", false);
            this.firstSlot = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, synchronousQueue, threadFactory);
        }
        return (ExecutorService) this.firstSlot;
    }

    /**
     * Throws AssertionError if the call is absent, for example when a call is finished twice. Once
     * a slot is freed, waiting calls are promoted.
     */
    public void finished(ArrayDeque deque, Object observer) {
        synchronized (this) {
            if (!deque.remove(observer)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        promoteAndExecute();
    }

    /**
     * Runs in two phases. Under the lock, it moves each ready call that fits into the running
     * deque and a local list. Outside the lock, it submits the listed calls. With 64 calls
     * running, the walk stops at once; a call whose host already has 5 running calls stays queued
     * while later calls can still move.
     */
    public void promoteAndExecute() {
        int size;
        ArrayList arrayList = new ArrayList();
        synchronized (this) {
            Iterator it = ((ArrayDeque) this.queue).iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                // size is reset for each call because it counts that call's host. It is 0 when the
                // loop ends, and the submit loop below reuses it as its index.
                size = 0;
                if (hasNext) {
                    QueuedCall call = (QueuedCall) it.next();
                    // At most 64 calls run at once.
                    if (((ArrayDeque) this.pending).size() < 64) {
                        for (QueuedCall running : (ArrayDeque<QueuedCall>) this.pending) {
                            HttpCall runningCall = running.call;
                            // Running WebSocket calls and calls to other hosts do not count toward
                            // the per-host limit.
                            if (runningCall.forWebSocket || !runningCall.request.url.host.equals(call.call.request.url.host)) {
                                continue;
                            }
                            size++;
                        }
                        // At most 5 running calls per host.
                        if (size >= 5) {
                            continue;
                        }
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // while the queue is being walked.
                        it.remove();
                        arrayList.add(call);
                        ((ArrayDeque) this.pending).add(call);
                        continue;
                    }
                }
                runningCallsCount();
                break;
            }
        }
        // Submission happens outside the lock, so executor work never runs while holding the
        // dispatcher lock.
        int size2 = arrayList.size();
        for (; size < size2; size++) {
            QueuedCall call = (QueuedCall) arrayList.get(size);
            ExecutorService executorService = executorService();
            HttpCall httpCall = call.call;
            try {
                try {
                    executorService.execute(call);
                    // On success the finish below is skipped, and the call stays in the running
                    // deque.
                    continue;
                } catch (RejectedExecutionException e) {
                    InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                    interruptedIOException.initCause(e);
                    httpCall.eventListener.getClass();
                    ((nb) call.callback).a(interruptedIOException);
                }
            } catch (Throwable th) {
                // Any other failure also removes the call from the running deque before the
                // throwable is rethrown.
                TaskHolder dispatcher = httpCall.client.dispatcher;
                dispatcher.finished((ArrayDeque) dispatcher.pending, call);
                throw th;
            }
            TaskHolder dispatcher = httpCall.client.dispatcher;
            dispatcher.finished((ArrayDeque) dispatcher.pending, call);
        }
    }

    /**
     * Queued calls that have not been promoted are not counted.
     */
    public synchronized int runningCallsCount() {
        return ((ArrayDeque) this.pending).size() + ((ArrayDeque) this.extra).size();
    }

    /**
     * Resolves the four slots as providers in fixed order: executor, event store, upload
     * scheduler, sync guard.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((InstanceProvider) this.firstSlot).get();
        EventRecordStore eventStore = (EventRecordStore) ((InstanceProvider) this.queue).get();
        UploadScheduler scheduler = (UploadScheduler) ((InstanceProvider) this.pending).get();
        SyncGuard guard = (SyncGuard) ((InstanceProvider) this.extra).get();
        return new PendingWorkInitializer(executor, eventStore, scheduler, guard);
    }

    /**
     * Stops the view's animation and ends its pending transition in the parent. It then calls e()
     * on the pending slot, and logs at verbose level if FragmentManager logging is enabled.
     */
    @Override
    public void cancel() {
        View view = (View) this.firstSlot;
        view.clearAnimation();
        ViewGroup viewGroup = (ViewGroup) this.queue;
        viewGroup.endViewTransition(view);
        ((androidx.fragment.app.f_2) this.pending).e();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation " + this.extra + " has been cancelled.");
        }
    }

    /**
     * Kind 5 strings three stages together: a q_2 step on the queue input, the pending step on the
     * extra executor, and an r_2 step given the source and both earlier futures. Kind 6 runs a Kd
     * task on mc.e and continues with wc. Any other kind builds a chain with one Vc stage per list
     * entry, starting from TRUE, and ends with a Yc step holding the extra Boolean.
     */
    @Override
    public Y2_2 zza_3() {
        switch (this.kind) {
            case 5:
                final TaskSource source = (TaskSource) this.firstSlot;
                com.google.android.gms.internal.mlkit_vision_digital_ink.q_2 firstStep = new com.google.android.gms.internal.mlkit_vision_digital_ink.q_2(source, 2);
                Y2_2 input = (Y2_2) this.queue;
                H2_2 directExecutor = H2_2.INSTANCE;
                w2_2 firstFuture = i8.C0(input, firstStep, directExecutor);
                final w2_2 secondFuture = i8.C0(firstFuture, (E2_2) this.pending, (Executor) this.extra);
                com.google.android.gms.internal.mlkit_vision_digital_ink.r_2 finalStep = new com.google.android.gms.internal.mlkit_vision_digital_ink.r_2(source, firstFuture, secondFuture, 0);
                return i8.C0(secondFuture, new com.google.android.gms.internal.mlkit_vision_digital_ink.j_2(com.google.android.gms.internal.mlkit_vision_digital_ink.Y_2.a(), 2, finalStep), directExecutor);
            case 6:
                final Mc mc = (Mc) this.firstSlot;
                mc.getClass();
                Mb mb = (Mb) this.queue;
                j3_2 startTask = new j3_2(com.google.android.gms.internal.mlkit_vision_digital_ink.X_2.b(new Kd(mc, 24, mb)));
                Executor executor2 = mc.e;
                executor2.execute(startTask);
                ArrayList arrayList = (ArrayList) this.extra;
                final E2_2 step = (E2_2) this.pending;
                final wc nextStep = new wc(mc, mb, step, arrayList, 0);
                return i8.C0(startTask, new com.google.android.gms.internal.mlkit_vision_digital_ink.j_2(com.google.android.gms.internal.mlkit_vision_digital_ink.Y_2.a(), 2, nextStep), executor2);
            default:
                Zc zc = (Zc) this.firstSlot;
                zc.getClass();
                Y2_2 chain = i8.q0(Boolean.TRUE);
                // Entries in queue and pending are paired by index, so pending must hold at least
                // as many futures as queue holds items.
                for (int i3 = 0; i3 < ((List) this.queue).size(); i3++) {
                    Sb sb = (Sb) ((List) this.queue).get(i3);
                    Object result = i8.D0((Future) ((List) this.pending).get(i3));
                    Vc vc = new Vc(zc, sb, (Vb) result, 1);
                    chain = i8.C0(chain, new com.google.android.gms.internal.mlkit_vision_digital_ink.j_2(com.google.android.gms.internal.mlkit_vision_digital_ink.Y_2.a(), 2, vc), zc.h);
                }
                final Boolean bool = (Boolean) this.extra;
                return i8.z0(chain, com.google.android.gms.internal.mlkit_vision_digital_ink.X_2.a(new Yc(bool, 1)), zc.h);
        }
    }

    /**
     * Kind 8 layout: two empty maps, the context, and an a_2 built from that context. The
     * constructor also logs at INFO level when DIRecoDownload logging is enabled.
     */
    public TaskHolder(Context context) {
        this.kind = 8;
        this.pending = new HashMap();
        this.extra = new HashMap();
        if (Log.isLoggable("DIRecoDownload", 4)) {
            Log.i("DIRecoDownload", "DigitalInkRecognitionFileDependencyManager()");
        }
        this.firstSlot = context;
        this.queue = new com.google.mlkit.vision.digitalink.downloading.a_2(context);
    }

    /**
     * Kind 9 gives the dispatcher deques with no executor yet, and kind 11 gives the sorting
     * layout with an ObjectPool of 10. Any other kind gets an empty list in queue and an empty
     * string in extra.
     */
    public TaskHolder(int i) {
        this.kind = i;
        switch (i) {
            case 9:
                this.queue = new ArrayDeque();
                this.pending = new ArrayDeque();
                this.extra = new ArrayDeque();
                return;
            case 11:
                this.firstSlot = new ObjectPool(10);
                this.queue = new ArrayBackedMap();
                this.pending = new ArrayList();
                this.extra = new HashSet();
                return;
            default:
                this.firstSlot = null;
                this.queue = new ArrayList();
                this.pending = null;
                this.extra = "";
                return;
        }
    }

    /**
     * Sets only the kind, so all four slots stay null; the boolean is ignored.
     */
    public TaskHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Dispatcher layout with the executor supplied up front, so executorService() returns it
     * instead of building one.
     */
    public TaskHolder(ExecutorService executorService) {
        this.kind = 9;
        this.queue = new ArrayDeque();
        this.pending = new ArrayDeque();
        this.extra = new ArrayDeque();
        this.firstSlot = executorService;
    }
}
