// Stand-in for the ads SDK's service registry: A.g.c() gives the one settings store.
package u2;

import y2.k0_2;

public final class l_2 {
    public static final l_2 A = new l_2();

    public final Settings g = new Settings();

    public static final class Settings {
        private final k0_2 store = new k0_2();

        public k0_2 c() {
            return store;
        }
    }
}
