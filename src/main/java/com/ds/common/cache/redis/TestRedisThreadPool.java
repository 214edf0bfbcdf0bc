/*
 * Launches 1000 writer/reader pairs through a fixed pool; each task only starts two threads and
 * returns, so the pool drains quickly while the Redis work continues on those threads.
 */
package com.ds.common.cache.redis;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TestRedisThreadPool {	
    public static void main(String[] args) {
        ExecutorService fixedThreadPool = Executors.newFixedThreadPool(1500);
        
        for (int i = 0; i < 1000; i++) {
            final int index = i;
            fixedThreadPool.submit(new Runnable() {
               
                @Override
                public void run() {
                    TestRedisWrite t = new TestRedisWrite(index);
                    t.start();
                    TestRedisRead read = new TestRedisRead(index);
                    read.start();
                }
            });
        }
        // Lets submitted tasks finish but does not wait for the threads they started.
        fixedThreadPool.shutdown();

    }

}
