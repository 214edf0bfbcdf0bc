/*
 * A thread that serializes one TestMain and stores the same bytes under ten keys built from its
 * id, then prints its elapsed time and hands the connection to closeConn.
 */
package com.ds.common.cache.redis;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import redis.clients.jedis.Jedis;

public class TestRedisWrite extends Thread {
	
    private final int name;
    public TestRedisWrite(int name) {
        this.name = name;
    }

	    @Override
	    public void run() {
	        Jedis jedis = RedisPoolUtil.getInstance("REDIS").getClient();
	        Long start = System.currentTimeMillis();
	        try {
	        	// The value is the serialized form of a TestMain, which carries its sample text.
	        	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	        	ObjectOutputStream oos = new ObjectOutputStream(bytes);
	        	oos.writeObject(new TestMain());
	        	// Closing flushes the object stream's internal buffer into bytes; calling
	        	// toByteArray before this could yield an incomplete value.
	        	oos.close();
	        	// toByteArray returns a new copy on each pass, so all ten sets receive identical
	        	// content in separate arrays.
	        	for(int i=1;i<=10;i++){
	        		// Same keys as TestRedisRead: writer 3 writes "31" through "310".
	        		jedis.set((String.valueOf(name)+i).getBytes(), bytes.toByteArray());
	        	}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				Long end = System.currentTimeMillis();
				System.out.println("写线程：" + Thread.currentThread().getName() + "执行耗时：" +(end-start));
				RedisPoolUtil.getInstance("REDIS").closeConn(jedis);
			}
	    }
	}
