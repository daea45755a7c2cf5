/*
 * Keeps records and settings in the "Minesweeper records" shared preferences. checkRecord writes
 * the default entries once, guarded by the recordsReceived flag, and gameStartedFirstTime reports
 * whether the notFirstStart flag was still unset, setting it during that call.
 */
package com.pririto.applesweeper.data;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class DataStorage {

    /**
     * Game kinds; FieldData stores one of these as its GameType.
     */
    public enum FieldType{
        Beg, Am, Profi, Spec
    }


    public static void checkRecord(Activity act){
        // Reads the flag that CreateRecord sets; a missing key counts as false, so the defaults
        // are written on the first call.
        final boolean resExist = act.getSharedPreferences("Minesweeper records", Context.MODE_APPEND).getBoolean("recordsReceived", false);
        if(!resExist)
            CreateRecord(act);
    }

    //Returns true only on the first app start
    public static boolean gameStartedFirstTime(Activity act) {
        try {
            SharedPreferences RecordPreferences = act.getSharedPreferences("Minesweeper records", Context.MODE_APPEND);
            final boolean notFirstStart = RecordPreferences.getBoolean("notFirstStart", false);
            if (notFirstStart){

                return false;
            }
            SharedPreferences.Editor Editor = RecordPreferences.edit();
            Editor.putBoolean("notFirstStart", true);
            Editor.commit();
        }catch (Exception e){
        }
        // Also reached when an exception is swallowed above, so a failure is reported as a first
        // start.
        return true;
    }


    /**
     * Method cleate new record
     * @param act activity
     */
    protected static void CreateRecord(Activity act) {
        try {
            SharedPreferences RecordPreferences = act.getSharedPreferences("Minesweeper records", Context.MODE_APPEND);
            SharedPreferences.Editor Editor = RecordPreferences.edit();

            Editor.putBoolean("recordsReceived", true);

            Editor.putString("Beginner", "Anonymous");
            Editor.putString("Amateur", "Anonymous");
            Editor.putString("Professional", "Anonymous");

            // Default record time for each level, paired with the Anonymous names above.
            Editor.putInt("BeginnerTime", 999);
            Editor.putInt("AmateurTime", 999);
            Editor.putInt("ProfessionalTime", 999);

            Editor.putInt("NumRows", 10);
            Editor.putInt("NumCells", 10);
            Editor.putInt("NumMines", 10);



            Editor.commit();
        } catch (NullPointerException ex) {

        }

    }
}
