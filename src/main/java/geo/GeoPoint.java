/*
 * Mutable latitude and longitude pair with value equality and a readable string form.
 */
package geo;

public class GeoPoint {
    private double latitude;
    private double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * 获取纬度
     */
    public double getLatitude() {
        return latitude;
    }
    /**
     * 获取经度
     */
    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Equal only to an object of exactly the same class whose two doubles compare with ==, so NaN
     * never matches and 0.0 matches -0.0.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if(obj.getClass() == this.getClass())
        {
            GeoPoint pt = (GeoPoint)obj;
            return this.latitude == pt.latitude && this.longitude == pt.longitude;
        }
        else
            return false;
    }

    /**
     * GeoPoint(30.5, 114.3) prints as GeoPoint: Latitude: 30.5, Longitude: 114.3.
     */
    public String toString()
    {
        return "GeoPoint: Latitude: " + this.latitude + ", Longitude: " + this.longitude;
    }
}
