/*
 * Holds one shared Long constant, GOLD, whose value is 1.
 */
package cn.jk.huarongdao.model;

public class UserProperty {
    public static final Long GOLD = 1L;
}
