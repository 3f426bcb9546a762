/*
 * Picks an integer item with probability proportional to its weight; setWeight replaces an item's
 * weight and keeps totalWeight equal to the sum of all weights.
 */
package cn.jk.huarongdao.util;

import java.util.HashMap;

public class WeightedRandom {

    private HashMap<Integer, Double> weights = new HashMap<>();
    private double totalWeight;

    public int pick() {
        // Equal to random times totalWeight; e.g. weights {1: 1, 2: 3} give a value in [0, 4), and
        // with keys visited 1 then 2, the value 2.5 passes 1 and lands on item 2.
        double value = Math.random() / (1 / totalWeight); //0 to totalWeight
        double rollingWeight = 0;

        // With no weights set, the loop never runs and 0 is returned.
        int rs = 0;
        for (Integer item : weights.keySet()) {
            rollingWeight += weights.get(item);
            if (value <= rollingWeight) {
                rs = item;
                break;
            }
        }

        return rs;
    }

    public void setWeight(int item, double weight) {
        if (weights.get(item) != null) {
            totalWeight -= weights.get(item);
        }
        weights.put(item, weight);
        totalWeight += weight;
    }
}
