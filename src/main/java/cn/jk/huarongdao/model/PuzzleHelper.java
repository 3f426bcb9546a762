/*
 * Rates a solve by how far its step count exceeds the minimum: up to 5 extra steps earns 3 stars,
 * up to 15 earns 2, and more earns 1.
 */
package cn.jk.huarongdao.model;

public class PuzzleHelper {
  public static int getStarByStep(int step, int miniestStep) {
    int num = step - miniestStep;
    return num <= 5 ? 3 : num <= 15 ? 2 : 1;
  }
}
