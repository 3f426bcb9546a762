/*
 * Scores a Stage, higher for boards that look closer to solved. score combines three board
 * features: whether the two empty cells touch, how many 1x1 blocks ring the target block, and how
 * far the target block is from the goal point stored in Search. It weights them 2, 1 and 3,
 * multiplies the sum by Search.searchLimit, and subtracts the step count so that fewer steps score
 * higher.
 */
package cn.jk.huarongdao.solver;

import cn.jk.huarongdao.model.MyPoint;
import cn.jk.huarongdao.model.MyRectangle;
import cn.jk.huarongdao.model.Stage;

public class Heuristic {

    static int distanceWeight = 3;
    static int adjacencyWeight = 2;
    static int borderWeight = 1;

    /**
     * 步数惩罚
     */
    public static double stepPenalty(int step) {
        return -step;
    }

    public static double evaluate(Stage stage) {
        return score(stage);
    }


    /**
     * Only a cell with a positive value is looked up as a block, and it counts only when that
     * block is 1 by 1.
     */
    private static boolean isSingleCell(int x, int y, Stage stage) {
        if (stage.getValue(x, y) > 0) {
            MyRectangle rectangle = stage.getRectangle(new MyPoint(x, y));
            if (rectangle.getWidth() == 1 && rectangle.getHeight() == 1)
                return true;
        }
        return false;
    }

    public static double distanceToTarget(Stage stage) {
        return -(stage.targetBoardStart.getDistance(Search.getCurrentPoint()));
    }

    /**
     * 评估函数
     */
    public static double score(Stage stage) {
        double adjacency = adjacentEmptyBonus(stage);
        double border = countBorderCells(stage);
        double distance = distanceToTarget(stage);

        int step = stage.getStep();
        // Scaling by searchLimit (80) lets one feature point outweigh up to 80 steps; e.g.
        // adjacency 1, border 2/3 and distance -2 give (2 - 6 + 0.667) * 80 = -266.7, and then the
        // step count is subtracted.
        double result = (adjacency * adjacencyWeight + distance * distanceWeight + border * borderWeight) * Search.searchLimit;
        return result + stepPenalty(step);
    }

    /**
     * 边缘有几个单独的格子
     */
    private static double countBorderCells(Stage stage) {
        double result = 0;

        MyRectangle targetBoard = stage.getRectangle(stage.targetBoardStart);
        // The loops run from left and top up to but not including right and bottom, so right - 1
        // and bottom - 1 are the last scanned column and row; each corner is visited by both loops
        // and can count twice.
        int left = targetBoard.getX() - 1;
        int top = targetBoard.getY() - 1;
        int right = targetBoard.getMaxX() + 1;
        int bottom = targetBoard.getMaxY() + 1;

        //统计上下边缘
        for (int x = left; x < right; x++) {
            if (isSingleCell(x, top, stage)) result += 1;
            if (isSingleCell(x, bottom - 1, stage)) result += 1;
        }
        //统计左右边缘
        for (int y = top; y < bottom; y++) {
            if (isSingleCell(left, y, stage)) result += 1;
            if (isSingleCell(right - 1, y, stage)) result += 1;
        }
        // Dividing by 3 keeps this feature small; e.g. six single cells around the block score 2.
        return result / 3;
    }

    /**
     * 相邻的空白格子
     */
    private static double adjacentEmptyBonus(Stage stage) {
        double result = 0;

        boolean isAdjacent = false;
        MyPoint[] emptyPoints = new MyPoint[stage.emptyPoints.size()];
        // Only a board with exactly two empty cells can earn the bonus, and only when getDistance
        // between those cells returns 1.
        if (emptyPoints.length == 2) {
            int i = 0;

            for (MyPoint point : stage.emptyPoints) {
                emptyPoints[i] = point;
                i++;
            }

            isAdjacent = emptyPoints[0].getDistance(emptyPoints[1]) == 1;

            if (isAdjacent) result = 1;
            else result = 0;
        }

        return result;
    }
}
