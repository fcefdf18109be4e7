/*
 * Drives the drag-to-chain play: one stage-wide listener tracks a finger across the tile buttons,
 * appending each newly touched neighbouring tile to a chain whose numbers are subtracted from the
 * first. When the result reaches zero the chain turns green and, on release, remove() and
 * setMovesText() run; otherwise the chain is cleared. Adjacency is judged from each button's name
 * (n) and user object (o), and pooled arrows mark each step. Until tutorials are finished, only
 * four fixed tile indices respond to dragging.
 */
package com.galrarex.ctest.Screens.Play.Utilites;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Align;
import com.galrarex.ctest.Assets.GetSounds;
import com.galrarex.ctest.Begin;

public class MyInputListener extends PlayCreations{

    private float degrees;
    /**
     * n1/o1 hold the name and user-object numbers of the tile the next step is measured from,
     * n2/o2 those of the tile under the finger; arrowPositions zeroes all four after a valid step.
     */
    private int n1,n2,o1,o2;
    private float x,y;
    /**
     * True once n1/o1 are captured for the current step, so later drag events over other tiles
     * update only n2/o2.
     */
    private boolean saveI;

    protected void addListener() {
        stagelistener = new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                isTouchUp = false;

                // Returning true makes the stage send this pointer's touchDragged and touchUp
                // events to this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                isTouchUp = true;

                // With one of the length flags set, setTargetText runs only when the chain reached
                // that many tiles; with none set it runs on every release.
                if (isLength_4_OfTils){
                    if (arrayColors.size >= 4) setTargetText(event.getTarget(),1f,1f,.5f);
                }else if (isLength_5_OfTils){
                    if (arrayColors.size >= 5) setTargetText(event.getTarget(),1f,1f,.5f);
                }else if (isLength_6_OfTils){
                    if (arrayColors.size >= 6) setTargetText(event.getTarget(),1f,1f,.5f);
                } else setTargetText(event.getTarget(),1f,1f,.5f);

                lblCalculation.setFontScale(.8f);
                if (isbtnEye) lblCalculation.setVisible(false);
                lblCalculation.setText("");

                // A chain already at zero is consumed on release; more than five tiles also sets
                // isInteligent.
                if (isGreen){
                    if (numberOfBoxes > 5){
                        isInteligent = true;
                    }
                    remove();
                    setMovesText();
                    isGreen = false;
                }

                // During tutorials only the four tiles of the current step are repainted white;
                // afterwards resetColor handles the whole board.
                if (!Begin.preferences.getBoolean("isFinishTutorials")){
                    if(iFirstDragged.isVisible()){
                        setColorForTutorial(10,Color.WHITE);
                        setColorForTutorial(11,Color.WHITE);
                        setColorForTutorial(12,Color.WHITE);
                        setColorForTutorial(13,Color.WHITE);
                    }else{
                        setColorForTutorial(21,Color.WHITE);
                        setColorForTutorial(22,Color.WHITE);
                        setColorForTutorial(18,Color.WHITE);
                        setColorForTutorial(24,Color.WHITE);
                    }
                }else{
                    resetColor();
                }


                // The chain lists are cleared together so their indices keep matching for the next
                // drag.
                arrayColors.clear();
                arrayIntegers.clear();
                list_BtnPooled.clear();
                list_LblPooled.clear();

                // Each arrow gets free() and remove() before the array is emptied, so none stays
                // on the stage.
                for (int i= 0; i < arrayArrows.size; i++){
                    arrayArrows.get(i).free();
                    arrayArrows.get(i).remove();
                }


                arrayArrows.clear();

                saveI = false;

                reset_n1_o1_n2_o2();

                // The zero tile returns to its idle look: glow hidden and both images at 0.7
                // scale.
                iZero_Tile3D_GLOW.setVisible(false);
                iZero_Tile3D.setScale(.7f);
                iZero_Tile3D_GLOW.setScale(.7f);
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (Begin.preferences.getBoolean("isFinishTutorials") == false){

                    // The board area is 20 < x < 1045 and 240 < y < 1260 in stage coordinates; a
                    // drag outside it ends the current attempt.
                    if (x < 1045 && x > 20 && y < 1260 && y > 240){
                        // The first tutorial uses tiles 10 to 13, the second tiles 21, 22, 18 and
                        // 24.
                        if (!beginSecondTutorial){
                            draggedTutorial(x,y,10);
                            draggedTutorial(x,y,11);
                            draggedTutorial(x,y,12);
                            draggedTutorial(x,y,13);
                        }else{
                            draggedTutorial(x,y,21);
                            draggedTutorial(x,y,22);
                            draggedTutorial(x,y,18);
                            draggedTutorial(x,y,24);
                        }
                    }else{
                        // Outside the board the tutorial only whitens its tiles, without clearing
                        // the chain lists as clearAll does.
                        if(iFirstDragged.isVisible()){
                            setColorForTutorial(10,Color.WHITE);
                            setColorForTutorial(11,Color.WHITE);
                            setColorForTutorial(12,Color.WHITE);
                            setColorForTutorial(13,Color.WHITE);
                        }else{
                            setColorForTutorial(21,Color.WHITE);
                            setColorForTutorial(22,Color.WHITE);
                            setColorForTutorial(18,Color.WHITE);
                            setColorForTutorial(24,Color.WHITE);
                        }
                    }


                }else{


                    // Drag events are ignored after touchUp until the next touchDown.
                    if (!isTouchUp){
                        if (x < 1045 && x > 20 && y < 1260 && y > 240){
                            if (isbtnEye) lblCalculation.setVisible(true);
                            for (int i= 0; i < btnpooled.length; i++){
                                float btnX = btnpooled[i].getX();
                                float btnY = btnpooled[i].getY();
                                // The hit square is the button's width minus 50 on both axes from
                                // its bottom-left corner, e.g. x 100 and width 200 accept 100 < x
                                // <= 250, leaving a gap between tiles.
                                float btnW = btnpooled[i].getWidth()-50;

                                // The tile's value is its label's name parsed as an int; button
                                // names and user objects must also parse as ints, or
                                // NumberFormatException is thrown.
                                int num = Integer.parseInt(lblpooled[i].getName());

                                if (x > btnX && x <= btnX+btnW && y > btnY && y <= btnY+btnW ){


                                    // n1/o1 are set only when saveI is false, i.e. on the first
                                    // hit after a new tile was appended, so they keep the last
                                    // appended tile while the finger moves to the next.
                                    if (saveI == false){

                                        n1 = Integer.parseInt(btnpooled[i].getName());
                                        o1 = Integer.parseInt(btnpooled[i].getUserObject().toString());
                                        saveI = true;
                                    }

                                    n2 = Integer.parseInt(btnpooled[i].getName());
                                    o2 = Integer.parseInt(btnpooled[i].getUserObject().toString());

                                    System.out.println("i: " + i + " | n1 o1: " + n1 + o1);
                                    System.out.println("i: " + i + " | n2 o2: " + n2 + o2);


                                    touchDraggedProcess(i,btnX,btnY,btnW,num);
                                }
                            }
                        }else{
                            clearAll();
                        }
                    }
                }

            }
        };
        stage.addListener(stagelistener);
    }

    /**
     * Runs for every drag event over tile i: it first recomputes the chain's result, then
     * backtracks, appends or does nothing.
     */
    private void touchDraggedProcess(int i, float btnX, float btnY, float btnW ,int num){
        // According to the size of the stack of calculations
        if (arrayIntegers.size > 0){
            int sub = arrayIntegers.get(0);

            for (int j = 0; j < arrayIntegers.size; j++){
                if (j != 0){
                    sub = sub - arrayIntegers.get(j);
                    // textOperationMath is called after each subtraction, so it sees every partial
                    // result in order.
                    textOperationMath(arrayIntegers,sub);


                    if (sub == 0) {
                        iZero_Tile3D_GLOW.setVisible(true);
                        iZero_Tile3D.setScale(.8f);
                        iZero_Tile3D_GLOW.setScale(.8f);

                        for (int k = 0; k < arrayColors.size; k++){


                            arrayColors.get(k).setColor(Color.valueOf("89fc94"));
                            isGreen = true;                                             // mark the stack of calculations with green.
                        }

                        numberOfBoxes = arrayColors.size;



                    }else{
                        iZero_Tile3D_GLOW.setVisible(false);
                        iZero_Tile3D.setScale(.7f);
                        iZero_Tile3D_GLOW.setScale(.7f);

                        for (int k = 0; k < arrayColors.size; k++){


                            arrayColors.get(k).setColor(Color.valueOf("fa745e"));
                            isGreen = false;
                        }
                    }
                }
            }
        }

        // Tile i already chained: if it is the second-to-last tile, the finger moved back, so the
        // last tile is dropped; any other chained tile, including the last one, is ignored.
        if (arrayColors.contains(btnpooled[i],true)){
            // With one tile chained there is no previous tile to return to.
            if (arrayColors.size - 2 == -1){
                return;
            }

            if (arrayColors.get(arrayColors.size  - 2) == btnpooled[i]){
                arrayColors.get(arrayColors.size  - 1).setColor(Color.WHITE);

                // The last entry leaves all four lists together, keeping their indices matched.
                arrayColors.removeIndex(arrayColors.size  - 1);
                arrayIntegers.removeIndex(arrayIntegers.size  - 1);
                list_BtnPooled.removeIndex(list_BtnPooled.size  - 1);
                list_LblPooled.removeIndex(list_LblPooled.size  - 1);

                if (arrayArrows.size - 1 >= 0){
                    arrayArrows.get(arrayArrows.size - 1).free();
                    arrayArrows.get(arrayArrows.size - 1).remove();
                    arrayArrows.removeIndex(arrayArrows.size - 1);
                }

                // The tile returned to becomes the origin of the next step.
                o1 = Integer.parseInt(btnpooled[i].getUserObject().toString());
                n1 = Integer.parseInt(btnpooled[i].getName());

            }
        }else{


            if (arrayIntegers.size < 1){
                isGreen = false;
            }


            // Clearing saveI makes the next hit record this tile as n1/o1.
            saveI = false;

            GetSounds.sBob.play(Begin.preferences.getFloat("SOUND_VALUE: "));

            btnpooled[i].setColor(Color.valueOf("fa745e"));

            list_BtnPooled.add(btnpooled[i]);
            list_LblPooled.add(lblpooled[i]);

            arrayColors.add(btnpooled[i]);
            arrayIntegers.add(num);


            // The full width is passed back, since btnW was reduced by 50 for the hit test.
            arrowPositions(btnX,btnY,btnW + 50);

        }
    }

    /**
     * Drops the whole chain and its arrows when the drag leaves the board; isGreen is cleared so a
     * release afterwards removes nothing.
     */
    private void clearAll(){
        lblCalculation.setFontScale(.8f);
        if (isbtnEye) lblCalculation.setVisible(false);
        lblCalculation.setText("");

        if (!Begin.preferences.getBoolean("isFinishTutorials")){
            if(iFirstDragged.isVisible()){
                setColorForTutorial(10,Color.WHITE);
                setColorForTutorial(11,Color.WHITE);
                setColorForTutorial(12,Color.WHITE);
                setColorForTutorial(13,Color.WHITE);
            }else{
                setColorForTutorial(21,Color.WHITE);
                setColorForTutorial(22,Color.WHITE);
                setColorForTutorial(18,Color.WHITE);
                setColorForTutorial(24,Color.WHITE);
            }
        }else{
            resetColor();
        }


        arrayColors.clear();
        arrayIntegers.clear();
        list_BtnPooled.clear();
        list_LblPooled.clear();

        for (int i= 0; i < arrayArrows.size; i++){
            arrayArrows.get(i).free();
            arrayArrows.get(i).remove();
        }


        arrayArrows.clear();
        isGreen = false;
    }

    /**
     * Checks that the step from n1/o1 to n2/o2 is one of the eight neighbours (both numbers differ
     * by at most one, at least one differs) and, if so, sets the arrow's angle and position on the
     * new tile and zeroes the four values. A step to any other tile clears the chain once it holds
     * more than one tile. Only one case can match, because the first match zeroes the values and
     * the rest then fail.
     */
    private void arrowPositions(float btnX, float btnY, float btnW){

        if ( (o2 - o1 == 1   && n2 == n1)
                ||
            (o2 - o1 == -1   && n2 == n1)
                ||
            (n2 - n1 == 1   && o2 == o1)
                ||
            (n2 - n1 == -1   && o2 == o1)
                ||
            (o2 - o1 == 1   && n2 - n1 == 1)
                ||
            (o2 - o1 == -1   && n2 - n1 == -1)
                ||
            (o2 - o1 == -1   && n2 - n1 == 1)
                ||
            (o2 - o1 == 1   && n2 - n1 == -1)
        ){
            // o up by one with n unchanged: arrow at 0° on the tile's left edge, halfway up; the
            // other straight cases use the opposite edge or the bottom and top edges in the same
            // way.
            if (o2 - o1 == 1   && n2 == n1) {
                degrees = 0f;
                x = btnX;
                y = btnW / 2f + btnY;

                n1 = 0;
                n2 = 0;
                o1 = 0;
                o2 = 0;
            }

            if (o2 - o1 == -1   && n2 == n1) {
                degrees = 180f;
                x = btnX + btnW;
                y = btnW / 2f + btnY;

                n1 = 0;
                n2 = 0;
                o1 = 0;
                o2 = 0;
            }


            if (n2 - n1 == 1 && o2 == o1) {
                degrees = 90f;
                x = btnW / 2f + btnX;
                y = btnY;

                reset_n1_o1_n2_o2();
            }

            if (n2 - n1 == -1 && o2 == o1) {
                System.out.println("I -1");
                degrees = 270f;
                x = btnW / 2f + btnX;
                y = btnY + btnW;

                reset_n1_o1_n2_o2();
            }



            // Diagonal steps put the arrow 15 units outside the matching corner, e.g. both numbers
            // up by one gives 45° just below and left of the bottom-left corner.
            if (o2 - o1 == 1   && n2 - n1 == 1) {
                degrees = 45f;
                x = btnX - 15;
                y = btnY - 15;

                reset_n1_o1_n2_o2();
            }

            if (o2 - o1 == -1   && n2 - n1 == -1) {
                degrees = 225f;
                x = btnX + btnW + 15;
                y = btnY + btnW + 15;

                reset_n1_o1_n2_o2();
            }



            if (o2 - o1 == -1   && n2 - n1 == 1) {
                degrees = 135f;
                x = btnX + btnW + 15;
                y = btnY - 15;

                reset_n1_o1_n2_o2();
            }


            if (o2 - o1 == 1   && n2 - n1 == -1) {
                degrees = 315f;
                x = btnX - 15;
                y = btnY + btnW + 15;

                reset_n1_o1_n2_o2();
            }

        }else{
            if (arrayColors.size > 1){
                System.out.println("ELSE...");
                clearAll();
            }
        }


        // An arrow is added only when the chain has at least two tiles; it uses the last angle and
        // position set, so a cleared chain adds none.
        if (arrayColors.size > 1){
            arrowpooled = arrowPool.obtain();
            arrowpooled.setOrigin(Align.center);
            arrowpooled.setRotation(degrees);
            arrowpooled.setPosition(x,y, Align.center);
            arrayArrows.add(arrowpooled);
            stage.addActor(arrowpooled);
        }

    }

    private void reset_n1_o1_n2_o2(){
        n1 = 0;
        n2 = 0;
        o1 = 0;
        o2 = 0;
    }

    /**
     * Same hit test and n/o capture as the main drag loop, limited to tile index i and without the
     * touch-up check.
     */
    private void draggedTutorial(float x, float y, int i){
        float btnX = btnpooled[i].getX();
        float btnY = btnpooled[i].getY();
        float btnW = btnpooled[i].getWidth()-50;

        int num = Integer.parseInt(lblpooled[i].getName());

        if (x > btnX && x <= btnX+btnW && y > btnY && y <= btnY+btnW ){


            if (saveI == false){

                n1 = Integer.parseInt(btnpooled[i].getName());
                o1 = Integer.parseInt(btnpooled[i].getUserObject().toString());
                saveI = true;
            }

            n2 = Integer.parseInt(btnpooled[i].getName());
            o2 = Integer.parseInt(btnpooled[i].getUserObject().toString());

            System.out.println("i: " + i);


            touchDraggedProcess(i,btnX,btnY,btnW,num);
        }
    }
}
