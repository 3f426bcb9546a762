/*
 * Ranking entry holding a player id, nickname, solved-puzzle count and type. The string setters
 * trim surrounding whitespace and keep null as null, but the constructor stores its arguments
 * exactly as given.
 */
package cn.jk.huarongdao.model;

public class PuzzleRank {
    private String guid;

    private String nickName;

    private Integer puzzleCount;

    private String type;

    public PuzzleRank() {
    }

    /**
     * The argument order (guid, puzzleCount, nickName, type) differs from the field order, so
     * callers must pass puzzleCount second.
     */
    public PuzzleRank(String guid, Integer puzzleCount, String nickName, String type) {
        this.guid = guid;
        this.puzzleCount = puzzleCount;
        this.nickName = nickName;
        this.type = type;
    }

    public String getGuid() {
        return guid;
    }

    public String getNickName() {
        return nickName;
    }

    public Integer getPuzzleCount() {
        return puzzleCount;
    }

    public String getType() {
        return type;
    }

    public void setGuid(String guid) {
        // Trimming stores " abc " as "abc"; a null argument stays null instead of throwing.
        this.guid = guid == null ? null : guid.trim();
    }

    public void setNickName(String nickName) {
        this.nickName = nickName == null ? null : nickName.trim();
    }

    public void setPuzzleCount(Integer puzzleCount) {
        this.puzzleCount = puzzleCount;
    }

    public void setType(String type) {
        this.type = type == null ? null : type.trim();
    }
}
