// Stand-in for the OPPO HeyTap push SDK (com.heytap.msp.push), which no registry serves.
package com.heytap.msp.push.mode;

/** A pushed data message. */
public class DataMessage {
}
