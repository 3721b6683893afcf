// Stand-in for Play Core's app-update component holder: the one shared component, made on first use.
package appupdate;

import androidx.appcompat.widget.j4_2;

public final class UpdateManagerHolder {
    public static j4_2 instance;

    private UpdateManagerHolder() {
    }
}
