/*
 * Plain holder for a region's corners, point rings and point count.
 */
package geo;

import java.util.ArrayList;

public class GeoRegion {
    public LatLng2 minPoint;
    public LatLng2 maxPoint;
    public ArrayList<ArrayList<LatLng2>> rings;
    public int pointCount;
}
