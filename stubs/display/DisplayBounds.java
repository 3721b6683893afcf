package display;

/** Stand-in for material's window-bounds helper: the bounds mode read before a layout check. */
public final class DisplayBounds {
    public static final int MODE = 0;

    private DisplayBounds() {
    }
}
