// Stand-in for the GMS TaskExecutors: main posts to the main looper.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutor {
    public static final Executor main = command -> new Handler(Looper.getMainLooper()).post(command);
}
