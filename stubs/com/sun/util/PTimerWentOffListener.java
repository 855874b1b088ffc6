package com.sun.util;

import java.util.EventListener;

/*------------------------------------------------------------------------------
* Stand-in for the device runtime's timer API: told each time a scheduled
* PTimerSpec goes off.
------------------------------------------------------------------------------*/

public interface PTimerWentOffListener extends EventListener {
  void timerWentOff(PTimerWentOffEvent e);
}
