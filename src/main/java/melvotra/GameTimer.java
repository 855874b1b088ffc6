/*
 * Counts a game clock down once per second and scores the round when it reaches 0:00. start
 * schedules one repeating relative PTimerSpec with this object as its listener; each tick, unless
 * pause is set, steps minutes and seconds down and writes them to the frame's timerLbl. At 0:00
 * the tick deschedules the spec, re-enables the start and level buttons and calls timedOut, which
 * compares letters solved against MelvoTra's word counts and calls endGame. stop deschedules the
 * spec and removes the listener.
 */
package melvotra;

import com.sun.util.PTimer;
import com.sun.util.PTimerSpec;
import com.sun.util.PTimerWentOffEvent;
import com.sun.util.PTimerWentOffListener;

/*------------------------------------------------------------------------------
* Project.......Ana Craze
* Class.........GameTimer.java
*
* Description...Game timer. Responsible for timing and timeout events.
*
------------------------------------------------------------------------------*/

public class GameTimer implements PTimerWentOffListener {

  public boolean pause = true;
  public boolean started = false;

  /**
   * One spec object serves both start and stop, so stop deschedules exactly the spec that start
   * scheduled.
   */
  PTimerSpec timerSpec = new PTimerSpec();
  PTimer timer = PTimer.getTimer();

  public int minutes;
  public int seconds;

  MelvoTraGui mainFrame;
  MelvoTra melvoTra;
  MessageBoxes messageBoxes;

  GameTimer(MelvoTraGui frame, MelvoTra melvoTra, MessageBoxes messageBoxes) {
    mainFrame = frame;
    this.melvoTra = melvoTra;
    this.messageBoxes = messageBoxes;
  }

  public void start(int mins, int secs) {
    minutes = mins;
    seconds = secs;
    pause = false;
    started = true;

    timerSpec.setDelayTime(1000L);
    timerSpec.setAbsolute(false);
    timerSpec.setRegular(true);
    timerSpec.setRepeat(true);
    timerSpec.addPTimerWentOffListener(this);

    try {
      timer.scheduleTimerSpec(timerSpec);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void pause(boolean paused) {
    pause = paused;
  }

  public boolean togglePause() {
    if(pause)
      pause = false;
    else
      pause = true;

    return pause;
  }

  public boolean isStarted() {
    return started;
  }

  public void stop() {
    timer.deschedule(timerSpec);
    timerSpec.removePTimerWentOffListener(this);
    pause = true;
    started = false;
  }

  /**
   * Seconds passes through -1 as an intermediate step: at 1:00 a tick makes seconds -1, minutes is
   * not zero, so it rolls over to 0:59; at 0:01 a tick reaches 0:00 and ends the round.
   */
  public void timerWentOff(PTimerWentOffEvent e) {
    if(!pause) {
      if(seconds != -1)
        --seconds;

      if(seconds == 0 && minutes == 0) {
        // Time is out. Determine if user solved enough to qualify.
        mainFrame.startBtn.setEnabled(true);
        mainFrame.level1Btn.setEnabled(true);
        mainFrame.level2Btn.setEnabled(true);
        mainFrame.level3Btn.setEnabled(true);
        timer.deschedule(timerSpec);
        timedOut();
      }
      else {
        if(seconds == -1) {
          minutes--;
          seconds = 59;
        }
      }

      writeTimer(minutes, seconds);
    }
  }

  public void writeTimer(int minutes, int seconds) {
    String pad = "";

    if(seconds < 10) {
      pad = "0";
    }

    mainFrame.timerLbl.setText(minutes + ":" + pad + seconds);
  }

  public void timedOut() {
    writeTimer(0, 0);

   // User has timed out. Compare letters solved vs. total letters in round
    int countThree = melvoTra.wordCount[3];
    int countFour = melvoTra.wordCount[4];
    int countFive = melvoTra.wordCount[5];
    int countSix = melvoTra.wordCount[6];
    int toSolve = (countThree * 3) + (countFour * 4) + (countFive * 5) + (countSix * 6);

    int solThree = melvoTra.solutionCounter[3] * 3;
    int solFour = melvoTra.solutionCounter[4] * 4;
    int solFive = melvoTra.solutionCounter[5] * 5;
    int solSix = melvoTra.solutionCounter[6] * 6;

    int totalSolved = solThree + solFour + solFive + solSix;
    // Integer percentage of letters solved, plus 3. For example, toSolve 50 and solved 40 give 100
    // - (5000 - 4000) / 50 + 3 = 83. A toSolve of zero makes the division throw
    // ArithmeticException.
    int percentSolved = 100 - ((toSolve*100-totalSolved*100)/toSolve)+3;

    if(percentSolved >= melvoTra.solvePercent) {
      messageBoxes.showTimeOutCongrats(melvoTra.bonus);

    } else {
      melvoTra.timedOutFlag = true;
      messageBoxes.showTimeOutSorry(melvoTra.solvePercent);
    }

    melvoTra.endGame();
  }
}
