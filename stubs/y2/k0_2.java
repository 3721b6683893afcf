// Stand-in for the ads SDK's settings store: h(boolean) stores the idless flag (null until set).
package y2;

public class k0_2 {
    public volatile Boolean idless;

    public void h(boolean idless) {
        this.idless = idless;
    }
}
