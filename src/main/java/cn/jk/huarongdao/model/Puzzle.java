/*
 * Plain serializable record for one puzzle level, holding its board state strings, progress (best
 * step count, finished flag, star rating) and board width. PuzzleDao maps it to the PUZZLE table
 * one column per field, and it reads and writes the values through these getters and setters.
 * Nullable fields use wrapper types, so null can reach the database as NULL. The primitive
 * isBuild, isFinish and width fields map to NOT NULL columns.
 */
package cn.jk.huarongdao.model;

import java.io.Serializable;

/**
 * 关卡对象
 */
public class Puzzle implements Serializable {
  /**
   * A fixed value keeps serialized Puzzle instances readable after the class changes, as long as
   * this number stays the same.
   */
  private static final long serialVersionUID = 7526472295622776147L;

  /**
   * _id
   * 关卡编号
   */
  private Long id;
  /**
   * 状态
   */
  private String state;
  /**
   * 目标点在棋盘上的起始位置
   */
  private String targetBoardStart;
  /**
   * 目标点在数组中的起始位置
   */
  private String targetPositionStart;

  /**
   * Stored in IS_BUILD as integer 1 for true and 0 for false.
   */
  private boolean isBuild;
  // 序号
  private Integer number;
  // 理论最小步数
  private Integer theoryMinStep;
  // 已经尝试到的最小步数
  private Integer triedMinStep;
  // 是否过关
  private boolean isFinish;
  // 名字
  private String name;
  // 解开这道题的星级
  private Integer star;
  /**
   * Primitive, so it defaults to 0 and is always written, matching the NOT NULL WIDTH column.
   */
  private int width;

  public Puzzle() {
  }

  /**
   * The argument order must match PuzzleDao's column order 0 to 11, because readEntity passes
   * cursor columns positionally in that order.
   */
  public Puzzle(Long id, String state, String targetBoardStart, String targetPositionStart, boolean isBuild, Integer number, Integer theoryMinStep, Integer triedMinStep, boolean isFinish, String name, Integer star, int width) {
    this.id = id;
    this.state = state;
    this.targetBoardStart = targetBoardStart;
    this.targetPositionStart = targetPositionStart;
    this.isBuild = isBuild;
    this.number = number;
    this.theoryMinStep = theoryMinStep;
    this.triedMinStep = triedMinStep;
    this.isFinish = isFinish;
    this.name = name;
    this.star = star;
    this.width = width;
  }

  public Long getId() {
    return this.id;
  }

  public boolean getIsBuild() {
    return this.isBuild;
  }

  public boolean getIsFinish() {
    return this.isFinish;
  }

  public String getName() {
    return this.name;
  }

  public Integer getNumber() {
    return this.number;
  }

  public Integer getStar() {
    return this.star;
  }

  public String getState() {
    return this.state;
  }

  public String getTargetBoardStart() {
    return this.targetBoardStart;
  }

  public String getTargetPositionStart() {
    return this.targetPositionStart;
  }

  public Integer getTheoryMinStep() {
    return this.theoryMinStep;
  }

  public Integer getTriedMinStep() {
    return this.triedMinStep;
  }

  public int getWidth() {
    return this.width;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setIsBuild(boolean isBuild) {
    this.isBuild = isBuild;
  }

  public void setIsFinish(boolean isFinish) {
    this.isFinish = isFinish;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNumber(Integer number) {
    this.number = number;
  }

  public void setStar(Integer star) {
    this.star = star;
  }

  public void setState(String state) {
    this.state = state;
  }

  public void setTargetBoardStart(String targetBoardStart) {
    this.targetBoardStart = targetBoardStart;
  }

  public void setTargetPositionStart(String targetPositionStart) {
    this.targetPositionStart = targetPositionStart;
  }

  public void setTheoryMinStep(Integer theoryMinStep) {
    this.theoryMinStep = theoryMinStep;
  }

  public void setTriedMinStep(Integer triedMinStep) {
    this.triedMinStep = triedMinStep;
  }

  public void setWidth(int width) {
    this.width = width;
  }
}
