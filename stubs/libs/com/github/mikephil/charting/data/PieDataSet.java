// Stand-in for com.github.mikephil.charting.data.PieDataSet (MPAndroidChart, not served by Maven Central): the slices of a pie and their look.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    private float valueLinePart1OffsetPercentage = 75f;
    private float selectionShift = 18f;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setValueLinePart1OffsetPercentage(float percentage) {
        this.valueLinePart1OffsetPercentage = percentage;
    }

    public void setSelectionShift(float shift) {
        this.selectionShift = shift;
    }
}
