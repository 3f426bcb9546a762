/*
 * Integer rectangle with half-open edges, used for both cell and pixel bounds, with tests for
 * points, containment and overlap.
 */
package cn.jk.huarongdao.model;

/**
 * 矩形，(x,y)是左上角，getMaxX、getMaxY是右边和下边，不包括在内
 */
public class MyRectangle {
    private int x;
    private int y;
    private int width;
    private int height;

    public MyRectangle(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMaxX() {
        return x + width;
    }

    public int getMaxY() {
        return y + height;
    }

    public MyPoint getStartPoint() {
        return new MyPoint(x, y);
    }

    public boolean contains(int px, int py) {
        // A point on the right or bottom edge is outside: (0,0,2,2) contains (1,1) but not (2,1).
        return px >= x && px < getMaxX() && py >= y && py < getMaxY();
    }

    public boolean contains(MyRectangle r) {
        // r may share edges with this rectangle and still count as inside.
        return r.x >= x && r.y >= y && r.getMaxX() <= getMaxX() && r.getMaxY() <= getMaxY();
    }

    /**
     * True when the two share some area; touching edges do not count.
     */
    public boolean intersect(MyRectangle r) {
        // (0,0,2,2) and (2,0,1,1) only touch: 2 < 2 fails, so this returns false.
        return r.x < getMaxX() && x < r.getMaxX() && r.y < getMaxY() && y < r.getMaxY();
    }

    /**
     * 移动到(x,y)，大小不变
     */
    public void offset(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
