/*
 * Represents one board position of a sliding-block puzzle and expands it into the positions one
 * move away, for use by the solver. The grid is read as cells[row][column]. Zero marks an empty
 * cell, and each block is a rectangle of equal nonzero values. getNext slides each block that
 * borders an empty cell by one cell, relabels the result with BoardUtils and skips boards Search
 * has already seen. Each new Stage links back to this one through previousStage and howToGetThis,
 * tracks the target block's top-left corner and is scored by Heuristic for ordering.
 */
package cn.jk.huarongdao.model;

import cn.jk.huarongdao.solver.BoardUtils;
import cn.jk.huarongdao.solver.Heuristic;
import cn.jk.huarongdao.solver.Search;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The inherited rectangle spans the whole grid from (0,0), and getValue uses its getMaxX and
 * getMaxY as the grid bounds.
 */
public class Stage extends MyRectangle implements Comparable<Stage> {
    //持有的矩形block都在emptyPoints里面才能移动
    public HashSet<MyPoint> emptyPoints = new HashSet<>();
    //getState数组是一维第几行，二维第几列。getState是围成的矩形
    private int[][] cells;
    /**
     * Move text such as "(0,4)向右", naming the moved cell and the direction; together with
     * previousStage it forms a chain back to the starting stage.
     */
    public String howToGetThis;
    public Stage previousStage;
    /**
     * Top-left corner of the target block; getNext shifts it whenever that block moves, and
     * isSuccess compares it with Search.getCurrentPoint().
     */
    public MyPoint targetBoardStart;

    private int step;//第几步走的
    /**
     * Set once from Heuristic.evaluate; compareTo puts larger values first.
     */
    double priority;// 越大，就说明优先级越高

    public Stage(int[][] cells, MyPoint targetBoardStart, String howToGetThis, Stage previousStage, int step) {
        // The board rectangle starts at (0,0), with the width taken from the column count and the
        // height from the row count, so cells needs at least one row.
        super(0, 0, cells[0].length, cells.length);
        int y = cells.length;
        int x = cells[0].length;
        this.cells = cells;
        for (int i = 0; i < y; i++) {
            for (int j = 0; j < x; j++) {
                int num = cells[i][j];
                // MyPoint takes (x, y), so the column j goes first and the row i second.
                MyPoint p = new MyPoint(j, i);
                if (num == 0) {
                    emptyPoints.add(p);
                }
            }
        }
        this.howToGetThis = howToGetThis;
        this.previousStage = previousStage;
        this.targetBoardStart = targetBoardStart;
        this.step = step;

        // Evaluated last so that the heuristic sees the grid, the target position and the step
        // already assigned.
        priority = Heuristic.evaluate(this);
    }

    /**
     * 获取下一步的所有可能状态
     */
    public List<Stage> getNext() {
        List<Stage> li = new ArrayList<>();
        // A block touching two empty cells can be found from both of them; the visited check in
        // getNext(MyPoint) drops the second copy.
        for (MyPoint emptyPoint : emptyPoints) {// 先移动空格
            List<Stage> l = getNext(emptyPoint);
            li.addAll(l);
        }
        return li;
    }

