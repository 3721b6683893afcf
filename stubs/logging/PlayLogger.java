// Stand-in for Play Core's logger: messages under a prefix, logged with the "PlayCore" tag.
package logging;

import android.util.Log;

import java.util.Locale;

public final class PlayLogger {
    public final String prefix;

    public PlayLogger(String prefix) {
        this.prefix = prefix;
    }

    public static String format(String prefix, String message, Object... args) {
        return prefix + String.format(Locale.US, message, args);
    }

    public void info(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(prefix, message, args));
        }
    }
}
