/* Replacement for the B4A runtime's Regex keyword. */
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
    public static String Replace(String pattern, String text, String replacement) {
        return Pattern.compile(pattern).matcher(text).replaceAll(replacement);
    }

    public static String[] Split(String pattern, String text) {
        return Pattern.compile(pattern).split(text);
    }
}
