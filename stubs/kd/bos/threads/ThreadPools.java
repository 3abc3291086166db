// Stand-in for the platform's thread pools: a java.util.concurrent pool of daemon threads.
package kd.bos.threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {
    public static ThreadPool newFixedThreadPool(String name, int size) {
        ExecutorService pool = Executors.newFixedThreadPool(size, task -> {
            Thread thread = new Thread(task, name);
            thread.setDaemon(true);
            return thread;
        });
        return pool::execute;
    }
}
