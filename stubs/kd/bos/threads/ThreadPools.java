// Platform stand-in: thread pools of daemon threads.
package kd.bos.threads;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executors;

public class ThreadPools {
	public static ThreadPool newFixedThreadPool(String name, int size) {
		return Executors.newFixedThreadPool(size, new ThreadFactoryBuilder().setNameFormat(name).setDaemon(true).build())::execute;
	}
}
