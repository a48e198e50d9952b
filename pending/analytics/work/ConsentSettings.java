/*
 * Keeps a consent source per category and converts it to and from a compact string: '1' followed
 * by one code per category, in Category.values() order. Categories missing from the map are
 * written as UNSET.
 */
package analytics.work;

import java.util.EnumMap;

public final class ConsentSettings {
    public final EnumMap<ConsentState.Category, ConsentSource> statuses;

    public ConsentSettings() {
        this.statuses = new EnumMap<>(ConsentState.Category.class);
    }

    /**
     * Copies into a fresh EnumMap, so later changes to the caller's map do not reach this
     * instance.
     */
    public ConsentSettings(EnumMap<ConsentState.Category, ConsentSource> statuses) {
        EnumMap<ConsentState.Category, ConsentSource> enumMap = new EnumMap<>(ConsentState.Category.class);
        this.statuses = enumMap;
        enumMap.putAll(statuses);
    }

    public static ConsentSettings fromString(String input) {
        EnumMap<ConsentState.Category, ConsentSource> enumMap = new EnumMap<>(ConsentState.Category.class);
        // The leading '1' plus one code per category must all be present before the loop reads
        // them.
        if (input.length() <= ConsentState.Category.values().length) {
            return new ConsentSettings();
        }
        // Any other leading character, or a string that is too short, yields settings with no
        // entries; characters past the last category are ignored.
        if (input.charAt(0) != '1') {
            return new ConsentSettings();
        }
        int i = 1;
        for (ConsentState.Category category : ConsentState.Category.values()) {
            enumMap.put(category, ConsentSource.fromCode(input.charAt(i)));
            i += 1;
        }
        return new ConsentSettings(enumMap);
    }

    /**
     * Maps numeric codes: -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to INITIALIZATION, and
     * anything else to UNSET. For example, 0 fails the first two tests, passes code != -10, and
     * the ternary then picks API.
     */
    public final void setFromCode(ConsentState.Category type, int code) {
        ConsentSource status;
        if (code == -30) {
            status = ConsentSource.TCF;
        } else if (code == -20) {
            status = ConsentSource.API;
        } else if (code != -10) {
            status = code != 0 ? code != 30 ? ConsentSource.UNSET : ConsentSource.INITIALIZATION : ConsentSource.API;
        } else {
            status = ConsentSource.MANIFEST;
        }
        this.statuses.put(type, status);
    }

    public final void setStatus(ConsentState.Category type, ConsentSource status) {
        this.statuses.put(type, status);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("1");
        for (ConsentState.Category s : ConsentState.Category.values()) {
            ConsentSource status = this.statuses.get(s);
            if (status == null) {
                status = ConsentSource.UNSET;
            }
            sb.append(ConsentSource.toCode(status));
        }
        return sb.toString();
    }
}
