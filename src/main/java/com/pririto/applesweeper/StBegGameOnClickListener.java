/*
 * On every click, calls StartBegGame on the NewGameActivity given to its constructor; the clicked
 * view itself is not used.
 */
package com.pririto.applesweeper;

import android.view.View;

/**
 * Beginner OnClickListener describe
 */
class StBegGameOnClickListener implements View.OnClickListener{

    //Values
    private NewGameActivity act = null;

    /**
     * Ctor
     * @param act activity
     */
    public StBegGameOnClickListener(NewGameActivity act){
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        act.StartBegGame();
    }
}
