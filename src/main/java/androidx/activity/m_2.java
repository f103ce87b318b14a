package androidx.activity;

/**
 * The selected item: MainViewActivity sets the category, MenuActivity the item's data, and
 * InfoActivity shows them.
 */
public class m_2 {
    /** Selected category: "pet", "weapon", "bundle", "character", "map" or "emote". */
    public static String R;
    /** Item name. */
    public static String S;
    /** Short text (InfoActivity's main info). */
    public static String T;
    /** Long text (InfoActivity's sub info). */
    public static String U;
    /** Drawable resource id of the item's image. */
    public static int V;
    /** Weapon accuracy. */
    public static int W;
    /** Weapon damage. */
    public static int X;
    /** Weapon range. */
    public static int Y;
    /** Weapon magazine. */
    public static int Z;
}
