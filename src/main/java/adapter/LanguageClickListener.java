package adapter;

/**
 * Home grid clicks. The item click passes the topic title, the page index 1, the topic id and no
 * word id, which MainActivity.openDetail turns into a DetailActivity page.
 */
public interface LanguageClickListener {
    void openDetail(String titleKey, Integer... ids);
}
