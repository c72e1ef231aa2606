package com.example.totomohiro.hnstudy.utils;

public class AntiShake {

    private static final long WINDOW_MS = 1000;

    private static Object lastId;
    private static long lastTime;

    /**
     * True when the same id was clicked again within the window: the click is to be ignored.
     */
    public static boolean check(Object id) {
        long now = System.currentTimeMillis();
        boolean repeated = id != null && id.equals(lastId) && now - lastTime < WINDOW_MS;
        lastId = id;
        lastTime = now;
        return repeated;
    }
}