    /**
     * 获取空格移动后的状态
     *
     * @param emptyPoint 空格的点
     */
    public List<Stage> getNext(MyPoint emptyPoint) {
        List<Stage> li = new ArrayList<>();

        Direction[] directions = new Direction[]{Direction.left, Direction.right, Direction.up, Direction.down};
        for (int i = 0; i < directions.length; i++) {
            Direction d = directions[i];
            // For direction d the candidate is the block covering the neighbour reached by
            // d.getOpposite(), which is the block that would slide into emptyPoint; for an empty
            // or off-board neighbour getRectangle gives null and move then gives null too.
            MyRectangle rec = getRectangle(emptyPoint.getPoint(d.getOpposite()));// 每个移动的方向，都有一种要移动的矩形
            int[][] newCells = move(d, rec);// 沿着d方向

            if (newCells != null) {
                // Both the visited lookup and the new Stage receive the relabelled grid, so checks
                // and marks see the same form.
                newCells = BoardUtils.labelBlocks(newCells);// 变换成连通的标记
                if (!Search.isVisited(newCells)) {// 前面已发现过，后面不用再发现
                    String how = emptyPoint.getPoint(d.getOpposite()).toString() + "向" + d.getDesc();// (0,4)向右 (0,2)向左
                    MyPoint next = targetBoardStart;
                    // Only the block whose top-left corner equals targetBoardStart is the target;
                    // its new corner is the old one stepped once along d.
                    if (rec.getStartPoint().equals(targetBoardStart)) {// 移动的是目标板
                        next = rec.getStartPoint().getPoint(d);// 移动后的目标板的位置
                    }
                    // 探索到未探索过的状态
                    Stage s = new Stage(newCells, next, how, this, step + 1);// 新状态
                    li.add(s);
                    // Marked at once, inside the loop, so the same board reached from another
                    // empty cell later in this call or in any other getNext call is skipped.
                    Search.markVisited(newCells);// 标记
                }
            }
        }
        return li;
    }

    /**
     * 获取(x,y)坐标对应的矩形。
     * 是空格或者在界外时返回null，
     * 不是空格时，获取包括该位置的连通区域
     */
    public MyRectangle getRectangle(MyPoint mp) {
        // Grows outward from mp in four steps: left along mp's row, up along the leftmost column,
        // down counting rows below mp, then right along the top row from mp's column. It relies on
        // touching cells with the same value belonging to one rectangle. Example: for a 2x2 block
        // labelled 5 on columns 1-2 and rows 0-1, probed at (2,1), the walk goes left to x=1 and
        // up to y=0 and finds nothing below or to the right. The result is (1,0) with width 2 and
        // height 2.
        int value = getValue(mp);
        if (value == 0 || value == -1) {// 是空格或者上下左右界之外
            return null;
        } else {
            // 继续连通的区域找
            int x = mp.getX();
            int y = mp.getY();
            // Both lengths start at 1 to count mp itself; getValue returns -1 past any edge, and
            // -1 never equals a block value, so each walk stops at the border.
            int xLength = 1;
            int yLength = 1;
            // 找左边界
            while (getValue(x - 1, mp.getY()) == value) {
                x--;
                xLength++;
            }
            // 找上边界
            while (getValue(x, y - 1) == value) {
                y--;
                yLength++;
            }
            // 找下边界
            int downY = mp.getY() + 1;
            int downX = mp.getX();
            while (getValue(downX, downY) == value) {
                downX = mp.getX();
                yLength++;
                downY++;
            }
            // 找右边界
            int rightX = mp.getX() + 1;
            while (getValue(rightX, y) == value) {
                xLength++;
                rightX++;
            }
            // x, y 是左上角的坐标
            return new MyRectangle(x, y, xLength, yLength);
        }
    }

