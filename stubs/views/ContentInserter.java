// Stand-in for AndroidX's ViewCompat under another shrunk package (AndroidX is not served here).
package views;

public class ContentInserter extends viewcompat.ContentInserter {
}
