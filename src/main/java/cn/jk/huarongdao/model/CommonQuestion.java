/*
 * A question and answer pair; being Serializable lets it travel as an Intent extra.
 */
package cn.jk.huarongdao.model;

import java.io.Serializable;

/**
 * 常见问题，由Gson从question.json读出
 */
public class CommonQuestion implements Serializable {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
