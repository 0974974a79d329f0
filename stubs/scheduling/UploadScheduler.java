// Stand-in for datatransport's scheduler type.
package scheduling;

public class UploadScheduler {
}
