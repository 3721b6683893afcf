// Stand-in for the listenable future type the ads SDK's executor service returns.
package h5;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class a_2<V> extends FutureTask<V> {
    public a_2(Callable<V> task) {
        super(task);
    }
}
