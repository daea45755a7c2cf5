package com.pririto.applesweeper.data;

import android.app.Activity;

import java.util.Random;

/**
 * Data for game. This is file with defenitions for class field data
 */
public class FieldData {

    /**
     * Number row
     */
    private int NumRows;
    /**
     * Number Cells in one row
     */
    private int NumCells;
    /**
     * Number mines
     */
    private int NumMines;
    /**
     * modal of game (beg, am, profi, spec)
     */
    private DataStorage.FieldType GameType;

    /**
     * FIeld class is alredy existing (?)
     */
    private static boolean FieldExist = false;

    /**
     * How many parcels which contain mines
     */
    private int RemMines;

    /**
     * Number of parcels which game as cheched
     */
    private int NumCheckedPar;

    /**
     * Field singleton instance
     */
    private static FieldData Field = null;

    /**
     * Time from start of game
     */
    private int TimeFromStart;

    /**
     * Current parcel (Parcel in which we post to him)
     */
    private Parcel CurrentPar;

    /**
     * Turnig on while true computer opening area
     */
    private boolean computerOpeningParcels;

    /**
     * Array parcels
     */
    private final Parcel Parcels[][];

    /**
     * Game ended
     */
    private boolean GameEnded = false;

    /**
     * Player alive
     */
    private boolean PlayerIsAlive;

    /**
     * Going timer
     */
    private boolean stopTimer;

    /**
     * Ctor
     * @param Cells number cells in row
     * @param Rows number cells in cell
     * @param Mines number mines in field
     * @param Act activity the parcels belong to
     */
    private FieldData(final int Cells, final int Rows, final int Mines, final Activity Act, DataStorage.FieldType GameType) {
        // Private; instances come only from CreateField, which keeps one shared Field.
        setNumRows(Rows);
        setNumCells(Cells);
        setNumMines(Mines);
        setGameEnded(false);
        setGameType(GameType);

        // setNumCheckedPar returns its argument, so the checked count and RemMines both start at
        // 0.
        setRemMines(setNumCheckedPar(0));
        setCurrentPar(null);
        setPlayerIsAlive(false);
        setComputerOpeningParcels(false);

        setTimeFromStart(0);
        setStopTimer(false);

        // Indexed [cell][row], that is [x][y], and each parcel also keeps its own coordinates.
        // Example: 10 cells by 8 rows ends at Parcels[9][7].
        Parcels = new Parcel[Cells][Rows];

        for (int Row = 0; Row < getNumRows(); ++Row)
            for (int Cell = 0; Cell < getNumCells(); ++Cell) {
                Parcels[Cell][Row] = new Parcel(Act);
                Parcels[Cell][Row].setCoordX(Cell);
                Parcels[Cell][Row].setCoordY(Row);
            }
        // Mines are laid here, so a new field is ready to play and its player is alive.
        randomizeField();
    }

    /**
     * Get parcel with coords
     * @param Cell
     * @param Row
     */
    public Parcel GetParcel(int Cell, int Row){
        // Bounds come from the shared Field, not this instance; out-of-range coordinates return
        // null rather than throwing, so callers probing past an edge must check for null.
        if ((Cell < Field.getNumCells()) && (Row < Field.getNumRows()) && (Cell >= 0) && (Row >= 0))
            return Parcels[Cell][Row];
        else
            return null;
    }

    /**
     * Create field method
     *
     * @param Cells number cells in field
     * @param Rows  number rows in field
     * @param Mines number mines in field
     * @param Act   current activity
     * @return new good FieldData
     */
    public static FieldData CreateField(final int Cells, final int Rows, final int Mines, Activity Act, DataStorage.FieldType GameType) {
        // When a field already exists, the size, mine and type arguments are ignored; only the
        // parcels are rebuilt for Act, so the running game keeps its state.
        if (!isFieldExist()) {
            Field = new FieldData(Cells, Rows, Mines, Act, GameType);
            setFieldExist(true);
        } else
            ChangeAct(Act);
        return Field;
    }

    /**
     * @return returin entity Field
     */
    public static FieldData GetField() {
        return Field;
    }

    /**
     * Recreates all parcels for a new activity, keeping their state
     */
    public static void ChangeAct(Activity Act) {
        // Parcels are Buttons tied to the activity that built them, so each is replaced by a new
        // one for Act carrying over mined, opened, matched and coordinates.
        int Row, Cell;
        for (Row = 0; Row < Field.getNumRows(); ++Row)
            for (Cell = 0; Cell < Field.getNumCells(); ++Cell) {
                Parcel tmp = new Parcel(Act);
                tmp.setDataFromParcel(Field.Parcels[Cell][Row]);
                Field.Parcels[Cell][Row] = tmp;
            }
    }

    /**
     * Stops the timer and marks the field as no longer existing
     */
    public static void  DeleteField(){
        // The timer is stopped first; the next CreateField builds a fresh field only because the
        // exist flag is now false.
        Field.setStopTimer(true);
        setFieldExist(false);

        try
        {
            Field.finalize();
        }
        catch (Throwable throwable)
        {
            throwable.printStackTrace();
        }
    }

