package com.sun.util;

import java.util.Vector;

/*------------------------------------------------------------------------------
* Stand-in for the device runtime's timer API: when and how often a timer goes
* off, and who is told. Delays are in milliseconds; an absolute spec's delay is
* a time as System.currentTimeMillis gives it.
------------------------------------------------------------------------------*/

public class PTimerSpec {
  long delayTime;
  boolean absolute;
  boolean regular;
  boolean repeat;
  Vector<PTimerWentOffListener> listeners = new Vector<PTimerWentOffListener>();

  public void setDelayTime(long delay) {
    delayTime = delay;
  }

  public void setAbsolute(boolean absolute) {
    this.absolute = absolute;
  }

  public void setRegular(boolean regular) {
    this.regular = regular;
  }

  public void setRepeat(boolean repeat) {
    this.repeat = repeat;
  }

  public void addPTimerWentOffListener(PTimerWentOffListener listener) {
    listeners.addElement(listener);
  }

  public void removePTimerWentOffListener(PTimerWentOffListener listener) {
    listeners.removeElement(listener);
  }

  void notifyListeners() {
    PTimerWentOffEvent event = new PTimerWentOffEvent(this);
    // A copy, so a listener may remove itself while it is told.
    for (Object listener : listeners.toArray())
      ((PTimerWentOffListener)listener).timerWentOff(event);
  }
}
