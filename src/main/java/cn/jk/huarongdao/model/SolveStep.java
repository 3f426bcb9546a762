/*
 * One move in a puzzle's solution: the point being moved, an integer direction code, and step and
 * sequence numbers tied to a puzzle id. Helpers turn the stored code into a Direction and the
 * stored string into a MyPoint, and getMovedPoint combines the two. SolveStepDao maps the class to
 * the SOLVE_STEP table, and getSql renders the same values as an insert statement.
 */
package cn.jk.huarongdao.model;

/**
 * 解题过程
 */
public class SolveStep {
  private Integer puzzleId;
  private Integer stepNo;
  private String pointToMove;
  /**
   * Kept as an integer code; getDirectionEnum and toString convert it through
   * Direction.getDirection.
   */
  private Integer direction;
  private Integer id;
  private Integer sequence;

  public SolveStep() {
  }

  public SolveStep(Integer puzzleId, Integer stepNo, String pointToMove, Integer direction, Integer id, Integer sequence) {
    this.puzzleId = puzzleId;
    this.stepNo = stepNo;
    this.pointToMove = pointToMove;
    this.direction = direction;
    this.id = id;
    this.sequence = sequence;
  }

  public Integer getDirection() {
    return this.direction;
  }

  public Direction getDirectionEnum() {
    return Direction.getDirection(direction);
  }

  public Integer getId() {
    return this.id;
  }

  /**
   * Parses pointToMove into a new MyPoint on every call, then asks it for the point in this step's
   * direction.
   */
  public MyPoint getMovedPoint() {
    return getPointToMoveP().getPoint(getDirectionEnum());
  }

  public String getPointToMove() {
    return this.pointToMove;
  }

  public MyPoint getPointToMoveP() {
    return new MyPoint(pointToMove);
  }

  public Integer getPuzzleId() {
    return this.puzzleId;
  }

  public Integer getSequence() {
    return this.sequence;
  }

  /**
   * Columns and arguments appear in the same order, and id is left out. For example, puzzleId 3,
   * stepNo 1, sequence 0 and direction 2 give values (3,1,0,2,'…').
   */
  public String getSql() {
    return String.format("insert into solve_step (puzzle_id,step_no,sequence,direction,point_to_move) " +
            "values (%d,%d,%d,%d,'%s');", puzzleId, stepNo, sequence, direction, pointToMove);
  }

  public Integer getStepNo() {
    return this.stepNo;
  }

  /**
   * Stores the enum's integer value, so the Direction and Integer setters leave the field in the
   * same form.
   */
  public void setDirection(Direction direction) {
    this.direction = direction.getValue();
  }

  public void setDirection(Integer direction) {
    this.direction = direction;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setPointToMove(String pointToMove) {
    this.pointToMove = pointToMove;
  }

  public void setPuzzleId(Integer puzzleId) {
    this.puzzleId = puzzleId;
  }

  public void setSequence(Integer sequence) {
    this.sequence = sequence;
  }

  public void setStepNo(Integer stepNo) {
    this.stepNo = stepNo;
  }

  @Override
  public String toString() {
    // Shows the point, the decoded direction and the step number, separated by spaces.
    return pointToMove + " " + Direction.getDirection(direction) + " " + stepNo;
  }
}
