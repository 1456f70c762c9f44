// Stand-in for the media player's bandwidth meter; the stand-in data sources measure nothing.
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter {
}
