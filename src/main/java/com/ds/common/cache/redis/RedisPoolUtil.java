package com.ds.common.cache.redis;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;

/**
 * One Jedis connection pool per name, configured from redis.properties entries that carry the
 * name as prefix (name.host, name.port).
 */
public class RedisPoolUtil {

    private static final Map<String, RedisPoolUtil> INSTANCES = new ConcurrentHashMap<>();

    private final JedisPool pool;

    private RedisPoolUtil(String name) {
        Properties props = new Properties();
        try (InputStream in = RedisPoolUtil.class.getResourceAsStream("/redis.properties")) {
            props.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // A name without a .port entry makes parseInt fail here.
        pool = new JedisPool(new JedisPoolConfig(), props.getProperty(name + ".host"),
                Integer.parseInt(props.getProperty(name + ".port")));
    }

    public static RedisPoolUtil getInstance(String name) {
        // computeIfAbsent builds each named pool at most once, even when several threads ask for
        // the same name at once.
        return INSTANCES.computeIfAbsent(name, RedisPoolUtil::new);
    }

    public Jedis getClient() {
        // Every client taken here must go back through closeConn, or the pool runs dry.
        return pool.getResource();
    }

    /** Hands the connection back to the pool it came from. */
    public void closeConn(Jedis jedis) {
        jedis.close();
    }
}
