/*
 * A piece's rectangle in pixels, built from the cells it covers.
 */
package cn.jk.huarongdao.model;

import android.graphics.drawable.Drawable;

/**
 * 棋子，以像素为单位的矩形
 */
public class Board extends MyRectangle {
    public boolean isTargetBoard;
    public Drawable drawable;

    /**
     * @param bound    棋子占的格子
     * @param cellSize 格子大小
     */
    public Board(MyRectangle bound, int cellSize) {
        // Every cell value is multiplied by cellSize: bound (1,0,2,2) with cellSize 100 gives x
        // 100, y 0, width 200 and height 200.
        super(bound.getX() * cellSize, bound.getY() * cellSize, bound.getWidth() * cellSize, bound.getHeight() * cellSize);
    }

    public void setToTargetBoard() {
        isTargetBoard = true;
    }
}
