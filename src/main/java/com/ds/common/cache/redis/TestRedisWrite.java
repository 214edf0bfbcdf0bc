package com.ds.common.cache.redis;

public class TestRedisWrite extends Thread {
	
    /**
     * Holds the index passed by the caller.
     */
    private final int name;
    public TestRedisWrite(int name) {
        this.name = name;
    }

	    @Override
	    public void run() {
	    }
	}
