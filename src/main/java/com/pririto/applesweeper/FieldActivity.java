/*
 * Shows a minesweeper field as a table of parcel views taken from the shared FieldData, and
 * applies the game rules when parcels are opened or marked. onCreate builds the grid once;
 * refreshField redraws every parcel from its stored state and starts a background thread that adds
 * a second per pass and posts the clock update through a Handler to the UI thread. openParcel
 * reveals one cell, cascades through openParcelsAround when no mine touches it, and ends the game
 * on a mine or once every safe cell is open. The static activeField lets dialog listeners and the
 * timer reach the newest instance.
 */
package com.pririto.applesweeper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.pririto.applesweeper.data.DataStorage;
import com.pririto.applesweeper.data.FieldData;
import com.pririto.applesweeper.data.Parcel;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Главное поле
 */
public class FieldActivity extends Activity {
	/**
	 * Dialog ids passed to showDialog; the activity builds each dialog once through onCreateDialog
	 * and then reuses it.
	 */
	final private static int		DIAL_NEW_RECORD = 3;
	final private static int		DIAL_WELCOME = 10;
	
	/**
	 * Most recently created field; the new-record listeners and the clock update read views and
	 * data through it.
	 */
	protected static FieldActivity	activeField;
	/**
	 * Game state from FieldData.GetField(), holding the parcels, counters, timer value and game
	 * flags.
	 */
	protected FieldData	fieldData;
	/**
	 * Created along with the activity, so runnables posted to it from the timer thread run on the
	 * UI thread.
	 */
	private	Handler timerHandler = new Handler();
	/**
	 * Shows the game mood: sad after a death, cool after a win, reset by randomizeField.
	 */
	protected ImageButton smileButton = null;
	/**
	 * The one running timer thread; refreshField replaces it, onDestroy clears it, and a thread that
	 * is no longer this one ends.
	 */
	private static volatile Thread timer;
	
	/**
	 * Runs on a background thread and adds one second per pass until stopTimer is set or the thread
	 * is replaced or cleared.
	 */
	private Runnable TimerThread = new Runnable() {
		// Milliseconds slept per pass, so each pass adds one second.
		private	final static int	SLEEP_PERIOD = 1000;
		
		@Override
		public void run() {
			// Ends on its own once a win or a death sets stopTimer.
			while (fieldData.isStopTimer() != true) {
				
				try {
					Thread.sleep(SLEEP_PERIOD);
				} catch (InterruptedException e) {
					// An interrupt only prints the stack trace; the check below still decides
					// whether this second counts.
					e.printStackTrace();
				}
				// Checked after sleeping, so a replaced thread or a stopped game does not add the
				// second it was waiting on.
				if (Thread.currentThread() != timer || fieldData.isStopTimer()) return;
				
				fieldData.setTimeFromStart(fieldData.getTimeFromStart() + 1);
				
				timeProcessing();
			}
		}
	};
	
	private Runnable UpdateTimerView = new Runnable() {
		@Override
		public void run() {
			// Runs on the UI thread; it finds the clock through activeField, so it updates the
			// newest field's view.
			TextView tv = (TextView) FieldActivity.activeField.findViewById(R.id.tv_time);
			tv.setText(Integer.toString(fieldData.getTimeFromStart()));
		}
	};
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		// finish comes before super.onCreate because super.onCreate must still run; isFinishing
		// then stops the setup when there is no field to show.
		if (!FieldData.isFieldExist()) finish();
        super.onCreate(savedInstanceState);
        if (isFinishing()) return;
        setContentView(R.layout.field);
        
        // Locked to portrait, so rotating the device does not recreate the activity and rebuild
        // the grid.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        
        activeField = this;
        
        fieldData = FieldData.GetField();
        FieldData.ChangeAct(this);
        
		TableLayout tl = (TableLayout) findViewById(R.id.maintable);
		tl.setGravity(Gravity.CENTER);
		
