package com.sun.util;

import java.util.EventObject;

/*------------------------------------------------------------------------------
* Stand-in for the device runtime's timer API: the event handed to listeners
* when a PTimerSpec goes off. Its source is that spec.
------------------------------------------------------------------------------*/

public class PTimerWentOffEvent extends EventObject {
  public PTimerWentOffEvent(PTimerSpec source) {
    super(source);
  }
}