    /**
     * 如果这样移动的话，返回移动后结果，不能移动时返回null
     *
     * @param d  移动的方向
     * @param mr 要移动的矩形
     */
    public int[][] move(Direction d, MyRectangle mr) {
        // With no block there is no move; otherwise the whole leading edge is checked and only two
        // lines are rewritten, because a one-cell slide leaves the middle of the block in place.
        if (mr == null) {
            return null;
        }
        // getMaxX and getMaxY serve as exclusive ends: the block covers columns startX..x-1 and
        // rows startY..y-1.
        int x = mr.getMaxX();
        int y = mr.getMaxY();
        int startX = mr.getX();
        int startY = mr.getY();
        // The moved cells keep the block's current label n; labelBlocks in getNext relabels them
        // afterwards.
        int n = getValue(mr.getStartPoint());
        MyPoint mp;
        // Works on a copy, so this Stage's grid, which its children still reach through
        // previousStage, stays unchanged.
        int[][] newCells = BoardUtils.copyBoard(cells);// 复制互不影响
        switch (d) {
            case up:// 沿上移
                // Every cell of the row just above must be in emptyPoints; off-board cells never
                // are, so the writes need no bounds check.
                for (int i = startX; i < x; i++) {
                    mp = new MyPoint(i, startY - 1);
                    if (!emptyPoints.contains(mp)) {
                        return null;
                    }
                }
                for (int i = startX; i < x; i++) {
                    newCells[y - 1][i]= 0;
                    newCells[startY - 1][i]= n;// 新的状态
                }
                return newCells;
            case down:// Down
                for (int i = startX; i < x; i++) {
                    mp = new MyPoint(i, y);
                    if (!emptyPoints.contains(mp)) {
                        return null;
                    }
                }
                // Example: a block in column 0 covering rows 0-1 (startY 0, y 2) that moves down
                // clears row 0 and fills row 2, leaving row 1 as it was.
                for (int i = startX; i < x; i++) {
                    newCells[startY][i]= 0;
                    newCells[y][i]= n;// 新的状态
                }
                return newCells;
            case left:// Left
                for (int i = startY; i < y; i++) {
                    mp = new MyPoint(startX - 1, i);
                    if (!emptyPoints.contains(mp)) {
                        return null;
                    }
                }
                for (int i = startY; i < y; i++) {
                    newCells[i][x - 1]= 0;
                    newCells[i][startX - 1]= n;
                }
                return newCells;
            case right:// Right
                for (int i = startY; i < y; i++) {
                    mp = new MyPoint(x, i);
                    if (!emptyPoints.contains(mp)) {
                        return null;
                    }
                }
                for (int i = startY; i < y; i++) {
                    newCells[i][startX]= 0;
                    newCells[i][x]= n;
                }
                return newCells;
            default:
        }
        // Any direction outside the four cases gives no move.
        return null;
    }


    /**
     * 获取坐标对应的原始数值，在范围之内
     */
    public int getValue(int x, int y) {
        // Any coordinate outside the grid returns -1, which callers treat like a wall; inside the
        // grid, cells is indexed by row first.
        if (x >= getMaxX() || y >= getMaxY() || x < 0 || y < 0) {
            return -1;// -1代表边界之外
        } else {
            return cells[y][x];
        }
    }

    /**
     * 传一个Point进来，x，y坐标
     */
    public int getValue(MyPoint mp) {
        return getValue(mp.x, mp.y);
    }

    /**
     * Returns the live array, not a copy, so writes through it change this Stage.
     */
    public int[][] getState() {
        return cells;
    }

    public int getStep() {
        return step;
    }

    /**
     * Replaces the grid only; emptyPoints and priority keep the values computed from the
     * constructor's grid.
     */
    public void setState(int[][] cells) {
        this.cells = cells;
    }

    @Override
    public int compareTo(Stage stage) {
        // Sorts higher priority first: 3.0 against 1.5 gives -1, so a PriorityQueue of Stages
        // hands out the best score first.
        return priority == stage.priority
                ? 0 : priority > stage.priority
                ? -1
                : 1;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < getHeight(); i++) {// i代表第几行
            for (int j = 0; j < getWidth(); j++) {// j代表第几列
                int x = cells[i][j];
                // Values of 10 and above print as letters, for example 10 as 'A' and 12 as 'C', so
                // each cell stays one character wide.
                if (x > 9) {
                    x = x + 'A' - 10;
                    sb.append((char) x);
                } else {
                    sb.append(x);
                }
            }
            sb.append("\n");
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on the grid values, through BoardUtils.
        return BoardUtils.hashBoard(cells);
    }

    public boolean isSuccess() {
        // Solved when the target's top-left corner equals the point that Search reports as
        // current.
        return Search.getCurrentPoint().equals(targetBoardStart);
    }
}
