// Stand-in for androidx.work.Worker: the job class a z0.k_2 one-time request runs (made by reflection, (Context) constructor).
package z0;

import android.content.Context;

public abstract class Worker {
    public final Context context;

    public Worker(Context context) {
        this.context = context;
    }

    public abstract void doWork();
}
