/*
 * The four grid moves. Each carries the number stored for it and a one-character Chinese label,
 * and the methods convert between moves, their opposites and stored numbers.
 */
package cn.jk.huarongdao.model;

/**
 * 移动方向，value是数据库里保存的值
 */
public enum Direction {
    left(1, "左"), right(2, "右"), up(3, "上"), down(4, "下");

    private final int value;
    private final String desc;

    Direction(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    public Direction getOpposite() {
        switch (this) {
            case left:
                return right;
            case right:
                return left;
            case up:
                return down;
            default:
                // Only down reaches the default, so it maps to up.
                return up;
        }
    }

    /**
     * Null for a value that no direction has.
     */
    public static Direction getDirection(Integer value) {
        for (Direction direction : values()) {
            // The null check avoids unboxing a null value. getDirection(3) returns up, and
            // getDirection(5) returns null.
            if (value != null && direction.value == value) return direction;
        }
        return null;
    }
}
