/*
 * Turns a level number into that level's rules. target returns the score to reach and also stores
 * the move allowance, time and tile length in fields that the getters then report, so each call
 * replaces the previous level's values. Levels 1–60 come in blocks of ten with targets rising from
 * 10 to 100. Later blocks add a tile length of 4, then 5, then 6, and every level in the table
 * gets 60 for time.
 */
package com.galrarex.ctest.Screens.Levels;

public class DataLevels {

	/**
	 * All three fields start at 0 when the object is created, so reading a getter before any call
	 * to target yields 0.
	 */
	private int moves, time, lengthTiles;

	/**
	 * Call this before reading getMoves, getTime or getLengthTiles, because they return whatever
	 * the last call stored. Tile length starts at 0 (any length) on every call; a level outside
	 * 1–63 returns 0 and changes no other field.
	 */
	public int target(int level) {
        int target = 0;
		// Fields keep their values between calls, so this reset stops a length from carrying over:
		// target(45) stores 5, and a later target(7) would otherwise still report 5.
		setLengthTiles(0);
		switch (level) {
		// Levels 1–20 set no tile length, so they keep the 0 set above.
		case 1:
			// Level 1 asks for 10 points in 10 moves. Through this block the target grows by 10
			// per level while moves step through 10, 15, 20 and 25, so level 10 asks for 100
			// points in 25 moves.
			setMoves(10);
			setTime(60);
			target = 10;
			break;
		case 2:
			setMoves(10);
			setTime(60);
			target = 20;
			break;
		case 3:
			setMoves(15);
			setTime(60);
			target = 30;
			break;
		case 4:
			setMoves(15);
			setTime(60);
			target = 40;
			break;
		case 5:
			setMoves(15);
			setTime(60);
			target = 50;
			break;
		case 6:
			setMoves(15);
			setTime(60);
			target = 60;
			break;
		case 7:
			setMoves(20);
			setTime(60);
			target = 70;
			break;
		case 8:
			setMoves(20);
			setTime(60);
			target = 80;
			break;
		case 9:
			setMoves(25);
			setTime(60);
			target = 90;
			break;
		case 10:
			setMoves(25);
			setTime(60);
			target = 100;
			break;

		case 11:
			// Levels 11–20 repeat the targets of 1–10 with fewer moves in places: level 13 gets 10
			// moves where level 3 got 15.
			setMoves(10);
			setTime(60);
			target = 10;
			break;
		case 12:
			setMoves(10);
			setTime(60);
			target = 20;
			break;
		case 13:
			setMoves(10);
			setTime(60);
			target = 30;
			break;
		case 14:
			setMoves(15);
			setTime(60);
			target = 40;
			break;
		case 15:
			setMoves(15);
			setTime(60);
			target = 50;
			break;
		case 16:
			setMoves(15);
			setTime(60);
			target = 60;
			break;
		case 17:
			setMoves(20);
			setTime(60);
			target = 70;
			break;
		case 18:
			setMoves(20);
			setTime(60);
			target = 80;
			break;
		case 19:
			setMoves(25);
			setTime(60);
			target = 90;
			break;
		case 20:
			setMoves(25);
			setTime(60);
			target = 100;
			break;

		// LengthTiles: 4
		// =======================================================================
		case 21:
			// Levels 21–40 reuse the moves and targets of 11–20 with a tile length of 4. The order
			// of setter calls inside a case does not matter, because each one writes its own
			// field.
			setMoves(10);
			setLengthTiles(4);
			setTime(60);
			target = 10;
			break;
		case 22:
			setMoves(10);
			setLengthTiles(4);
			setTime(60);
			target = 20;
			break;
		case 23:
			setMoves(10);
			setLengthTiles(4);
			setTime(60);
			target = 30;
			break;
		case 24:
			setMoves(15);
			setLengthTiles(4);
			setTime(60);
			target = 40;
			break;
		case 25:
			setMoves(15);
			setLengthTiles(4);
			setTime(60);
			target = 50;
			break;
		case 26:
			setMoves(15);
			setLengthTiles(4);
			setTime(60);
			target = 60;
			break;
		case 27:
			setMoves(20);
			setLengthTiles(4);
			setTime(60);
			target = 70;
			break;
		case 28:
			setMoves(20);
			setLengthTiles(4);
			setTime(60);
			target = 80;
			break;
		case 29:
			setMoves(25);
			setLengthTiles(4);
			setTime(60);
			target = 90;
			break;
		case 30:
			setMoves(25);
			setLengthTiles(4);
			setTime(60);
			target = 100;
			break;

		case 31:
			setMoves(10);
			setTime(60);
			setLengthTiles(4);
			target = 10;
			break;
		case 32:
			setMoves(10);
			setTime(60);
			setLengthTiles(4);
			target = 20;
			break;
		case 33:
			setMoves(10);
			setTime(60);
			setLengthTiles(4);
			target = 30;
			break;
		case 34:
			setMoves(15);
			setTime(60);
			setLengthTiles(4);
			target = 40;
			break;
		case 35:
			setMoves(15);
			setTime(60);
			setLengthTiles(4);
			target = 50;
			break;
		case 36:
			setMoves(15);
			setTime(60);
			setLengthTiles(4);
			target = 60;
			break;
		case 37:
			setMoves(20);
			setTime(60);
			setLengthTiles(4);
			target = 70;
			break;
		case 38:
			setMoves(20);
			setTime(60);
			setLengthTiles(4);
			target = 80;
			break;
		case 39:
			setMoves(25);
			setTime(60);
			setLengthTiles(4);
			target = 90;
			break;
		case 40:
			setMoves(25);
			setTime(60);
			setLengthTiles(4);
			target = 100;
			break;

		// LengthTiles: 5
		// =======================================================================
		case 41:
			// Levels 41–50 keep the same moves and targets again and switch the tile length to 5.
			setMoves(10);
			setTime(60);
			setLengthTiles(5);
			target = 10;
			break;
		case 42:
			setMoves(10);
			setTime(60);
			setLengthTiles(5);
			target = 20;
			break;
		case 43:
			setMoves(10);
			setTime(60);
			setLengthTiles(5);
			target = 30;
			break;
		case 44:
			setMoves(15);
			setTime(60);
			setLengthTiles(5);
			target = 40;
			break;
		case 45:
			setMoves(15);
			setTime(60);
			setLengthTiles(5);
			target = 50;
			break;
		case 46:
			setMoves(15);
			setTime(60);
			setLengthTiles(5);
			target = 60;
			break;
		case 47:
			setMoves(20);
			setTime(60);
			setLengthTiles(5);
			target = 70;
			break;
		case 48:
			setMoves(20);
			setTime(60);
			setLengthTiles(5);
			target = 80;
			break;
		case 49:
			setMoves(25);
			setTime(60);
			setLengthTiles(5);
			target = 90;
			break;
		case 50:
			setMoves(25);
			setTime(60);
			setLengthTiles(5);
			target = 100;
			break;

		// LengthTiles: 5
		// =======================================================================
		case 51:
			// Here moves stay at 25 whatever the target, so level 51 gives 25 moves for a target
			// of only 10.
			setMoves(25);
			setTime(60);
			setLengthTiles(5);
			target = 10;
			break;
		case 52:
			setMoves(25);
			setTime(60);
			setLengthTiles(5);
			target = 20;
			break;
		case 53:
			setMoves(25);
			setTime(60);
			setLengthTiles(5);
			target = 30;
			break;
		case 54:
			setMoves(25);
			setTime(60);
			setLengthTiles(5);
			target = 40;
			break;
		case 55:
			setMoves(25);
			setTime(60);
			setLengthTiles(5);
			target = 50;
			break;
		case 56:
			setMoves(25);
			setTime(60);
			setLengthTiles(5);
			target = 60;
			break;
		case 57:
			setMoves(25);
			setTime(60);
			setLengthTiles(5);
			target = 70;
			break;
		case 58:
			setMoves(25);
			setTime(60);
			setLengthTiles(5);
			target = 80;
			break;
		case 59:
			setMoves(25);
			setTime(60);
			setLengthTiles(5);
			target = 90;
			break;
		case 60:
			setMoves(25);
			setTime(60);
			setLengthTiles(5);
			target = 100;
			break;

     // LengthTiles: 6
     //=======================================================================
		case 61:
			// The length-6 block starts at target 80, so it holds only three levels, ending at
			// 100.
			setMoves(25);
			setTime(60);
			setLengthTiles(6);
			target = 80;
			break;
		case 62:
			setMoves(25);
			setTime(60);
			setLengthTiles(6);
			target = 90;
			break;
		case 63:
			setMoves(25);
			setTime(60);
			setLengthTiles(6);
			target = 100;
			break;
		}
		return target;
	}

	public int getMoves() {
		return moves;
	}

	/**
	 * The setters are public, so a caller can change a level's values after target. The next call
	 * to target for a level in range writes moves and time again.
	 */
	public void setMoves(int moves) {
		this.moves = moves;
	}

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public int getLengthTiles() {
		return lengthTiles;
	}

	public void setLengthTiles(int lengthTiles) {
		this.lengthTiles = lengthTiles;
	}
}
