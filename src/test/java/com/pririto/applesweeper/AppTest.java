package com.pririto.applesweeper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pririto.applesweeper.data.FieldData;
import com.pririto.applesweeper.data.Parcel;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as Android does and walks it as a user would; the field lives in static state, so
 * it is dropped around each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	@After
	public void dropField() {
		if (FieldData.isFieldExist()) FieldData.DeleteField();
	}

	static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The launcher activity that the manifest names, as the package manager finds it. */
	static ActivityController<? extends Activity> launcher() throws Exception {
		Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		return build(launch);
	}

	static ActivityController<? extends Activity> build(Intent intent) throws Exception {
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	static Activity start() throws Exception {
		return launcher().setup().get();
	}

	/** The activity that the given one started last, or null. */
	static Activity next(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		return intent == null ? null : build(intent).setup().get();
	}

	static Activity click(Activity act, int id) {
		act.findViewById(id).performClick();
		return act;
	}

	/** Main menu, New game, then a level's button. */
	static FieldActivity field(int levelButton) throws Exception {
		return (FieldActivity) next(click(next(click(start(), R.id.main_menu_btn_stng)), levelButton));
	}

	static Parcel cell(int x, int y) {
		return FieldData.GetField().GetParcel(x, y);
	}

	/** Moves the field's mines to the given x, y pairs. */
	static void mines(int... xy) {
		FieldData f = FieldData.GetField();
		for (int y = 0; y < f.getNumRows(); y++)
			for (int x = 0; x < f.getNumCells(); x++) cell(x, y).setMined(false);
		for (int i = 0; i < xy.length; i += 2) cell(xy[i], xy[i + 1]).setMined(true);
	}

	/** Beginner's ten mines: all of row 4 and the top left corner. */
	static void beginnerMines() {
		mines(0, 4, 1, 4, 2, 4, 3, 4, 4, 4, 5, 4, 6, 4, 7, 4, 8, 4, 0, 0);
	}

	static String text(Activity act, int id) {
		return ((TextView) act.findViewById(id)).getText().toString();
	}

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/** The text of the latest toast, plain or with the app's picture. */
	static String toast() {
		Toast t = ShadowToast.getLatestToast();
		if (t == null) return null;
		if (t.getView() == null) return ShadowToast.getTextOfLatestToast().toString();
		return ((TextView) ((ViewGroup) t.getView()).getChildAt(1)).getText().toString();
	}
}