		// Rows run over y and cells over x, and GetParcel takes (x, y), so each row is filled left
		// to right.
		for (int Row = 0; Row < fieldData.getNumRows(); ++Row) {
	    	TableRow tr = new TableRow(this);
	    	tr.setGravity(Gravity.CENTER_HORIZONTAL);
	    	tr.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
			for (int Cell = 0; Cell < fieldData.getNumCells(); ++Cell) {
				// Each parcel view comes from fieldData and gets click and long-click listeners
				// bound to itself.
				Parcel par = fieldData.GetParcel(Cell, Row);
				par.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				tr.addView(par);
				par.setOnLongClickListener(new ParcelOnLongClickListener(par));
				par.setOnClickListener(new ParcelOnClickListener(par));
			}
			tl.addView(tr, new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		}
		
		smileButton = (ImageButton) findViewById(R.id.btn_rand);
		smileButton.setOnClickListener(new RandomizeFieldViewOnClickListener());
		
		
		// The LCD font is loaded from assets and shared by the clock and the remaining-mines
		// counter.
		Typeface LCDFont = Typeface.createFromAsset(getAssets(), "fonts/lcd2mono.ttf");
		
		TextView timeView = (TextView) activeField.findViewById(R.id.tv_time);
		final	float	FONT_SIZE = 19F;
		timeView.setTextSize(FONT_SIZE);
		timeView.setPadding(15, 9, 15, 15);
		timeView.setTypeface(LCDFont);
		// Shows the stored time at once instead of waiting for the first tick.
		timeView.setText(Integer.toString(fieldData.getTimeFromStart()));
	
		TextView markedMinesView = (TextView) findViewById(R.id.tv_min_rem_num);
		markedMinesView.setTextSize(FONT_SIZE);
		markedMinesView.setPadding(5, 9, 15, 15);
		markedMinesView.setTypeface(LCDFont);
		
		// This also starts the timer thread, in place of any earlier one.
		refreshField();
				
		showHelloDialogIfNeed();
		
		initAdMobBanner();
    }

	/**
	 * Builds a banner ad with custom colour extras and adds it to the field's ad wrapper layout.
	 */
	private void initAdMobBanner() {
		final String	Ad_test_ID = "YOUR_ADMOB_PUBLISHER_ID";
	// Create extras to customize the ad
		final Map<String, Object> extras = new HashMap<String, Object>();
		extras.put("color_bg", "AAFFAA");
		extras.put("color_bg_top", "FFFFFF");
		extras.put("color_border", "FFFFFF");
		extras.put("color_link", "008000");
		extras.put("color_text", "808080");
		extras.put("color_url", "808000");
		final AdRequest adRequest = new AdRequest();
		adRequest.setExtras(extras);
		final AdView avView = new AdView(this, AdSize.BANNER, Ad_test_ID);
		avView.loadAd(adRequest);
		LinearLayout layout = (LinearLayout) this.findViewById(R.id.field_ad_wrapper);
		layout.addView(avView);
	}

