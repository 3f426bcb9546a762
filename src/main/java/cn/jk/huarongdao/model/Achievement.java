/*
 * Plain data entity for one achievement row, read and written by AchievementDao. AchievementHelper
 * raises process toward need, and finished marks that the reward has been claimed.
 */
package cn.jk.huarongdao.model;

/**
 * 成就，process达到need就可以领取，finished表示已领取
 */
public class Achievement {
    /**
     * Null until the object is inserted; the DAO then fills it with the new row id.
     */
    private Long id;
    private String name;
    private String desc;
    private int need;
    /**
     * Counts up toward need; AchievementHelper stops raising it once it equals need, so need <=
     * process means the achievement is reached.
     */
    private int process;
    /**
     * Stored in the table as 1 or 0.
     */
    private boolean hidden;
    private boolean finished;

    public Achievement() {
    }

    /**
     * The argument order is the column order, which AchievementDao.readEntity relies on.
     */
    public Achievement(Long id, String name, String desc, int need, int process, boolean hidden, boolean finished) {
        this.id = id;
        this.name = name;
        this.desc = desc;
        this.need = need;
        this.process = process;
        this.hidden = hidden;
        this.finished = finished;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getNeed() {
        return this.need;
    }

    public void setNeed(int need) {
        this.need = need;
    }

    public int getProcess() {
        return this.process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public boolean getHidden() {
        return this.hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean getFinished() {
        return this.finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
