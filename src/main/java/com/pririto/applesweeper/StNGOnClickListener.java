package com.pririto.applesweeper;

import android.view.View;

/**
 * ST New Game button OnClickListener
 */
class StNGOnClickListener implements View.OnClickListener{

    //Values
    private MainMenuActivity Act = null;

    /**
     * Ctor
     * @param Act activity
     */
    public StNGOnClickListener(MainMenuActivity Act){
        this.Act = Act;
    }

    @Override
    public void onClick(View view) {
        // Each click opens new game on the activity given at construction.
        Act.StartNewGame();
    }
}
