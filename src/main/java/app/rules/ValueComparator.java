/*
 * Compares values for rule conditions, folding case for strings only when built with
 * CASE_INSENSITIVE.
 */
package app.rules;

public final class ValueComparator implements Evaluator {
    public final MatchMode modeOption;

    public enum MatchMode {
        DEFAULT,
        CASE_INSENSITIVE
    }

    public ValueComparator(MatchMode modeOption) {
        this.modeOption = modeOption;
    }

    /**
     * Parses the value's text, so "1e3" gives 1000.0, while "abc" or a null value gives null.
     */
    public static Double toDouble(Object value) {
        try {
            return Double.valueOf(value.toString());
        } catch (Exception e) {
            return null;
        }
    }

    public final boolean equal(Object a, Object b) {
        // Case folding applies only when both values are Strings. Otherwise equals is used, so the
        // string "5" never equals the integer 5.
        return (a instanceof String) && (b instanceof String) && this.modeOption == MatchMode.CASE_INSENSITIVE ? a.toString().equalsIgnoreCase(b.toString()) : a.equals(b);
    }

    public final boolean contains(Object a, Object b) {
        if ((a instanceof String) && (b instanceof String)) {
            String aString = a.toString();
            String bString = b.toString();
            if (this.modeOption == MatchMode.CASE_INSENSITIVE) {
                aString = aString.toLowerCase();
                bString = bString.toLowerCase();
            }
            return aString.contains(bString);
        }
        return false;
    }
}
