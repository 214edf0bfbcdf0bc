/*
 * A thread that looks up the ten keys a TestRedisWrite with the same id writes, prints each miss
 * and its elapsed time, and passes the connection to closeConn.
 */
package com.ds.common.cache.redis;

import redis.clients.jedis.Jedis;

public class TestRedisRead extends Thread {
	
    private final String name;

    public TestRedisRead(int i) {
        this.name = String.valueOf(i);
    }

	    @Override
	    public void run() {
	       
	        Jedis jedis = RedisPoolUtil.getInstance("REDIS").getClient();
	        Long start = System.currentTimeMillis();
	        try {
	        	for(int i=1;i<=10;i++){
	        		System.out.println("线程是:"+Thread.currentThread().getName());
                	// A reader started alongside its writer can run first, so null here means the
                	// key is not set yet; on a hit the byte-array get repeats the lookup and its
                	// result is unused.
                	if(jedis.get(name+i)==null){
                		System.out.println("获取为空");
                	}else{
                		jedis.get((name+i).getBytes());
                	}
                }
   
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				Long end = System.currentTimeMillis();
    			System.out.println("读线程：" + Thread.currentThread().getName() + "执行耗时：" +(end-start));
				RedisPoolUtil.getInstance("REDIS").closeConn(jedis);
			}
	}
}
