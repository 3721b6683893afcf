package navmenu;

/** Stand-in for material's navigation menu presenter: whether the menu sits behind the status bar. */
public final class NavMenuPresenter {
    public boolean behindStatusBar;
    /** How many times the menu was refreshed. */
    public int refreshCount;

    public void refresh() {
        refreshCount++;
    }
}
