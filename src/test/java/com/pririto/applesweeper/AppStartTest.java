/*
 * Boots the app from its launch intent and checks the first screen: the main menu's five button
 * labels, an ad view as the first child of the ad wrapper, and the records store that the first
 * start fills with defaults.
 */
package com.pririto.applesweeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.ads.AdView;

import org.junit.Test;

public class AppStartTest extends AppTest {

	@Test
	public void launcherShowsMainMenuAndWritesDefaultRecords() throws Exception {
		Activity menu = start();
		assertTrue(menu instanceof MainMenuActivity);
		StringBuilder labels = new StringBuilder();
		for (int id : new int[] { R.id.main_menu_btn_stng, R.id.main_menu_btn_res, R.id.main_menu_btn_rec,
				R.id.main_menu_btn_ref, R.id.main_menu_btn_exit })
			labels.append('[').append(text(menu, id)).append("] ");
		System.out.println("Main menu: " + labels);
		assertEquals("[New game] [Resume] [Records] [Reference] [Exit] ", labels.toString());
		assertTrue(((ViewGroup) menu.findViewById(R.id.main_menu_ad_wrapper)).getChildAt(0) instanceof AdView);

		// Each level starts out with the name Anonymous and a time of 999, which the records
		// dialog shows until a win replaces it.
		SharedPreferences records = menu.getSharedPreferences(MainMenuActivity.MINESWEEPER_RECORDS, 0);
		for (String level : new String[] { "Beginner", "Amateur", "Professional" }) {
			assertEquals("Anonymous", records.getString(level, null));
			assertEquals(999, records.getInt(level + "Time", 0));
		}
		// These keys hold the special game's size, which is why the special game dialog first
		// opens with a 10 in each field.
		assertEquals(10, records.getInt("NumCells", 0));
		assertEquals(10, records.getInt("NumRows", 0));
		assertEquals(10, records.getInt("NumMines", 0));
	}
}
