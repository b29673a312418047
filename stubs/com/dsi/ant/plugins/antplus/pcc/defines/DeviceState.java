// Stands in for the ANT+ plugin library (com.dsi.ant, not served): the state of the link to
// a sensor.
package com.dsi.ant.plugins.antplus.pcc.defines;

public enum DeviceState { DEAD, CLOSED, SEARCHING, TRACKING, PROCESSING_REQUEST, UNRECOGNIZED }
