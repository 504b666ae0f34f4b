/*
 * Stand-in for the emoticon data that ships with the sj emoji library (not served by any
 * registry), as the app's TextEmoticonFilter reads it: emoticon tags such as "[name]" mapped to
 * the asset paths of their images. The app ships no emoticon images, so no tag is mapped until
 * an emoticon set puts its own here; an unmapped tag stays plain text.
 */
package emoticon.data;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EmoticonMap {
    public static final Map<String, String> emoticonPaths = new ConcurrentHashMap<>();

    private EmoticonMap() {
    }
}
