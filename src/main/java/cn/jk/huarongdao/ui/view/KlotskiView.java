/*
 * Draws a sliding-block puzzle on a translucent surface and lets the user drag its pieces by
 * touch. Once layout has fixed the cell size, boards are built in pixels from the stage's cell
 * grid. A drag moves one board along one axis, checked against the view bounds and the other
 * boards. On release the board snaps to the grid, the stage grid is rebuilt from board positions
 * and a frame is drawn; applySolveStep does the same for a solver step. Drawing happens in
 * renderFrame on the calling thread, and the stage must be set before layout because onLayout
 * reads its size.
 */
package cn.jk.huarongdao.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import cn.jk.huarongdao.R;
import cn.jk.huarongdao.solver.BoardUtils;
import cn.jk.huarongdao.util.SoundPlayer;
import cn.jk.huarongdao.model.Board;
import cn.jk.huarongdao.model.MyPoint;
import cn.jk.huarongdao.model.MyRectangle;
import cn.jk.huarongdao.model.SolveStep;
import cn.jk.huarongdao.model.Stage;
import cn.jk.huarongdao.ui.activity.PlayGameActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义View实现华容道的绘制
 */
public class KlotskiView extends SurfaceView implements SurfaceHolder.Callback {
	private final String tag = getClass().getSimpleName();
	private final PlayGameActivity activity;

	/** 渲染线程 */
	private RenderThread renderThread;
	/** 舞台 */
	private Stage stage;
	/** 区域 */
	private MyRectangle bounds;
	private View view;

	/** 格子大小 */
	public int cellSize = 1;
	/** 上一个索引 */
	private int previousIndex = -1;
	/** 是否成功 */
	private boolean successShown = false;

	/** 舞台显示的棋盘*/
	private List<Board> boards = new ArrayList<>();
	/** 选中的索引 */
	private int selectedIndex = -1;
	/** 最后的X轴 */
	private float lastTouchX = 0F;
	/** 最后的Y轴 */
	private float lastTouchY = 0F;


	public KlotskiView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public KlotskiView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// The hosting context must be a PlayGameActivity, or the cast fails during construction.
		activity = (PlayGameActivity) context;

