package androidx.activity;

/**
 * The selected item: MainViewActivity sets the category, MenuActivity the item's data, and
 * InfoActivity shows them.
 */
public class SelectedItem {
    /** Selected category: "pet", "weapon", "bundle", "character", "map" or "emote". */
    public static String category;
    /** Item name. */
    public static String name;
    /** Short text (InfoActivity's main info). */
    public static String shortText;
    /** Long text (InfoActivity's sub info). */
    public static String longText;
    /** Drawable resource id of the item's image. */
    public static int imageResId;
    /** Weapon accuracy. */
    public static int accuracy;
    /** Weapon damage. */
    public static int damage;
    /** Weapon range. */
    public static int range;
    /** Weapon magazine. */
    public static int magazine;
}
