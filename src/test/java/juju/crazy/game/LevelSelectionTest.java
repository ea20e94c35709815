/*
 * Checks the level pager that the title screen's start button opens, under Robolectric. Progress
 * is stored as "J" (stage reached) and "I", "O", "P" (one per stage page) in "daguanka" before the
 * button is clicked. The pager holds three pages, and each page's GridView has 35 cells. The tests
 * read cell backgrounds from the adapter and tap cells with toasts counted. They also follow the
 * activities started between the separate pickers and back to the title.
 */
package juju.crazy.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectionTest {
	/**
	 * Both arrays are indexed by pager page: GRIDS gives that page's grid id, GAMES the game it
	 * opens.
	 */
	private static final int[] GRIDS = { R.id.firstLevelGridView, R.id.desgin_gridView2, R.id.grid_level };
	private static final Class<?>[] GAMES = { FirstLevelGame.class, SecondLevelGame.class, ThirdLevelGame.class };
	private static final String LOCKED = "请先解锁前面的关卡";

	@Test
	public void pagerHoldsTheThreePickersAndOpensOnTheSavedStage() throws Exception {
		StartActivity title = AppHost.launch();
		title.findViewById(R.id.start_button).performClick();
		Intent open = shadowOf(title).getNextStartedActivity();
		for (int j = 1; j <= 3; j++) {
			title.getSharedPreferences("daguanka", 0).edit().putInt("J", j).commit();
			DesignZActivity design = Robolectric.buildActivity(DesignZActivity.class, open).setup().get();
			ViewPager pager = (ViewPager) design.findViewById(R.id.viewpager);
			assertEquals(3, pager.getAdapter().getCount());
			for (int page = 0; page < 3; page++) {
				assertEquals(35, grid(design, page).getCount());
			}
			// The pager opens on page j - 1, and that page's view sits directly in the pager.
			assertEquals(j - 1, pager.getCurrentItem());
			assertSame(pager, design.pageViews.get(j - 1).getParent());
		}
	}

	@Test
	public void pickersTellPassedCurrentAndLockedCellsApart() throws Exception {
		// With 3, 2 and 1 levels passed on the three pages, the index of the first not-yet-passed
		// cell is 3 - page.
		DesignZActivity design = design(3, 3, 2, 1);
		// Numbers run on across pages at 35 per page: 1, 36, 71.
		String[] first = { "1", "36", "71" };
		for (int page = 0; page < 3; page++) {
			GridView grid = grid(design, page);
			int passed = 3 - page;
			assertEquals(first[page], ((TextView) cell(grid, 0)).getText().toString());
			assertEquals(R.drawable.level_passed, background(cell(grid, passed - 1)));
			assertEquals(R.drawable.level_current, background(cell(grid, passed)));
			assertEquals(R.drawable.level_locked, background(cell(grid, passed + 1)));
		}
	}

	@Test
	public void tapOnAPassedOrTheCurrentLevelOpensThatStagesGame() throws Exception {
		DesignZActivity design = design(3, 3, 2, 1);
		for (int page = 0; page < 3; page++) {
			int passed = 3 - page;
			for (int position : new int[] { passed - 1, passed }) {
				assertNull(tap(grid(design, page), position));
				Intent game = shadowOf(design).getNextStartedActivity();
				assertEquals(GAMES[page].getName(), game.getComponent().getClassName());
				assertEquals(position, game.getIntExtra("levelposition", -1));
			}
		}
	}

	@Test
	public void lockedLevelShowsItsToast() throws Exception {
		DesignZActivity design = design(3, 3, 2, 1);
		for (int page = 0; page < 3; page++) {
			assertEquals(LOCKED, tap(grid(design, page), 3 - page + 1));
			assertNull(shadowOf(design).getNextStartedActivity());
		}
		// With "P" at 28, the third page's cell 28 shows a toast other than LOCKED and starts
		// nothing.
		design = design(3, 0, 0, 28);
		assertEquals("后续开发进行中", tap(grid(design, 2), 28));
		assertNull(shadowOf(design).getNextStartedActivity());
	}

	@Test
	public void stageNotReachedShowsItsToast() throws Exception {
		DesignZActivity design = design(1, 0, 0, 0);
		assertEquals(LOCKED, tap(grid(design, 1), 0));
		assertEquals(LOCKED, tap(grid(design, 2), 0));
		assertNull(shadowOf(design).getNextStartedActivity());
		design = design(2, 0, 0, 0);
		assertEquals(LOCKED, tap(grid(design, 2), 0));
		assertNull(shadowOf(design).getNextStartedActivity());
		assertNull(tap(grid(design, 1), 0));
		assertEquals(SecondLevelGame.class.getName(), shadowOf(design).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void nextAndBeforeOpenTheNeighbourPicker() throws Exception {
		DesignZActivity design = design(1, 0, 0, 0);
		// The first page's button opens the separate SecondLevel picker; from there, "next" and
		// "before" move between pickers, and ThirdLevel's "next" returns to SecondLevel.
		design.pageViews.get(0).findViewById(R.id.firstLevelBackButton).performClick();
		SecondLevel second = AppHost.next(design, SecondLevel.class);
		second.findViewById(R.id.next).performClick();
		ThirdLevel third = AppHost.next(second, ThirdLevel.class);
		third.findViewById(R.id.next).performClick();
		AppHost.next(third, SecondLevel.class);
		second.findViewById(R.id.before).performClick();
		AppHost.next(second, FirstLevel.class);
	}

	@Test
	public void backOnEachPickerReturnsToTheTitleScreen() throws Exception {
		DesignZActivity design = design(1, 0, 0, 0);
		for (int page = 0; page < 3; page++) {
			design.pageViews.get(page).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertEquals(StartActivity.class.getName(), shadowOf(design).getNextStartedActivity().getComponent().getClassName());
		}
	}

	/** The title screen's start button opens the level pager, with this progress saved. */
	private static DesignZActivity design(int j, int i, int o, int p) throws Exception {
		StartActivity title = AppHost.launch();
		SharedPreferences prefs = title.getSharedPreferences("daguanka", 0);
		// commit() finishes the write before the click starts the pager, which reads it on
		// creation.
		prefs.edit().putInt("J", j).putInt("I", i).putInt("O", o).putInt("P", p).commit();
		title.findViewById(R.id.start_button).performClick();
		return AppHost.next(title, DesignZActivity.class);
	}

	private static GridView grid(DesignZActivity design, int page) {
		return (GridView) design.pageViews.get(page).findViewById(GRIDS[page]);
	}

	private static View cell(GridView grid, int position) {
		// Builds a fresh view for the position with no recycled view, so it reflects the current
		// progress.
		return grid.getAdapter().getView(position, null, grid);
	}

	private static int background(View cell) {
		return shadowOf(cell.getBackground()).getCreatedFromResId();
	}

	/** Taps the cell as a user would and returns the toast it showed, or null. */
	private static String tap(GridView grid, int position) {
		// Compares toast counts, so a toast left from an earlier tap is not mistaken for this
		// one's.
		int toasts = ShadowToast.shownToastCount();
		grid.performItemClick(cell(grid, position), position, position);
		return ShadowToast.shownToastCount() > toasts ? ShadowToast.getTextOfLatestToast() : null;
	}
}
