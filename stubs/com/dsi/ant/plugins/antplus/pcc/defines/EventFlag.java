// Stands in for the ANT+ plugin library (com.dsi.ant, not served): flags that come with each
// piece of sensor data.
package com.dsi.ant.plugins.antplus.pcc.defines;

public enum EventFlag { UNRECOGNIZED, WAS_BUFFERED }
