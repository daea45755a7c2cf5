/*
 * Walks the main menu and the new-game screen: the level buttons, the special game dialog with its
 * saved size and its checks, and Resume, Records, Reference and Exit. special() is shared with
 * FieldPlayTest; it opens the special dialog, fills in its three fields, presses start and returns
 * the dialog so that a test can check whether it stayed open.
 */
package com.pririto.applesweeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.pririto.applesweeper.data.DataStorage;
import com.pririto.applesweeper.data.FieldData;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends AppTest {

	@Test
	public void newGameOpensLevelsAndBackCloses() throws Exception {
		// Back on the new-game screen finishes it.
		Activity settings = next(click(start(), R.id.main_menu_btn_stng));
		assertTrue(settings instanceof NewGameActivity);
		assertEquals("Beginner", text(settings, R.id.stng_page_btn_beg));
		click(settings, R.id.stng_page_btn_back);
		assertTrue(settings.isFinishing());
	}

	static Dialog special(Activity settings, String cells, String rows, String mines) {
		click(settings, R.id.stng_page_btn_spec);
		// The dialog is taken as the latest one, so this has to follow the special button click
		// directly.
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.spec_game_set_cells_edit)).setText(cells);
		((EditText) dialog.findViewById(R.id.spec_game_set_rows_edit)).setText(rows);
		((EditText) dialog.findViewById(R.id.spec_game_set_mines_edit)).setText(mines);
		dialog.findViewById(R.id.spec_game_set_start_btn).performClick();
		return dialog;
	}

	@Test
	public void specialGameStartsSavedSize() throws Exception {
		Activity settings = next(click(start(), R.id.main_menu_btn_stng));
		click(settings, R.id.stng_page_btn_spec);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Before any special game, the dialog shows the stored default of 10 in each field.
		assertEquals("10", text(dialog, R.id.spec_game_set_cells_edit));
		assertEquals("10", text(dialog, R.id.spec_game_set_rows_edit));
		assertEquals("10", text(dialog, R.id.spec_game_set_mines_edit));
		dialog.findViewById(R.id.spec_game_set_cancel_btn).performClick();
		assertFalse(dialog.isShowing());

		special(settings, "5", "4", "3");
		Activity field = next(settings);
		assertTrue(field instanceof FieldActivity);
		FieldData data = FieldData.GetField();
		assertEquals(5, data.getNumCells());
		assertEquals(4, data.getNumRows());
		assertEquals(3, data.getNumMines());
		assertEquals(DataStorage.FieldType.Spec, data.getGameType());
		assertEquals("3", text(field, R.id.tv_min_rem_num));

		// A new settings screen shows 5, 4 and 3, so starting a special game saves its size for
		// the next time.
		settings = next(click(start(), R.id.main_menu_btn_stng));
		click(settings, R.id.stng_page_btn_spec);
		dialog = ShadowDialog.getLatestDialog();
		assertEquals("5", text(dialog, R.id.spec_game_set_cells_edit));
		assertEquals("4", text(dialog, R.id.spec_game_set_rows_edit));
		assertEquals("3", text(dialog, R.id.spec_game_set_mines_edit));
	}

	@Test
	public void specialGameRejectsBadValues() throws Exception {
		Activity settings = next(click(start(), R.id.main_menu_btn_stng));
		String[][] bad = { { "x", "4", "3" }, { "5", "4", "0" } };
		for (String[] values : bad) {
			// Each round clears the toast so that the check sees this round's toast.
			ShadowToast.reset();
			// Both a width that is not a number and zero mines are refused with a toast; the
			// dialog stays open and no field starts.
			Dialog dialog = special(settings, values[0], values[1], values[2]);
			assertEquals(app().getString(R.string.spec_game_set_bad_val), toast());
			assertTrue(dialog.isShowing());
			assertNull(shadowOf(settings).getNextStartedActivity());
		}
	}

	@Test
	public void specialGameLeavesOneCellFree() throws Exception {
		Activity settings = next(click(start(), R.id.main_menu_btn_stng));
		// Nine mines in four cells are cut down to three, which leaves one safe cell, and the
		// field data keeps the reduced count.
		special(settings, "2", "2", "9");
		next(settings);
		int mined = 0;
		for (int y = 0; y < 2; y++)
			for (int x = 0; x < 2; x++) mined += cell(x, y).isMined() ? 1 : 0;
		assertEquals(3, mined);
		assertEquals(3, FieldData.GetField().getNumMines());
	}

	@Test
	public void resumeReopensRunningGameOnly() throws Exception {
		ActivityController<? extends Activity> menu = launcher().setup();
		Button resume = (Button) menu.get().findViewById(R.id.main_menu_btn_res);
		// With no game, the Resume label is grey and a tap on it only raises a toast.
		assertEquals(Color.GRAY, resume.getCurrentTextColor());
		resume.performClick();
		assertEquals(app().getString(R.string.main_menu_res_txt), toast());
		assertNull(shadowOf(menu.get()).getNextStartedActivity());

		FieldActivity field = (FieldActivity) next(click(next(click(menu.get(), R.id.main_menu_btn_stng)), R.id.stng_page_btn_beg));
		beginnerMines();
		cell(4, 3).performClick();
		cell(2, 2).performLongClick();
		// Running the kept menu through stop and resume refreshes the Resume colour, which turns
		// black once a live game exists.
		menu.pause().stop().restart().start().resume();
		assertEquals(Color.BLACK, resume.getCurrentTextColor());
		resume.performClick();
		// Resume reopens the same game: the opened 3, the flag at (2,2), the closed (8,8) and 9
		// mines left.
		Activity resumed = next(menu.get());
		assertTrue(resumed instanceof FieldActivity);
		assertEquals("3", cell(4, 3).getText().toString());
		assertEquals("M", cell(2, 2).getText().toString());
		assertEquals("?", cell(8, 8).getText().toString());
		assertEquals("9", text(resumed, R.id.tv_min_rem_num));

		// A mine tap ends the game, so after the next return Resume is grey again and refuses to
		// start.
		cell(0, 0).performClick();
		menu.pause().stop().restart().start().resume();
		assertEquals(Color.GRAY, resume.getCurrentTextColor());
		ShadowToast.reset();
		resume.performClick();
		assertEquals(app().getString(R.string.main_menu_res_txt), toast());
		assertNull(shadowOf(menu.get()).getNextStartedActivity());
	}

	@Test
	public void recordsShowDefaults() throws Exception {
		// Every level shows Anonymous and 999 until a record is stored.
		click(start(), R.id.main_menu_btn_rec);
		Dialog records = ShadowDialog.getLatestDialog();
		assertTrue(records.isShowing());
		for (int id : new int[] { R.id.dial_record_store_beg_name, R.id.dial_record_store_am_name, R.id.dial_record_store_profi_name })
			assertEquals("Anonymous", text(records, id));
		for (int id : new int[] { R.id.dial_record_store_beg_time, R.id.dial_record_store_am_time, R.id.dial_record_store_profi_time })
			assertEquals("999", text(records, id));
		records.findViewById(R.id.dial_record_store_close).performClick();
		assertFalse(records.isShowing());
	}

	@Test
	public void referenceShowsLogoAndNames() throws Exception {
		click(start(), R.id.main_menu_btn_ref);
		Dialog reference = ShadowDialog.getLatestDialog();
		assertTrue(reference.isShowing());
		assertNotNull(((ImageView) reference.findViewById(R.id.dial_reference_logo)).getDrawable());
		// The author-name view is checked against the game-name string, and the second line
		// against the author string.
		assertEquals(app().getString(R.string.dial_reference_game_name), text(reference, R.id.dial_reference_author_name));
		assertEquals(app().getString(R.string.dial_reference_game_author), text(reference, R.id.dial_reference_second_line));
		reference.findViewById(R.id.dial_reference_ok).performClick();
		assertFalse(reference.isShowing());
	}

	@Test
	public void exitDropsGameAndCloses() throws Exception {
		// Exit from a second menu deletes the running field, so Resume on a new menu afterwards
		// finds no game.
		field(R.id.stng_page_btn_beg);
		Activity menu = start();
		click(menu, R.id.main_menu_btn_exit);
		assertTrue(menu.isFinishing());
		assertFalse(FieldData.isFieldExist());
		click(start(), R.id.main_menu_btn_res);
		assertEquals(app().getString(R.string.main_menu_res_txt), toast());
	}
}
