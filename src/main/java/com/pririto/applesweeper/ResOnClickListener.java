/*
 * Resumes the game from the main menu only if a field exists, its player is alive and the game has
 * not ended; otherwise it shows a short toast.
 */
package com.pririto.applesweeper;

import android.view.View;
import android.widget.Toast;

import com.pririto.applesweeper.data.FieldData;

/**
 * Resume clicklistrener
 */
class ResOnClickListener implements View.OnClickListener {

    //Values
    private MainMenuActivity Act = null;

    /**
     * Ctor
     * @param Act activity
     */
    public ResOnClickListener(MainMenuActivity Act){
        this.Act = Act;
    }

    @Override
    public void onClick(View view) {
        // The existence check comes first, so GetField() is not dereferenced before any field has
        // been created.
        if (FieldData.isFieldExist() && FieldData.GetField().isPlayerIsAlive() && !FieldData.GetField().isGameEnded())
            Act.ResumeGame();
        else {
            final CharSequence text = Act.getString(R.string.main_menu_res_txt);
            final int duration = Toast.LENGTH_SHORT;
            final Toast toast = Toast.makeText(Act.getApplicationContext(), text, duration);
            toast.show();
        }
    }
}
