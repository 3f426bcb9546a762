package cn.jk.huarongdao.model;

import cn.jk.huarongdao.util.WeightedRandom;

/**
 * Gold amounts: the fixed reward per claimed achievement and the random daily gift.
 */
public class GoldHelper {
    /**
     * 领取一个成就得到的金币
     */
    public static final int AchievementGold = 20;

    /**
     * 每日赠送的金币：多半是5枚，偶尔更多
     */
    public static int randomDailyGold() {
        WeightedRandom random = new WeightedRandom();
        // The four weights add up to 100.
        random.setWeight(5, 50);
        random.setWeight(10, 30);
        random.setWeight(20, 15);
        random.setWeight(40, 5);
        return random.pick();
    }
}
