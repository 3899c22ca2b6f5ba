/* Replacement for the B4A runtime's LayoutValues: the layout variant passed to designer scripts. */
package anywheresoftware.b4a.keywords;

/**
 * Empty, unlike B4A's LayoutValues, which holds Width, Height and Scale.
 */
public class LayoutValues {
}
