/*
 * Integration tests that run TestMain, TestRedisThreadPool and TestRedisRead against Redis through
 * the pool named "REDIS", then check stored keys and count markers in captured stdout. Each test
 * starts from an emptied database with System.out redirected into a buffer, which the After step
 * undoes. Waits poll Redis or the buffer, and JUnit timeouts bound them.
 */
package com.ds.common.cache.redis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import redis.clients.jedis.Jedis;

/** Runs against the real Redis on localhost:6379 that .ci/run starts. */
public class RedisJobsTest {

    private final PrintStream realOut = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void clearDatabaseAndCaptureOutput() throws Exception {
        RedisPoolUtil redis = RedisPoolUtil.getInstance("REDIS");
        Jedis jedis = redis.getClient();
        jedis.flushDB();
        redis.closeConn(jedis);
        // Autoflush makes printed text visible to countOutput at once, and the UTF-8 encoding
        // matches the decoding there so the Chinese markers compare correctly.
        System.setOut(new PrintStream(out, true, "UTF-8"));
    }

    @After
    public void restoreOutput() {
        System.setOut(realOut);
    }

    private int countOutput(String text) throws Exception {
        // Limit -1 keeps trailing empty parts, so occurrences equal parts minus one even at the
        // end: "a写线程：b写线程：" splits into 3 parts, giving 2.
        return out.toString("UTF-8").split(text, -1).length - 1;
    }

    /** Waits until the writers 0 .. writers-1 have all written their keys "01" ... */
    private void awaitKeysOfWriters(int writers) throws Exception {
        String[] keys = new String[writers * 10];
        for (int n = 0; n < writers; n++) {
            for (int i = 1; i <= 10; i++) {
                // Key is writer number followed by index, e.g. writer 9, index 10 gives "910".
                keys[n * 10 + i - 1] = String.valueOf(n) + i;
            }
        }
        RedisPoolUtil redis = RedisPoolUtil.getInstance("REDIS");
        Jedis jedis = redis.getClient();
        try {
            // exists returns how many of the keys are present, so this loops until every key is
            // stored.
            while (jedis.exists(keys) < keys.length) {
                Thread.sleep(50);
            }
        } finally {
            redis.closeConn(jedis);
        }
    }

    @Test(timeout = 10000)
    public void testMainWritesSerializedTestMainUnderAllKeys() throws Exception {
        TestMain.main(new String[0]);
        awaitKeysOfWriters(10);
        RedisPoolUtil redis = RedisPoolUtil.getInstance("REDIS");
        Jedis jedis = redis.getClient();
        // "910" is the last key of the last of the 10 writers.
        byte[] value = jedis.get("910".getBytes());
        redis.closeConn(jedis);
        assertTrue(new ObjectInputStream(new ByteArrayInputStream(value)).readObject() instanceof TestMain);
        // Writers may print after their keys are stored, so the output is awaited separately.
        while (countOutput("写线程：") < 10) {
            Thread.sleep(50);
        }
    }

    @Test(timeout = 30000)
    public void threadPoolWritesAllKeysAndReadsThem() throws Exception {
        TestRedisThreadPool.main(new String[0]);
        awaitKeysOfWriters(1000);
        while (countOutput("写线程：") < 1000 || countOutput("读线程：") < 1000) {
            Thread.sleep(100);
        }
    }

    @Test(timeout = 10000)
    public void readerReportsMissingKeysOnlyWhenAbsent() throws Exception {
        TestRedisRead empty = new TestRedisRead(3);
        empty.start();
        empty.join();
        // On an empty database each of writer 3's 10 keys reports empty once.
        assertEquals(10, countOutput("获取为空"));
        assertEquals(1, countOutput("读线程："));

        RedisPoolUtil redis = RedisPoolUtil.getInstance("REDIS");
        Jedis jedis = redis.getClient();
        for (int i = 1; i <= 10; i++) {
            jedis.set("3" + i, "v");
        }
        redis.closeConn(jedis);
        TestRedisRead present = new TestRedisRead(3);
        present.start();
        present.join();
        // The buffer keeps earlier output, so an unchanged 10 means the second read found every
        // key.
        assertEquals(10, countOutput("获取为空"));
        assertEquals(2, countOutput("读线程："));
    }

    @Test(timeout = 10000)
    public void closeConnReturnsConnectionsToThePool() {
        RedisPoolUtil redis = RedisPoolUtil.getInstance("REDIS");
        // The default pool caps total connections and blocks when exhausted, so unreturned
        // connections would hang until the timeout.
        for (int i = 0; i < 100; i++) {
            redis.closeConn(redis.getClient());
        }
    }
}
