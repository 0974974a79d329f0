// Stand-in for ML Kit's task-source token passed through the download futures.
package common;

public final class TaskSource {
}