		SurfaceHolder holder = getHolder();
		holder.addCallback(this);
		setZOrderOnTop(true);
		holder.setFormat(PixelFormat.TRANSLUCENT);
		// 如果逻辑不需要创建一个可以绘制的Surface，应该给系统一个信号告诉系统在有需要的时候可以执行优化。
		// 系统一般不需要优化使用window绘制的views，因为它也知道一直都需要去创建一个surface。
		setWillNotDraw(false);
	}



	/**
	 * 查找指定位置有没有棋盘
	 * @param x 在view上面的x坐标
	 * @param y 在view上面的y坐标
	 * @return 指定位置有棋盘就返回棋盘的索引，没有就返回-1
	 */
	private int findBoardAt(int x, int y) {
		int i;
		for (i = 0; i < boards.size(); i++) {
			if (boards.get(i).contains(x, y))
				return i;
		}
		return -1;
	}

	/**
	 *更新舞台状态(指定每个格子的值，0代表空地，非0代表该格子属于哪个棋盘)
	 */
	private void updateStageState() {
		// Each board fills its cells with its 1-based list position. Pixel edges are divided by
		// cellSize: a board spanning x 100–300 and y 200–300 with cellSize 100 fills columns 1–2
		// of row 2, indexed as state[row][column].
		int[][] state = new int[stage.getState().length][stage.getState()[0].length];
		int i = 1;
		for (Board board : this.boards) {
			//棋盘的左上角x轴
			int x = board.getX() / cellSize;
			//棋盘的左上角y轴
			int y = board.getY() / cellSize;
			//棋盘的右下角x轴
			int maxX = board.getMaxX() / cellSize;
			//棋盘的右下角y轴
			int maxY = board.getMaxY() / cellSize;
			for (int x1 = x; x1 < maxX; x1++) {
				for (int y1 = y; y1 < maxY; y1++) {
					state[y1][x1] = i;
				}
			}
			i++;
			// The target board's top-left cell is recorded so rebuildBoards can mark the same
			// board again.
			if (board.isTargetBoard) {
				MyPoint point = new MyPoint(x, y);
				stage.targetBoardStart = point;
			}
		}
		// The raw numbers follow list order and are passed through BoardUtils.labelBlocks before
		// they replace the stage state.
		int[][] labeled = BoardUtils.labelBlocks(state);
		stage.setState(labeled);
	}

	/**
	 * 返回true if the new rectangle does not collide with other boards
	 */
	private boolean canPlaceBoard(Board board, int newX, int newY) {
		int width = board.getWidth();
		int height = board.getHeight();

		MyRectangle newRect = new MyRectangle(newX, newY, width, height);

		// The new rectangle must lie inside the view area set in onLayout; the moving board is
		// skipped by reference so it cannot collide with itself.
		if (!bounds.contains(newRect))
			return false;

		for (int i = 0; i < boards.size(); i++) {
			Board otherBoard = boards.get(i);
			if (otherBoard == board) continue;

			if (otherBoard.intersect(newRect))
				return false;
		}
		return true;
	}

	private void rebuildBoards() {
		// A cellSize of 1 means onLayout has not run yet, so there are no pixel sizes to build
		// boards with.
		if (cellSize == 1)
			return;
		if (boards.size() != 0)
			boards = new ArrayList<>();

		int lastValue = -1;

		// The scan is row-major, so the first cell met for a board is its top-left. A value not
		// greater than the last new one is skipped, which relies on labels first appearing in
		// increasing order during this scan.
		for (int y = 0; y < stage.getHeight(); y++) {
			for (int x = 0; x < stage.getWidth(); x++) {
				int value = stage.getValue(x, y);
				if (value != 0) {
					if (value <= lastValue) {
						// this field belongs to a board that was already added
						continue;
					}
					// we found the top-left corner of the next board
					MyPoint topLeftPos = new MyPoint(x, y);
					MyRectangle bound = stage.getRectangle(topLeftPos);
					Board board = new Board(bound, cellSize);

					if (topLeftPos.equals(stage.targetBoardStart))
						board.setToTargetBoard();

					boards.add(board);

					lastValue = value;
				}
			}
		}
		activity.updateOutImage();
	}

	/**
	 * 采用外部解法移动棋盘
	 */
	public void applySolveStep(SolveStep step) {
		MyPoint from = step.getPointToMoveP();
		MyPoint to = step.getMovedPoint();

		// Grid deltas become pixel offsets; a move from column 1 to 2 with cellSize 100 gives
		// diffX 100.
		int diffX = (to.getX() - from.getX()) * cellSize;
		int diffY = (to.getY() - from.getY()) * cellSize;

		// The probe point sits 30 px inside the source cell, so findBoardAt hits the board's
		// interior rather than a shared edge; from (1,2) with cellSize 100 it probes (130,230).
		int posX = from.getX() * cellSize + 30;
		int posY = from.getY() * cellSize + 30;

		int i = findBoardAt(posX, posY);
		Board board = boards.get(i);
		board.offset(board.getX() + diffX, board.getY() + diffY);

		// move blocks back to the grid/squares position
		board.offset(Math.round((float) board.getX() / cellSize) * cellSize, Math.round((float) board.getY() / cellSize) * cellSize);

		updateStageState();

		renderThread.renderFrame();
		SoundPlayer.playTouched(activity);
	}

	/**
	 * 用于指定View的四个顶点，实现布局逻辑
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int h = getHeight();
		int w = getWidth();
		Log.i(tag, "高度调整前 height -> " + h + " width -> " + w);
		ViewGroup.LayoutParams layoutParams = getLayoutParams();
		int bw = this.stage.getWidth();
		int bh = this.stage.getHeight();

		// A 4x5 stage in 400x600 gives widthPerColumn 100, heightPerRow 120, so 400x500.
		int widthPerColumn = w / bw;
		int heightPerRow = h / bh;

		// The tighter dimension decides, so the resized view keeps the stage's column-to-row
		// ratio.
		if (widthPerColumn < heightPerRow) {
			layoutParams.height = bh * w / bw;
			layoutParams.width = w;
		} else {
			layoutParams.height = h;
			layoutParams.width = h * bw / bh;
		}
		Log.i(tag, "高度调整后 height -> " + layoutParams.height + " width -> " + layoutParams.width);

		// With a measured width of 400, no padding and 4 columns, cellSize is 100.
		cellSize = (w - getPaddingLeft() - getPaddingRight()) / this.stage.getWidth();
		setLayoutParams(layoutParams);
		bounds = new MyRectangle(0, 0, layoutParams.width, layoutParams.height);

		view = this;
		// rebuildBoards needs the final cellSize, so it waits for the next global layout, and the
		// listener removes itself after one run.
		getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				rebuildBoards();
				view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// 播放解法线程存活状态不允许点击
		if (activity.demoThread == null || !activity.demoThread.isAlive()) {

			float x = ev.getX();
			float y = ev.getY();

			switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
					selectedIndex = findBoardAt((int) x, (int) y);
					break;

				case MotionEvent.ACTION_MOVE:
					// The delta is taken from the previous event's position. Only the axis with
					// the larger movement is tried, so movedX 12 and movedY -5 moves horizontally
					// only, and a blocked move leaves the board where it is.
					if (selectedIndex != -1) {
						Board boardToMove = boards.get(selectedIndex);
						float movedX = x - lastTouchX;
						float movedY = y - lastTouchY;
						int boardX = boardToMove.getX();
						int boardY = boardToMove.getY();
						int newX = (int) (boardX + movedX);
						int newY = (int) (boardY + movedY);
						boolean updated = false;
						if (Math.abs(movedX) > Math.abs(movedY)) {
							// determined movement on x-axis
							if (canPlaceBoard(boardToMove, newX, boardY)) {
								boardToMove.offset(newX, boardY);
								updated = true;
							}
						} else if (canPlaceBoard(boardToMove, boardX, newY)) {
							boardToMove.offset(boardX, newY);
							updated = true;
						}
						// redraw the moved board
						if (updated)
							renderThread.renderFrame();
					}
					break;

				case MotionEvent.ACTION_UP:
					// Math.round snaps to the nearest cell: with cellSize 100, x 149 becomes 100
					// and x 151 becomes 200.
					if (selectedIndex != -1) {
						Board board = boards.get(selectedIndex);

						// move blocks back to the grid/squares position
						board.offset(Math.round((float) board.getX() / cellSize) * cellSize, Math.round((float) board.getY() / cellSize) * cellSize);

						// moving the same board again does not count as a new step
						if (previousIndex != selectedIndex) {
							activity.incrementStep();
						}
						previousIndex = selectedIndex;

						// update stage state
						updateStageState();

						renderThread.renderFrame();

						// The touch sound is skipped once the puzzle is solved.
						if (!stage.isSuccess())
							SoundPlayer.playTouched(activity);

						selectedIndex = -1;
					}
					break;

				default:
					break;
			}
			// save last position of the touch point
			lastTouchX = ev.getX();
			lastTouchY = ev.getY();
		}
		// Events are consumed even while the demo thread blocks interaction.
		return true;
	}

	/**
	 * Sets the game stage.
	 *
	 * @param stage
	 */
	public void setStage(Stage stage) {

		this.stage = stage;
		// A new stage starts with no boards, no previous move and the success flag cleared.
		this.boards = new ArrayList<>();
		this.previousIndex = -1;
		this.successShown = false;

		// If layout has not yet set cellSize this returns at once, and the boards appear later
		// through the layout listener.
		rebuildBoards();

		// Before surfaceCreated there is no render thread and no surface to draw on.
		if (renderThread != null) {
			renderThread.renderFrame();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Each new surface gets a fresh thread and its first frame at once.
		renderThread = new RenderThread(holder);
		renderThread.startRendering();
		renderThread.renderFrame();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clears the flag that keeps the thread's loop running.
		renderThread.stopRendering();
	}

	/**
	 * 渲染线程
	 */
	private class RenderThread extends Thread {
		private final SurfaceHolder holder;
		private volatile boolean running;
		Canvas canvas;

		public RenderThread(SurfaceHolder holder) {
			this.holder = holder;
		}

		public void startRendering() {
			running = true;
			start();
		}

		public void drawBoards(Canvas canvas) {
			if (canvas == null || stage == null)
				return;

			// The surface is translucent, so the canvas is cleared to transparent rather than
			// painted over.
			Paint clearPaint = new Paint();
			clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			canvas.drawPaint(clearPaint);

			for (int i = 0; i < boards.size(); i++) {
				Board board = boards.get(i);
				Drawable drawable = board.drawable;
				if (drawable == null) {
					// The image is chosen from the board's shape, replaced by the target image for
					// the target board, and cached on the board so it is loaded once.
					int id = 0;
					if (board.getHeight() == board.getWidth())
						id = R.drawable.square_board;
					else if (board.getWidth() < board.getHeight())
						id = R.drawable.vertical_board;
					else if (board.getWidth() > board.getHeight())
						id = R.drawable.horizontal_board;

					drawable = ContextCompat.getDrawable(activity, id);

					if (board.isTargetBoard)
						drawable = ContextCompat.getDrawable(activity, R.drawable.target_board);

					board.drawable = drawable;
				}
				// A 2 px inset on every side leaves a visible gap between neighbouring boards.
				drawable.setBounds(board.getX() + 2, board.getY() + 2, board.getMaxX() - 2, board.getMaxY() - 2);
				drawable.draw(canvas);
			}

			// successShown makes the solved callback fire once per stage, posted to the UI thread
			// because this may run elsewhere.
			if (stage.isSuccess() && !successShown) {
				activity.runOnUiThread(new Runnable() {
					public void run() {
						activity.onPuzzleSolved();
					}
				});
				successShown = true;
			}
		}

		public void stopRendering() {
			running = false;
		}

		public void renderFrame() {
			canvas = null;
			// With no boards there is nothing to draw, so the surface is not locked.
			if (boards.size() == 0)
				return;
			try {
				// Only a canvas that was obtained is unlocked and posted in the finally block.
				canvas = holder.lockCanvas(null);
				synchronized (holder) {
					drawBoards(canvas);
				}
			} finally {
				if (canvas != null) {
					// unlock Canvas and render
					holder.unlockCanvasAndPost(canvas);
				}
			}
		}

		@Override
		public void run() {
			// The loop only waits on the volatile flag; frames are drawn by callers of
			// renderFrame, not here.
			while (running) {

			}
		}
	}

}
