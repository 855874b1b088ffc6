package com.sun.util;

import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

/*------------------------------------------------------------------------------
* Stand-in for the device runtime's timer API: one timer for the program, which
* tells a scheduled spec's listeners when it goes off, once or, for a repeating
* spec, every delay until the spec is descheduled.
------------------------------------------------------------------------------*/

public class PTimer {
  static PTimer theTimer;

  Timer timer = new Timer("PTimer", true);
  Hashtable<PTimerSpec, TimerTask> scheduled = new Hashtable<PTimerSpec, TimerTask>();

  public static synchronized PTimer getTimer() {
    if (theTimer == null)
      theTimer = new PTimer();
    return theTimer;
  }

  public synchronized void scheduleTimerSpec(PTimerSpec spec) {
    deschedule(spec);
    TimerTask task = new TimerTask() {
      public void run() {
        spec.notifyListeners();
      }
    };
    scheduled.put(spec, task);

    long delay = spec.absolute ? Math.max(0, spec.delayTime - System.currentTimeMillis()) : spec.delayTime;
    if (!spec.repeat)
      timer.schedule(task, delay);
    else if (spec.regular)
      timer.scheduleAtFixedRate(task, delay, spec.delayTime);
    else
      timer.schedule(task, delay, spec.delayTime);
  }

  public synchronized void deschedule(PTimerSpec spec) {
    TimerTask task = scheduled.remove(spec);
    if (task != null)
      task.cancel();
  }
}
