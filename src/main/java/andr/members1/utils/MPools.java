/*
 * Shares one lazily created pool of five worker threads among all callers; destroy shuts it down.
 */
package andr.members1.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MPools {
    private static ExecutorService pools;
    public static ExecutorService getPools() {
        if (pools == null) {
            // Tasks beyond five running ones wait in the pool's queue.
            pools = Executors.newFixedThreadPool(5);
        }
        return pools;
    }

    public static void destroy(){
        pools.shutdown();
    }
}
