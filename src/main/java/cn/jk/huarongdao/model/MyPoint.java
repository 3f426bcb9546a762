/*
 * A grid cell position with helpers for neighbours, distance and equality, and a text form "(x,y)"
 * that can be parsed back.
 */
package cn.jk.huarongdao.model;

/**
 * 棋盘上的格子，x是第几列，y是第几行
 */
public class MyPoint {
    public int x;
    public int y;

    public MyPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Reads the "(x,y)" form that toString writes, as puzzles and solve steps store it.
     */
    public MyPoint(String point) {
        // Drops the first and last characters, then splits on the comma, so "(2, 3)" gives x 2 and
        // y 3. A string without that shape throws.
        String[] parts = point.substring(1, point.length() - 1).split(",");
        this.x = Integer.parseInt(parts[0].trim());
        this.y = Integer.parseInt(parts[1].trim());
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * 相邻的格子
     */
    public MyPoint getPoint(Direction direction) {
        switch (direction) {
            case left:
                return new MyPoint(x - 1, y);
            case right:
                return new MyPoint(x + 1, y);
            case up:
                // y counts rows downward, so up lowers y.
                return new MyPoint(x, y - 1);
            default:
                // Only down reaches the default.
                return new MyPoint(x, y + 1);
        }
    }

    /**
     * Steps along the grid between the two points.
     */
    public int getDistance(MyPoint point) {
        // For example, from (0,0) to (2,3) is 2 + 3 = 5.
        return Math.abs(x - point.x) + Math.abs(y - point.y);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MyPoint)) return false;
        MyPoint point = (MyPoint) o;
        return x == point.x && y == point.y;
    }

    @Override
    public int hashCode() {
        // Equal points give equal hashes, so points work as hash keys.
        return 31 * x + y;
    }

    @Override
    public String toString() {
        return "(" + x + "," + y + ")";
    }
}
