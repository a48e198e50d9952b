/*
 * Splits a string into literal TextPart and delimited TagPart pieces, using a scan with three
 * states: START, TEXT and TAG. Tag text excludes the delimiters, and the pieces keep their source
 * order. Null or empty input, or a template whose last tag is never closed, gives an empty list.
 */
package app.rules;

import core.MaintenanceBinding;

import java.util.ArrayList;

public final class TemplateParser {
    public static final MaintenanceBinding DELIMITERS = new MaintenanceBinding("{{", "}}");

    public static ArrayList parse(String input, MaintenanceBinding delimiters) {
        ArrayList<TemplatePart> parts = new ArrayList<>();
        if (input != null && !input.isEmpty()) {
            int length = input.length();
            ParseState state = ParseState.START;
            int start = 0;
            int i = 0;
            for (; i < length; i++) {
                switch (state) {
                    case START:
                        // Outside a tag, any character that does not begin an opening delimiter
                        // starts a text run at i.
                        if (!input.substring(i).startsWith((String) delimiters.open)) {
                            state = ParseState.TEXT;
                            start = i;
                            continue;
                        }
                        break;
                    case TEXT:
                        if (input.substring(i).startsWith((String) delimiters.open)) {
                            if (start != i) {
                                parts.add(new TextPart(input.substring(start, i)));
                            }
                            break;
                        }
                        continue;
                    case TAG:
                        if (input.substring(i).startsWith((String) delimiters.close)) {
                            // The tag body starts after the opening delimiter. For "a{{x}}b",
                            // start is 1, so the body is substring(3, 4), "x".
                            parts.add(new TagPart(input.substring(((String) delimiters.open).length() + start, i)));
                            state = ParseState.START;
                            // Moves i onto the second character of the closing delimiter, and the
                            // loop's i++ then steps past it. This skips exactly two characters,
                            // the length of the default delimiters.
                            i = input.indexOf((String) delimiters.close, i) + 1;
                        }
                        continue;
                    default:
                        continue;
                }
                // an opening delimiter starts at i: read a tag from here
                state = ParseState.TAG;
                start = i;
                i = input.indexOf((String) delimiters.open, i) + 1;
            }
            switch (state) {
                case TEXT:
                    // A trailing text run ends at the end of the input, giving "b" for "a{{x}}b".
                    parts.add(new TextPart(input.substring(start, i)));
                    break;
                case TAG:
                    // an unclosed tag invalidates the whole template
                    parts.clear();
                    break;
            }
        }
        return parts;
    }
}
