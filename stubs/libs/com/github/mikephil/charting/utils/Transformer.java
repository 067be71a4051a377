// Stand-in for com.github.mikephil.charting.utils.Transformer (MPAndroidChart, not served by Maven Central): maps values to pixels for one axis
// (only named as a type here; nothing is drawn).
package com.github.mikephil.charting.utils;

public class Transformer {
}
