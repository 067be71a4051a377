// Stand-in for com.github.mikephil.charting.data.ChartData (MPAndroidChart, not served by Maven Central): the data sets a chart shows.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {

    protected List<T> mDataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    /** The entry a highlight points at: the data set's entry at the highlight's x index, or null. */
    public Entry getEntryForHighlight(com.github.mikephil.charting.highlight.Highlight highlight) {
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        int index = (int) highlight.getX();
        return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
    }
}
