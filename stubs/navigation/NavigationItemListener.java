// Stand-in for Material's NavigationView item listener (Material is not served here): the implementing activity is handed to MultiPurposeListener kind 19, which handles the item.
package navigation;

public interface NavigationItemListener {
}
