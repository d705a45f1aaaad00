// Stands in for libGDX's I18NBundle text formatter: the MessageFormat that formats a bundle's texts (null for the simple formatter) and a buffer for escaping them.
package com.badlogic.gdx.utils;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * There is no format method here, while libGDX's TextFormatter fills a pattern's placeholders from
 * its arguments.
 */
public class TextFormatter {
    /** the MessageFormat; null when the bundle uses the simple formatter */
    public final MessageFormat a;
    /** a reusable buffer */
    public final StringBuilder b = new StringBuilder();

    public TextFormatter(Locale locale, boolean useMessageFormat) {
        a = useMessageFormat ? new MessageFormat("", locale) : null;
    }
}
