// Stand-in for GSYVideoPlayer's GSYVideoManager: knows the players alive and releases them all.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class GSYVideoManager {
    private static final Set<StandardGSYVideoPlayer> PLAYERS = Collections.newSetFromMap(new WeakHashMap<>());

    public static void register(StandardGSYVideoPlayer player) {
        PLAYERS.add(player);
    }

    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : PLAYERS.toArray(new StandardGSYVideoPlayer[0])) player.release();
    }
}
