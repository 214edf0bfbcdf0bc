package com.ds.common.cache.redis;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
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
        System.setOut(new PrintStream(out, true, "UTF-8"));
    }

    @After
    public void restoreOutput() {
        System.setOut(realOut);
    }

    private int countOutput(String text) throws Exception {
        return out.toString("UTF-8").split(text, -1).length - 1;
    }

    @Test(timeout = 10000)
    public void readerReportsMissingKeysOnlyWhenAbsent() throws Exception {
        TestRedisRead empty = new TestRedisRead(3);
        empty.start();
        empty.join();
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
        assertEquals(10, countOutput("获取为空"));
        assertEquals(2, countOutput("读线程："));
    }

    @Test(timeout = 10000)
    public void closeConnReturnsConnectionsToThePool() {
        RedisPoolUtil redis = RedisPoolUtil.getInstance("REDIS");
        for (int i = 0; i < 100; i++) {
            redis.closeConn(redis.getClient());
        }
    }
}
