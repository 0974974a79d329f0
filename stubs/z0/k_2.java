// Stand-in for androidx.work.WorkManager (shrunk z0.k_2): named one-time delayed jobs on the main
// looper (so Robolectric's ShadowLooper.idleFor runs them), cancelled by unique name or tag.
package z0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

public final class k_2 {
    private static k_2 instance;

    public final Context context;
    // task executor (B.w_2)
    public final Object d;
    private final Handler handler = new Handler(Looper.getMainLooper());
    // unique name -> [tag, runnable]
    private final HashMap<String, Object[]> jobs = new HashMap<>();

    private k_2(Context context) {
        this.context = context;
        this.d = new B.w_2();
    }

    // getInstance
    public static synchronized k_2 c(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // one per application (a new application, as in each Robolectric test, gets a new one)
        if (instance == null || instance.context != app) {
            instance = new k_2(app);
        }
        return instance;
    }

    // Enqueues (replacing any job of that name) a job that makes workerClass with its (Context)
    // constructor and runs doWork() after delayMillis.
    public synchronized void enqueueUniqueWork(String uniqueName, String tag, long delayMillis, Class<? extends Worker> workerClass) {
        cancelUniqueWork(uniqueName);
        Runnable job = new Runnable() {
            @Override
            public void run() {
                synchronized (k_2.this) {
                    Object[] entry = jobs.get(uniqueName);
                    if (entry == null || entry[1] != this) {
                        return;
                    }
                    jobs.remove(uniqueName);
                }
                try {
                    workerClass.getConstructor(Context.class).newInstance(context).doWork();
                } catch (ReflectiveOperationException e) {
                    Log.e("WorkManager", "Could not run " + workerClass.getName(), e);
                }
            }
        };
        jobs.put(uniqueName, new Object[]{tag, job});
        handler.postDelayed(job, Math.max(0L, delayMillis));
    }

    public synchronized void cancelUniqueWork(String uniqueName) {
        Object[] entry = jobs.remove(uniqueName);
        if (entry != null) {
            handler.removeCallbacks((Runnable) entry[1]);
        }
    }

    public synchronized void cancelAllWorkByTag(String tag) {
        for (String name : new ArrayList<>(jobs.keySet())) {
            if (tag.equals(jobs.get(name)[0])) {
                cancelUniqueWork(name);
            }
        }
    }
}
