/*
 * Parses JSON array text into a list of PuzzleRank; the TypeToken gives Gson the element type
 * despite generic erasure.
 */
package cn.jk.huarongdao.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cn.jk.huarongdao.model.PuzzleRank;

import java.lang.reflect.Type;
import java.util.List;

public class RankParser {
    public static List<PuzzleRank> parseRanks(String text) {
        Type collectionType = new TypeToken<List<PuzzleRank>>() {
        }.getType();

        Gson gson = new Gson();
        List<PuzzleRank> list = gson.fromJson(text, collectionType);
        return list;
    }
}
