/*
 * Holds solver state as statics: the open queue, a step counter, the search limit, the target
 * point set while the initial stage is built, and the hashes of visited boards. isVisited and
 * markVisited both hash through BoardUtils.hashBoard, so a board counts as seen once an equal grid
 * has been marked.
 */
package cn.jk.huarongdao.solver;

import cn.jk.huarongdao.model.MyPoint;
import cn.jk.huarongdao.model.Stage;

import java.util.HashSet;
import java.util.PriorityQueue;

public class Search {
    static PriorityQueue<Stage> openQueue;
    static int stepCount;
    public static int searchLimit = 80;
    // 已访问的状态
    private static HashSet<Integer> visitedHashes;


    private static MyPoint currentPoint;

    public static MyPoint getCurrentPoint() {
        return currentPoint;
    }

    public static void setCurrentPoint(MyPoint currentPoint) {
        Search.currentPoint = currentPoint;
    }

    static {
        stepCount = 0;
        openQueue = new PriorityQueue<>();
        visitedHashes = new HashSet<>();
    }

    /**
     * 被访问过
     */
    public static boolean isVisited(int[][] state) {
        int hash = BoardUtils.hashBoard(state);
        return visitedHashes.contains(hash);
    }

    /**
     * 已被访问
     */
    public static void markVisited(int[][] state) {
        int hash = BoardUtils.hashBoard(state);
        visitedHashes.add(hash);
    }
}
