/*
 * Turns a puzzle's state string into a grid of ints and works on such grids for the solver.
 * createInitialStage parses the board, stores the target position in Search as a side effect, and
 * builds the step-zero Stage. The other methods copy grids, give each block its own label, and
 * hash a grid for Search's visited set.
 */
package cn.jk.huarongdao.solver;

import cn.jk.huarongdao.model.MyPoint;
import cn.jk.huarongdao.model.Puzzle;
import cn.jk.huarongdao.model.Stage;

public class BoardUtils {

    public static Stage createInitialStage(Puzzle puzzle) {
        int width = puzzle.getWidth();
        int[][] value = parseBoard(puzzle.getState(), width);
        MyPoint targetBoard = new MyPoint(puzzle.getTargetBoardStart());
        MyPoint targetPosition = new MyPoint(puzzle.getTargetPositionStart());
        Search.setCurrentPoint(targetPosition);
        return new Stage(value, targetBoard, "初始状态", null, 0);
    }

    public static int[][] parseBoard(String state, int width) {
        // Each cell takes two characters, so a 40-character state with width 4 gives 40 / 2 / 4 =
        // 5 rows; integer division drops any leftover characters.
        int height = state.length() / 2 / width;

        int[][] array2D = new int[height][width];
        int i = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each two-character pair, such as "05", becomes 5; a pair that is not a number
                // throws NumberFormatException.
                int num = Integer.valueOf(state.substring(i * 2, i * 2 + 2));
                array2D[y][x] = num;
                i++;
            }
        }

        return array2D;
    }

    //复制一个棋盘
    public static int[][] copyBoard(int[][] from) {
        // Each row is cloned separately, so writes to the copy never reach the source grid.
        int[][] to = new int[from.length][];
        for (int i = 0; i < from.length; i++)
            to[i] = from[i].clone();
        return to;
    }


    /**
     * 为方块标号
     */
    public static int[][] labelBlocks(int[][] board) {
        // Labels start as a copy, so zero cells keep 0; every non-zero cell is overwritten during
        // the scan.
        int[][] labels = copyBoard(board);
        int index = 1;
        for (int j = 0; j < board.length; j++)
            for (int i = 0; i < board[0].length; i++) {
                if (board[j][i] == 0)
                    continue;

                int left = -1;
                int upper = -1;
                if (i != 0) left = board[j][i - 1];
                if (j != 0) upper = board[j - 1][i];

                // Scanning row by row, a cell joins its left neighbour's block when both hold the
                // same number, else its upper neighbour's block, else it gets the next index; e.g.
                // a row [2,2] labels both cells 1.
                if (left == board[j][i])  //与左边的数字相同，标记为同一个方块
                    labels[j][i] = labels[j][i - 1];
                else if (upper == board[j][i])  //与上面的数字相同，标记为同一个方块
                    labels[j][i] = labels[j - 1][i];
                else          //否则是一个新的方块
                    labels[j][i] = index++;
            }

        return labels;
    }


    /**
     *  获得棋盘哈希码
     */
    public static int hashBoard(int[][] mat) {
        StringBuffer buffer = new StringBuffer();
        for (int j = 0; j < mat.length; j++) {
            for (int i = 0; i < mat[0].length; i++) {
                //以两个字符为一组
                buffer.append(String.format("%2d", mat[j][i]));
            }
        }
        return buffer.toString().hashCode();
    }

}
