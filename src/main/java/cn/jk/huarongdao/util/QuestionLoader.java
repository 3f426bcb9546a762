/*
 * Loads a JSON array of CommonQuestion objects from an asset file. readAsset reads the whole file
 * into a string, and loadQuestions passes it to Gson with a TypeToken so that the list's element
 * type is known at runtime.
 */
package cn.jk.huarongdao.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cn.jk.huarongdao.model.CommonQuestion;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

public class QuestionLoader {
    /**
     * 读取asset目录下文件。

     * @return content
     */
    public static String readAsset(String assetName, Context context) {
        String content = null;
        try {
            InputStream is = context.getAssets().open(assetName);

            content = StreamUtil.readToString(is);


        } catch (IOException e) {
            // A read error is only printed and content stays null, which Gson in loadQuestions
            // turns into a null list.
            e.printStackTrace();
        }
        return content;
    }

    public static List<CommonQuestion> loadQuestions(Context context, String path) {

        String content = readAsset(path, context);

        Type collectionType = new TypeToken<List<CommonQuestion>>() {
        }.getType();

        Gson gson = new Gson();
        List<CommonQuestion> commonQuestionList = gson.fromJson(content, collectionType);
        return commonQuestionList;
    }
}