    /**
     * Set field data to begining (need prevent repeat initialize field)
     */
    public void randomizeField() {
        // Resets on the same parcels: all closed and unmined, player alive, time 0, then NumMines
        // mines are laid.
        Parcel tmp;
        int Row, Cell;
        setNumCheckedPar(0);
        setPlayerIsAlive(true);
        setTimeFromStart(0);
        setGameEnded(false);

        // At least one parcel must stay free. Example: 10 by 10 with 100 mines is lowered to 99.
        if (getNumRows() * getNumCells() <= getNumMines())
            setNumMines(getNumRows() *	getNumCells() - 1);

        for (Row = 0; Row < getNumRows(); ++Row)
            for (Cell = 0; Cell < getNumCells(); ++Cell) {
                tmp = Parcels[Cell][Row];
                tmp.setOpened(false);
                tmp.setMined(false);
                tmp.setMatched(false);
            }

        // During placement RemMines counts the mines laid so far.
        setRemMines(0);

        // Each free parcel gets a mine with chance 1 in (rows*cells - 1), and the grid is swept
        // again until the count reaches NumMines; with 100 parcels that is 1 in 99 per visit.
        do {
            for (Row = 0; Row < getNumRows(); ++Row) {
                // Both breaks stop mid-sweep once the count is reached, so no extra mine is laid.
                if (getRemMines() == getNumMines())
                    break;
                for (Cell = 0; Cell < getNumCells(); ++Cell) {
                    if (getRemMines() == getNumMines())
                        break;
                    tmp = Parcels[Cell][Row];
                    if (!tmp.isMined()){
                        setRemMines(getRemMines() +
                                (tmp.setMined(Math.abs(new Random().nextInt()) % (getNumRows() * getNumCells() - 1) == 0) ? 1 : 0));
                    }
                }
            }
        }
        while (getRemMines() != getNumMines());
        setStopTimer(false);

    }

    /**
     * @param fieldExist field existence status
     */
    public static void setFieldExist(boolean fieldExist) {
        FieldExist = fieldExist;
    }

    public static boolean isFieldExist() {
        return FieldExist;
    }



    /**
     * Number rows set
     *
     * @param numRows set number rows
     */
    public void setNumRows(int numRows) {
        NumRows = numRows;
    }

    /**
     * @return number Rows
     */
    public int getNumRows() {
        return NumRows;
    }

    /**
     * Number cells set
     *
     * @param numCells set Num cells value
     */
    public void setNumCells(int numCells) {
        NumCells = numCells;
    }

    /**
     * @return numCells
     */
    public int getNumCells() {
        return NumCells;
    }

    /**
     * Set time Of Game
     *
     * @param timeFromStart set timeFromStart
     */
    public void setTimeFromStart(int timeFromStart) {
        TimeFromStart = timeFromStart;
    }

    /**
     * @return value timeOfGame
     */
    public int getTimeFromStart() {
        return TimeFromStart;
    }


    /**
     * @param currentPar set CurrentPar
     */
    public void setCurrentPar(Parcel currentPar) {
        CurrentPar = currentPar;
    }

    /**
     * @return current Parcel
     */
    public Parcel getCurrentPar() {
        return CurrentPar;
    }

    /**
     * @param remMines set rem. mines value
     */
    public void setRemMines(int remMines) {
        RemMines = remMines;
    }

    /**
     * @return remaining mines
     */
    public int getRemMines() {
        return RemMines;
    }

    /**
     * @param computerOpeningParcels - opening area if possible
     */
    public void setComputerOpeningParcels(boolean computerOpeningParcels) {
        this.computerOpeningParcels = computerOpeningParcels;
    }

    /**
     * @return computerOpeningParcel
     */
    public boolean isComputerOpeningParcels() {
        return computerOpeningParcels;
    }

    /**
     * @param gameEnded game ended status
     */
    public void setGameEnded(boolean gameEnded) {
        GameEnded = gameEnded;
    }

    /**
     * @return true - game ended
     */
    public boolean isGameEnded() {
        return GameEnded;
    }

    /**
     * @param playerIsAlive playerIsAlive status set'tr
     */
    public void setPlayerIsAlive(boolean playerIsAlive) {
        PlayerIsAlive = playerIsAlive;
    }

    /**
     * @return true player is alive
     */
    public boolean isPlayerIsAlive() {
        return PlayerIsAlive;
    }

    /**
     * @param stopTimer true - timer should stop
     */
    public void setStopTimer(boolean stopTimer) {
        this.stopTimer = stopTimer;
    }

    /**
     * @return true - timer should stop updating
     */
    public boolean isStopTimer() {
        return stopTimer;
    }

    /**
     * @param numCheckedPar set num checked parcel (verify parcels are checked)
     */
    public int setNumCheckedPar(int numCheckedPar) {
        NumCheckedPar = numCheckedPar;
        return numCheckedPar;
    }

    /**
     * @return num checked parcels
     */
    public int getNumCheckedPar() {
        return NumCheckedPar;
    }

    /**
     * @param numMines set num mines in game
     */
    public void setNumMines(int numMines) {
        NumMines = numMines;
    }

    /**
     * @return num mines
     */
    public int getNumMines() {
        return NumMines;
    }

    /**
     * @param gameType set game type
     */
    public void setGameType(DataStorage.FieldType gameType) {
        GameType = gameType;
    }

    /**
     * @return gameType
     */
    public DataStorage.FieldType getGameType() {
        return GameType;
    }
}