	private void showHelloDialogIfNeed() {
		// DataStorage judges whether this is the first start, and the welcome guide appears only
		// then.
		final boolean firstStart = DataStorage.gameStartedFirstTime(this);
		if (firstStart) showDialog(DIAL_WELCOME);
	}
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// Opening the options menu closes the field instead of showing a menu.
    	finish();
        return true;
    }
    
    @Override
    public Dialog onCreateDialog(int id) {
    	Dialog dialog;
    	switch(id) {
    	case DIAL_WELCOME:
	    	dialog = new Dialog(this);
	    	dialog.setContentView(R.layout.dial_reference);
	    	dialog.setTitle("Applesweeper novice guide");
	    	
	    	// The welcome guide reuses the reference dialog layout, with its OK button relabelled
	    	// Start.
	    	Button startButton = (Button) dialog.findViewById(R.id.dial_reference_ok);
	    	startButton.setText("Start");
	    	startButton.setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View v) {
					// Hiding keeps the managed dialog, so a later showDialog can show it again.
					this.dialogToHide.hide();
				}
				
				private Dialog 	dialogToHide = null; 
				
				// Hands the dialog to the anonymous listener and returns the listener, so it is
				// built and attached in one expression.
				public OnClickListener initialize(Dialog	dialogToHide) {
					this.dialogToHide = dialogToHide;
					return this;
				}
			}.initialize(dialog));
	    	break;
    	case DIAL_NEW_RECORD:
    		dialog = new Dialog(this);
	    	dialog.setContentView(R.layout.dial_record_new);
	    	dialog.setTitle(getString(R.string.dial_record_new_title_txt));
	    	
	    	Button	EnterName = (Button) dialog.findViewById(R.id.dial_record_new_ok);
	    	Button	Cancel = (Button) dialog.findViewById(R.id.dial_record_new_cancel);
	    	
	    	// OK saves the name with the finishing time; Cancel only hides the dialog.
	    	EnterName.setOnClickListener(new DialogNewRecordOkOnClickListener(dialog));
	    	Cancel.setOnClickListener(new DialogNewRecordCancelOnClickListener(dialog));
	    	
	    	break;
	    // Any other id gets no dialog.
	    default: dialog = null;
    	}
    	return dialog;
    }
    
    /**
     * Marks the current parcel as a flagged mine and lowers the remaining-mines counter by one. A
     * current parcel must be set, because it is used without a null check; it is cleared
     * afterwards, so the next action needs a new selection.
     */
    public void MatchCurrentPar() {
    	fieldData.getCurrentPar().setMatched(true);
		fieldData.getCurrentPar().setText("M");
		fieldData.getCurrentPar().setTextColor(Color.YELLOW);
		fieldData.setCurrentPar(null);
		
		// No lower bound is applied, so marking more cells than there are mines shows a negative
		// count.
		fieldData.setRemMines(fieldData.getRemMines() - 1);
		
		TextView RemMinesView = (TextView) findViewById(R.id.tv_min_rem_num);
		RemMinesView.setText(Integer.toString(fieldData.getRemMines()));
    }
    
    /**
     * Opens the current parcel, if one is set, then leaves it opened and unmatched, clears the
     * selection and resets the cascade flag.
     */
    public void openCurrentPar()
    {
		if (fieldData.getCurrentPar() != null)
		{
			openParcel(fieldData.getCurrentPar());
			
			// Set after openParcel so that the not-yet-opened branch there still runs; a mined
			// parcel also ends up marked opened here.
			fieldData.getCurrentPar().setMatched(false);
			fieldData.getCurrentPar().setOpened(true);
			fieldData.setCurrentPar(null);
			// With the flag cleared, the next tap on an already opened cell shows the reminder
			// toast again.
			fieldData.setComputerOpeningParcels(false);
			
			// After a win, setPlayerWins has set gameEnded and put the success text in this view,
			// so the view is left alone.
			if (fieldData.isGameEnded() == false)
			{
				TextView RemMinesV = (TextView) findViewById(R.id.tv_min_rem_num);
				RemMinesV.setText(Integer.toString(fieldData.getRemMines()));
			}
		}
    }
    
    @Override
    public void onStop() {
    	super.onStop();
    	// A won game, marked by gameEnded, closes its field once the field is no longer visible.
    	if (fieldData.isGameEnded()) finish();
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
    	// The newest field owns the timer; a field that is gone lets its thread end.
    	if (activeField == this) timer = null;
    }
    
    /**
     * Reveals one parcel and applies what follows from it: death on a mine, a count or a cascade
     * on a safe cell, and a win once every safe cell is open. A null parcel is ignored.
     */
    void openParcel(Parcel par)
    {
    	try
    	{
	    	if (par != null)
	    	{
				// Opening a matched cell, tapped or reached by a cascade, gives its count back to the
				// remaining-mines counter; mines shown after death give nothing back.
				if (par.isMatched() && fieldData.isPlayerIsAlive())
					fieldData.setRemMines(fieldData.getRemMines() + 1);
				par.setMatched(false);
				
				par.setParcelTouched();
				
				// B is drawn whether or not the player is alive, which is how openField shows the
				// mines after a death.
				if (par.isMined() == true)
				{
					par.setText("B");
					par.setTextColor(Color.RED);
					
				}
	    		
				//смотрим, не погиб ли игрок и скоро ли он победит
				if (fieldData.isPlayerIsAlive())
				{
					if (par.isMined() == true)
					{
						//если открываем мину, меняем статус игрока,
						//меняем смайлик на грустный, выводим сообщение о том, что игрок проиграл
						//открываем все клетки
						smileButton.setBackgroundResource(R.drawable.android_sad);
						fieldData.setStopTimer(true);
						
						fieldData.setPlayerIsAlive(false);
						showMessageOnFail();
		
						// The player is already dead at this point, so openField's calls to
						// openParcel only draw mines and never come back into this branch.
						openField();
					}
					else
					{
						//если открываем не мину
						if (!par.isOpened())
						{
							
							// Marked opened before the cascade, so a neighbour that reaches back
							// to this cell finds it opened and stops instead of recursing without
							// end.
							par.setOpened(true);
							//если игрок до этого ещё не открывал эту клетку, увеличиваем счётчик открытых клеток
							fieldData.setNumCheckedPar(fieldData.getNumCheckedPar() + 1);
							
							//проверяем, сколько мин вокруг открытой клетки
							int NumMinesAround = EvaluateMinesAround(par);
							//если вокруг нет мин, то на этой клетке писать 0 не надо,
							//а вместо этого попытаемся открыть клетки вокруг.
							if (NumMinesAround == 0)
							{
								//открываем окружающие клетки
								openParcelsAround(par.getCoordX(), par.getCoordY());
								// A zero cell shows a blank instead of a count, after its eight
								// neighbours have been opened.
								par.setText(" ");
							}
							else
							{
								//если же вокруг клетки что-то есть, делаем на этой клетке соответсвующую надпись
								par.setText(Integer.toString(NumMinesAround));
							}
							par.setTextColor(Color.BLUE);
							
							//и проверяем, хватит ли открытых клеток игроку для победы
							if (fieldData.getNumCheckedPar() == fieldData.getNumRows()*fieldData.getNumCells() - fieldData.getNumMines()
									&& !fieldData.isStopTimer())
							{
								// For example, 9 rows by 9 cells with 10 mines wins when the 71st
								// safe cell opens; the stopTimer check keeps a cell opened after a
								// win or a death from winning again.
								setPlayerWins();
							}
						}
						else
						{
							//сообщаем игроку, что это клетка уже открыта
							if (fieldData.isComputerOpeningParcels() == false)
							{
								// Only the player's own tap gets this reminder; cascades and
								// openField set computerOpeningParcels and stay silent.
								String msg = getString(R.string.oblivious_mes);
								int duration = Toast.LENGTH_SHORT;
								Toast toast = Toast.makeText(getApplicationContext(), msg, duration);
							    toast.show();
							}
						}
					}
				}
	    	}
    	}
    	catch(StackOverflowError e)
    	{
    		// A very deep cascade can use up the stack; the error is logged, and cells opened up
    		// to that point stay opened.
    		Log.e("In open Parcel", "StackOverflowError");
    	}
    }
    
    /**
	Сообщение, вызываемое при проигрыше
	*/
	void showMessageOnFail()
	{
		// Builds a long toast that shows a picture above the message on the system toast frame.
		String msg = getString(R.string.dead_mes);
		Toast ImageToast  = new Toast(getBaseContext());
		LinearLayout	toastLayout = new LinearLayout(getBaseContext());
		toastLayout.setBackgroundResource(android.R.drawable.toast_frame);
		toastLayout.setOrientation(LinearLayout.VERTICAL);
		
		ImageView	image = new ImageView(getBaseContext());
		TextView	text = new TextView(getBaseContext());
	
		image.setImageResource(R.drawable.player_fail);
		text.setText(msg);
		toastLayout.addView(image);
		toastLayout.addView(text);
		ImageToast.setView(toastLayout);
		ImageToast.setDuration(Toast.LENGTH_LONG);
		ImageToast.show();
	}
	
	/**
	 * Same custom toast as showMessageOnFail, with a different picture and message.
	 */
	protected void showMessageAfterDeath()
    {
		String msg = getString(R.string.mes_to_undead);
		Toast ImageToast  = new Toast(getBaseContext());
		LinearLayout	toastLayout = new LinearLayout(getBaseContext());
		toastLayout.setBackgroundResource(android.R.drawable.toast_frame);
		toastLayout.setOrientation(LinearLayout.VERTICAL);
		
		ImageView	image = new ImageView(getBaseContext());
		TextView	text = new TextView(getBaseContext());
		
		image.setImageResource(R.drawable.andafterdeath);
		text.setText(msg);
		toastLayout.addView(image);
		toastLayout.addView(text);
		ImageToast.setView(toastLayout);
		ImageToast.setDuration(Toast.LENGTH_LONG);
		ImageToast.show();
    }
    
    /**
     * Ends the game as a win; the timer stops first, so the time compared with the record is
     * final.
     */
    void setPlayerWins()
	{
		smileButton.setBackgroundResource(R.drawable.android_cool);
		fieldData.setStopTimer(true);
		fieldData.setGameEnded(true);
		
		SharedPreferences	RecordPreferences = activeField.getSharedPreferences("Minesweeper records", Context.MODE_PRIVATE);
		// 999 is used when no time is saved for the level, so a first win finishing within 999
		// seconds counts as a record.
		int	BestTime = 999;
		if (activeField.fieldData.getGameType() == DataStorage.FieldType.Beg) BestTime = RecordPreferences.getInt("BeginnerTime", 999);
		else if (activeField.fieldData.getGameType() == DataStorage.FieldType.Am) BestTime = RecordPreferences.getInt("AmateurTime", 999);
		else if (activeField.fieldData.getGameType() == DataStorage.FieldType.Profi) BestTime = RecordPreferences.getInt("ProfessionalTime", 999);
		// Ties count as records because of <=, and custom games never open the record dialog; for
		// example, a beginner win at 42 s against a saved 57 s opens it.
		if (FieldData.GetField().getTimeFromStart() <= BestTime && fieldData.getGameType() != DataStorage.FieldType.Spec)
		{		
			showDialog(DIAL_NEW_RECORD);
		}
		else
		{
			showMessageOnWin();
		}
		
	
		// Once the game is won, the counter shows a success text instead of a number.
		TextView RemMinesV = (TextView) findViewById(R.id.tv_min_rem_num);
		RemMinesV.setText(getString(R.string.field_mines_succes));
	}
    
	void showMessageOnWin()
	{
		String msg = getString(R.string.succes_mes);
		Toast ImageToast  = new Toast(getBaseContext());
		LinearLayout	toastLayout = new LinearLayout(getBaseContext());
		toastLayout.setBackgroundResource(android.R.drawable.toast_frame);
		toastLayout.setOrientation(LinearLayout.VERTICAL);

		ImageView	image = new ImageView(getBaseContext());
		TextView	text = new TextView(getBaseContext());
		
		// Picks one of two winning pictures at random.
		if (new Random().nextBoolean() == true) image.setImageResource(R.drawable.player_winner);
		else image.setImageResource(R.drawable.android_hero);		
		text.setText(msg);
		
		toastLayout.addView(image);
		toastLayout.addView(text);
		ImageToast.setView(toastLayout);
		ImageToast.setDuration(Toast.LENGTH_LONG);
		ImageToast.show();
	}
	
	/**
	Открываем окружающие клетки
	*/
	void openParcelsAround(int Cell, int Row)
	{
		// The flag silences the already-opened reminder while the neighbours open; openCurrentPar
		// clears it afterwards.
		fieldData.setComputerOpeningParcels(true);
		
		//открываем верхнюю клетку
		openParcel(fieldData.GetParcel(Cell, Row - 1));
		//нижнюю
		openParcel(fieldData.GetParcel(Cell, Row + 1));
		//левую
		openParcel(fieldData.GetParcel(Cell - 1, Row));
		//правую
		openParcel(fieldData.GetParcel(Cell + 1, Row));
		//левую верхушку
		openParcel(fieldData.GetParcel(Cell - 1, Row - 1));
		//правую нижнюю
		openParcel(fieldData.GetParcel(Cell + 1, Row + 1));
		//левую нижнюю
		openParcel(fieldData.GetParcel(Cell - 1, Row + 1));
		//правую верхнюю
		openParcel(fieldData.GetParcel(Cell + 1, Row - 1));
	}
	
	/**
	Возвращается, сколько мин вокруг
	*/
	int EvaluateMinesAround(Parcel par)
	{
		// Counts mines among up to eight neighbours; isParMin treats positions outside the grid as
		// mine-free, so a corner cell counts at most 3.
		int NumMinesAround = 0;
		NumMinesAround += isParMin(par.getCoordX() + 1,par.getCoordY())? 1: 0;
		NumMinesAround += isParMin(par.getCoordX() - 1,par.getCoordY())? 1: 0;
		NumMinesAround += isParMin(par.getCoordX(),par.getCoordY() + 1)? 1: 0;
		NumMinesAround += isParMin(par.getCoordX(),par.getCoordY() - 1)? 1: 0;
		NumMinesAround += isParMin(par.getCoordX() + 1,par.getCoordY() + 1)? 1: 0;
		NumMinesAround += isParMin(par.getCoordX() - 1,par.getCoordY() - 1)? 1: 0;
		NumMinesAround += isParMin(par.getCoordX() + 1,par.getCoordY() - 1)? 1: 0;
		NumMinesAround += isParMin(par.getCoordX() - 1,par.getCoordY() + 1)? 1: 0;
		return NumMinesAround;
	}
	
	/**
	 * Resets the smiley to its normal look before fieldData reshuffles the parcels.
	 */
	void randomizeField(){
		//при рандомизации все клетки скрываются, их нужно закрыть
		smileButton.setBackgroundResource(R.drawable.smiley_button_states);
		fieldData.randomizeField();
	}
	
	/**
	Перерисовываем все клетки поля и запускаем таймер
	*/
	void refreshField()
	{
		for(int Row = 0; Row < fieldData.getNumRows(); ++Row){
			for (int Cell = 0; Cell < fieldData.getNumCells(); ++Cell)
			{
				Parcel par = fieldData.GetParcel(Cell, Row);
				// Matched or opened parcels are drawn as touched, and all the rest as untouched.
				if (!par.isMatched() && !par.isOpened())
				{
					par.setParcelNotTouchedYet();
				}
				else
				{
					par.setParcelTouched();
				}
				
				if (!par.isOpened()){
					if (par.isMatched())
					{
						par.setText("M");
						par.setTextColor(Color.YELLOW);
					}
					else
					{
						par.setText("?");
						par.setTextColor(Color.GRAY);
					}
				}
				else
				{
					// The count is worked out again from the mines each time rather than stored.
					int NumMinesAround = EvaluateMinesAround(par);
					if (NumMinesAround > 0)
					{
						par.setText(Integer.toString(NumMinesAround));
						par.setTextColor(Color.BLUE);
					}
					else
					{
						par.setText(" ");
					}
				}
			}
		}
		
		//если игрок проиграл, открываем все клетки
		if (fieldData.isPlayerIsAlive() == false){
			// After a death, the mines are drawn again on top of the redraw.
			openField();
		}
		TextView RemMinesV = (TextView) findViewById(R.id.tv_min_rem_num);
		RemMinesV.setText(Integer.toString(fieldData.getRemMines()));
		
		// Every call starts a new timer thread in place of the last; its priority is set after it
		// has started.
		Thread Timer = new Thread(null, TimerThread, "Background");
		// Storing the thread in timer before starting it makes any earlier timer thread stop at
		// its next check.
		timer = Timer;
		Timer.start();
		Timer.setPriority(Thread.NORM_PRIORITY);
	}
	
	/**
	Проверяем, является ли клетка минированной
	*/
	boolean isParMin(int Cell, int Row)
	   {
		   // x is checked against the cell count and y against the row count, and a position
		   // outside the grid counts as no mine.
		   if (Cell < fieldData.getNumCells() && Row < fieldData.getNumRows() && Cell >= 0 && Row >= 0)
		   {
			   return fieldData.GetParcel(Cell, Row).isMined();
		   }
		   return false;
	   }
	
	//Функция, раскрывающая поле
	void openField(){
		final boolean	DO_OPEN_PARCELS = true;
		// Silences the already-opened reminder while the mines are revealed.
		fieldData.setComputerOpeningParcels(DO_OPEN_PARCELS);
		for (int Row = 0; Row < fieldData.getNumRows(); ++Row){
			for(int Cell = 0; Cell < fieldData.getNumCells(); ++Cell){
				// Every parcel is drawn as touched, but only mined ones go through openParcel,
				// which just draws B because the player is dead by then.
				fieldData.GetParcel(Cell, Row).setParcelTouched();
				//открытие всех заминированных клеток
				if (fieldData.GetParcel(Cell, Row).isMined() == true)
				{
					openParcel(fieldData.GetParcel(Cell, Row));
				}
			}
		}
	}

	private void timeProcessing() {
    	// Runs on the timer thread and posts the view change to the UI thread, skipping it once
    	// the game has stopped.
    	if (fieldData.isStopTimer() == false) timerHandler.post(UpdateTimerView);
	}
}
