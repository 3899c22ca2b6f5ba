/* Replacement for AHLocale's AHNumeric (de.amberhome.locale), not served by any registry: parses numbers in the device's locale. */
package de.amberhome.locale;

import java.text.NumberFormat;
import java.text.ParseException;

public class AHNumeric {
    private NumberFormat format;

    public void Initialize() {
        format = NumberFormat.getInstance();
    }

    public Object Parse(String text) throws ParseException {
        return format.parse(text.trim());
    }
}
