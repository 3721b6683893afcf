// Stand-in for Play Core's app-update component holder: the one shared component, made on first use.
package appupdate;

public final class UpdateManagerHolder {
    public static UpdateComponent instance;

    private UpdateManagerHolder() {
    }
}
