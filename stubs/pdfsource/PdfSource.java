package pdfsource;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the PDF viewer's document source; kind 1 is a file in the app's assets. */
public final class PdfSource {
    public final int kind;
    public final String name;

    public PdfSource(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    public byte[] read(Context context) throws IOException {
        // kind is ignored: every source is read from assets.
        try (InputStream in = context.getAssets().open(name)) {
            return in.readAllBytes();
        }
    }
}
