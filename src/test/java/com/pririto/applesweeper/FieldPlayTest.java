/*
 * Drives the minefield screen through whole games. A test opens a field through the menus, often
 * moves its mines to a known layout with beginnerMines or mines, then taps and long-presses cells
 * and checks the cell text, the mines-left counter, the face button, toasts and dialogs. Cell text
 * reads ? when closed, M when flagged, B for a mine shown after death, a digit for mined
 * neighbours and a space for none. The field data is static, so cell() reads the game of the
 * latest field.
 */
package com.pririto.applesweeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.pririto.applesweeper.data.DataStorage;
import com.pririto.applesweeper.data.FieldData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FieldPlayTest extends AppTest {

	@Test
	public void presetLevelsLayTheirSizeAndMines() throws Exception {
		// Each row holds the button id, cells across, rows and mines, so professional is 30 rows
		// of 16 cells.
		int[][] levels = { { R.id.stng_page_btn_beg, 9, 9, 10 }, { R.id.stng_page_btn_am, 16, 16, 40 },
				{ R.id.stng_page_btn_profi, 16, 30, 99 } };
		for (int[] level : levels) {
			FieldActivity field = field(level[0]);
			TableLayout table = (TableLayout) field.findViewById(R.id.maintable);
			assertEquals(level[2], table.getChildCount());
			int mined = 0;
			for (int y = 0; y < level[2]; y++) {
				assertEquals(level[1], ((TableRow) table.getChildAt(y)).getChildCount());
				for (int x = 0; x < level[1]; x++) {
					assertEquals("?", cell(x, y).getText().toString());
					mined += cell(x, y).isMined() ? 1 : 0;
				}
			}
			assertEquals(level[3], mined);
			assertEquals(Integer.toString(level[3]), text(field, R.id.tv_min_rem_num));
		}
	}

	@Test
	public void tapOpensCountsBlanksAndAreas() throws Exception {
		field(R.id.stng_page_btn_beg);
		beginnerMines();
		// With row 4 mined, (4,3) touches (3,4), (4,4) and (5,4), so it reads 3; (8,3) on the
		// right edge touches only (7,4) and (8,4), so 2, and opening a number opens nothing around
		// it.
		cell(4, 3).performClick();
		assertEquals("3", cell(4, 3).getText().toString());
		cell(8, 3).performClick();
		assertEquals("2", cell(8, 3).getText().toString());
		assertEquals("?", cell(7, 3).getText().toString());

		// (8,8) has no mined neighbour, so it opens blank and spreads through rows 5 to 8; row 5
		// gets counts, such as 2 at (0,5) from (0,4) and (1,4), and the mined row 4 stops the
		// spread, leaving (4,2) closed.
		cell(8, 8).performClick();
		assertEquals(" ", cell(8, 8).getText().toString());
		assertEquals(" ", cell(0, 6).getText().toString());
		assertEquals("2", cell(0, 5).getText().toString());
		assertEquals("3", cell(4, 5).getText().toString());
		assertEquals("?", cell(4, 2).getText().toString());
		assertNull(toast());

		// Tapping an open cell only raises a toast and leaves its number.
		cell(4, 5).performClick();
		assertEquals(app().getString(R.string.oblivious_mes), toast());
		assertEquals("3", cell(4, 5).getText().toString());
	}

	@Test
	public void longPressFlagsAndTapUnflags() throws Exception {
		FieldActivity field = field(R.id.stng_page_btn_beg);
		beginnerMines();
		// A second long press on a flag leaves it flagged and does not take another mine off the
		// counter.
		cell(4, 3).performLongClick();
		assertEquals("M", cell(4, 3).getText().toString());
		assertEquals("9", text(field, R.id.tv_min_rem_num));
		cell(4, 3).performLongClick();
		assertEquals("M", cell(4, 3).getText().toString());
		assertEquals("9", text(field, R.id.tv_min_rem_num));

		// A tap on a flag lifts it, gives its mine back to the counter and opens the cell at once.
		cell(4, 3).performClick();
		assertEquals("3", cell(4, 3).getText().toString());
		assertEquals("10", text(field, R.id.tv_min_rem_num));
	}

	@Test
	public void mineKillsAndRevealsEveryMine() throws Exception {
		FieldActivity field = field(R.id.stng_page_btn_beg);
		beginnerMines();
		// Hitting a mine ends the game: the face turns sad, the clock stops, every mine shows B,
		// and closed safe cells stay closed.
		cell(4, 4).performClick();
		assertEquals(R.drawable.android_sad, shadowOf(field.smileButton.getBackground()).getCreatedFromResId());
		assertEquals(app().getString(R.string.dead_mes), toast());
		assertTrue(FieldData.GetField().isStopTimer());
		assertEquals("B", cell(0, 0).getText().toString());
		assertEquals("B", cell(8, 4).getText().toString());
		assertEquals("?", cell(8, 8).getText().toString());

		cell(8, 8).performClick();
		assertEquals(app().getString(R.string.mes_to_undead), toast());
		assertEquals("?", cell(8, 8).getText().toString());
		// The reset drops the earlier toast, so the check below proves that the long press raised
		// its own.
		ShadowToast.reset();
		cell(7, 7).performLongClick();
		assertEquals(app().getString(R.string.mes_to_undead), toast());
		assertEquals("?", cell(7, 7).getText().toString());
		assertEquals("10", text(field, R.id.tv_min_rem_num));
	}

	/** Opens every safe cell of the beginner mines: two taps. */
	static void winBeginner() {
		// (8,8) opens rows 5 to 8 as above; (8,0) is blank too and spreads through rows 0 to 3,
		// including the numbered cells around the mine at (0,0), so all 71 safe cells end up open.
		beginnerMines();
		cell(8, 8).performClick();
		cell(8, 0).performClick();
	}

	@Test
	public void lastSafeCellWins() throws Exception {
		FieldActivity field = field(R.id.stng_page_btn_beg);
		winBeginner();
		assertEquals(R.drawable.android_cool, shadowOf(field.smileButton.getBackground()).getCreatedFromResId());
		assertTrue(FieldData.GetField().isStopTimer());
		// After a win the counter shows a success string instead of a number, and a mine tap only
		// raises the won toast and opens nothing.
		assertEquals(app().getString(R.string.field_mines_succes), text(field, R.id.tv_min_rem_num));
		cell(4, 4).performClick();
		assertEquals(app().getString(R.string.player_won), toast());
		assertFalse(cell(4, 4).isOpened());
	}

	@Test
	public void fastWinStoresNewRecord() throws Exception {
		FieldActivity field = field(R.id.stng_page_btn_beg);
		// The clock is set before the winning taps, so the win time is 7, below the default record
		// of 999.
		FieldData.GetField().setTimeFromStart(7);
		winBeginner();
		Dialog record = ShadowDialog.getLatestDialog();
		assertTrue(record.isShowing());
		// OK with an empty name is refused with a toast and the dialog stays open.
		record.findViewById(R.id.dial_record_new_ok).performClick();
		assertEquals(app().getString(R.string.dial_record_new_bad_format), toast());
		assertTrue(record.isShowing());
		((EditText) record.findViewById(R.id.dial_record_new_edit)).setText("Ann");
		record.findViewById(R.id.dial_record_new_ok).performClick();
		assertFalse(record.isShowing());

		// Cancel on the next record stores nothing.
		click(field, R.id.btn_rand);
		// The time is set after the smiley because the smiley resets the clock to 0; a second win
		// in 7 ties Ann's record and still shows the same dialog.
		FieldData.GetField().setTimeFromStart(7);
		winBeginner();
		assertTrue(record.isShowing());
		((EditText) record.findViewById(R.id.dial_record_new_edit)).setText("Bob");
		record.findViewById(R.id.dial_record_new_cancel).performClick();
		assertFalse(record.isShowing());

		// A new main menu reads the stored records: Ann and 7 from the first win remain, since
		// Bob's cancelled entry changed nothing.
		click(start(), R.id.main_menu_btn_rec);
		Dialog records = ShadowDialog.getLatestDialog();
		assertEquals("Ann", text(records, R.id.dial_record_store_beg_name));
		assertEquals("7", text(records, R.id.dial_record_store_beg_time));
		assertEquals("Anonymous", text(records, R.id.dial_record_store_am_name));

		// A slower win only shows the win toast.
		click(field, R.id.btn_rand);
		// 8 is slower than the stored 7, so no record dialog opens and only the plain success
		// toast shows.
		FieldData.GetField().setTimeFromStart(8);
		winBeginner();
		assertFalse(record.isShowing());
		assertEquals(app().getString(R.string.succes_mes), toast());
	}

	@Test
	public void specialWinShowsToastNotRecordDialog() throws Exception {
		NewGameActivity settings = (NewGameActivity) next(click(start(), R.id.main_menu_btn_stng));
		click(settings, R.id.stng_page_btn_spec);
		// The dialog opens filled with the saved 10 by 10 by 10 size, so starting at once gives a
		// 10 by 10 special field.
		ShadowDialog.getLatestDialog().findViewById(R.id.spec_game_set_start_btn).performClick();
		FieldActivity field = (FieldActivity) next(settings);
		assertEquals(DataStorage.FieldType.Spec, FieldData.GetField().getGameType());
		// Ten mines fill row 0, so a tap on (9,9) floods rows 1 to 9 and opens every safe cell at
		// once.
		mines(0, 0, 1, 0, 2, 0, 3, 0, 4, 0, 5, 0, 6, 0, 7, 0, 8, 0, 9, 0);
		cell(9, 9).performClick();
		assertEquals(app().getString(R.string.field_mines_succes), text(field, R.id.tv_min_rem_num));
		assertEquals(app().getString(R.string.succes_mes), toast());
		// The latest dialog has no record OK button, so this special win offered no record.
		assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.dial_record_new_ok));
	}

	@Test
	public void smileyLaysNewMines() throws Exception {
		FieldActivity field = field(R.id.stng_page_btn_beg);
		beginnerMines();
		cell(8, 8).performClick();
		cell(4, 4).performClick();
		click(field, R.id.btn_rand);
		// After a death the smiley brings back the normal face, closes every cell, lays ten mines
		// again, sets the counter and clock to 10 and 0, and revives the player.
		assertEquals(R.drawable.smiley_button_states, shadowOf(field.smileButton.getBackground()).getCreatedFromResId());
		int mined = 0;
		for (int y = 0; y < 9; y++)
			for (int x = 0; x < 9; x++) {
				assertEquals("?", cell(x, y).getText().toString());
				mined += cell(x, y).isMined() ? 1 : 0;
			}
		assertEquals(10, mined);
		assertEquals("10", text(field, R.id.tv_min_rem_num));
		assertEquals("0", text(field, R.id.tv_time));
		assertTrue(FieldData.GetField().isPlayerIsAlive());

		// A flag on a cell that the mine-laying sweep never reaches is cleared too.
		Activity settings = next(click(start(), R.id.main_menu_btn_stng));
		MenuTest.special(settings, "2", "1", "1");
		field = (FieldActivity) next(settings);
		cell(1, 0).performLongClick();
		click(field, R.id.btn_rand);
		// The flag on (1,0) is gone and the counter is back to 1.
		assertEquals("?", cell(1, 0).getText().toString());
		assertEquals("1", text(field, R.id.tv_min_rem_num));
	}

	@Test
	public void timerCountsOnceASecondAndStops() throws Exception {
		NewGameActivity settings = (NewGameActivity) next(click(start(), R.id.main_menu_btn_stng));
		click(settings, R.id.stng_page_btn_beg);
		// A field recreated while its game runs keeps one clock going.
		build(shadowOf(settings).getNextStartedActivity()).setup().recreate();
		FieldActivity field = FieldActivity.activeField;
		// The count grows during a plain sleep with no looper idling; 2.5 seconds allows 1 to 3
		// ticks to leave room for scheduling.
		Thread.sleep(2500);
		assertBetween(1, 3, FieldData.GetField().getTimeFromStart());
		click(field, R.id.btn_rand);
		assertEquals(0, FieldData.GetField().getTimeFromStart());
		Thread.sleep(2500);
		// Idling the main looper runs the pending updates, after which the time label matches the
		// count.
		shadowOf(field.getMainLooper()).idle();
		int time = FieldData.GetField().getTimeFromStart();
		assertBetween(1, 3, time);
		assertEquals(Integer.toString(time), text(field, R.id.tv_time));

		beginnerMines();
		// (0,0) is mined under beginnerMines, so this tap kills, and the clock must then stay
		// still.
		cell(0, 0).performClick();
		time = FieldData.GetField().getTimeFromStart();
		Thread.sleep(2200);
		assertEquals(time, FieldData.GetField().getTimeFromStart());
	}

	static void assertBetween(int low, int high, int value) {
		assertTrue(value + " not in " + low + ".." + high, value >= low && value <= high);
	}

	@Test
	public void noviceGuideShowsOnFirstFieldOnly() throws Exception {
		field(R.id.stng_page_btn_beg);
		Dialog guide = ShadowDialog.getLatestDialog();
		assertTrue(guide.isShowing());
		assertEquals("Applesweeper novice guide", shadowOf(guide).getTitle().toString());
		Button startButton = (Button) guide.findViewById(R.id.dial_reference_ok);
		assertEquals("Start", startButton.getText().toString());
		startButton.performClick();
		assertFalse(guide.isShowing());

		field(R.id.stng_page_btn_am);
		// The second field opens no new dialog: the latest one is still the closed guide.
		assertEquals(guide, ShadowDialog.getLatestDialog());
		assertFalse(guide.isShowing());
	}

	@Test
	public void menuKeyClosesFieldAndEndedGameClosesOnLeaving() throws Exception {
		// A field that Android restores with no game behind it closes at once.
		Activity restored = Robolectric.buildActivity(FieldActivity.class).setup().get();
		// dropField has left no field data, so the screen finishes during setup without building
		// its table.
		assertTrue(restored.isFinishing());
		assertNull(restored.findViewById(R.id.maintable));

		FieldActivity field = field(R.id.stng_page_btn_beg);
		// A down then an up event of the menu key, as a real press sends, finish the field.
		field.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		field.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		assertTrue(field.isFinishing());

		NewGameActivity settings = (NewGameActivity) next(click(start(), R.id.main_menu_btn_stng));
		click(settings, R.id.stng_page_btn_beg);
		ActivityController<? extends Activity> running = build(shadowOf(settings).getNextStartedActivity()).setup();
		// Leaving a field while its game runs keeps it alive; after the win, leaving finishes it.
		running.pause().stop();
		assertFalse(running.get().isFinishing());
		running.restart().start().resume();
		winBeginner();
		running.pause().stop();
		assertTrue(running.get().isFinishing());
	}
}
